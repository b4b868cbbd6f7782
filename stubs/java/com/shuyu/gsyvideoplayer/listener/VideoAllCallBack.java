/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (com.shuyu.gsyvideoplayer, not on Maven
 * Central): the player's states as they change, each with the URL and then the title and the
 * player view.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);

    void onAutoComplete(String url, Object... objects);

    void onPlayError(String url, Object... objects);
}
