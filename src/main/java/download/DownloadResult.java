package download;

/**
 * What a finished resource download reports: the saved file's path and the SHA-256 the server
 * gave for it.
 */
public class DownloadResult {
    public String path;
    public String sha256;
}
