/*
 * Holds twelve int constants that name animation entries, with values running consecutively from
 * 2130772005 in ascending name order; nothing here reads or changes them.
 */
package com.library.glue2;

public final class R$anim {
    public static final int glue_anim_enter = 2130772005;
    public static final int glue_anim_exit = 2130772006;
    public static final int glue_anim_in1 = 2130772007;
    public static final int glue_anim_in2 = 2130772008;
    public static final int glue_anim_in3 = 2130772009;
    public static final int glue_anim_in4 = 2130772010;
    public static final int glue_anim_in5 = 2130772011;
    public static final int glue_anim_in6 = 2130772012;
    /**
     * The out series continues right after glue_anim_in6, so glue_anim_out1 is 2130772012 + 1.
     */
    public static final int glue_anim_out1 = 2130772013;
    public static final int glue_anim_out2 = 2130772014;
    public static final int glue_anim_out3 = 2130772015;
    public static final int glue_anim_out4 = 2130772016;
}
