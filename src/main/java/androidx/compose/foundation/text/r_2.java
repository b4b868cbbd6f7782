package androidx.compose.foundation.text;

import java.util.HashMap;

/**
 * The app's string and map helpers that R8 moved into this package: string concatenation of two to
 * five parts, a StringBuilder started with a text, and a map of key/value pairs.
 */
public final class r_2 {

    private r_2() {
    }

    /** a + b (e.g. a directory and a file name). */
    public static String f(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String v(Object a, Object b) {
        return String.valueOf(a) + b;
    }

    public static String g(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String w(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    public static String s(Object a, Object b, Object c, Object d, Object e) {
        return String.valueOf(a) + b + c + d + e;
    }

    public static StringBuilder l(String text) {
        return new StringBuilder(text);
    }

    /** A map of the pairs key1, value1, key2, value2, ... */
    public static HashMap<String, Object> n(Object... pairs) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
