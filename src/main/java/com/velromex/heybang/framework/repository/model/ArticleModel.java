package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * An article (agreement, about text, bulletin) by type: its title and rich-text content.
 */
public class ArticleModel implements Serializable {
    private String id;
    private String title;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getContentNonNull() {
        return content == null ? "" : content;
    }
}
