/*
 * Stand-in for GSYVideoPlayer's BasePlayerManager (com.shuyu.gsyvideoplayer, not on Maven
 * Central): a player manager that tells a listener when its media player is made.
 */
package com.shuyu.gsyvideoplayer.player;

public abstract class BasePlayerManager implements IPlayerManager {
    private IPlayerInitSuccessListener playerInitSuccessListener;

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        this.playerInitSuccessListener = listener;
    }

    protected void initSuccess() {
        if (playerInitSuccessListener != null) {
            playerInitSuccessListener.onPlayerInitSuccess(getMediaPlayer());
        }
    }
}
