package chat;

/**
 * Progress and outcome of a file download.
 */
public interface DownloadCallback {
    /** Percent done, 0 to 100. */
    void onProgress(double progress);

    /** The file is complete at the given path. */
    void onDownloaded(String path);

    void onFailed();

    /** The download failed (the error consumer's name for onFailed). */
    default void onError() {
        onFailed();
    }
}
