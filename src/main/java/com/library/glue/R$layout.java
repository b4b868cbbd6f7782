/*
 * Holds nineteen int ID constants for the glue1_ layout entries in one final class with no
 * methods. The values are contiguous and follow name order, from glue1_action_sheet at 2131558714
 * to glue1_zoom_gallery at 2131558732, so each field is exactly one above the field before it.
 */
package com.library.glue;

public final class R$layout {
   public static final int glue1_action_sheet = 2131558714;
   public static final int glue1_alert_dialog = 2131558715;
   public static final int glue1_app_bar = 2131558716;
   public static final int glue1_confirm_dialog = 2131558717;
   public static final int glue1_dialog_fail = 2131558718;
   public static final int glue1_dialog_fragment = 2131558719;
   public static final int glue1_dialog_loading = 2131558720;
   /**
    * glue1_dialog_loading2 is 2131558721, one above glue1_dialog_loading.
    */
   public static final int glue1_dialog_loading2 = 2131558721;
   public static final int glue1_dialog_success = 2131558722;
   public static final int glue1_edit_view = 2131558723;
   public static final int glue1_navigation_section = 2131558724;
   public static final int glue1_panel_icon = 2131558725;
   public static final int glue1_refresh_header = 2131558726;
   public static final int glue1_search_bar = 2131558727;
   public static final int glue1_search_bar2 = 2131558728;
   public static final int glue1_text_selection = 2131558729;
   public static final int glue1_tool_bar = 2131558730;
   public static final int glue1_upload_view = 2131558731;
   public static final int glue1_zoom_gallery = 2131558732;
}
