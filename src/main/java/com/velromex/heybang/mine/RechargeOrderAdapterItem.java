/*
 * Binds one recharge order row: a paid or unpaid status label with its background, the order
 * serial number, the formatted amount and the creation time.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import app.helper.AppUtils;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.RechargeOrderModel;

@SuppressLint("NonConstantResourceId")
public class RechargeOrderAdapterItem extends BaseAdapterItem<RechargeOrderModel> {

    @BindView(R.id.item_status) TextView itemStatus;
    @BindView(R.id.itemTitle) TextView itemTitle;
    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.itemTime) TextView itemTime;

    public RechargeOrderAdapterItem() {
    }

    public RechargeOrderAdapterItem(Object data) {
        super(data);
    }

    @Override
    public void onUpdateViews(RechargeOrderModel model) {
        // Only the exact string PAID counts as paid. Since the literal is the receiver of equals,
        // any other status, null included, gets the other text and background without throwing.
        String finalStatus = model.getPayStatus();
        itemStatus.setText("PAID".equals(finalStatus)
                ? MyApplication.instance.getString(2131954316)
                : MyApplication.instance.getString(2131954317));
        itemStatus.setBackgroundResource("PAID".equals(finalStatus)
                ? 2131230939
                : 2131230981);
        // The serial number and the amount are each placed into a string resource template.
        itemTitle.setText(getResources().getString(2131954312,
                model.getRechargeSn()));
        // The amount passes through AppUtils.formatDouble before it is placed into the template.
        itemText.setText(getResources().getString(2131954313,
                AppUtils.formatDouble(model.getRechargeMoney())));
        itemTime.setText(model.getCreateTime());
    }

    @Override
    public void registerListener(Object o) {
    }

    @Override
    public int getLayoutResId() {
        return 2131559029;
    }
}
