/*
 * Builds a list row for one AppointmentModel that shows only the start time inside a formatted
 * string. The second text line is emptied. It reuses the period layout, with the same selection
 * colouring and icon handling.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AppointmentModel;

@SuppressLint("NonConstantResourceId")
public class AppointmentPeriodAdapterItem2 extends BaseAdapterItem<AppointmentModel> {
    @BindView(R.id.item_show_text)
    TextView itemText;
    @BindView(R.id.item_show_text2)
    TextView itemText2;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public AppointmentPeriodAdapterItem2() {}

    public AppointmentPeriodAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dialog_appointment_period;
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    public void onUpdateViews(AppointmentModel t) {
        String time = t.getAppointmentStartTime();
        // Only a 19-character value is cut: substring(11, 16) keeps the HH:mm part of a yyyy-MM-dd
        // HH:mm:ss string. Values that are empty or of any other length pass through unchanged.
        if (!TextUtils.isEmpty(time) && time.length() == 19) {
            time = time.substring(11, 16);
        }
        // The time is placed into a formatted string resource rather than shown alone.
        this.itemText.setText(getResources().getString(R.string.common_100022, time));
        // The second line is cleared on every bind, so text from an earlier model never lingers in
        // the reused view.
        this.itemText2.setText("");
        if (t.isSelected()) {
            int color = getResources().getColor(R.color.cate_color_DC3751, null);
            this.itemText.setTextColor(color);
            this.itemText2.setTextColor(color);
            this.itemIcon.setVisibility(View.VISIBLE);
        } else {
            this.itemText.setTextColor(getResources().getColor(R.color.cate_color_333333, null));
            this.itemText2.setTextColor(getResources().getColor(R.color.cate_color_7F7F7F, null));
            this.itemIcon.setVisibility(View.INVISIBLE);
        }
    }
}
