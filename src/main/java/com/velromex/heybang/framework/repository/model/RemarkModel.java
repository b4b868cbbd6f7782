package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class RemarkModel implements Serializable {
    private String storeId;
    private String remark;

    /**
     * Kept explicitly because declaring the two-argument constructor removes Java's implicit
     * no-argument one.
     */
    public RemarkModel() {
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public RemarkModel(String storeId, String remark) {
        this.storeId = storeId;
        this.remark = remark;
    }
}
