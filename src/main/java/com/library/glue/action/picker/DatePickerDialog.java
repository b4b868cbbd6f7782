package com.library.glue.action.picker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.glue2.action.picker.ValueChangeListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Year, month and day wheels within a range; OK hands the chosen date to onDatePickedListener.
 */
public class DatePickerDialog extends GlueDatePicker {

    public ValueChangeListener onDatePickedListener;

    /**
     * @param style the dialog style; the wheels look the same for every style
     */
    public DatePickerDialog(Activity activity, int style) {
        super(activity);
        setOnDatePickedListener((year, month, day) -> {
            if (onDatePickedListener != null) {
                onDatePickedListener.onValueChanged(year, month, day);
            }
        });
    }

    /** The earliest date a range may start at, 1900-01-01. */
    public static DateEntity earliestDate() {
        return DateEntity.target(1900, 1, 1);
    }

    public static DateEntity minDate() {
        return earliestDate();
    }

    /** The latest date a range may end at: today. */
    public static DateEntity latestDate() {
        return today();
    }

    public static DateEntity maxDate() {
        return today();
    }

    public static DateEntity today() {
        return dateOf(new Date());
    }

    public static DateEntity dateOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static DateEntity toDateEntity(Date date) {
        return dateOf(date);
    }

    public static DateEntity fromDate(Date date) {
        return dateOf(date);
    }

    /** Opens on selected, with start and end as the bounds. */
    public final void setRange(DateEntity selected, DateEntity start, DateEntity end) {
        DateWheelLayout wheelLayout = getWheelLayout();
        if (wheelLayout != null) {
            wheelLayout.n(start, end, selected);
        }
    }

    public final void setDates(DateEntity selected, DateEntity start, DateEntity end) {
        setRange(selected, start, end);
    }
}
