package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

/**
 * The app's screen helpers that the build moved into this package.
 */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The status bar height in pixels, or 0 when the platform does not expose it. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId != 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Logs message under tag at debug level. */
    public static void logDebug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs error with its stack trace. */
    public static void logError(Throwable error) {
        Log.e("AppError", Log.getStackTraceString(error));
    }
}
