package com.library.glue.action.picker;

import android.app.Activity;

import java.util.Calendar;

/**
 * Year, month and day wheels opened on a given date; OK hands the chosen date to listener.
 */
public class DatePickDialog extends GlueDatePicker {

    public DatePickListener listener;

    /**
     * @param style the dialog style; the wheels look the same for every style
     */
    public DatePickDialog(Activity activity, int style) {
        super(activity);
        setOnDatePickedListener((year, month, day) -> {
            if (listener != null) {
                listener.onDatePicked(year, month, day);
            }
        });
    }

    public final void setSelectedDate(Calendar date) {
        setDate(date);
    }
}
