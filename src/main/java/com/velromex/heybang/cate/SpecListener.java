package com.velromex.heybang.cate;

/**
 * Callback taking an index and the selected spec string.
 */
public interface SpecListener {
    void onSpecSelected(int index, String selectedSpec);
}
