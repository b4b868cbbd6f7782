/*
 * Holds compile-time int identifiers for text entries, nine fields rising by one from 0x7f13028f
 * to 0x7f130297, for looking up text by number.
 */
package com.library.glue2;

public final class R$string {
    public static final int glue_action_search = 0x7f13028f;
    public static final int glue_btn_cancel = 0x7f130290;
    public static final int glue_btn_save = 0x7f130291;
    public static final int glue_lib_name = 0x7f130292;
    public static final int glue_retry_text = 0x7f130293;
    public static final int glue_state_text = 0x7f130294;
    public static final int glue_tip_fail = 0x7f130295;
    public static final int glue_tip_loading = 0x7f130296;
    public static final int glue_tip_success = 0x7f130297;
}
