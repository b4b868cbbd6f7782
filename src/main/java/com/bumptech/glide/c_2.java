package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

/**
 * The app's screen helpers that the build moved into this package.
 */
public final class c_2 {
    private c_2() {
    }

    /** The status bar height in pixels, or 0 when the platform does not expose it. */
    public static int k(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId != 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /** The screen width in pixels. */
    public static int j(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The screen height in pixels. */
    public static int i(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Logs message under tag at debug level. */
    public static void e(String tag, String message) {
        Log.d(tag, message);
    }

    /** Logs error with its stack trace. */
    public static void g(Throwable error) {
        Log.e("AppError", Log.getStackTraceString(error));
    }
}
