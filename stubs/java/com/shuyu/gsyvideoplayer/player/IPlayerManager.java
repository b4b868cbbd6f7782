/*
 * Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu.gsyvideoplayer, not on Maven Central):
 * the holder of the media player that the video manager drives.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {
    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, Message message, List<?> optionModelList, ICacheManager cacheManager);

    void setNeedMute(boolean needMute);

    void releaseSurface();

    void release();
}
