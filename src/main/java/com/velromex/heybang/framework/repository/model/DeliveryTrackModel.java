/*
 * Serializable holder for a single tracking URL string with a getter and setter.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DeliveryTrackModel implements Serializable {

    private String trackUrl;

    public void setTrackUrl(String trackUrl) {
        this.trackUrl = trackUrl;
    }

    public String getTrackUrl() {
        return trackUrl;
    }
}
