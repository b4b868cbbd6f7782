package androidx.compose.foundation.text;

import java.util.HashMap;

/**
 * The app's string and map helpers that R8 moved into this package: string concatenation of two to
 * five parts, a StringBuilder started with a text, and a map of key/value pairs.
 */
public final class ConcatHelper {

    private ConcatHelper() {
    }

    /** a + b (e.g. a directory and a file name). */
    public static String concat(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    /** The same as concat(a, b); the app calls concat. */
    public static String join(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** The same as concat(a, b, c); the app calls concat. */
    public static String join(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String concat(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /** A map of the pairs key1, value1, key2, value2, ... */
    public static HashMap<String, Object> mapOf(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
