/*
 * Gives each style or theme a compile-time int identifier, all sharing the upper half 0x7f14 and
 * running from 0x7f140133 to 0x7f14019f without gaps. Unlike the other constant classes,
 * declaration order does not match value order, so neighbouring lines can hold values that are not
 * adjacent. As with the rest, each constant static final int is copied into reading classes at
 * compile time.
 */
package com.library.glue2;

public final class R$style {
    public static final int Glue_AppBaseTheme = 0x7f140133;
    /**
     * Values follow a name order in which an underscore sorts before a letter.
     * Glue_AppCompat_Theme (0x7f140134) and Glue_AppCompat_Theme_Agedness (0x7f140135) come before
     * Glue_AppCompatTheme (0x7f140136), even though this field is declared first.
     */
    public static final int Glue_AppCompatTheme = 0x7f140136;
    public static final int Glue_AppCompat_Theme = 0x7f140134;
    public static final int Glue_AppCompat_Theme_Agedness = 0x7f140135;
    public static final int Glue_AppConfigTheme = 0x7f140137;
    public static final int Glue_AppRootTheme = 0x7f140138;
    public static final int Glue_BaseImageStyle = 0x7f140139;
    public static final int Glue_BaseImageStyle2 = 0x7f14013a;
    public static final int Glue_BaseTextStyle = 0x7f14013b;
    /**
     * The suffixed forms of the plain name take the lower numbers. Glue_BaseTextStyle is
     * 0x7f14013b, and its _Accent, _Disable, _Fade and _Hint forms take 0x7f14013c to 0x7f14013f
     * from further down the class. Only then does Glue_BaseTextStyle1 start at 0x7f140140.
     */
    public static final int Glue_BaseTextStyle1 = 0x7f140140;
    public static final int Glue_BaseTextStyle1_Accent = 0x7f140141;
    public static final int Glue_BaseTextStyle1_Disable = 0x7f140142;
    public static final int Glue_BaseTextStyle1_Fade = 0x7f140143;
    public static final int Glue_BaseTextStyle1_Hint = 0x7f140144;
    public static final int Glue_BaseTextStyle2 = 0x7f140145;
    public static final int Glue_BaseTextStyle2_Accent = 0x7f140146;
    public static final int Glue_BaseTextStyle2_Disable = 0x7f140147;
    public static final int Glue_BaseTextStyle2_Enable = 0x7f140148;
    public static final int Glue_BaseTextStyle2_Fade = 0x7f140149;
    public static final int Glue_BaseTextStyle2_Hint = 0x7f14014a;
    public static final int Glue_BaseTextStyle3 = 0x7f14014b;
    public static final int Glue_BaseTextStyle3_Accent = 0x7f14014c;
    public static final int Glue_BaseTextStyle3_Disable = 0x7f14014d;
    public static final int Glue_BaseTextStyle3_Fade = 0x7f14014e;
    public static final int Glue_BaseTextStyle3_Hint = 0x7f14014f;
    public static final int Glue_BaseTextStyle4 = 0x7f140150;
    public static final int Glue_BaseTextStyle4_Accent = 0x7f140151;
    public static final int Glue_BaseTextStyle4_Dark = 0x7f140152;
    public static final int Glue_BaseTextStyle4_Disable = 0x7f140153;
    public static final int Glue_BaseTextStyle4_Enable = 0x7f140154;
    public static final int Glue_BaseTextStyle4_Fade = 0x7f140155;
    public static final int Glue_BaseTextStyle4_Hint = 0x7f140156;
    public static final int Glue_BaseTextStyle4_Stress = 0x7f140157;
    public static final int Glue_BaseTextStyle5 = 0x7f140158;
    public static final int Glue_BaseTextStyle5_Accent = 0x7f140159;
    public static final int Glue_BaseTextStyle5_Disable = 0x7f14015a;
    public static final int Glue_BaseTextStyle5_Fade = 0x7f14015b;
    public static final int Glue_BaseTextStyle5_Hint = 0x7f14015c;
    public static final int Glue_BaseTextStyle6 = 0x7f14015d;
    public static final int Glue_BaseTextStyle6_Accent = 0x7f14015e;
    public static final int Glue_BaseTextStyle6_Disable = 0x7f14015f;
    public static final int Glue_BaseTextStyle6_Fade = 0x7f140160;
    public static final int Glue_BaseTextStyle6_Hint = 0x7f140161;
    public static final int Glue_BaseTextStyle7 = 0x7f140162;
    public static final int Glue_BaseTextStyle7_Selected = 0x7f140163;
    /**
     * These four fields are declared after Glue_BaseTextStyle7_Selected (0x7f140163) yet hold
     * 0x7f14013c to 0x7f14013f. The value sequence then resumes at Glue_BaseTitleStyle with
     * 0x7f140164.
     */
    public static final int Glue_BaseTextStyle_Accent = 0x7f14013c;
    public static final int Glue_BaseTextStyle_Disable = 0x7f14013d;
    public static final int Glue_BaseTextStyle_Fade = 0x7f14013e;
    public static final int Glue_BaseTextStyle_Hint = 0x7f14013f;
    public static final int Glue_BaseTitleStyle = 0x7f140164;
    public static final int Glue_BaseTitleStyle2 = 0x7f140165;
    public static final int Glue_BaseTitleStyle3 = 0x7f140166;
    public static final int Glue_Button_Theme = 0x7f140167;
    public static final int Glue_Button_Theme_Accent = 0x7f140168;
    public static final int Glue_Button_Theme_Disable = 0x7f140169;
    public static final int Glue_Button_Theme_Primary = 0x7f14016a;
    public static final int Glue_Cell_IconStyle = 0x7f14016b;
    public static final int Glue_CheckBox_Theme = 0x7f14016c;
    public static final int Glue_Dialog_CloseIconStyle = 0x7f14016d;
    public static final int Glue_Dialog_EnterAnimStyle = 0x7f14016e;
    public static final int Glue_Dialog_EnterAnimStyle2 = 0x7f14016f;
    public static final int Glue_Dialog_LayoutStyle = 0x7f140170;
    public static final int Glue_Dialog_LayoutTextStyle = 0x7f140171;
    public static final int Glue_Dialog_LayoutTextStyle2 = 0x7f140172;
    public static final int Glue_Dialog_NegativeBtnStyle = 0x7f140173;
    public static final int Glue_Dialog_NegativeBtnStyle2 = 0x7f140174;
    public static final int Glue_Dialog_PositiveBtnStyle = 0x7f140175;
    public static final int Glue_Dialog_PositiveBtnStyle2 = 0x7f140176;
    public static final int Glue_Dialog_Theme = 0x7f140177;
    public static final int Glue_Dialog_Theme_Dark = 0x7f140178;
    public static final int Glue_Dialog_Theme_Fullscreen = 0x7f140179;
    public static final int Glue_Dialog_Theme_Holo = 0x7f14017a;
    public static final int Glue_Dialog_Theme_Holo_Dark = 0x7f14017b;
    public static final int Glue_Dialog_Theme_Holo_Light = 0x7f14017c;
    public static final int Glue_Dialog_Theme_Light = 0x7f14017d;
    /**
     * The same ordering applies here: Glue_DialogWindowTitle_TextAppearance (0x7f14017f) sorts
     * before Glue_DialogWindowTitleStyle (0x7f140180), so the next two declarations have their
     * values swapped relative to their position.
     */
    public static final int Glue_DialogWindowText_TextAppearance = 0x7f14017e;
    public static final int Glue_DialogWindowTitleStyle = 0x7f140180;
    public static final int Glue_DialogWindowTitle_TextAppearance = 0x7f14017f;
    public static final int Glue_EditText_BaseStyle = 0x7f140181;
    public static final int Glue_EditText_BaseStyle1 = 0x7f140182;
    public static final int Glue_EditText_BaseStyle2 = 0x7f140183;
    public static final int Glue_EditText_LayoutStyle = 0x7f140184;
    public static final int Glue_EditText_MobileInputStyle = 0x7f140185;
    public static final int Glue_EditText_Theme = 0x7f140186;
    public static final int Glue_Image_Circle_ShapeAppearance = 0x7f140187;
    public static final int Glue_Image_Rounded_ShapeAppearance = 0x7f140188;
    public static final int Glue_Image_ShapeAppearance = 0x7f140189;
    public static final int Glue_Image_Theme = 0x7f14018a;
    public static final int Glue_Image_Theme_Circle = 0x7f14018b;
    public static final int Glue_Image_Theme_Circle_Stroke = 0x7f14018c;
    public static final int Glue_Image_Theme_Rounded = 0x7f14018d;
    public static final int Glue_Image_Theme_Rounded_Stroke = 0x7f14018e;
    public static final int Glue_Image_Theme_Stroke = 0x7f14018f;
    public static final int Glue_Loading_Dialog = 0x7f140190;
    public static final int Glue_Loading_Dialog2 = 0x7f140191;
    public static final int Glue_Picker_Theme = 0x7f140192;
    public static final int Glue_Picker_WheelView_Style = 0x7f140193;
    public static final int Glue_Separator_Theme = 0x7f140194;
    public static final int Glue_Text_Theme = 0x7f140195;
    /**
     * Glue_TextAppearance and its suffixed forms occupy 0x7f140196 to 0x7f14019c, and
     * Glue_TextArea_BaseStyle follows at 0x7f14019d, because "TextAp" sorts before "TextAr".
     * Glue_Text_Theme sits just below at 0x7f140195, again with the underscore sorting first.
     */
    public static final int Glue_TextAppearance = 0x7f140196;
    public static final int Glue_TextAppearance_Accent = 0x7f140197;
    public static final int Glue_TextAppearance_Dark = 0x7f140198;
    public static final int Glue_TextAppearance_Disable = 0x7f140199;
    public static final int Glue_TextAppearance_Enable = 0x7f14019a;
    public static final int Glue_TextAppearance_Fade = 0x7f14019b;
    public static final int Glue_TextAppearance_Hint = 0x7f14019c;
    public static final int Glue_TextArea_BaseStyle = 0x7f14019d;
    public static final int Glue_TextArea_Theme = 0x7f14019e;
    /**
     * Glue_Wallpaper_Theme holds the highest value, 0x7f14019f, so the 109 fields fill the range
     * 0x7f140133 to 0x7f14019f exactly once each.
     */
    public static final int Glue_Wallpaper_Theme = 0x7f14019f;
}
