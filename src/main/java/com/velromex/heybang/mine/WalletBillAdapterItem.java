/*
 * Fills one wallet bill row: a title picked from the service type, an amount colour shared by
 * withdrawal and pay with a second colour for everything else, the creation time through
 * AppUtils.toMinuteString, and the detail text.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.WalletBillModel;

@SuppressLint({"NonConstantResourceId"})
public class WalletBillAdapterItem extends BaseAdapterItem<WalletBillModel> {

    @BindView(R.id.itemTitle)
    TextView itemTitle;

    @BindView(R.id.itemAmount)
    TextView itemAmount;

    @BindView(R.id.itemTime)
    TextView itemTime;

    @BindView(R.id.itemText)
    TextView itemText;

    public WalletBillAdapterItem() {
    }

    public WalletBillAdapterItem(Object clickListener) {
        super(clickListener);
    }

    @Override
    public int getLayoutResId() {
        return 2131559076;
    }

    @Override
    public void onUpdateViews(WalletBillModel model) {
        // serviceType must not be null, since equals is called on it. A type matching none of the
        // four constants leaves the title empty.
        final String serviceType = model.getServiceType();
        itemTitle.setText(serviceType.equals("WALLET_WITHDRAWAL") ? MyApplication.instance.getString(2131954295) :
                (serviceType.equals("WALLET_PAY") ? MyApplication.instance.getString(2131954296) :
                        (serviceType.equals("WALLET_REFUND") ? MyApplication.instance.getString(2131954297) :
                                (serviceType.equals("WALLET_RECHARGE") ? MyApplication.instance.getString(2131954298) : ""))));
        // Every other type gets the second colour, including unknown ones.
        itemAmount.setTextColor((serviceType.equals("WALLET_WITHDRAWAL") || serviceType.equals("WALLET_PAY")) ?
                MyApplication.instance.getColor(2131099979) : MyApplication.instance.getColor(2131100003));
        // The bill money is shown as the model supplies it, with no formatting here.
        itemAmount.setText(model.getBillMoney());
        itemTime.setText(AppUtils.toMinuteString(model.getCreateTime()));
        itemText.setText(model.getDetail());
    }

    // Empty, so these rows register no listener of their own.
    @Override
    public void registerListener(Object object) {
    }

}
