/*
 * Builds a list row for one AppointmentModel that shows a short time range and the appointment
 * text. Selection recolours both texts and shows a marker icon. It uses the same layout ids as the
 * other period row.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.order.label.OrderLabels;
import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AppointmentModel;

@SuppressLint("NonConstantResourceId")
public class AppointmentPeriodAdapterItem extends BaseAdapterItem<AppointmentModel> {
    @BindView(R.id.item_show_text)
    TextView itemText;
    @BindView(R.id.item_show_text2)
    TextView itemText2;
    @BindView(R.id.itemIcon)
    ImageView itemIcon;

    public AppointmentPeriodAdapterItem() {}

    public AppointmentPeriodAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dialog_appointment_period;
    }

    @Override
    public void registerListener(Object i) {
        super.registerListener(i);
    }

    @Override
    public void onUpdateViews(AppointmentModel _m) {
        // OrderLabels combines the start and end times into one short range label, and the raw
        // appointment text goes on the second line.
        String time = OrderLabels.formatTimeRangeShort(_m.getAppointmentStartTime(), _m.getAppointmentEndTime());
        this.itemText.setText(time);
        this.itemText2.setText(_m.getAppointmentText());
        // Selected rows share one highlight colour on both texts and show the icon. Unselected
        // rows use two separate colours and hide the icon with INVISIBLE rather than GONE, so the
        // icon's space stays reserved in both states.
        if (_m.isSelected()) {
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
