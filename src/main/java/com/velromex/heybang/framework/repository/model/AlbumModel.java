/*
 * Describes one cell of the album grid. The constructor fixes the media type and Uri; selection,
 * its order index, the delete flag and the video length are set later through setters. The
 * take-picture cell is made only by getTakePictureInstance, which gives it the picture type and no
 * Uri.
 */
package com.velromex.heybang.framework.repository.model;

import android.net.Uri;

import com.velromex.heybang.framework.lang.UriString;

/**
 * One picture or video of the device album (or the "take picture" cell at the head of the grid).
 * type is UriString.TYPE_PICTURE or UriString.TYPE_VIDEO; index is the 1-based selection order.
 */
public class AlbumModel {

    private int type;
    private Uri uri;
    private boolean takePicture;
    private boolean selected;
    private boolean deleteFlag;
    private int index;
    private long duration;

    public AlbumModel(int type, Uri uri) {
        this.type = type;
        this.uri = uri;
    }

    public static AlbumModel getTakePictureInstance() {
        AlbumModel model = new AlbumModel(UriString.TYPE_PICTURE, null);
        model.takePicture = true;
        return model;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Uri getUri() {
        return uri;
    }

    public String getUriString() {
        // A null Uri, as in the take-picture cell, returns null instead of a string.
        return uri == null ? null : uri.toString();
    }

    public boolean isTakePicture() {
        return takePicture;
    }

    public boolean isVideo() {
        // The take-picture cell is built with the picture type, so it never reports video.
        return type == UriString.TYPE_VIDEO;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void selected() {
        this.selected = true;
    }

    public void unSelected() {
        this.selected = false;
    }

    /**
     * Flips the flag and leaves index as it was, as selected and unSelected also do.
     */
    public void switchSelected() {
        this.selected = !this.selected;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
