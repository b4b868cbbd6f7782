/*
 * Holds the generated layout resource constant for this package's standard video player.
 */
package com.library.player;

public final class R$layout {
	public static final int standard_video_player=0x7f0d02ec;
}
