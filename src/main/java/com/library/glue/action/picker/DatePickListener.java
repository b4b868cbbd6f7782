package com.library.glue.action.picker;

/**
 * Receives the date picked in a {@link DatePickDialog}; the month is counted from 1.
 */
public interface DatePickListener {
    void onDatePicked(int year, int monthOfYear, int dayOfMonth);
}
