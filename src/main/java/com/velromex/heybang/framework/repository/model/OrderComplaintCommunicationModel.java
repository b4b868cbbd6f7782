package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One message in the talk about an order complaint: who wrote it, what and when.
 */
public class OrderComplaintCommunicationModel implements Serializable {
    private String ownerName;
    private String content;
    private String createTime;

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
