/*
 * Holds a note's topic tag as a read-only id and title.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A topic tag of a note.
 */
public class TagModel implements Serializable {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns "" for a missing title, so callers can show or join it without a null check.
     */
    public String getTitleNonNull() {
        return title == null ? "" : title;
    }
}
