/*
 * Binds one table reservation to a list row. It shows the schedule window, a status badge, the
 * table name and the number of diners. The action button appears only while the reservation is in
 * use. The time text shortens the end when it falls on the same day as the start. Badge colour,
 * background and text come from a fixed status table.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ReservationModel;

@SuppressLint({"NonConstantResourceId"})
public class DiningTableReservationAdapterItem extends BaseAdapterItem<ReservationModel> {
    @BindView(R.id.item_btn)
    Button itemBtn;

    @BindView(R.id.dining_table_reservation_item_name)
    TextView itemName;

    @BindView(R.id.dining_table_reservation_item_number)
    TextView itemNumber;

    @BindView(R.id.dining_table_reservation_item_status)
    TextView itemStatus;

    @BindView(R.id.itemTime)
    TextView itemTime;



    public DiningTableReservationAdapterItem() {
    }

    public DiningTableReservationAdapterItem(Object bindModel) {
        super(bindModel);
    }

    @Override
    public void onSetViews() {
        // The button is the only clickable view, routed through ReservationActionClickListener
        // with index 0.
        this.itemBtn.setOnClickListener(new ReservationActionClickListener(this, 0));
    }

    @Override
    public void registerListener(Object item) {
        super.registerListener(item);
    }

    @Override
    public void onUpdateViews(ReservationModel model) {
        this.itemTime.setText(getReserveTimeRange(model.getScheduleStartTime(), model.getScheduleEndTime()));
        applyReserveStatus(model.getStatus());
        this.itemName.setText(model.getTableName());
        this.itemNumber.setText(getResources().getString(2131953395, new Object[]{Integer.valueOf(model.getDineNumber())}));
        this.itemBtn.setVisibility(model.isUsing() ? View.VISIBLE : View.GONE);
    }

    // Empty or null times pass through unchanged. When both have exactly 19 characters and the
    // same first ten, substring(11) leaves only the last eight characters of the end before both
    // are formatted into the range string.
    private String getReserveTimeRange(String startTime, String endTime) {
        // Same day: show only the time part of the end
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime) && startTime.length() == 19 && endTime.length() == 19
                && TextUtils.equals(startTime.substring(0, 10), endTime.substring(0, 10))) {
            endTime = endTime.substring(11);
        }
        return MyApplication.instance.getString(2131953387, new Object[]{startTime, endTime});
    }

    // TO_BE_USED, USE and COMPLETED each get their own colour, background and text. CANCELLED and
    // any other value, including null (the literal is the receiver of equals), share one colour
    // and background. Only CANCELLED gets a label, and every other value shows empty text.
    private void applyReserveStatus(String status) {
        if ("TO_BE_USED".equals(status)) {
            this.itemStatus.setTextColor(MyApplication.instance.getColor(2131099844));
            this.itemStatus.setBackgroundResource(2131230997);
            this.itemStatus.setText(2131953389);
        } else if ("USE".equals(status)) {
            this.itemStatus.setTextColor(MyApplication.instance.getColor(2131100045));
            this.itemStatus.setBackgroundResource(2131230943);
            this.itemStatus.setText(2131953390);
        } else if ("COMPLETED".equals(status)) {
            this.itemStatus.setTextColor(MyApplication.instance.getColor(2131099833));
            this.itemStatus.setBackgroundResource(2131230942);
            this.itemStatus.setText(2131953391);
        } else if (!"CANCELLED".equals(status)) {
            this.itemStatus.setTextColor(MyApplication.instance.getColor(2131100017));
            this.itemStatus.setBackgroundResource(2131231013);
            this.itemStatus.setText("");
        } else {
            this.itemStatus.setTextColor(MyApplication.instance.getColor(2131100017));
            this.itemStatus.setBackgroundResource(2131231013);
            this.itemStatus.setText(2131953392);
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131558987;
    }
}
