/*
 * Lists int ID constants for drawable entries in a final class that holds only static final
 * fields. The thirty-four glue1_ names come first because the digit 1 sorts before the underscore,
 * and they take the contiguous values 2131231097 to 2131231130. The glue_ names follow, from
 * 2131231132 to 2131231182, with irregular steps, so values climb with name order but cannot be
 * predicted from position.
 */
package com.library.glue;

public final class R$drawable {
   public static final int glue1_accent_button_bg = 2131231097;
   public static final int glue1_alert_dialog_bg = 2131231098;
   public static final int glue1_dialog_button_bg = 2131231099;
   public static final int glue1_dialog_button_bg_1 = 2131231100;
   public static final int glue1_dialog_button_bg_2 = 2131231101;
   public static final int glue1_dialog_edit_bg = 2131231102;
   public static final int glue1_dialog_layout_bg = 2131231103;
   public static final int glue1_dialog_loading = 2131231104;
   public static final int glue1_dialog_loading_bg = 2131231105;
   public static final int glue1_dialog_radius_button_bg = 2131231106;
   public static final int glue1_dialog_radius_button_pressed_bg = 2131231107;
   public static final int glue1_dialog_radius_left_button_bg = 2131231108;
   public static final int glue1_dialog_radius_left_button_pressed_bg = 2131231109;
   public static final int glue1_dialog_radius_right_button_bg = 2131231110;
   public static final int glue1_dialog_radius_right_button_pressed_bg = 2131231111;
   public static final int glue1_disabled_button_bg = 2131231112;
   public static final int glue1_edit_text_bg = 2131231113;
   public static final int glue1_listitem_selector = 2131231114;
   public static final int glue1_primary_button_bg = 2131231115;
   public static final int glue1_raised_button_bg = 2131231116;
   public static final int glue1_refresh_footer = 2131231117;
   public static final int glue1_refresh_header = 2131231118;
   public static final int glue1_refresh_header_drawable = 2131231119;
   /**
    * glue1_round_checkbox (2131231120), glue_normal_checkbox (2131231166) and
    * glue_selected_checkbox (2131231182) are three separate IDs despite the shared word in their
    * names.
    */
   public static final int glue1_round_checkbox = 2131231120;
   public static final int glue1_search_bar_edit_bg = 2131231121;
   public static final int glue1_search_bar_edit_bg2 = 2131231122;
   public static final int glue1_switch_thumb = 2131231123;
   public static final int glue1_switch_track_off = 2131231124;
   public static final int glue1_switch_track_off_disabled = 2131231125;
   public static final int glue1_switch_track_on = 2131231126;
   /**
    * glue1_switch_track_selector (2131231127) and glue1_switch_track_selector2 (2131231128) are
    * distinct IDs; the unsuffixed name sorts first because it is a prefix of the other.
    */
   public static final int glue1_switch_track_selector = 2131231127;
   public static final int glue1_switch_track_selector2 = 2131231128;
   public static final int glue1_toptip_radius_bg = 2131231129;
   public static final int glue1_upload_view_icon_bg = 2131231130;
   /**
    * The steps in this part vary widely: glue_add_picture is 2131231132, glue_delete is 2131231135
    * and glue_dot_normal is 2131231152.
    */
   public static final int glue_add_picture = 2131231132;
   public static final int glue_delete = 2131231135;
   public static final int glue_dot_normal = 2131231152;
   public static final int glue_dot_selected = 2131231153;
   /**
    * glue_icon_back, glue_icon_back1 and glue_icon_back2 take 2131231155 to 2131231157; the bare
    * name comes first as a prefix of the other two.
    */
   public static final int glue_icon_back = 2131231155;
   public static final int glue_icon_back1 = 2131231156;
   public static final int glue_icon_back2 = 2131231157;
   public static final int glue_icon_close = 2131231158;
   public static final int glue_icon_drop_down_box = 2131231159;
   public static final int glue_icon_fail = 2131231160;
   public static final int glue_icon_forward = 2131231161;
   public static final int glue_icon_success = 2131231163;
   public static final int glue_loading = 2131231165;
   public static final int glue_normal_checkbox = 2131231166;
   public static final int glue_refresh = 2131231170;
   public static final int glue_refresh_primary = 2131231174;
   public static final int glue_search = 2131231176;
   public static final int glue_search_bg = 2131231181;
   public static final int glue_selected_checkbox = 2131231182;
}
