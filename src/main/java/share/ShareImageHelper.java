package share;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * Sharing to WeChat: the app's WeChat API, registered by the main screen and released when it
 * closes.
 */
public final class ShareImageHelper {
    public static IWXAPI api;

    private ShareImageHelper() {
    }
}
