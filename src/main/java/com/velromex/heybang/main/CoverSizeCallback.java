package com.velromex.heybang.main;

/**
 * Receives the size of the first image of the photo editor (kind 0) once its bitmap has loaded;
 * the note is sent with that cover size.
 */
public final class CoverSizeCallback {

    public final PartakeCreationActivity activity;
    public final int kind;

    public CoverSizeCallback(PartakeCreationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onSize(String url, int width, int height) {
        synchronized (activity) {
            activity.coverUrl = url;
            activity.coverWidth = width;
            activity.coverHeight = height;
        }
    }
}
