/*
 * Stand-in for GSYVideoPlayer's IPlayerInitSuccessListener (com.shuyu.gsyvideoplayer, not on
 * Maven Central): told when a player manager has made its media player.
 */
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(IMediaPlayer player);
}
