/*
 * Binds one StorePrizeModel row: the store name, the bond and quota formatted as RMB amounts, and
 * a status label from OrderLabels.payTabLabel of the auth flag. The status background and text
 * colour have only two styles. Refused rows get the refused style, and every other row, whatever
 * its auth flag, gets the approved style.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;

import app.order.label.OrderLabels;

@SuppressLint("NonConstantResourceId")
public class ChangeDrinksAdapterItem extends BaseAdapterItem<StorePrizeModel> {
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.item_text1)
    TextView itemText1;
    @BindView(R.id.itemText2)
    TextView itemText2;

    public ChangeDrinksAdapterItem() {
    }

    public ChangeDrinksAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_item_approve;
    }

    @Override
    public void onUpdateViews(StorePrizeModel item) {
        itemName.setText(item.getStoreName());
        // Bond and quota are boxed as Double to fill the currency format string.
        itemText1.setText(getResources().getString(R.string.text_currency_rmb, Double.valueOf(item.getBond())));
        itemText2.setText(getResources().getString(R.string.text_currency_rmb, Double.valueOf(item.getQuota())));
        itemStatus.setText(OrderLabels.payTabLabel(item.getAuthFlag()));
        // Both the background and the colour are set on every bind, so a recycled row never keeps
        // the previous item's style.
        if (item.isRefused()) {
            itemStatus.setBackgroundResource(R.drawable.bg_status_auth_refused);
            itemStatus.setTextColor(getResources().getColor(R.color.color_status_auth_refused, null));
        } else {
            itemStatus.setBackgroundResource(R.drawable.bg_status_auth_approved);
            itemStatus.setTextColor(getResources().getColor(R.color.color_status_auth_approved, null));
        }
    }
}
