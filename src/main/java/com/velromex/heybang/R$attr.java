/*
 * Integer identifiers for named attributes, declared in alphabetical order with ascending but
 * non-consecutive values. Several of these numbers reappear verbatim inside the int arrays of
 * R$styleable, so a change here has to be matched there.
 */
package com.velromex.heybang;

public final class R$attr {
  public static final int average = 2130968649;

  public static final int count = 2130968933;

  public static final int enhanceArray = 2130969047;

  public static final int enhanceUnit = 2130969048;

  public static final int expText = 2130969061;

  public static final int icon = 2130969179;

  public static final int listitem_height = 2130969356;

  public static final int name = 2130969492;

  public static final int plating = 2130969550;

  public static final int price = 2130969565;

  public static final int rIcon = 2130969577;

  public static final int rIcon1 = 2130969578;

  public static final int rIcon2 = 2130969579;

  public static final int rText = 2130969580;

  public static final int rTextVisibility = 2130969584;

  /**
   * ricon is a separate identifier from rIcon (2130969617 versus 2130969577). Uppercase letters
   * sort before lowercase, which places it after rTextVisibility.
   */
  public static final int ricon = 2130969617;

  public static final int showEnhance = 2130969668;

  public static final int showExp = 2130969669;

  public static final int showOcclusion = 2130969672;

  public static final int text = 2130969869;

  public static final int textColor = 2130969914;

  public static final int textSize = 2130969946;

  public static final int textStyle = 2130969948;

  public static final int title = 2130969980;
}
