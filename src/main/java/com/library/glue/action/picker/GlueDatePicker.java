/*
 * Wraps the wheel library's DatePicker so that setting a title by resource id does nothing, show
 * and dismiss never throw to the caller, and a Calendar can be loaded straight into the date
 * wheels.
 */
package com.library.glue.action.picker;

import android.app.Activity;

import androidx.annotation.StringRes;

import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import java.util.Calendar;

/**
 * 日期选择器
 */
public class GlueDatePicker extends DatePicker {

    /**
     * Instantiates a new date picker.
     *
     * @param activity the activity
     */
    public GlueDatePicker(Activity activity){
        super(activity);
    }

    /**
     * Titles set by string resource are ignored, and because the method is final no subclass can
     * bring them back.
     */
    @Override
    public final void setTitle(@StringRes int strId) {
    }

    @Override
    public final void show() {
        try {
            super.show();
        }catch (Exception e){
        }
    }

    @Override
    public final void dismiss() {
        try {
            super.dismiss();
        }catch (Exception e){
        }
    }

    public final void setDate (Calendar value){
        int year = value.get(Calendar.YEAR);
        // Calendar counts months from 0, so January (0) becomes 1 here, matching the 1-based
        // months in the bounds below.
        int month = value.get(Calendar.MONTH) +1;
        int day = value.get(Calendar.DAY_OF_MONTH);

        DateWheelLayout wheelView = this.k;
        // If that field is still null nothing is set; otherwise it gets three DateEntity values:
        // 1900-01-01, 2199-12-31 and the given date.
        if (wheelView != null) {
            wheelView.n(DateEntity.target(1900, 1, 1)
                         , DateEntity.target(2199, 12, 31)
                         , DateEntity.target(year, month , day));
        }
    }
}
