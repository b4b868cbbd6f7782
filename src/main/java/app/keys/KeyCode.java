/*
 * Wraps a single long key code in a value type and exposes a handful of named codes as static
 * longs, each produced by AppUtils2.packWidth from an integer argument during class
 * initialisation. Equality, hashing and text output all depend only on the wrapped code, so two
 * instances built from the same long are interchangeable in sets and maps. The static block runs
 * once, before the first use of any static field.
 */
package app.keys;

import app.util3.AppUtils2;

public final class KeyCode {
    /**
     * Always 0; it is the first value set in the static block.
     */
    public static final int stable;
    /**
     * Named codes are stored as raw longs, not KeyCode instances, so compare them with sameCode or
     * against the code field.
     */
    public static final long Back;
    public static final long DpadUp;
    public static final long DpadDown;
    public static final long DpadLeft;
    public static final long DpadRight;
    public static final long DpadCenter;
    public static final long Tab;
    public static final long Enter;
    public static final long Escape;
    public static final long PageUp;
    public static final long PageDown;
    public static final long NumpadEnter;
    /**
     * The wrapped value; final, so an instance never changes after construction.
     */
    public final long code;

    static {
        stable = 0;
        AppUtils2.packWidth(0);
        AppUtils2.packWidth(1);
        AppUtils2.packWidth(2);
        AppUtils2.packWidth(3);
        // Each named constant keeps the result of packWidth for its argument, here 4; the named
        // constants are assigned in the order they appear in this block.
        Back = AppUtils2.packWidth(4);
        ComposeUtils.packAll(259, 260, 261, 262, 263);
        ComposeUtils.packAll(280, 281, 282, 283, 5);
        AppUtils2.packWidth(6);
        DpadUp = AppUtils2.packWidth(19);
        DpadDown = AppUtils2.packWidth(20);
        DpadLeft = AppUtils2.packWidth(21);
        DpadRight = AppUtils2.packWidth(22);
        DpadCenter = AppUtils2.packWidth(23);
        ComposeUtils.packAll(268, 269, 270, 271, 24);
        ComposeUtils.packAll(25, 26, 27, 28, 7);
        ComposeUtils.packAll(8, 9, 10, 11, 12);
        ComposeUtils.packAll(13, 14, 15, 16, 81);
        ComposeUtils.packAll(69, 17, 70, 18, 29);
        ComposeUtils.packAll(30, 31, 32, 33, 34);
        ComposeUtils.packAll(35, 36, 37, 38, 39);
        ComposeUtils.packAll(40, 41, 42, 43, 44);
        ComposeUtils.packAll(45, 46, 47, 48, 49);
        ComposeUtils.packAll(50, 51, 52, 53, 54);
        ComposeUtils.packAll(55, 56, 57, 58, 59);
        AppUtils2.packWidth(60);
        Tab = AppUtils2.packWidth(61);
        AppUtils2.packWidth(62);
        AppUtils2.packWidth(63);
        AppUtils2.packWidth(64);
        AppUtils2.packWidth(65);
        Enter = AppUtils2.packWidth(66);
        AppUtils2.packWidth(67);
        AppUtils2.packWidth(112);
        Escape = AppUtils2.packWidth(111);
        ComposeUtils.packAll(113, 114, 115, 116, 117);
        ComposeUtils.packAll(118, 119, 120, 121, 122);
        ComposeUtils.packAll(123, 124, 277, 278, 279);
        ComposeUtils.packAll(68, 71, 72, 76, 73);
        ComposeUtils.packAll(74, 75, 77, 78, 79);
        AppUtils2.packWidth(80);
        AppUtils2.packWidth(82);
        AppUtils2.packWidth(83);
        AppUtils2.packWidth(84);
        PageUp = AppUtils2.packWidth(92);
        PageDown = AppUtils2.packWidth(93);
        ComposeUtils.packAll(94, 95, 96, 97, 98);
        ComposeUtils.packAll(99, 100, 101, 102, 103);
        ComposeUtils.packAll(104, 105, 106, 107, 108);
        ComposeUtils.packAll(109, 110, 188, 189, 190);
        ComposeUtils.packAll(191, 192, 193, 194, 195);
        ComposeUtils.packAll(196, 197, 198, 199, 200);
        ComposeUtils.packAll(201, 202, 203, 125, 131);
        ComposeUtils.packAll(132, 133, 134, 135, 136);
        ComposeUtils.packAll(137, 138, 139, 140, 141);
        ComposeUtils.packAll(142, 143, 144, 145, 146);
        ComposeUtils.packAll(147, 148, 149, 150, 151);
        ComposeUtils.packAll(152, 153, 154, 155, 156);
        AppUtils2.packWidth(157);
        AppUtils2.packWidth(158);
        AppUtils2.packWidth(159);
        NumpadEnter = AppUtils2.packWidth(160);
        ComposeUtils.packAll(161, 162, 163, 126, 127);
        ComposeUtils.packAll(85, 86, 130, 87, 88);
        ComposeUtils.packAll(89, 90, 128, 222, 129);
        ComposeUtils.packAll(226, 272, 273, 274, 275);
        ComposeUtils.packAll(91, 164, 165, 166, 167);
        ComposeUtils.packAll(168, 169, 170, 171, 172);
        ComposeUtils.packAll(173, 174, 175, 176, 177);
        ComposeUtils.packAll(178, 179, 180, 181, 182);
        ComposeUtils.packAll(183, 184, 185, 186, 187);
        ComposeUtils.packAll(204, 205, 206, 207, 208);
        ComposeUtils.packAll(209, 210, 211, 212, 213);
        ComposeUtils.packAll(214, 215, 216, 217, 218);
        ComposeUtils.packAll(219, 220, 221, 223, 224);
        ComposeUtils.packAll(276, 225, 229, 230, 231);
        ComposeUtils.packAll(232, 233, 234, 235, 236);
        ComposeUtils.packAll(237, 238, 239, 240, 241);
        ComposeUtils.packAll(242, 243, 244, 245, 246);
        ComposeUtils.packAll(247, 248, 249, 250, 251);
        ComposeUtils.packAll(252, 253, 254, 255, 256);
        ComposeUtils.packAll(257, 258, 264, 265, 266);
        ComposeUtils.packAll(267, 284, 285, 286, 287);
        AppUtils2.packWidth(288);
    }

    /**
     * Accepts any long, including negative values, without checking it against the named
     * constants.
     */
    public KeyCode(long code) {
        this.code = code;
    }

    /**
     * Compares two raw codes by value; identical to ==, and works on the static long constants
     * without wrapping them.
     */
    public static final boolean sameCode(long a, long b) {
        return a == b;
    }

    @Override
    public final boolean equals(Object other) {
        // Instances are equal only when the other object is a KeyCode with the same code; null or
        // any other type gives false.
        return other instanceof KeyCode && this.code == ((KeyCode) other).code;
    }

    @Override
    public final int hashCode() {
        // Uses Long.hashCode, which XORs the high and low halves, so equal codes hash equally and
        // the equals and hashCode contract holds.
        return Long.hashCode(this.code);
    }

    @Override
    public final String toString() {
        // Renders as the prefix followed by the decimal code, e.g. a code of 66 prints "Key code:
        // 66".
        return "Key code: " + this.code;
    }
}
