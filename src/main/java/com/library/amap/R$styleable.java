/*
 * Each Map_ constant is a position in mapAttrs, and Map reads its TypedArray values by these
 * positions.
 */
package com.library.amap;

public final class R$styleable {
    public static final int Map_myLocationButtonEnabled = 0x00000000;
    public static final int Map_myLocationEnabled = 0x00000001;
    public static final int Map_myLocationType = 0x00000002;
    public static final int Map_showMyLocation = 0x00000003;
    /**
     * Entry order must stay in step with the Map_ indices above.
     */
    public static final int[] mapAttrs = {2130969489, 2130969490, 2130969491, 2130969671};
}
