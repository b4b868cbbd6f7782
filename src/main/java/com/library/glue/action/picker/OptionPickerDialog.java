package com.library.glue.action.picker;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.library.glue2.action.picker.ValueChangeListener;

import java.util.List;

/**
 * Option picker. With data set it shows one wheel, and OK hands the chosen position and item to
 * listener. Otherwise it shows the linked wheels of pickerView, and OK hands the chosen positions
 * to onPickListener.
 */
public class OptionPickerDialog extends ModalDialog {

    /** Whether the wheels exist and show data and defaultPosition; set on the first show. */
    public boolean viewCreated = false;
    public int defaultPosition = 0;
    public List<?> data = null;
    public OnOptionPickedListener listener;
    public ValueChangeListener onPickListener;
    public final WheelView wheelView;
    public final LinkageWheelLayout pickerView;

    public OptionPickerDialog(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        pickerView = new LinkageWheelLayout(activity);
        setBodyView(wheelView);
        setBodyView(pickerView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (data != null) {
            wheelView.setData(data);
            if (defaultPosition >= 0) {
                wheelView.setDefaultPosition(defaultPosition);
            }
        }
        viewCreated = true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        wheelView.setVisibility(data != null ? View.VISIBLE : View.GONE);
        pickerView.setVisibility(data != null ? View.GONE : View.VISIBLE);
    }

    /** Turns the linked wheels to these two values. */
    public final void setSelectedItems(String first, String second) {
        pickerView.setDefaultValue(first, second, null);
    }

    @Override
    protected void onOk() {
        if (data != null) {
            int position = wheelView.getCurrentPosition();
            if (listener != null && position >= 0) {
                listener.onOptionPicked(position, wheelView.getCurrentItem());
            }
        } else if (onPickListener != null) {
            onPickListener.onValueChanged(pickerView.getFirstWheelView().getCurrentPosition(),
                    pickerView.getSecondWheelView().getCurrentPosition(),
                    pickerView.getThirdWheelView().getCurrentPosition());
        }
    }
}
