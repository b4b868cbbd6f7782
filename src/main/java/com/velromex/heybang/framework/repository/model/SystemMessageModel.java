/*
 * Holds one system message; id and title are only read, while content and createTime also have
 * setters, so callers can overwrite those two.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A system message: title, content and time.
 */
public class SystemMessageModel implements Serializable {
    private String id;
    private String title;
    private String content;
    private String createTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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
