/*
 * Holds twelve int ID constants in one final class with no methods; Java copies each value into
 * the code that reads it, and the values run consecutively, following name order, from 2130772005
 * for glue_anim_enter to 2130772016 for glue_anim_out4.
 */
package com.library.glue;

public final class R$anim {
   public static final int glue_anim_enter = 2130772005;
   public static final int glue_anim_exit = 2130772006;
   public static final int glue_anim_in1 = 2130772007;
   public static final int glue_anim_in2 = 2130772008;
   public static final int glue_anim_in3 = 2130772009;
   public static final int glue_anim_in4 = 2130772010;
   public static final int glue_anim_in5 = 2130772011;
   public static final int glue_anim_in6 = 2130772012;
   public static final int glue_anim_out1 = 2130772013;
   public static final int glue_anim_out2 = 2130772014;
   public static final int glue_anim_out3 = 2130772015;
   public static final int glue_anim_out4 = 2130772016;
}
