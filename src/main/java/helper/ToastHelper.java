package helper;

import app.helper.AppUtils;

/**
 * Toasts under the name some callbacks call; hands on to AppUtils.
 */
public final class ToastHelper {

    private ToastHelper() {
    }

    public static void showWarningToast() {
        AppUtils.showWarningToast();
    }
}
