/*
 * Defines int ID constants for the names listed here, in one final class made only of static
 * fields. Names sort in ASCII order: always and auto precede the glue_ entries, and gone, height
 * and the remaining lower-case names follow them. Values rise strictly along that order, from
 * 2131361977 to 2131363866, with wide and uneven gaps.
 */
package com.library.glue;

public final class R$id {
   public static final int always = 2131361977;
   public static final int auto = 2131362036;
   public static final int glue_action_icon = 2131362343;
   public static final int glue_action_sheet1 = 2131362344;
   public static final int glue_action_sheet2 = 2131362345;
   public static final int glue_appbar_edittext = 2131362346;
   public static final int glue_appbar_icon = 2131362347;
   public static final int glue_appbar_icon2 = 2131362348;
   public static final int glue_appbar_ricon = 2131362350;
   public static final int glue_appbar_ricon2 = 2131362351;
   public static final int glue_appbar_text = 2131362354;
   /**
    * glue_appbar_title (2131362355) follows glue_appbar_text (2131362354) by one. A gap of three
    * separates glue_appbar_ricon2 (2131362351) from glue_appbar_text.
    */
   public static final int glue_appbar_title = 2131362355;
   public static final int glue_dialog_bottom = 2131362356;
   public static final int glue_dialog_btn1 = 2131362357;
   public static final int glue_dialog_btn2 = 2131362358;
   public static final int glue_dialog_close_iv = 2131362359;
   public static final int glue_dialog_content = 2131362360;
   public static final int glue_dialog_context = 2131362361;
   public static final int glue_dialog_description = 2131362362;
   public static final int glue_dialog_text = 2131362364;
   public static final int glue_dotLayout = 2131362365;
   public static final int glue_edit_icon = 2131362367;
   public static final int glue_edit_layout = 2131362368;
   public static final int glue_edit_prompt = 2131362369;
   public static final int glue_edit_rcaption = 2131362370;
   public static final int glue_edit_text = 2131362371;
   public static final int glue_edit_title = 2131362372;
   public static final int glue_panel_icon = 2131362373;
   public static final int glue_panel_icon_iv = 2131362374;
   public static final int glue_panel_icon_tv = 2131362375;
   public static final int glue_section_icon = 2131362377;
   public static final int glue_section_iv = 2131362378;
   public static final int glue_section_rcaption = 2131362379;
   public static final int glue_section_text = 2131362380;
   /**
    * glue_selection, glue_selection_iv, glue_selection_root and glue_selection_tv are one
    * contiguous run, 2131362381 to 2131362384.
    */
   public static final int glue_selection = 2131362381;
   public static final int glue_selection_iv = 2131362382;
   public static final int glue_selection_root = 2131362383;
   public static final int glue_selection_tv = 2131362384;
   public static final int glue_upload_view = 2131362388;
   public static final int glue_viewPager = 2131362389;
   public static final int gone = 2131362391;
   public static final int height = 2131362435;
   public static final int invisible = 2131362487;
   public static final int line = 2131362724;
   public static final int linear = 2131362727;
   public static final int never = 2131362842;
   public static final int oval = 2131362882;
   /**
    * progressBar (2131363470) sorts before progress_loading (2131363476) because upper-case B
    * precedes the underscore in ASCII.
    */
   public static final int progressBar = 2131363470;
   public static final int progress_loading = 2131363476;
   public static final int radial = 2131363484;
   public static final int rectangle = 2131363491;
   public static final int ring = 2131363507;
   public static final int sweep = 2131363676;
   /**
    * This visible (2131363832) is a different value from R$attr.visible (2130970044); a reference
    * must name its class to get the intended one.
    */
   public static final int visible = 2131363832;
   public static final int width = 2131363866;
}
