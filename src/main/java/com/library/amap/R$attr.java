/*
 * Attribute ids for the four Map attributes; the same values, in the same order, fill
 * R$styleable.mapAttrs.
 */
package com.library.amap;

public final class R$attr {
    public static final int myLocationButtonEnabled = 2130969489;
    public static final int myLocationEnabled = 2130969490;
    public static final int myLocationType = 2130969491;
    public static final int showMyLocation = 2130969671;
}
