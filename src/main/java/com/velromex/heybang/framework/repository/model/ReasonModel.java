package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ReasonModel implements Serializable {
    private String id;
    private String reason;
    private String serviceType;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }

    /***
     * 获取非空的原因
     */
    public String getReasonNonNull() {
        // Only null becomes "". Any other value, including an empty string, is returned unchanged,
        // and getReason() still returns null.
        return reason == null ? "" : reason;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }
}
