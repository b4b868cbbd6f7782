/*
 * Single identifier constant, 2131689472, named for a bottom navigation menu.
 */
package com.velromex.heybang;

public final class R$menu {
  public static final int bottom_navigation_main = 2131689472;
}
