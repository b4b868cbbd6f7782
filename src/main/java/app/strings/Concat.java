package app.strings;

/**
 * String joins used for clock texts, e.g. withPrefix(5, "0") gives "05".
 */
public final class Concat {

    private Concat() {
    }

    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }
}
