/*
 * Stand-in for AndroidPicker's DatePicker (com.github.gzuliyujiang, JitPack only): a bottom dialog
 * with year, month and day wheels; OK hands the chosen date to the OnDatePickedListener. The
 * wheel layout is the field k, the name the app's subclass reads.
 */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    protected DateWheelLayout k;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
        k = new DateWheelLayout(activity);
        setBodyView(k);
    }

    public DateWheelLayout getWheelLayout() {
        return k;
    }

    public void setOnDatePickedListener(OnDatePickedListener onDatePickedListener) {
        this.onDatePickedListener = onDatePickedListener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            onDatePickedListener.onDatePicked(k.getSelectedYear(), k.getSelectedMonth(), k.getSelectedDay());
        }
    }
}
