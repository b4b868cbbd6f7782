/*
 * Declares public static final int identifiers for sixty named drawable entries, again only
 * constants with no methods or state. Values climb by one from 2131231131 to 2131231190 in name
 * order. None of them equals any value in R$dimen, whose largest is 2131167232, so equal values
 * cannot come from the two classes.
 */
package com.library.glue2;

/**
 * Like R$dimen, the class is final and static-only, and its constants are copied into readers at
 * compile time, so changes here reach callers only after they are recompiled.
 */
public final class R$drawable {
    public static final int glue_accent_button_bg = 2131231131;
    public static final int glue_add_picture = 2131231132;
    public static final int glue_alert_dialog_bg = 2131231133;
    public static final int glue_alert_dialog_bg2 = 2131231134;
    public static final int glue_delete = 2131231135;
    public static final int glue_dialog_button_bg = 2131231136;
    public static final int glue_dialog_button_bg_1 = 2131231137;
    public static final int glue_dialog_button_bg_2 = 2131231138;
    public static final int glue_dialog_edit_bg = 2131231139;
    public static final int glue_dialog_layout_bg = 2131231140;
    public static final int glue_dialog_loading = 2131231141;
    public static final int glue_dialog_loading_bg = 2131231142;
    public static final int glue_dialog_negative_button_bg = 2131231143;
    public static final int glue_dialog_positive_button_bg = 2131231144;
    /**
     * Within each pair, the plain background sorts before its pressed variant because b precedes
     * p. That gives glue_dialog_radius_button_bg 2131231145 and the pressed entry 2131231146, then
     * the left pair at 2131231147/2131231148 and the right pair at 2131231149/2131231150.
     */
    public static final int glue_dialog_radius_button_bg = 2131231145;
    public static final int glue_dialog_radius_button_pressed_bg = 2131231146;
    public static final int glue_dialog_radius_left_button_bg = 2131231147;
    public static final int glue_dialog_radius_left_button_pressed_bg = 2131231148;
    public static final int glue_dialog_radius_right_button_bg = 2131231149;
    public static final int glue_dialog_radius_right_button_pressed_bg = 2131231150;
    public static final int glue_disabled_button_bg = 2131231151;
    public static final int glue_dot_normal = 2131231152;
    public static final int glue_dot_selected = 2131231153;
    public static final int glue_edit_text_bg = 2131231154;
    /**
     * glue_icon_back, glue_icon_back1 and glue_icon_back2 are three distinct identifiers
     * (2131231155 to 2131231157), with the unsuffixed name first as their common prefix.
     */
    public static final int glue_icon_back = 2131231155;
    public static final int glue_icon_back1 = 2131231156;
    public static final int glue_icon_back2 = 2131231157;
    public static final int glue_icon_close = 2131231158;
    public static final int glue_icon_drop_down_box = 2131231159;
    public static final int glue_icon_fail = 2131231160;
    public static final int glue_icon_forward = 2131231161;
    public static final int glue_icon_page_state = 2131231162;
    public static final int glue_icon_success = 2131231163;
    public static final int glue_listitem_selector = 2131231164;
    public static final int glue_loading = 2131231165;
    public static final int glue_normal_checkbox = 2131231166;
    public static final int glue_option_picker_bg = 2131231167;
    public static final int glue_primary_button_bg = 2131231168;
    public static final int glue_raised_button_bg = 2131231169;
    public static final int glue_refresh = 2131231170;
    public static final int glue_refresh_footer = 2131231171;
    public static final int glue_refresh_header = 2131231172;
    public static final int glue_refresh_header_drawable = 2131231173;
    public static final int glue_refresh_primary = 2131231174;
    public static final int glue_round_checkbox = 2131231175;
    public static final int glue_search = 2131231176;
    public static final int glue_search_bar_edit_bg = 2131231177;
    public static final int glue_search_bar_edit_bg2 = 2131231178;
    public static final int glue_search_bar_edit_bg3 = 2131231179;
    public static final int glue_search_bar_view_bg = 2131231180;
    public static final int glue_search_bg = 2131231181;
    public static final int glue_selected_checkbox = 2131231182;
    /**
     * The switch entries run from thumb (2131231183) through the track variants to
     * glue_switch_track_selector2 (2131231188). This class does not link a selector to the on, off
     * or disabled entries; any such link lies outside these constants.
     */
    public static final int glue_switch_thumb = 2131231183;
    public static final int glue_switch_track_off = 2131231184;
    public static final int glue_switch_track_off_disabled = 2131231185;
    public static final int glue_switch_track_on = 2131231186;
    public static final int glue_switch_track_selector = 2131231187;
    public static final int glue_switch_track_selector2 = 2131231188;
    public static final int glue_toptip_radius_bg = 2131231189;
    public static final int glue_upload_view_icon_bg = 2131231190;
}
