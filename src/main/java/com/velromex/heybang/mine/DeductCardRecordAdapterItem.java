/*
 * Renders one deduction-card record row showing its creation time and formatted amount. A click
 * listener is attached to the action text when the row's views are set up. The item can be built
 * with or without an extra object passed to the base class.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CardRecordModel;

@SuppressLint("NonConstantResourceId")
public class DeductCardRecordAdapterItem extends BaseAdapterItem<CardRecordModel> {

    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.itemAmount)
    TextView itemAmount;
    @BindView(R.id.itemAction)
    TextView itemAction;

    public DeductCardRecordAdapterItem() {}
    public DeductCardRecordAdapterItem(Object extra) {
        super(extra);
    }

    @Override
    public int getLayoutResId() {
        // The row layout resource inflated for each record.
        return 2131558983;
    }

    @Override
    public void registerListener(Object extra) {
        super.registerListener(extra);
    }

    @Override
    public void onSetViews() {
        // Attached in onSetViews, not in onUpdateViews, so binding new data does not replace this
        // listener.
        itemAction.setOnClickListener(new ActionClickListener(this, 5));
    }

    @Override
    public void onUpdateViews(CardRecordModel itemData) {
        itemTime.setText(itemData.getCreateTime());

        String amount = AppUtils.formatDouble(itemData.getAmount());
        // The amount passes through formatDouble and is then inserted into a string-resource
        // template.
        itemAmount.setText(getResources().getString(2131954373, amount));
    }

}
