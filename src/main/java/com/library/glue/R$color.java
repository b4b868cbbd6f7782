/*
 * Names colour entries with int ID constants in one final class that holds nothing else. Every
 * field is a constant variable, so Java copies its number into each class that uses it. A changed
 * value here therefore reaches only code that is compiled again. Fields appear in character order
 * of their names, and values rise strictly along that order from 2131100456 to 2131100615, but not
 * by a fixed step.
 */
package com.library.glue;

public final class R$color {
   /**
    * Names compare character by character, not by number. glue_color_1 (2131100456) is followed by
    * glue_color_10_black (2131100457), and glue_color_2 (2131100463) comes only after
    * glue_color_15_white (2131100462).
    */
   public static final int glue_color_1 = 2131100456;
   public static final int glue_color_10_black = 2131100457;
   public static final int glue_color_10_white = 2131100458;
   public static final int glue_color_12_black = 2131100459;
   public static final int glue_color_12_white = 2131100460;
   public static final int glue_color_15_black = 2131100461;
   public static final int glue_color_15_white = 2131100462;
   public static final int glue_color_2 = 2131100463;
   public static final int glue_color_25_black = 2131100464;
   public static final int glue_color_25_white = 2131100465;
   public static final int glue_color_26_black = 2131100466;
   public static final int glue_color_3 = 2131100467;
   public static final int glue_color_30_white = 2131100468;
   public static final int glue_color_4 = 2131100469;
   public static final int glue_color_5 = 2131100470;
   /**
    * Entries that share a number differ only by suffix and take adjacent values:
    * glue_color_50_black, glue_color_50_blue and glue_color_50_white are 2131100471, 2131100472
    * and 2131100473.
    */
   public static final int glue_color_50_black = 2131100471;
   public static final int glue_color_50_blue = 2131100472;
   public static final int glue_color_50_white = 2131100473;
   public static final int glue_color_54_black = 2131100474;
   public static final int glue_color_6 = 2131100475;
   public static final int glue_color_60_black = 2131100476;
   /**
    * The value jumps by two here, from 2131100476 to 2131100478. Similar jumps of two come before
    * glue_color_87_black (2131100482) and glue_color_blue (2131100496), so a field's position
    * cannot be turned into its value.
    */
   public static final int glue_color_70_white = 2131100478;
   public static final int glue_color_75_black = 2131100479;
   public static final int glue_color_75_white = 2131100480;
   public static final int glue_color_87_black = 2131100482;
   /**
    * glue_color_accent, glue_color_accent2, glue_color_accent3 and glue_color_accent_button are
    * four distinct IDs, 2131100483 to 2131100486. The bare name sorts first because it is a prefix
    * of the others, and the digits sort before the underscore.
    */
   public static final int glue_color_accent = 2131100483;
   public static final int glue_color_accent2 = 2131100484;
   public static final int glue_color_accent3 = 2131100485;
   public static final int glue_color_accent_button = 2131100486;
   public static final int glue_color_background = 2131100487;
   public static final int glue_color_background2 = 2131100488;
   public static final int glue_color_background3 = 2131100489;
   public static final int glue_color_background_normal = 2131100490;
   public static final int glue_color_background_pressed = 2131100491;
   public static final int glue_color_black = 2131100492;
   public static final int glue_color_black_1 = 2131100493;
   public static final int glue_color_black_2 = 2131100494;
   public static final int glue_color_blue = 2131100496;
   public static final int glue_color_blue_1 = 2131100497;
   public static final int glue_color_blue_2 = 2131100498;
   public static final int glue_color_blue_3 = 2131100499;
   public static final int glue_color_blue_4 = 2131100500;
   public static final int glue_color_brown_1 = 2131100501;
   public static final int glue_color_code_bg = 2131100505;
   public static final int glue_color_default_button = 2131100506;
   public static final int glue_color_dialog_bg = 2131100507;
   public static final int glue_color_dialog_bg_1 = 2131100508;
   public static final int glue_color_dialog_bg_2 = 2131100509;
   public static final int glue_color_dialog_button_bg = 2131100510;
   public static final int glue_color_dialog_button_pressed_bg = 2131100511;
   public static final int glue_color_dialog_layout_bg = 2131100512;
   public static final int glue_color_disabled_button = 2131100513;
   public static final int glue_color_divider = 2131100514;
   public static final int glue_color_divider2 = 2131100515;
   public static final int glue_color_edit_bg = 2131100518;
   public static final int glue_color_edit_bg2 = 2131100519;
   public static final int glue_color_edit_hint = 2131100521;
   public static final int glue_color_edit_text = 2131100523;
   /**
    * glue_color_gery_16 and glue_color_gery_17 sort ahead of glue_color_gray because e precedes r.
    * They are distinct from the grey_ entries below: glue_color_gery_16 is 2131100525, while
    * glue_color_grey_1 is 2131100543.
    */
   public static final int glue_color_gery_16 = 2131100525;
   public static final int glue_color_gery_17 = 2131100526;
   public static final int glue_color_gray = 2131100527;
   public static final int glue_color_gray_1 = 2131100528;
   /**
    * In each numbered group, _10 and above sort straight after _1. glue_color_gray_1,
    * glue_color_gray_10 and glue_color_gray_11 take 2131100528 to 2131100530, before
    * glue_color_gray_2 at 2131100531.
    */
   public static final int glue_color_gray_10 = 2131100529;
   public static final int glue_color_gray_11 = 2131100530;
   public static final int glue_color_gray_2 = 2131100531;
   public static final int glue_color_gray_3 = 2131100532;
   public static final int glue_color_gray_4 = 2131100533;
   public static final int glue_color_gray_5 = 2131100534;
   public static final int glue_color_gray_6 = 2131100535;
   public static final int glue_color_gray_7 = 2131100536;
   public static final int glue_color_gray_8 = 2131100537;
   public static final int glue_color_gray_9 = 2131100538;
   public static final int glue_color_green_1 = 2131100539;
   public static final int glue_color_green_2 = 2131100540;
   public static final int glue_color_green_3 = 2131100541;
   public static final int glue_color_green_4 = 2131100542;
   public static final int glue_color_grey_1 = 2131100543;
   public static final int glue_color_grey_10 = 2131100544;
   public static final int glue_color_grey_11 = 2131100545;
   public static final int glue_color_grey_12 = 2131100546;
   public static final int glue_color_grey_13 = 2131100547;
   public static final int glue_color_grey_14 = 2131100548;
   public static final int glue_color_grey_15 = 2131100549;
   /**
    * The step here is two, from glue_color_grey_15 at 2131100549 to glue_color_grey_2 at
    * 2131100551.
    */
   public static final int glue_color_grey_2 = 2131100551;
   public static final int glue_color_grey_3 = 2131100552;
   public static final int glue_color_grey_4 = 2131100553;
   public static final int glue_color_grey_5 = 2131100554;
   public static final int glue_color_grey_6 = 2131100555;
   public static final int glue_color_grey_7 = 2131100556;
   public static final int glue_color_grey_8 = 2131100557;
   public static final int glue_color_grey_9 = 2131100558;
   public static final int glue_color_image_stroke = 2131100559;
   public static final int glue_color_index_bg = 2131100560;
   public static final int glue_color_link = 2131100561;
   public static final int glue_color_list_divider = 2131100562;
   public static final int glue_color_orange_1 = 2131100563;
   public static final int glue_color_orange_2 = 2131100564;
   public static final int glue_color_orange_3 = 2131100565;
   public static final int glue_color_orange_4 = 2131100566;
   public static final int glue_color_orange_5 = 2131100567;
   public static final int glue_color_orange_6 = 2131100568;
   public static final int glue_color_orange_7 = 2131100569;
   public static final int glue_color_orange_8 = 2131100570;
   public static final int glue_color_orange_9 = 2131100571;
   public static final int glue_color_panel_icon_text = 2131100572;
   /**
    * A step of four separates glue_color_panel_icon_text (2131100572) from glue_color_pressed
    * (2131100576).
    */
   public static final int glue_color_pressed = 2131100576;
   public static final int glue_color_primary = 2131100577;
   public static final int glue_color_primary_button = 2131100578;
   public static final int glue_color_primary_dark = 2131100579;
   public static final int glue_color_red = 2131100580;
   public static final int glue_color_red_1 = 2131100581;
   public static final int glue_color_red_2 = 2131100582;
   public static final int glue_color_separator = 2131100583;
   public static final int glue_color_separator_darken = 2131100584;
   public static final int glue_color_shadow = 2131100585;
   public static final int glue_color_switch_thumb = 2131100586;
   public static final int glue_color_switch_thumb_stroke = 2131100587;
   public static final int glue_color_switch_track_off = 2131100588;
   public static final int glue_color_switch_track_off_disabled = 2131100589;
   public static final int glue_color_switch_track_on = 2131100590;
   /**
    * glue_color_text (2131100592) and glue_color_text_1 (2131100594) are distinct IDs two apart.
    * The same step of two recurs between glue_color_text_13 (2131100598) and glue_color_text_2
    * (2131100600).
    */
   public static final int glue_color_text = 2131100592;
   public static final int glue_color_text_1 = 2131100594;
   public static final int glue_color_text_10 = 2131100595;
   public static final int glue_color_text_11 = 2131100596;
   public static final int glue_color_text_12 = 2131100597;
   public static final int glue_color_text_13 = 2131100598;
   public static final int glue_color_text_2 = 2131100600;
   public static final int glue_color_text_3 = 2131100601;
   public static final int glue_color_text_4 = 2131100602;
   public static final int glue_color_text_5 = 2131100603;
   public static final int glue_color_text_6 = 2131100604;
   public static final int glue_color_text_7 = 2131100605;
   public static final int glue_color_text_8 = 2131100606;
   public static final int glue_color_text_9 = 2131100607;
   /**
    * glue_color_topTip_bg (2131100608) falls between glue_color_text_9 and glue_color_transparent
    * because o sorts after e and before r; its capital T plays no part in that placement.
    */
   public static final int glue_color_topTip_bg = 2131100608;
   public static final int glue_color_transparent = 2131100609;
   public static final int glue_color_white = 2131100610;
   /**
    * glue_color_yellow_1 to glue_color_yellow_5 take the five contiguous values 2131100611 to
    * 2131100615, the highest in the class.
    */
   public static final int glue_color_yellow_1 = 2131100611;
   public static final int glue_color_yellow_2 = 2131100612;
   public static final int glue_color_yellow_3 = 2131100613;
   public static final int glue_color_yellow_4 = 2131100614;
   public static final int glue_color_yellow_5 = 2131100615;
}
