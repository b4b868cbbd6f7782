package io.reactivex.rxjava3.internal.observers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.PermissionChecker;

import app.media3.DensityUtil;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import share.ShareImageHelper;

/**
 * Shared helpers of the app's screens: WeChat Pay through the app's WeChat API
 * (ShareImageHelper.api), follow-button colours, dp to pixels, empty-text and media-permission
 * checks.
 */
public final class AppUiHelpers {

    private AppUiHelpers() {
    }

    /**
     * dp converted to whole pixels.
     */
    public static int dpToPx(float dp) {
        return DensityUtil.dpToPx(dp);
    }

    /**
     * Whether text is null or empty.
     */
    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * Whether the app may read the pictures on the device: on Android 13 and later the media
     * permission (or, from Android 14, access to the pictures the user selected), before that
     * external-storage read access.
     */
    public static boolean canReadImages(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES)
                    == PackageManager.PERMISSION_GRANTED
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                    && PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
                    == PackageManager.PERMISSION_GRANTED);
        }
        return PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Clears the colours that setBackgroundTint gave the view's background, so a reused button
     * shows its new background as drawn.
     */
    public static void clearBackgroundTint(View view) {
        view.setBackgroundTintList(null);
    }

    /**
     * Whether WeChat can take a payment: the app's WeChat API exists and the WeChat app is
     * installed.
     */
    public static boolean canPayWithWeChat() {
        IWXAPI api = ShareImageHelper.api;
        return api != null && api.isWXAppInstalled();
    }

    /**
     * Sends the signed WeChat Pay order to the WeChat app; the answer arrives in
     * WXPayEntryActivity.
     */
    public static void payWithWeChat(String appId, String packageValue, String partnerId, String prepayId,
                                     String nonceStr, String timeStamp, String sign) {
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        IWXAPI api = ShareImageHelper.api;
        if (api != null) {
            api.sendReq(req);
        }
    }

    /**
     * Colours the view's background: color normally, pressedColor while pressed.
     */
    public static void setBackgroundTint(View view, int color, int pressedColor) {
        view.setBackgroundTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]},
                new int[]{pressedColor, color}));
    }
}
