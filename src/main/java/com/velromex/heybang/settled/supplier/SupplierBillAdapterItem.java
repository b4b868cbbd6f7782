/*
 * Renders one supplier bill row: onUpdateViews copies the bill's number, price, payment-step label
 * and two times into text views, and it shows the action row only for bills where isOutBill() is
 * true. The two buttons get SupplierBillItemClickListener instances with indexes 0 and 1.
 * registerListener keeps the callback as listener when it implements OnSelectionChangeListener.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;

import app.order.label.OrderLabels;

@SuppressLint("NonConstantResourceId")
public class SupplierBillAdapterItem extends BaseAdapterItem<SupplierBillModel> {
    /**
     * Action code that SupplierBillListActivity.onPositionChanged compares against its second
     * argument before it offers the check confirmation.
     */
    public static final int ACTION_TYPE1 = 1;

    @BindView(R.id.itemText1) TextView itemText1;
    @BindView(R.id.itemText2) TextView itemText2;
    @BindView(R.id.itemText3) TextView itemText3;
    @BindView(R.id.itemText4) TextView itemText4;
    @BindView(R.id.itemText5) TextView itemText5;
    @BindView(R.id.actionLayout) LinearLayout actionLayout;
    @BindView(R.id.itemBtn6) Button itemBtn6;
    @BindView(R.id.itemBtn) Button itemBtn;

    OnSelectionChangeListener listener;
    public SupplierBillAdapterItem() {}
    public SupplierBillAdapterItem(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_supplier_bill;
    }

    @Override
    public void onSetViews() {
        itemBtn6.setOnClickListener(new SupplierBillItemClickListener(this, 0));
        itemBtn.setOnClickListener(new SupplierBillItemClickListener(this, 1));
    }

    @Override
    public void onUpdateViews(SupplierBillModel model) {
        this.itemText1.setText(model.getSn());
        // The price is inserted into the text_money_cny format string, so the currency text comes
        // from that resource.
        this.itemText2.setText(getResources().getString(
                R.string.text_money_cny,
                model.getBillPrice()));
        this.itemText3.setText(OrderLabels.paymentStepLabel(model.getBillStatus()));
        this.itemText4.setText(model.getCreateTime());
        this.itemText5.setText(model.getStartTime());

        // GONE rather than INVISIBLE, so rows without the action take up no space for it.
        this.actionLayout.setVisibility(model.isOutBill() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void registerListener(Object callback) {
        super.registerListener(callback);
        // Other callback types still reach the base class but leave listener unchanged, which is
        // null unless it was set earlier.
        if (callback instanceof OnSelectionChangeListener) {
            this.listener = (OnSelectionChangeListener) callback;
        }
    }
}
