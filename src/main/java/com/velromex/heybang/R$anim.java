/*
 * Five fixed int identifiers for named animations, numbered consecutively from 2130771980 to
 * 2130771984 in alphabetical order.
 */
package com.velromex.heybang;

public final class R$anim {
  public static final int anim_enter = 2130771980;

  public static final int anim_exit = 2130771981;

  public static final int anim_in = 2130771982;

  public static final int anim_none = 2130771983;

  public static final int anim_out = 2130771984;
}
