package webpay;

import android.content.Context;

/**
 * The local copy of the web pay page's resources: downloads land in tempDirPath and, once
 * checked, replace targetDirPath. updating is true while an update runs.
 */
public class WebPayResourceManager {
    public final Context context;
    public final String tempDirPath;
    public final String targetDirPath;
    public volatile boolean updating;

    public WebPayResourceManager(Context context, String tempDirPath, String targetDirPath) {
        this.context = context;
        this.tempDirPath = tempDirPath;
        this.targetDirPath = targetDirPath;
    }
}
