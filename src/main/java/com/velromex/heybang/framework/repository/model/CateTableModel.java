/*
 * Carries a store's dining table as read-only data: its name, a guest range from minCapacity to
 * maxCapacity, the minimum spend and its media; nothing here checks that the range is ordered.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A dining table of a store: capacity, minimum spend, cover picture, pictures and video.
 */
public class CateTableModel implements Serializable {
    private String id;
    private String name;
    private int minCapacity;
    private int maxCapacity;
    private double lowConsumption;
    private String tableCover;
    /**
     * pictures is a single String, not a list, so any splitting into several pictures happens
     * outside this class.
     */
    private String pictures;
    private String video;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getMinCapacity() {
        return minCapacity;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public double getLowConsumption() {
        return lowConsumption;
    }

    public String getTableCover() {
        return tableCover;
    }

    public String getPictures() {
        return pictures;
    }

    public String getVideo() {
        return video;
    }
}
