package amount;

/**
 * Money checks of the cash-out screens.
 */
public final class AmountUtils {

    private AmountUtils() {
    }

    /**
     * Whether amount reaches the minimum (a minimum of zero or less, e.g. the -1 of "not set",
     * sets no limit).
     */
    public static boolean isAboveLimit(double amount, double minimum) {
        return minimum <= 0 || amount >= minimum;
    }
}
