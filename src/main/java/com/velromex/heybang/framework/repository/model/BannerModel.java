package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A banner of a page: its picture, title and the link it opens (null opens nothing).
 */
public class BannerModel implements Serializable {
    private String imgUrl;
    private String title;
    private String jumpLink;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJumpLink() {
        return jumpLink;
    }

    public void setJumpLink(String jumpLink) {
        this.jumpLink = jumpLink;
    }

    /**
     * The picture the banner pager loads.
     */
    public String getImageUrl() {
        return imgUrl;
    }
}
