/*
 * Two identifiers for named fonts, consecutive at 2131296256 and 2131296257.
 */
package com.velromex.heybang;

public final class R$font {
  public static final int design_font1 = 2131296256;

  public static final int youshebiaotihei = 2131296257;
}
