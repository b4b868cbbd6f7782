package chat;

import io.reactivex.rxjava3.functions.Action;

/**
 * The end of a download: the file at saveFile is handed to the callback once every byte of url
 * has arrived (failures reach the callback's onFailed through the error consumer).
 */
public final class DownloadErrorHandler implements Action {
    private final DownloadCallback callback;
    private final String url;
    private final String saveFile;

    public DownloadErrorHandler(DownloadCallback callback, String url, String saveFile) {
        this.callback = callback;
        this.url = url;
        this.saveFile = saveFile;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onDownloaded(saveFile);
        }
    }
}
