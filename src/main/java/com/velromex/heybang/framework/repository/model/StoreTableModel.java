/*
 * Describes a store's dining setup as a serializable bean: hall and private counts, video and
 * picture lists stored as raw strings, minimum and maximum dining time, and whether a table must
 * be chosen. getHallAtlas and getPrivateAtlas parse the stored strings with UrlListParser and
 * build a media list: at most one video first, then every picture in parsed order. The Times
 * getters treat the stored dining times as minutes and return milliseconds.
 */
package com.velromex.heybang.framework.repository.model;

import androidx.camera.core.UrlListParser;

import com.velromex.heybang.framework.lang.UriString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StoreTableModel implements Serializable {
    private int hallNum;
    private int privateNum;
    private String hallVideos;
    private String privateVideos;
    private String hallPictures;
    private String privatePictures;
    private int minimumDiningTime;
    private int maximumDiningTime;
    private boolean needChooseTable;

    public List<UriString> getHallAtlas() {
        // Builds a new list on every call, so changing the returned list does not touch the stored
        // strings.
        List<UriString> data = new ArrayList<>();
        // Only the first parsed video is used and any further ones are dropped. If parsing yields
        // null or an empty list, no video entry is added.
        List<String> hallVideos = UrlListParser.parse(this.hallVideos);
        if (hallVideos != null && !hallVideos.isEmpty()) {
            // type 1: video
            data.add(new UriString(1, hallVideos.get(0)));
        }
        List<String> hallPictures = UrlListParser.parse(this.hallPictures);
        if (hallPictures != null && !hallPictures.isEmpty()) {
            // Pictures follow the video in parsed order. One video plus pictures p1 and p2 gives
            // [video, p1, p2] with types 1, 0, 0, and no pictures leaves only the video, or an
            // empty list.
            for (String hallPicture : hallPictures) {
                // type 0: picture
                data.add(new UriString(0, hallPicture));
            }
        }
        return data;
    }

    public int getHallNum() {
        return hallNum;
    }

    public String getHallPictures() {
        return hallPictures;
    }

    public String getHallVideos() {
        return hallVideos;
    }

    public int getMaximumDiningTime() {
        return maximumDiningTime;
    }

    public long getMaximumDiningTimes() {
        // The long literals force long arithmetic, so the minutes are multiplied without int
        // overflow: 90 gives 5,400,000 ms. Int math would overflow from 35,792 minutes upward.
        return maximumDiningTime * 60L * 1000L;
    }

    public int getMinimumDiningTime() {
        return minimumDiningTime;
    }

    public long getMinimumDiningTimes() {
        // Same minutes-to-milliseconds conversion: 30 gives 1,800,000 ms, and 0 gives 0.
        return minimumDiningTime * 60L * 1000L;
    }

    public List<UriString> getPrivateAtlas() {
        // Built exactly like getHallAtlas but from the private fields: at most one leading video
        // (type 1), then every picture (type 0).
        List<UriString> data = new ArrayList<>();
        List<String> privateVideos = UrlListParser.parse(this.privateVideos);
        if (privateVideos != null && !privateVideos.isEmpty()) {
            data.add(new UriString(1, privateVideos.get(0)));
        }

        List<String> privatePictures = UrlListParser.parse(this.privatePictures);
        if (privatePictures != null && !privatePictures.isEmpty()) {
            for (String privatePicture : privatePictures) {
                data.add(new UriString(0, privatePicture));
            }
        }
        return data;
    }

    public int getPrivateNum() {
        return privateNum;
    }

    public String getPrivatePictures() {
        return privatePictures;
    }

    public String getPrivateVideos() {
        return privateVideos;
    }

    public boolean isNeedChooseTable() {
        return needChooseTable;
    }

    public void setHallNum(int hallNum) {
        this.hallNum = hallNum;
    }

    public void setHallPictures(String hallPictures) {
        this.hallPictures = hallPictures;
    }

    public void setHallVideos(String hallVideos) {
        this.hallVideos = hallVideos;
    }

    public void setMaximumDiningTime(int maximumDiningTime) {
        this.maximumDiningTime = maximumDiningTime;
    }

    public void setMinimumDiningTime(int minimumDiningTime) {
        this.minimumDiningTime = minimumDiningTime;
    }

    public void setNeedChooseTable(boolean needChooseTable) {
        this.needChooseTable = needChooseTable;
    }

    public void setPrivateNum(int privateNum) {
        this.privateNum = privateNum;
    }

    public void setPrivatePictures(String privatePictures) {
        this.privatePictures = privatePictures;
    }

    public void setPrivateVideos(String privateVideos) {
        this.privateVideos = privateVideos;
    }
}
