package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * An option of a recipe setting (cooking time, difficulty): its id, text and sort order.
 */
public class CookbookOptionModel implements Serializable {
    private String id;
    private String text;
    private int sort;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getSort() {
        return sort;
    }
}
