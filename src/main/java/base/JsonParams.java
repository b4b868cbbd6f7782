package base;

import app.util3.OkhttpDownloadUtil;

/**
 * Request parameters built from an id: the dining cart calls take the store or SKU id as a path
 * segment.
 */
public final class JsonParams {
    private JsonParams() {
    }

    /** The id as a path segment (URL-encoded, "" when empty). */
    public static String toIdBody(String id) {
        return OkhttpDownloadUtil.encodeOrEmpty(id);
    }
}
