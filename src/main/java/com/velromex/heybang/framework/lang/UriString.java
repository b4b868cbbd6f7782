/*
 * Wraps a media location string with an int media type and an optional mapped address.
 * Constructors take either an android Uri, converted with toString, or a raw string, and the type
 * defaults to 0 when none is given. getMappingUrlFirst prefers the mapped address when it is
 * non-empty, and toString turns a null location into an empty string.
 */
package com.velromex.heybang.framework.lang;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

public class UriString implements Serializable {

    public static final int TYPE_PICTURE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_AUDIO = 2;
    private String uriString;
    private int type;

    private String mappingUrl;


    public UriString(int type, Uri uri) {
        this.uriString = uri.toString();
        this.type = type;
    }

    /**
     * Like the String constructor, this leaves type at 0, which equals TYPE_PICTURE, so
     * isPicture() is true until setType is called.
     */
    public UriString(Uri uri) {
        this.uriString = uri.toString();
    }

    public UriString(String uri) {
        this.uriString = uri;
    }

    public UriString(int type, String path) {
        this.uriString = path;
        this.type = type;
    }

    public String getMappingUrl() {
        return mappingUrl;
    }

    /**
     * @return 优先获取映射的地址
     */
    public String getMappingUrlFirst() {

        return TextUtils.isEmpty(mappingUrl) ? toString() : mappingUrl;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return uriString;
    }

    public boolean isAudio() {
        return type == TYPE_AUDIO;
    }

    public boolean isPicture() {
        return type == TYPE_PICTURE;
    }

    public boolean isUrl() {
        // A plain prefix test, so https also matches, and a null location gives false.
        return uriString != null && uriString.startsWith("http");
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public void setMappingUrl(String mappingUrl) {
        this.mappingUrl = mappingUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return uriString == null ? "" : uriString;
    }

    public Uri toUri() {
        return Uri.parse(uriString);
    }
}
