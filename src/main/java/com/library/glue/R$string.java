/*
 * Holds six int ID constants for string entries; the values ascend with name order, from
 * 2131952271 to 2131952279, but are not contiguous.
 */
package com.library.glue;

public final class R$string {
   public static final int glue_action_search = 2131952271;
   public static final int glue_btn_save = 2131952273;
   public static final int glue_lib_name = 2131952274;
   public static final int glue_tip_fail = 2131952277;
   public static final int glue_tip_loading = 2131952278;
   public static final int glue_tip_success = 2131952279;
}
