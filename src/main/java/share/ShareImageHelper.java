package share;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;

/**
 * Sharing to WeChat: the app's WeChat API, registered by the main screen and released when it
 * closes.
 */
public final class ShareImageHelper {
    public static IWXAPI api;

    private ShareImageHelper() {
    }

    /**
     * Shares a web page to WeChat: scene 0 to a chat, 1 to the moments, with the thumbnail scaled
     * to 120 x 120. signature, nonceStr and timestamp are the server's signature of this share;
     * WeChat's app request does not carry them. Without a registered API or without WeChat on the
     * phone nothing is sent and false is returned.
     */
    public static boolean shareWebPage(int scene, Bitmap thumb, String url, String title, String description,
                                       String signature, String nonceStr, String timestamp) {
        IWXAPI wechatApi = api;
        if (wechatApi == null || !wechatApi.isWXAppInstalled()) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) {
            Bitmap scaled = Bitmap.createScaledBitmap(thumb, 120, 120, true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
            message.thumbData = out.toByteArray();
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wechatApi.sendReq(req);
    }

    /** Same as shareWebPage, under the name the poster and card-share screens use. */
    public static boolean share(int scene, Bitmap thumb, String url, String title, String description,
                                String signature, String nonceStr, String timestamp) {
        return shareWebPage(scene, thumb, url, title, description, signature, nonceStr, timestamp);
    }

    /**
     * Whether sharing to WeChat can work here: the app's API is registered and WeChat is on the
     * phone.
     */
    public static boolean canShare() {
        IWXAPI wechatApi = api;
        return wechatApi != null && wechatApi.isWXAppInstalled();
    }

    /** Same as canShare(), under the name the note screen uses. */
    public static boolean isAppInstalled() {
        return canShare();
    }

    /** Same as isAppInstalled(), under the name the goods detail uses. */
    public static boolean isSharePlatformInstalled() {
        return isAppInstalled();
    }

    /** Same as isAppInstalled(), under the name the promotion poster uses. */
    public static boolean isShareSupported() {
        return isAppInstalled();
    }

    /** Same as isAppInstalled(), under the name the share menus use. */
    public static boolean isAvailable() {
        return isAppInstalled();
    }

    /** Same as isAppInstalled(), under the name the user homepage uses. */
    public static boolean isGranted() {
        return isAppInstalled();
    }

    /** Same as isAppInstalled(), under the name the card share sheet uses. */
    public static boolean isReady() {
        return isAppInstalled();
    }

    /** Shares a link as a web page card; same as shareWebPage. */
    public static boolean shareLink(int scene, Bitmap thumb, String url, String title, String description,
                                    String signature, String nonceStr, String timestamp) {
        return shareWebPage(scene, thumb, url, title, description, signature, nonceStr, timestamp);
    }

    /**
     * Shares a page with its picture as the card's thumbnail (a store's banner picture); same as
     * shareWebPage.
     */
    public static boolean shareImage(int scene, Bitmap image, String url, String title, String description,
                                     String signature, String nonceStr, String timestamp) {
        return shareWebPage(scene, image, url, title, description, signature, nonceStr, timestamp);
    }

    /**
     * Shares an image (a poster) to WeChat: scene 0 to a chat, 1 to the moments, with a 120 x 120
     * thumbnail. The signature arguments are as in shareWebPage.
     */
    public static boolean shareImage(int scene, Bitmap image, String signature, String nonceStr, String timestamp) {
        IWXAPI wechatApi = api;
        if (wechatApi == null || !wechatApi.isWXAppInstalled() || image == null) {
            return false;
        }
        WXMediaMessage message = new WXMediaMessage(new WXImageObject(image));
        Bitmap scaled = Bitmap.createScaledBitmap(image, 120, 120, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
        message.thumbData = out.toByteArray();
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "img" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return wechatApi.sendReq(req);
    }
}
