/*
 * Stand-in for AndroidPicker's OnDatePickedListener (com.github.gzuliyujiang, JitPack only): the
 * date chosen when the picker's OK is pressed, the month counted from 1.
 */
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
