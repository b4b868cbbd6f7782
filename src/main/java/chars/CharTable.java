package chars;

/**
 * The lower-case hexadecimal digits, by value.
 */
public final class CharTable {
    public static final char[] TABLE = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
