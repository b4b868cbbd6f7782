/*
 * Layout resource id that Map inflates into itself during construction.
 */
package com.library.amap;

public final class R$layout {
    public static final int layout_map_view = 2131558860;
}
