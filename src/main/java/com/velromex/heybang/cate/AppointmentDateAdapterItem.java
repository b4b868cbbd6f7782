/*
 * Builds a list row for one AppointmentModel. getLayoutResId names the row layout, and onSetViews
 * attaches a click handler to the whole row. onUpdateViews writes the appointment text and picks
 * the row background from the model's selected flag.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AppointmentModel;

@SuppressLint("NonConstantResourceId")
public class AppointmentDateAdapterItem extends BaseAdapterItem<AppointmentModel> {
    @BindView(R.id.item_show_text)
    TextView itemText;
    @BindView(R.id.item_period_layout)
    RelativeLayout itemLayout;

    public AppointmentDateAdapterItem() {}

    public AppointmentDateAdapterItem(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_dialog_appointment_date;
    }

    @Override
    public void onSetViews() {
        View rootView = this.rootView;
        // The row gets a click handler only when both the root view and an item click listener
        // exist; otherwise no handler is set.
        if (rootView != null && this.mItemClickListener != null) {
            rootView.setOnClickListener(new CateViewClickListener(this, 0));
        }
    }

    @Override
    public void registerListener(Object i) {
        super.registerListener(i);
    }

    @Override
    public void onUpdateViews(AppointmentModel _m) {
        this.itemText.setText(_m.getAppointmentText());
        // Both branches set the background, so binding the same view to another model always
        // replaces the earlier colour.
        if (_m.isSelected()) {
            this.itemLayout.setBackgroundColor(getResources().getColor(R.color.cate_color_D1E2FE, null));
        } else {
            this.itemLayout.setBackgroundColor(getResources().getColor(R.color.cate_color_EFF5F2, null));
        }
    }
}
