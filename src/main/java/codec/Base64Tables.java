package codec;

/**
 * Tables of the standard Base64 alphabet, read by AppUtils2.base64Encode and base64Decode.
 */
public final class Base64Tables {
    /** Index 0-63 to its alphabet character. */
    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();

    /**
     * Byte value to its 6-bit index; -1 marks whitespace that is skipped, -2 the '=' padding, and
     * -3 any other byte, which is rejected.
     */
    public static final int[] decodeTable = new int[256];

    static {
        java.util.Arrays.fill(decodeTable, -3);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['\t'] = -1;
        decodeTable['\n'] = -1;
        decodeTable['\r'] = -1;
        decodeTable[' '] = -1;
        decodeTable['='] = -2;
    }

    private Base64Tables() {
    }
}
