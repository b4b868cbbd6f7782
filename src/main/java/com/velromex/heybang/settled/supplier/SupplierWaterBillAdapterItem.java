/*
 * Renders one supplier flow record as a list row. onSetViews gives the button its click handler
 * once, and onUpdateViews fills seven text views from a SupplierFlowModel each time the row is
 * bound. The fields are injected by the matching Butterknife binding class.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.OrderLabels;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;

@SuppressLint("NonConstantResourceId")
public class SupplierWaterBillAdapterItem extends BaseAdapterItem<SupplierFlowModel> {

    @BindView(R.id.item_text_1)
    TextView itemText1;
    @BindView(R.id.item_text_2)
    TextView itemText2;
    @BindView(R.id.item_text_3)
    TextView itemText3;
    @BindView(R.id.item_text_4)
    TextView itemText4;
    @BindView(R.id.item_text_5)
    TextView itemText5;
    @BindView(R.id.item_text_6)
    TextView itemText6;
    @BindView(R.id.item_text_7)
    TextView itemText7;
    @BindView(R.id.item_btn_8)
    Button itemBtn8;

    public SupplierWaterBillAdapterItem() {}

    public SupplierWaterBillAdapterItem(Object o) {
        super(o);
    }

    @Override
    public void onSetViews() {
        // The handler, with code 7, is attached once at view setup rather than on every update, so
        // rebinding a row keeps the same handler.
        itemBtn8.setOnClickListener(new ItemClickHandler(this, 7));
    }

    @Override
    public void registerListener(Object o) {
        super.registerListener(o);
    }

    @Override
    public void onUpdateViews(SupplierFlowModel t) {
        itemText1.setText(t.getOrderSn());
        itemText2.setText(t.getCreateTime());
        // The refund flag chooses between two price string resources, and the final price is the
        // format argument in both.
        itemText3.setText(getResources().getString(t.isRefund() ? 2131954219 : 2131954218, t.getFinalPrice()));
        itemText4.setText(OrderLabels.payChannelLabel(t.getPaymentName()));
        itemText5.setText(t.getBillTime());
        itemText6.setText(t.getStoreName());
        // The profit-sharing status maps to one of four strings. Any other value, including null,
        // gives empty text, since equals is called on the literal.
        String s = t.getProfitSharingStatus();
        String s2;
        if ("ORDER_CANCEL".equals(s)) {
            s2 = MyApplication.appContext.getString(2131954224);
        } else if ("WAIT_COMPLETE".equals(s)) {
            s2 = MyApplication.appContext.getString(2131954225);
        } else if ("PROCESSING".equals(s)) {
            s2 = MyApplication.appContext.getString(2131954226);
        } else if ("FINISHED".equals(s)) {
            s2 = MyApplication.appContext.getString(2131954227);
        } else {
            s2 = "";
        }
        itemText7.setText(s2);
    }

    @Override
    public int getLayoutResId() {
        return 2131559058;
    }
}
