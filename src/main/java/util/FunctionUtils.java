package util;

/**
 * The repeated-tap guard under the name some screens import; hands on to ClickUtils.
 */
public final class FunctionUtils {

    private FunctionUtils() {
    }

    public static boolean isFastClick() {
        return ClickUtils.isFastClick();
    }
}
