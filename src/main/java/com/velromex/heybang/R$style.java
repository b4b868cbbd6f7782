/*
 * Integer identifiers for named styles and themes, held as compile-time constants that javac
 * inlines into every reading class, so editing a value only takes effect once those classes are
 * recompiled. Within each group the numbers run consecutively. The declarations here are not in
 * numeric order, though, so several members appear away from their numeric neighbours, as traced
 * below.
 */
package com.velromex.heybang;

public final class R$style {
  /**
   * The six Base_Theme_App entries take consecutive values 2132017227 to 2132017232, while the
   * Theme_App group begins much later at 2132017807. The numbers alone therefore do not link a
   * Base entry to its Theme_App counterpart.
   */
  public static final int Base_Theme_App = 2132017227;

  public static final int Base_Theme_App_Dialog = 2132017228;

  public static final int Base_Theme_App_FullScreen = 2132017229;

  public static final int Base_Theme_App_PopMenu = 2132017230;

  public static final int Base_Theme_App_SplashScreen = 2132017231;

  public static final int Base_Theme_App_Transparent = 2132017232;

  public static final int Theme_App = 2132017807;

  public static final int Theme_App_ActionBar = 2132017808;

  public static final int Theme_App_Button = 2132017809;

  public static final int Theme_App_Button_NoShade = 2132017810;

  /**
   * Each Button StyleN is immediately followed by its Disabled variant, so for N from 1 to 7 each
   * pair occupies two adjacent values. For example, Style1 is 2132017811 and Style1_Disabled is
   * 2132017812.
   */
  public static final int Theme_App_Button_Style1 = 2132017811;

  public static final int Theme_App_Button_Style1_Disabled = 2132017812;

  public static final int Theme_App_Button_Style2 = 2132017813;

  public static final int Theme_App_Button_Style2_Disabled = 2132017814;

  public static final int Theme_App_Button_Style3 = 2132017815;

  public static final int Theme_App_Button_Style3_Disabled = 2132017816;

  public static final int Theme_App_Button_Style4 = 2132017817;

  public static final int Theme_App_Button_Style4_Disabled = 2132017818;

  public static final int Theme_App_Button_Style5 = 2132017819;

  public static final int Theme_App_Button_Style5_Disabled = 2132017820;

  public static final int Theme_App_Button_Style6 = 2132017821;

  public static final int Theme_App_Button_Style6_Disabled = 2132017822;

  public static final int Theme_App_Button_Style7 = 2132017823;

  public static final int Theme_App_Button_Style7_Disabled = 2132017824;

  public static final int Theme_App_Button_TextAppearance = 2132017825;

  public static final int Theme_App_Button_TextAppearance_Normal = 2132017826;

  public static final int Theme_App_Button_TextAppearance_Selected = 2132017827;

  public static final int Theme_App_Button_TextAppearance_Style = 2132017828;

  /**
   * By value the sequence is Style at 2132017828, Style_Disabled at 2132017829, Style1 at
   * 2132017830, Style1_Disabled at 2132017831 and Style10 at 2132017832, so each base is
   * immediately followed by its Disabled variant. The declarations here are ordered differently,
   * which puts Style1_Disabled and Style_Disabled further down.
   */
  public static final int Theme_App_Button_TextAppearance_Style1 = 2132017830;

  public static final int Theme_App_Button_TextAppearance_Style10 = 2132017832;

  public static final int Theme_App_Button_TextAppearance_Style10_Disabled = 2132017833;

  public static final int Theme_App_Button_TextAppearance_Style11 = 2132017834;

  public static final int Theme_App_Button_TextAppearance_Style11_Disabled = 2132017835;

  public static final int Theme_App_Button_TextAppearance_Style12 = 2132017836;

  public static final int Theme_App_Button_TextAppearance_Style12_Disabled = 2132017837;

  /**
   * Value 2132017831 sits numerically between Style1 and Style10, even though this line comes
   * after Style12_Disabled.
   */
  public static final int Theme_App_Button_TextAppearance_Style1_Disabled = 2132017831;

  public static final int Theme_App_Button_TextAppearance_Style2 = 2132017838;

  public static final int Theme_App_Button_TextAppearance_Style2_Disabled = 2132017839;

  public static final int Theme_App_Button_TextAppearance_Style3 = 2132017840;

  public static final int Theme_App_Button_TextAppearance_Style3_Disabled = 2132017841;

  /**
   * Style3 is the only Button text appearance here with an Enabled variant as well as a Disabled
   * one. It therefore takes three consecutive values, 2132017840 to 2132017842, and pushes Style4
   * to 2132017843.
   */
  public static final int Theme_App_Button_TextAppearance_Style3_Enabled = 2132017842;

  public static final int Theme_App_Button_TextAppearance_Style4 = 2132017843;

  public static final int Theme_App_Button_TextAppearance_Style4_Disabled = 2132017844;

  public static final int Theme_App_Button_TextAppearance_Style5 = 2132017845;

  public static final int Theme_App_Button_TextAppearance_Style5_Disabled = 2132017846;

  public static final int Theme_App_Button_TextAppearance_Style6 = 2132017847;

  public static final int Theme_App_Button_TextAppearance_Style6_Disabled = 2132017848;

  public static final int Theme_App_Button_TextAppearance_Style7 = 2132017849;

  public static final int Theme_App_Button_TextAppearance_Style7_Disabled = 2132017850;

  public static final int Theme_App_Button_TextAppearance_Style8 = 2132017851;

  public static final int Theme_App_Button_TextAppearance_Style8_Disabled = 2132017852;

  public static final int Theme_App_Button_TextAppearance_Style9 = 2132017853;

  public static final int Theme_App_Button_TextAppearance_Style9_Disabled = 2132017854;

  /**
   * Holds 2132017829, directly after Theme_App_Button_TextAppearance_Style at 2132017828, though
   * it is declared last in the group.
   */
  public static final int Theme_App_Button_TextAppearance_Style_Disabled = 2132017829;

  public static final int Theme_App_Divider = 2132017855;

  public static final int Theme_App_Divider1 = 2132017857;

  public static final int Theme_App_Divider1_Vertical = 2132017858;

  public static final int Theme_App_Divider2 = 2132017859;

  public static final int Theme_App_Divider2_Vertical = 2132017860;

  /**
   * Numerically, Divider_Vertical (2132017856) comes right after Divider (2132017855) and before
   * Divider1 (2132017857). This mirrors how Divider1_Vertical and Divider2_Vertical follow their
   * own bases.
   */
  public static final int Theme_App_Divider_Vertical = 2132017856;

  public static final int Theme_App_EditText = 2132017861;

  public static final int Theme_App_EditText_Style = 2132017862;

  public static final int Theme_App_ItemTextAppearance = 2132017863;

  public static final int Theme_App_ItemTextAppearance_Active = 2132017864;

  public static final int Theme_App_Tab = 2132017865;

  public static final int Theme_App_Tab_ItemTextAppearance = 2132017866;

  public static final int Theme_App_Tab_ItemTextAppearance2 = 2132017868;

  public static final int Theme_App_Tab_ItemTextAppearance2_Selected = 2132017869;

  public static final int Theme_App_Tab_ItemTextAppearance3 = 2132017870;

  public static final int Theme_App_Tab_ItemTextAppearance3_Selected = 2132017871;

  public static final int Theme_App_Tab_ItemTextAppearance4 = 2132017872;

  public static final int Theme_App_Tab_ItemTextAppearance4_Selected = 2132017873;

  public static final int Theme_App_Tab_ItemTextAppearance5 = 2132017874;

  public static final int Theme_App_Tab_ItemTextAppearance5_Selected = 2132017875;

  public static final int Theme_App_Tab_ItemTextAppearance6 = 2132017876;

  public static final int Theme_App_Tab_ItemTextAppearance6_Selected = 2132017877;

  public static final int Theme_App_Tab_ItemTextAppearance7 = 2132017878;

  public static final int Theme_App_Tab_ItemTextAppearance7_Selected = 2132017879;

  /**
   * Tab_ItemTextAppearance_Selected is 2132017867, which places it by value between
   * Tab_ItemTextAppearance (2132017866) and Tab_ItemTextAppearance2 (2132017868), despite being
   * declared after the 7 variants.
   */
  public static final int Theme_App_Tab_ItemTextAppearance_Selected = 2132017867;

  public static final int Theme_App_TextAppearance = 2132017880;

  /**
   * From Style1 to Style7, each text appearance has a Selected partner at the next value. For
   * example, Style7 is 2132017893 and Style7_Selected is 2132017894, the largest identifier in
   * this class.
   */
  public static final int Theme_App_TextAppearance_Style1 = 2132017881;

  public static final int Theme_App_TextAppearance_Style1_Selected = 2132017882;

  public static final int Theme_App_TextAppearance_Style2 = 2132017883;

  public static final int Theme_App_TextAppearance_Style2_Selected = 2132017884;

  public static final int Theme_App_TextAppearance_Style3 = 2132017885;

  public static final int Theme_App_TextAppearance_Style3_Selected = 2132017886;

  public static final int Theme_App_TextAppearance_Style4 = 2132017887;

  public static final int Theme_App_TextAppearance_Style4_Selected = 2132017888;

  public static final int Theme_App_TextAppearance_Style5 = 2132017889;

  public static final int Theme_App_TextAppearance_Style5_Selected = 2132017890;

  public static final int Theme_App_TextAppearance_Style6 = 2132017891;

  public static final int Theme_App_TextAppearance_Style6_Selected = 2132017892;

  public static final int Theme_App_TextAppearance_Style7 = 2132017893;

  public static final int Theme_App_TextAppearance_Style7_Selected = 2132017894;
}
