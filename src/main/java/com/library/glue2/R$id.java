/*
 * Holds int identifiers for views and named values as compile-time constants, one per field, so
 * code can look up elements by number instead of by name. Every value shares the upper half
 * 0x7f0a, and the fields are declared in the same ascending order as their values. Each field is a
 * static final int with a constant initializer, so Java copies the value into any class that reads
 * it, and a change here only reaches those classes once they are recompiled.
 */
package com.library.glue2;

public final class R$id {
    /**
     * Fields named with ordinary words, such as this one and visible or gone further down, draw
     * from the same numbering as the glue_ fields, so a value alone does not tell which group a
     * field belongs to.
     */
    public static final int always = 0x7f0a00b9;
    public static final int auto = 0x7f0a00f4;
    public static final int capital = 0x7f0a013b;
    public static final int chinese = 0x7f0a0160;
    /**
     * The glue_ fields run without a break from 0x7f0a0226 to 0x7f0a0256, each one more than the
     * previous; for example glue_action_cancel is 0x7f0a0226 and glue_action_icon is 0x7f0a0227.
     */
    public static final int glue_action_cancel = 0x7f0a0226;
    public static final int glue_action_icon = 0x7f0a0227;
    public static final int glue_action_sheet1 = 0x7f0a0228;
    public static final int glue_action_sheet2 = 0x7f0a0229;
    public static final int glue_appbar_edittext = 0x7f0a022a;
    public static final int glue_appbar_icon = 0x7f0a022b;
    public static final int glue_appbar_icon2 = 0x7f0a022c;
    public static final int glue_appbar_redge = 0x7f0a022d;
    public static final int glue_appbar_ricon = 0x7f0a022e;
    public static final int glue_appbar_ricon2 = 0x7f0a022f;
    public static final int glue_appbar_rtext = 0x7f0a0230;
    public static final int glue_appbar_search_text = 0x7f0a0231;
    public static final int glue_appbar_text = 0x7f0a0232;
    public static final int glue_appbar_title = 0x7f0a0233;
    public static final int glue_dialog_bottom = 0x7f0a0234;
    public static final int glue_dialog_btn1 = 0x7f0a0235;
    public static final int glue_dialog_btn2 = 0x7f0a0236;
    public static final int glue_dialog_close_iv = 0x7f0a0237;
    public static final int glue_dialog_content = 0x7f0a0238;
    public static final int glue_dialog_context = 0x7f0a0239;
    public static final int glue_dialog_description = 0x7f0a023a;
    public static final int glue_dialog_headline = 0x7f0a023b;
    public static final int glue_dialog_text = 0x7f0a023c;
    public static final int glue_dotLayout = 0x7f0a023d;
    public static final int glue_dots_indicator = 0x7f0a023e;
    public static final int glue_edit_icon = 0x7f0a023f;
    public static final int glue_edit_layout = 0x7f0a0240;
    public static final int glue_edit_prompt = 0x7f0a0241;
    public static final int glue_edit_rcaption = 0x7f0a0242;
    public static final int glue_edit_text = 0x7f0a0243;
    public static final int glue_edit_title = 0x7f0a0244;
    public static final int glue_panel_icon = 0x7f0a0245;
    public static final int glue_panel_icon_iv = 0x7f0a0246;
    public static final int glue_panel_icon_tv = 0x7f0a0247;
    public static final int glue_retry_text = 0x7f0a0248;
    public static final int glue_section_icon = 0x7f0a0249;
    public static final int glue_section_iv = 0x7f0a024a;
    public static final int glue_section_rcaption = 0x7f0a024b;
    public static final int glue_section_text = 0x7f0a024c;
    public static final int glue_selection = 0x7f0a024d;
    public static final int glue_selection_iv = 0x7f0a024e;
    public static final int glue_selection_root = 0x7f0a024f;
    public static final int glue_selection_tv = 0x7f0a0250;
    public static final int glue_state_icon = 0x7f0a0251;
    public static final int glue_state_layout = 0x7f0a0252;
    public static final int glue_state_text = 0x7f0a0253;
    public static final int glue_upload_view = 0x7f0a0254;
    public static final int glue_viewPager = 0x7f0a0255;
    public static final int glue_wheel_view = 0x7f0a0256;
    /**
     * After this field the values jump from 0x7f0a0257 to 0x7f0a0283 for height, so the numbers in
     * this class do not form a contiguous range and one id cannot be computed from another by
     * adding an offset.
     */
    public static final int gone = 0x7f0a0257;
    public static final int height = 0x7f0a0283;
    public static final int hide = 0x7f0a0284;
    public static final int invisible = 0x7f0a02b7;
    public static final int line = 0x7f0a03a4;
    public static final int linear = 0x7f0a03a7;
    public static final int lowercase = 0x7f0a03b5;
    public static final int never = 0x7f0a041a;
    public static final int normal = 0x7f0a0420;
    public static final int oval = 0x7f0a0442;
    public static final int progressBar = 0x7f0a068e;
    public static final int progress_loading = 0x7f0a0694;
    public static final int radial = 0x7f0a069c;
    public static final int rectangle = 0x7f0a06a3;
    public static final int ring = 0x7f0a06b3;
    public static final int show = 0x7f0a0719;
    public static final int sweep = 0x7f0a075c;
    public static final int visible = 0x7f0a07f8;
    public static final int width = 0x7f0a081a;
}
