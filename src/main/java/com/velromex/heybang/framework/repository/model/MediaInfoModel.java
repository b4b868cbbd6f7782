package com.velromex.heybang.framework.repository.model;

/**
 * A video and the position, in ms, that playback reached in it, kept so another player can
 * continue from there.
 */
public class MediaInfoModel {
    private String url;
    private long position;

    public String getUrl() {
        return url;
    }

    public long getPosition() {
        return position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
