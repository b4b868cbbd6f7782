/*
 * Callback taking a date as three separate ints: year, month and day.
 */
package com.library.glue2.action.picker;

// 三个值变化时的回调
public interface ValueChangeListener {
    void onValueChanged(int year, int month, int day);
}
