/*
 * Gives each layout a compile-time int identifier, all sharing the upper half 0x7f0d and declared
 * in ascending value order. As with the other constant classes, readers get these values copied in
 * when they are compiled.
 */
package com.library.glue2;

public final class R$layout {
    /**
     * Unlike the id class, these values have no gaps: they rise by one per field from 0x7f0d014d
     * to 0x7f0d0166, and 0x166 minus 0x14d plus one gives exactly the 26 fields declared.
     */
    public static final int glue_action_sheet = 0x7f0d014d;
    public static final int glue_alert_dialog = 0x7f0d014e;
    public static final int glue_alert_dialog2 = 0x7f0d014f;
    public static final int glue_app_bar = 0x7f0d0150;
    public static final int glue_app_bar2 = 0x7f0d0151;
    public static final int glue_confirm_dialog = 0x7f0d0152;
    public static final int glue_dialog_fail = 0x7f0d0153;
    public static final int glue_dialog_fragment = 0x7f0d0154;
    public static final int glue_dialog_loading = 0x7f0d0155;
    public static final int glue_dialog_loading2 = 0x7f0d0156;
    public static final int glue_dialog_success = 0x7f0d0157;
    public static final int glue_dots_indicator = 0x7f0d0158;
    public static final int glue_edit_view = 0x7f0d0159;
    public static final int glue_navigation_section = 0x7f0d015a;
    public static final int glue_option_picker = 0x7f0d015b;
    public static final int glue_panel_icon = 0x7f0d015c;
    public static final int glue_progress_bar = 0x7f0d015d;
    public static final int glue_progress_bar2 = 0x7f0d015e;
    public static final int glue_refresh_header = 0x7f0d015f;
    public static final int glue_search_bar = 0x7f0d0160;
    public static final int glue_search_bar2 = 0x7f0d0161;
    public static final int glue_state_view = 0x7f0d0162;
    public static final int glue_text_selection = 0x7f0d0163;
    public static final int glue_tool_bar = 0x7f0d0164;
    public static final int glue_upload_view = 0x7f0d0165;
    public static final int glue_zoom_gallery = 0x7f0d0166;
}
