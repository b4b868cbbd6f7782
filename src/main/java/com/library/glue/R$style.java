/*
 * Gives int ID constants for style entries in a final class of static final fields. Unlike the
 * other ID classes here, the fields are not listed in value order. A field's neighbours therefore
 * do not show whether its ID is larger or smaller. Each value is still copied by Java into the
 * code that reads it.
 */
package com.library.glue;

public final class R$style {
   public static final int Glue_AppBaseTheme = 2132017459;
   /**
    * Glue_AppCompatTheme (2132017462) is listed before Glue_AppCompat_Theme (2132017460) and
    * Glue_AppCompat_Theme_Agedness (2132017461), yet its value is the largest of the three. They
    * are three separate IDs whose names differ only around an underscore.
    */
   public static final int Glue_AppCompatTheme = 2132017462;
   public static final int Glue_AppCompat_Theme = 2132017460;
   public static final int Glue_AppCompat_Theme_Agedness = 2132017461;
   public static final int Glue_AppConfigTheme = 2132017463;
   public static final int Glue_AppRootTheme = 2132017464;
   public static final int Glue_BaseImageStyle = 2132017465;
   public static final int Glue_BaseImageStyle2 = 2132017466;
   public static final int Glue_BaseTextStyle = 2132017467;
   /**
    * Glue_BaseTextStyle1 is 2132017472. The four Glue_BaseTextStyle_ variants listed further down
    * carry the lower values 2132017468 to 2132017471, directly after Glue_BaseTextStyle at
    * 2132017467.
    */
   public static final int Glue_BaseTextStyle1 = 2132017472;
   public static final int Glue_BaseTextStyle1_Accent = 2132017473;
   public static final int Glue_BaseTextStyle1_Disable = 2132017474;
   public static final int Glue_BaseTextStyle1_Fade = 2132017475;
   public static final int Glue_BaseTextStyle1_Hint = 2132017476;
   public static final int Glue_BaseTextStyle2 = 2132017477;
   public static final int Glue_BaseTextStyle2_Accent = 2132017478;
   public static final int Glue_BaseTextStyle2_Disable = 2132017479;
   public static final int Glue_BaseTextStyle2_Fade = 2132017481;
   public static final int Glue_BaseTextStyle2_Hint = 2132017482;
   public static final int Glue_BaseTextStyle3 = 2132017483;
   public static final int Glue_BaseTextStyle3_Accent = 2132017484;
   public static final int Glue_BaseTextStyle3_Disable = 2132017485;
   public static final int Glue_BaseTextStyle3_Fade = 2132017486;
   public static final int Glue_BaseTextStyle3_Hint = 2132017487;
   public static final int Glue_BaseTextStyle4 = 2132017488;
   public static final int Glue_BaseTextStyle4_Accent = 2132017489;
   /**
    * Steps of two appear within a variant run: Glue_BaseTextStyle4_Accent is 2132017489,
    * Glue_BaseTextStyle4_Disable is 2132017491 and Glue_BaseTextStyle4_Fade is 2132017493.
    */
   public static final int Glue_BaseTextStyle4_Disable = 2132017491;
   public static final int Glue_BaseTextStyle4_Fade = 2132017493;
   public static final int Glue_BaseTextStyle4_Hint = 2132017494;
   public static final int Glue_BaseTextStyle4_Stress = 2132017495;
   public static final int Glue_BaseTextStyle5 = 2132017496;
   public static final int Glue_BaseTextStyle5_Accent = 2132017497;
   public static final int Glue_BaseTextStyle5_Disable = 2132017498;
   public static final int Glue_BaseTextStyle5_Fade = 2132017499;
   public static final int Glue_BaseTextStyle5_Hint = 2132017500;
   public static final int Glue_BaseTextStyle6 = 2132017501;
   public static final int Glue_BaseTextStyle6_Accent = 2132017502;
   public static final int Glue_BaseTextStyle6_Disable = 2132017503;
   public static final int Glue_BaseTextStyle6_Fade = 2132017504;
   public static final int Glue_BaseTextStyle6_Hint = 2132017505;
   public static final int Glue_BaseTextStyle7 = 2132017506;
   public static final int Glue_BaseTextStyle7_Selected = 2132017507;
   /**
    * The value drops here from 2132017507 (Glue_BaseTextStyle7_Selected) to 2132017468. It resumes
    * at 2132017508 with Glue_BaseTitleStyle.
    */
   public static final int Glue_BaseTextStyle_Accent = 2132017468;
   public static final int Glue_BaseTextStyle_Disable = 2132017469;
   public static final int Glue_BaseTextStyle_Fade = 2132017470;
   public static final int Glue_BaseTextStyle_Hint = 2132017471;
   public static final int Glue_BaseTitleStyle = 2132017508;
   public static final int Glue_BaseTitleStyle2 = 2132017509;
   public static final int Glue_BaseTitleStyle3 = 2132017510;
   public static final int Glue_Button_Theme = 2132017511;
   public static final int Glue_Button_Theme_Accent = 2132017512;
   public static final int Glue_Button_Theme_Disable = 2132017513;
   public static final int Glue_Button_Theme_Primary = 2132017514;
   public static final int Glue_Cell_IconStyle = 2132017515;
   public static final int Glue_CheckBox_Theme = 2132017516;
   public static final int Glue_Dialog_CloseIconStyle = 2132017517;
   public static final int Glue_Dialog_EnterAnimStyle = 2132017518;
   public static final int Glue_Dialog_EnterAnimStyle2 = 2132017519;
   public static final int Glue_Dialog_LayoutStyle = 2132017520;
   public static final int Glue_Dialog_LayoutTextStyle = 2132017521;
   public static final int Glue_Dialog_LayoutTextStyle2 = 2132017522;
   public static final int Glue_Dialog_NegativeBtnStyle = 2132017523;
   public static final int Glue_Dialog_PositiveBtnStyle = 2132017525;
   public static final int Glue_Dialog_Theme = 2132017527;
   public static final int Glue_Dialog_Theme_Dark = 2132017528;
   public static final int Glue_Dialog_Theme_Fullscreen = 2132017529;
   public static final int Glue_Dialog_Theme_Holo = 2132017530;
   public static final int Glue_Dialog_Theme_Holo_Dark = 2132017531;
   public static final int Glue_Dialog_Theme_Holo_Light = 2132017532;
   public static final int Glue_Dialog_Theme_Light = 2132017533;
   /**
    * Glue_DialogWindowText_TextAppearance, Glue_DialogWindowTitle_TextAppearance and
    * Glue_DialogWindowTitleStyle follow the Glue_Dialog_ group both in the listing and in value,
    * at 2132017534 to 2132017536.
    */
   public static final int Glue_DialogWindowText_TextAppearance = 2132017534;
   public static final int Glue_DialogWindowTitle_TextAppearance = 2132017535;
   public static final int Glue_DialogWindowTitleStyle = 2132017536;
   public static final int Glue_EditText_BaseStyle = 2132017537;
   public static final int Glue_EditText_BaseStyle1 = 2132017538;
   public static final int Glue_EditText_LayoutStyle = 2132017540;
   public static final int Glue_EditText_MobileInputStyle = 2132017541;
   public static final int Glue_EditText_Theme = 2132017542;
   public static final int Glue_Image_Circle_ShapeAppearance = 2132017543;
   public static final int Glue_Image_Rounded_ShapeAppearance = 2132017544;
   public static final int Glue_Image_ShapeAppearance = 2132017545;
   public static final int Glue_Image_Theme = 2132017546;
   public static final int Glue_Image_Theme_Circle = 2132017547;
   public static final int Glue_Image_Theme_Circle_Stroke = 2132017548;
   public static final int Glue_Image_Theme_Rounded = 2132017549;
   public static final int Glue_Image_Theme_Rounded_Stroke = 2132017550;
   public static final int Glue_Image_Theme_Stroke = 2132017551;
   public static final int Glue_Loading_Dialog = 2132017552;
   public static final int Glue_Separator_Theme = 2132017556;
   public static final int Glue_Text_Theme = 2132017557;
   /**
    * Glue_TextAppearance and its variants come after Glue_Text_Theme (2132017557), starting at
    * 2132017558. The two Glue_TextArea_ entries follow at 2132017565 and 2132017566.
    */
   public static final int Glue_TextAppearance = 2132017558;
   public static final int Glue_TextAppearance_Accent = 2132017559;
   public static final int Glue_TextAppearance_Disable = 2132017561;
   public static final int Glue_TextAppearance_Fade = 2132017563;
   public static final int Glue_TextAppearance_Hint = 2132017564;
   public static final int Glue_TextArea_BaseStyle = 2132017565;
   public static final int Glue_TextArea_Theme = 2132017566;
   /**
    * Largest value in the class, 2132017567; the smallest is Glue_AppBaseTheme at 2132017459.
    */
   public static final int Glue_Wallpaper_Theme = 2132017567;
}
