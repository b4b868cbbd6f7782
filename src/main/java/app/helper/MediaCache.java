package app.helper;

import android.text.TextUtils;

import com.velromex.heybang.framework.repository.model.MediaInfoModel;

import java.util.ArrayList;

/**
 * Play positions handed from one video player to the next (a floating window to the full player),
 * and the play-position ids that tell the app's players apart. The list is guarded by this class's
 * monitor, which VideoPlayActivity also holds while it takes an entry out.
 */
public final class MediaCache {
    public static final ArrayList<MediaInfoModel> mediaInfoList = new ArrayList<>();

    private static int lastId = 0;

    private MediaCache() {
    }

    /** Keeps the position of one video; an older entry for the same url is replaced. */
    public static synchronized void cacheMedia(MediaInfoModel media) {
        for (int i = mediaInfoList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(mediaInfoList.get(i).getUrl(), media.getUrl())) {
                mediaInfoList.remove(i);
            }
        }
        mediaInfoList.add(media);
    }

    /** A play-position id that no other player of this run has been given. */
    public static synchronized int generateId() {
        lastId++;
        return lastId;
    }

    /** The play-position id for a new player; the same as generateId. */
    public static int getPlayPosition() {
        return generateId();
    }
}
