package clip;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Content committed from a keyboard (MultiTargetCallback kind 26, SDK 25 on): the platform's
 * InputContentInfo of the content URI, its description and link URI.
 */
public final class ClipSource {
    public final InputContentInfo info;

    public ClipSource(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}
