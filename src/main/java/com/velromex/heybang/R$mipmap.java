/*
 * Two consecutive identifiers, 2131755009 and 2131755010, for launcher icon entries.
 */
package com.velromex.heybang;

public final class R$mipmap {
  public static final int ic_launcher = 2131755009;

  public static final int ic_launcher_round = 2131755010;
}
