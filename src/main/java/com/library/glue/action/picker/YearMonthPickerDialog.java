package com.library.glue.action.picker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.library.glue2.action.picker.ValueChangeListener;

/**
 * Year and month wheels within a range; OK hands the chosen year and month (day 1) to
 * onPickedListener.
 */
public class YearMonthPickerDialog extends GlueDatePicker {

    public ValueChangeListener onPickedListener;
    public DateWheelLayout wheelLayout;

    /**
     * @param style the dialog style; the wheels look the same for every style
     */
    public YearMonthPickerDialog(Activity activity, int style) {
        super(activity);
        wheelLayout = getWheelLayout();
        wheelLayout.setDateMode(DateWheelLayout.YEAR_MONTH);
        setOnDatePickedListener((year, month, day) -> {
            if (onPickedListener != null) {
                onPickedListener.onValueChanged(year, month, day);
            }
        });
    }

    public static DateEntity today() {
        return DatePickerDialog.today();
    }

    /** Opens on selected, with start and end as the bounds. */
    public final void setRange(DateEntity selected, DateEntity start, DateEntity end) {
        if (wheelLayout != null) {
            wheelLayout.n(start, end, selected);
        }
    }
}
