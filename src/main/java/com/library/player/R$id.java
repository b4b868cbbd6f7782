/*
 * Holds the generated resource id constant for this package's video player view.
 */
package com.library.player;

public final class R$id {
	public static final int video_player=0x7f0a07ea;
}
