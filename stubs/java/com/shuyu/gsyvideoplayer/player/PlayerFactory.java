/*
 * Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer, not on Maven Central),
 * whose players (ijkplayer, ExoPlayer) decode natively. Its manager here holds a media player that
 * decodes nothing: preparing reports "prepared" to the listener, and then no frame, progress or
 * completion ever follows.
 */
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.util.List;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerFactory {
    public static IPlayerManager getPlayManager() {
        return new SilentPlayerManager();
    }

    static final class SilentPlayerManager extends BasePlayerManager {
        private SilentMediaPlayer mediaPlayer;

        @Override
        public IMediaPlayer getMediaPlayer() {
            return mediaPlayer;
        }

        @Override
        public void initVideoPlayer(Context context, Message message, List<?> optionModelList, ICacheManager cacheManager) {
            mediaPlayer = new SilentMediaPlayer();
            initSuccess();
        }

        // There is no sound to mute and no surface drawn on.
        @Override
        public void setNeedMute(boolean needMute) {
        }

        @Override
        public void releaseSurface() {
        }

        @Override
        public void release() {
            if (mediaPlayer != null) {
                mediaPlayer.released = true;
                mediaPlayer = null;
            }
        }
    }

    static final class SilentMediaPlayer implements IMediaPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private OnPreparedListener onPreparedListener;
        boolean released;

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            this.onPreparedListener = listener;
        }

        // Nothing plays, so nothing completes, buffers, seeks, resizes or fails.
        @Override
        public void setOnCompletionListener(OnCompletionListener listener) {
        }

        @Override
        public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        }

        @Override
        public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        }

        @Override
        public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
        }

        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setScreenOnWhilePlaying(boolean screenOn) {
        }

        @Override
        public void prepareAsync() {
            handler.post(() -> {
                if (!released && onPreparedListener != null) {
                    onPreparedListener.onPrepared(this);
                }
            });
        }
    }
}
