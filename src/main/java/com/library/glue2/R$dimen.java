/*
 * Declares a fixed table of public static final int identifiers, one per named size entry, and
 * nothing else. The class has no methods, no mutable state and no instance members, so callers
 * only read the constants. Values count up by one in the order the names sort as strings, which is
 * why glue_dp_10 sits directly after glue_dp_1. Every initializer is a constant expression, so
 * javac copies each value into any class that reads it; a changed value here reaches a caller only
 * when that caller is compiled again.
 */
package com.library.glue2;

/**
 * The class is final and declares no constructor, so it cannot be extended, and the implicit
 * public constructor would build an object with nothing in it because every member is static. A
 * field name is the only link between a caller and its value, so renaming a field breaks each
 * reference to it at compile time rather than at run time.
 */
public final class R$dimen {
    /**
     * The twelve appbar entries take 2131166185 through 2131166196. Names ending in 2 or 3 are
     * separate identifiers with their own values, not offsets from the unsuffixed entry:
     * glue_appbar_height2 is simply the next number, 2131166186, and nothing derives it from
     * glue_appbar_height.
     */
    public static final int glue_appbar_height = 2131166185;
    public static final int glue_appbar_height2 = 2131166186;
    public static final int glue_appbar_height3 = 2131166187;
    public static final int glue_appbar_icon_height = 2131166188;
    public static final int glue_appbar_icon_height_2 = 2131166189;
    public static final int glue_appbar_icon_margin_h = 2131166190;
    public static final int glue_appbar_icon_margin_v = 2131166191;
    public static final int glue_appbar_icon_size = 2131166192;
    public static final int glue_appbar_icon_size2 = 2131166193;
    public static final int glue_appbar_title_size = 2131166194;
    public static final int glue_appbar_title_size2 = 2131166195;
    public static final int glue_appbar_title_size3 = 2131166196;
    public static final int glue_baseline_left_right = 2131166197;
    /**
     * The nine glue_blank_place entries take 2131166198 through 2131166206. Their single-digit
     * suffixes sort the same way as plain numbers, unlike the multi-digit suffixes in the glue_dp
     * and glue_sp groups below.
     */
    public static final int glue_blank_place_1 = 2131166198;
    public static final int glue_blank_place_2 = 2131166199;
    public static final int glue_blank_place_3 = 2131166200;
    public static final int glue_blank_place_4 = 2131166201;
    public static final int glue_blank_place_5 = 2131166202;
    public static final int glue_blank_place_6 = 2131166203;
    public static final int glue_blank_place_7 = 2131166204;
    public static final int glue_blank_place_8 = 2131166205;
    public static final int glue_blank_place_9 = 2131166206;
    public static final int glue_bottomnavigation_height = 2131166207;
    public static final int glue_button_height = 2131166208;
    public static final int glue_button_height2 = 2131166209;
    /**
     * The unsuffixed glue_button_radius (2131166210) comes before glue_button_radius1 (2131166211)
     * because a name that is a prefix of another sorts first. The same rule puts
     * glue_button_text_size ahead of glue_button_text_size2.
     */
    public static final int glue_button_radius = 2131166210;
    public static final int glue_button_radius1 = 2131166211;
    public static final int glue_button_radius2 = 2131166212;
    public static final int glue_button_radius3 = 2131166213;
    public static final int glue_button_radius4 = 2131166214;
    public static final int glue_button_text_size = 2131166215;
    public static final int glue_button_text_size2 = 2131166216;
    public static final int glue_checkbox_width = 2131166217;
    public static final int glue_code_height = 2131166218;
    public static final int glue_code_margin = 2131166219;
    public static final int glue_code_padding = 2131166220;
    public static final int glue_code_radius = 2131166221;
    public static final int glue_code_size = 2131166222;
    public static final int glue_dialog_button_height = 2131166223;
    public static final int glue_dialog_button_height2 = 2131166224;
    public static final int glue_dialog_button_margin = 2131166225;
    /**
     * Digits sort before the underscore, so glue_dialog_context_margin2 (2131166227) lands between
     * glue_dialog_context_margin (2131166226) and glue_dialog_context_margin_h (2131166228), with
     * _v following at 2131166229.
     */
    public static final int glue_dialog_context_margin = 2131166226;
    public static final int glue_dialog_context_margin2 = 2131166227;
    public static final int glue_dialog_context_margin_h = 2131166228;
    public static final int glue_dialog_context_margin_v = 2131166229;
    public static final int glue_dialog_min_height = 2131166230;
    public static final int glue_dialog_radius = 2131166231;
    public static final int glue_dialog_radius2 = 2131166232;
    public static final int glue_divider_blank_place = 2131166233;
    /**
     * The glue_dp group holds 146 entries with values 2131166234 through 2131166379, in string
     * order of the names. For example, glue_dp_1 is 2131166235, glue_dp_10 is 2131166236 and
     * glue_dp_100 is 2131166237, while glue_dp_2 only comes at 2131166275. A value therefore says
     * nothing about the number in its name, and nothing in this class ties glue_dp_N to a size of
     * N.
     */
    public static final int glue_dp_0 = 2131166234;
    public static final int glue_dp_1 = 2131166235;
    public static final int glue_dp_10 = 2131166236;
    public static final int glue_dp_100 = 2131166237;
    public static final int glue_dp_101 = 2131166238;
    public static final int glue_dp_102 = 2131166239;
    /**
     * Jumps between name suffixes leave no gap in the values: glue_dp_102 is 2131166239 and
     * glue_dp_104 is the very next value, 2131166240.
     */
    public static final int glue_dp_104 = 2131166240;
    public static final int glue_dp_105 = 2131166241;
    public static final int glue_dp_106 = 2131166242;
    public static final int glue_dp_11 = 2131166243;
    public static final int glue_dp_110 = 2131166244;
    public static final int glue_dp_112 = 2131166245;
    public static final int glue_dp_113 = 2131166246;
    public static final int glue_dp_114 = 2131166247;
    public static final int glue_dp_115 = 2131166248;
    public static final int glue_dp_12 = 2131166249;
    public static final int glue_dp_120 = 2131166250;
    public static final int glue_dp_122 = 2131166251;
    public static final int glue_dp_124 = 2131166252;
    public static final int glue_dp_129 = 2131166253;
    public static final int glue_dp_13 = 2131166254;
    public static final int glue_dp_130 = 2131166255;
    public static final int glue_dp_135 = 2131166256;
    public static final int glue_dp_14 = 2131166257;
    public static final int glue_dp_141 = 2131166258;
    public static final int glue_dp_15 = 2131166259;
    public static final int glue_dp_150 = 2131166260;
    public static final int glue_dp_152 = 2131166261;
    public static final int glue_dp_157 = 2131166262;
    public static final int glue_dp_16 = 2131166263;
    public static final int glue_dp_162 = 2131166264;
    public static final int glue_dp_168 = 2131166265;
    public static final int glue_dp_17 = 2131166266;
    public static final int glue_dp_170 = 2131166267;
    public static final int glue_dp_18 = 2131166268;
    public static final int glue_dp_180 = 2131166269;
    public static final int glue_dp_184 = 2131166270;
    public static final int glue_dp_188 = 2131166271;
    public static final int glue_dp_19 = 2131166272;
    public static final int glue_dp_190 = 2131166273;
    public static final int glue_dp_194 = 2131166274;
    /**
     * glue_dp_2 follows glue_dp_194 because the character 2 comes after 1 whatever follows it.
     * Code must not assume that adjacent values mean adjacent numbers in the names.
     */
    public static final int glue_dp_2 = 2131166275;
    public static final int glue_dp_20 = 2131166276;
    public static final int glue_dp_200 = 2131166277;
    public static final int glue_dp_21 = 2131166278;
    public static final int glue_dp_210 = 2131166279;
    public static final int glue_dp_214 = 2131166280;
    public static final int glue_dp_22 = 2131166281;
    public static final int glue_dp_228 = 2131166282;
    public static final int glue_dp_23 = 2131166283;
    public static final int glue_dp_230 = 2131166284;
    public static final int glue_dp_24 = 2131166285;
    public static final int glue_dp_240 = 2131166286;
    public static final int glue_dp_25 = 2131166287;
    public static final int glue_dp_250 = 2131166288;
    public static final int glue_dp_26 = 2131166289;
    public static final int glue_dp_260 = 2131166290;
    public static final int glue_dp_265 = 2131166291;
    public static final int glue_dp_27 = 2131166292;
    public static final int glue_dp_270 = 2131166293;
    public static final int glue_dp_28 = 2131166294;
    public static final int glue_dp_280 = 2131166295;
    public static final int glue_dp_285 = 2131166296;
    public static final int glue_dp_29 = 2131166297;
    public static final int glue_dp_290 = 2131166298;
    public static final int glue_dp_3 = 2131166299;
    public static final int glue_dp_30 = 2131166300;
    public static final int glue_dp_300 = 2131166301;
    public static final int glue_dp_31 = 2131166302;
    public static final int glue_dp_32 = 2131166303;
    public static final int glue_dp_320 = 2131166304;
    public static final int glue_dp_33 = 2131166305;
    public static final int glue_dp_34 = 2131166306;
    public static final int glue_dp_340 = 2131166307;
    public static final int glue_dp_35 = 2131166308;
    public static final int glue_dp_36 = 2131166309;
    public static final int glue_dp_37 = 2131166310;
    public static final int glue_dp_38 = 2131166311;
    public static final int glue_dp_39 = 2131166312;
    /**
     * By the same string order, glue_dp_4 (2131166313) comes right after glue_dp_39 (2131166312)
     * and before glue_dp_40 (2131166314).
     */
    public static final int glue_dp_4 = 2131166313;
    public static final int glue_dp_40 = 2131166314;
    public static final int glue_dp_400 = 2131166315;
    public static final int glue_dp_41 = 2131166316;
    public static final int glue_dp_42 = 2131166317;
    public static final int glue_dp_43 = 2131166318;
    public static final int glue_dp_44 = 2131166319;
    public static final int glue_dp_45 = 2131166320;
    public static final int glue_dp_46 = 2131166321;
    public static final int glue_dp_47 = 2131166322;
    public static final int glue_dp_48 = 2131166323;
    public static final int glue_dp_49 = 2131166324;
    public static final int glue_dp_5 = 2131166325;
    public static final int glue_dp_50 = 2131166326;
    public static final int glue_dp_51 = 2131166327;
    public static final int glue_dp_52 = 2131166328;
    public static final int glue_dp_53 = 2131166329;
    public static final int glue_dp_54 = 2131166330;
    public static final int glue_dp_55 = 2131166331;
    public static final int glue_dp_56 = 2131166332;
    public static final int glue_dp_57 = 2131166333;
    public static final int glue_dp_58 = 2131166334;
    public static final int glue_dp_59 = 2131166335;
    public static final int glue_dp_6 = 2131166336;
    public static final int glue_dp_60 = 2131166337;
    public static final int glue_dp_61 = 2131166338;
    public static final int glue_dp_62 = 2131166339;
    public static final int glue_dp_63 = 2131166340;
    public static final int glue_dp_64 = 2131166341;
    public static final int glue_dp_65 = 2131166342;
    public static final int glue_dp_66 = 2131166343;
    public static final int glue_dp_67 = 2131166344;
    public static final int glue_dp_68 = 2131166345;
    public static final int glue_dp_69 = 2131166346;
    public static final int glue_dp_7 = 2131166347;
    public static final int glue_dp_70 = 2131166348;
    public static final int glue_dp_71 = 2131166349;
    public static final int glue_dp_72 = 2131166350;
    public static final int glue_dp_73 = 2131166351;
    public static final int glue_dp_74 = 2131166352;
    public static final int glue_dp_75 = 2131166353;
    public static final int glue_dp_76 = 2131166354;
    public static final int glue_dp_77 = 2131166355;
    public static final int glue_dp_78 = 2131166356;
    public static final int glue_dp_79 = 2131166357;
    public static final int glue_dp_8 = 2131166358;
    public static final int glue_dp_80 = 2131166359;
    public static final int glue_dp_81 = 2131166360;
    public static final int glue_dp_82 = 2131166361;
    public static final int glue_dp_83 = 2131166362;
    public static final int glue_dp_84 = 2131166363;
    public static final int glue_dp_85 = 2131166364;
    public static final int glue_dp_86 = 2131166365;
    public static final int glue_dp_87 = 2131166366;
    public static final int glue_dp_88 = 2131166367;
    public static final int glue_dp_89 = 2131166368;
    public static final int glue_dp_9 = 2131166369;
    public static final int glue_dp_90 = 2131166370;
    public static final int glue_dp_91 = 2131166371;
    public static final int glue_dp_92 = 2131166372;
    public static final int glue_dp_93 = 2131166373;
    public static final int glue_dp_94 = 2131166374;
    public static final int glue_dp_95 = 2131166375;
    public static final int glue_dp_96 = 2131166376;
    public static final int glue_dp_97 = 2131166377;
    public static final int glue_dp_98 = 2131166378;
    public static final int glue_dp_99 = 2131166379;
    /**
     * The edit group runs glue_edit_margin, then padding1 through padding9, then padding_h,
     * padding_v and padding_v2. Digit suffixes again sort ahead of underscore suffixes, giving
     * 2131166380 through 2131166395 across the sixteen entries.
     */
    public static final int glue_edit_margin = 2131166380;
    public static final int glue_edit_padding1 = 2131166381;
    public static final int glue_edit_padding2 = 2131166382;
    public static final int glue_edit_padding3 = 2131166383;
    public static final int glue_edit_padding4 = 2131166384;
    public static final int glue_edit_padding5 = 2131166385;
    public static final int glue_edit_padding6 = 2131166386;
    public static final int glue_edit_padding7 = 2131166387;
    public static final int glue_edit_padding8 = 2131166388;
    public static final int glue_edit_padding9 = 2131166389;
    public static final int glue_edit_padding_h = 2131166390;
    public static final int glue_edit_padding_v = 2131166391;
    public static final int glue_edit_padding_v2 = 2131166392;
    public static final int glue_edit_view_height = 2131166393;
    public static final int glue_edit_view_height2 = 2131166394;
    public static final int glue_edit_view_width = 2131166395;
    public static final int glue_head_portrait_size_1 = 2131166396;
    public static final int glue_head_portrait_size_2 = 2131166397;
    public static final int glue_icon_height = 2131166398;
    public static final int glue_image_default_corner_size = 2131166399;
    public static final int glue_image_rounded_corner_size = 2131166400;
    public static final int glue_image_stroke_padding = 2131166401;
    public static final int glue_image_stroke_width = 2131166402;
    public static final int glue_index_radius = 2131166403;
    /**
     * Each _aged name follows its base name directly, because the base is its prefix:
     * glue_listitem_height is 2131166404 and glue_listitem_height_aged is 2131166405. The two are
     * independent identifiers, so using one never yields the other.
     */
    public static final int glue_listitem_height = 2131166404;
    public static final int glue_listitem_height_aged = 2131166405;
    public static final int glue_listitem_title_size = 2131166406;
    public static final int glue_listitem_title_size_aged = 2131166407;
    public static final int glue_panel_icon_height = 2131166408;
    public static final int glue_panel_icon_padding = 2131166409;
    public static final int glue_panel_icon_text_padding = 2131166410;
    public static final int glue_panel_icon_text_size = 2131166411;
    public static final int glue_panel_icon_width = 2131166412;
    public static final int glue_picker_item_space = 2131166413;
    public static final int glue_picker_item_text_size = 2131166414;
    public static final int glue_picker_selected_item_text_size = 2131166415;
    /**
     * The glue_sp group has 64 entries, 2131166416 through 2131166479, ordered as strings like the
     * glue_dp group: glue_sp_1, glue_sp_10, glue_sp_100 and glue_sp_11 take 2131166416 to
     * 2131166419. A shared suffix does not mean a shared value; glue_dp_10 is 2131166236 but
     * glue_sp_10 is 2131166417.
     */
    public static final int glue_sp_1 = 2131166416;
    public static final int glue_sp_10 = 2131166417;
    public static final int glue_sp_100 = 2131166418;
    public static final int glue_sp_11 = 2131166419;
    public static final int glue_sp_112 = 2131166420;
    public static final int glue_sp_12 = 2131166421;
    public static final int glue_sp_13 = 2131166422;
    public static final int glue_sp_14 = 2131166423;
    public static final int glue_sp_15 = 2131166424;
    public static final int glue_sp_16 = 2131166425;
    public static final int glue_sp_17 = 2131166426;
    public static final int glue_sp_18 = 2131166427;
    public static final int glue_sp_19 = 2131166428;
    public static final int glue_sp_2 = 2131166429;
    public static final int glue_sp_20 = 2131166430;
    public static final int glue_sp_21 = 2131166431;
    public static final int glue_sp_22 = 2131166432;
    public static final int glue_sp_23 = 2131166433;
    public static final int glue_sp_24 = 2131166434;
    public static final int glue_sp_25 = 2131166435;
    public static final int glue_sp_26 = 2131166436;
    public static final int glue_sp_27 = 2131166437;
    public static final int glue_sp_28 = 2131166438;
    public static final int glue_sp_29 = 2131166439;
    public static final int glue_sp_3 = 2131166440;
    public static final int glue_sp_30 = 2131166441;
    public static final int glue_sp_31 = 2131166442;
    public static final int glue_sp_32 = 2131166443;
    public static final int glue_sp_33 = 2131166444;
    public static final int glue_sp_34 = 2131166445;
    public static final int glue_sp_35 = 2131166446;
    public static final int glue_sp_36 = 2131166447;
    public static final int glue_sp_37 = 2131166448;
    public static final int glue_sp_38 = 2131166449;
    public static final int glue_sp_39 = 2131166450;
    public static final int glue_sp_4 = 2131166451;
    public static final int glue_sp_40 = 2131166452;
    public static final int glue_sp_41 = 2131166453;
    public static final int glue_sp_42 = 2131166454;
    public static final int glue_sp_43 = 2131166455;
    public static final int glue_sp_44 = 2131166456;
    public static final int glue_sp_45 = 2131166457;
    public static final int glue_sp_46 = 2131166458;
    public static final int glue_sp_47 = 2131166459;
    public static final int glue_sp_48 = 2131166460;
    public static final int glue_sp_49 = 2131166461;
    public static final int glue_sp_5 = 2131166462;
    public static final int glue_sp_50 = 2131166463;
    public static final int glue_sp_51 = 2131166464;
    public static final int glue_sp_52 = 2131166465;
    public static final int glue_sp_53 = 2131166466;
    public static final int glue_sp_54 = 2131166467;
    public static final int glue_sp_55 = 2131166468;
    public static final int glue_sp_56 = 2131166469;
    public static final int glue_sp_57 = 2131166470;
    public static final int glue_sp_58 = 2131166471;
    public static final int glue_sp_59 = 2131166472;
    public static final int glue_sp_6 = 2131166473;
    public static final int glue_sp_60 = 2131166474;
    /**
     * glue_sp_64 directly follows glue_sp_60 in value (2131166475 after 2131166474), although the
     * names skip several numbers.
     */
    public static final int glue_sp_64 = 2131166475;
    public static final int glue_sp_7 = 2131166476;
    public static final int glue_sp_8 = 2131166477;
    public static final int glue_sp_80 = 2131166478;
    public static final int glue_sp_9 = 2131166479;
    public static final int glue_state_icon_width = 2131166480;
    public static final int glue_state_text_margin = 2131166481;
    public static final int glue_switch_height = 2131166482;
    public static final int glue_switch_radius = 2131166483;
    public static final int glue_switch_thumb_stroke_width = 2131166484;
    public static final int glue_switch_thumb_width = 2131166485;
    /**
     * glue_switch_width (2131166486) and glue_switch_width2 (2131166487) are separate constants.
     * Substituting one for the other compiles without complaint, so a mix-up shows up only in what
     * the caller gets back.
     */
    public static final int glue_switch_width = 2131166486;
    public static final int glue_switch_width2 = 2131166487;
    public static final int glue_tabbar_elevation = 2131166488;
    public static final int glue_tabbar_height = 2131166489;
    public static final int glue_text_area_height = 2131166490;
    public static final int glue_text_left_right = 2131166491;
    /**
     * glue_text_size (2131166492) precedes glue_text_size_1 through glue_text_size_7 (2131166493
     * to 2131166499) because it is their common prefix. glue_title_text_size then follows at
     * 2131166500.
     */
    public static final int glue_text_size = 2131166492;
    public static final int glue_text_size_1 = 2131166493;
    public static final int glue_text_size_2 = 2131166494;
    public static final int glue_text_size_3 = 2131166495;
    public static final int glue_text_size_4 = 2131166496;
    public static final int glue_text_size_5 = 2131166497;
    public static final int glue_text_size_6 = 2131166498;
    public static final int glue_text_size_7 = 2131166499;
    public static final int glue_title_text_size = 2131166500;
    public static final int glue_toptip_height = 2131166501;
    public static final int glue_toptip_margin_h = 2131166502;
    public static final int glue_toptip_margin_v = 2131166503;
    public static final int glue_toptip_radius = 2131166504;
    public static final int glue_upload_icon_padding = 2131166505;
    public static final int glue_upload_icon_size = 2131166506;
    public static final int glue_upload_icon_size2 = 2131166507;
    public static final int glue_upload_view_size = 2131166508;
    /**
     * weight1 through weight5 break the run. glue_upload_view_size ends at 2131166508 and weight1
     * starts at 2131167228, a jump of 720, so the values in this class are not one unbroken
     * sequence. Code must never compute one identifier from another by adding an offset.
     */
    public static final int weight1 = 2131167228;
    public static final int weight2 = 2131167229;
    public static final int weight3 = 2131167230;
    public static final int weight4 = 2131167231;
    public static final int weight5 = 2131167232;
}
