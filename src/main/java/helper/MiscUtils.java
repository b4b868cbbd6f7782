package helper;

import app.helper.AppUtils;

/**
 * The helpers the supplier goods list calls under this name; they are AppUtils' own.
 */
public final class MiscUtils {
    private MiscUtils() {
    }

    public static int parseIntOrDefault(int defaultValue, String value) {
        return AppUtils.parseIntOrDefault(defaultValue, value);
    }

    public static boolean isRecordedToday(Class<?> cls, long interval) {
        return AppUtils.isRecordedToday(cls, interval);
    }

    /**
     * A spec row whose stock is left empty or is not a number: the warning toast, nothing sent.
     */
    public static void handleEmptyInput() {
        AppUtils.showWarningToast();
    }
}
