/*
 * View ids for this library. Of these, Map reads only map_view, to find the MapView in its
 * inflated layout.
 */
package com.library.amap;

public final class R$id {
    public static final int follow = 2131362325;
    public static final int follow_center = 2131362329;
    public static final int locate = 2131362732;
    public static final int location_rotate = 2131362734;
    public static final int location_rotate_center = 2131362735;
    public static final int map_rotate = 2131362744;
    public static final int map_rotate_center = 2131362745;
    /**
     * Must name a MapView inside layout_map_view, or Map's constructor throws.
     */
    public static final int map_view = 2131362746;
    public static final int show = 2131363609;
}
