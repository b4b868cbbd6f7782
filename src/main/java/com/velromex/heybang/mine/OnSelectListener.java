/*
 * One-method callback that hands a selected bizDay string to the listener.
 */
package com.velromex.heybang.mine;

public interface OnSelectListener {
    void onSelected(String bizDay);
}
