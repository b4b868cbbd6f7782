/*
 * Marks a run of text by its start position and the text itself, from which its length and end
 * position are derived.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * 局部显示
 */
public class SpanModel implements Serializable {

    private String id;
    private int start;
    private String text;

    /**
     * End is start plus text length, one past the last character: start 3 with text "abcd" gives
     * 7, and null text gives an end equal to start.
     */
    public int getEnd() {
        int start = getStart();
        int end = start + length();
        return end;
    }

    public String getId() {
        return id;
    }

    public int getStart() {
        return start;
    }

    public String getText() {
        return text;
    }

    public int length() {
        return text != null ? text.length() : 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setText(String text) {
        this.text = text;
    }

}
