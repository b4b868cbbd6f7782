/*
 * Renders one flow entry of a supplier bill: its time, order number, item number, a PAY or REFUND
 * label and two formatted amounts. registerListener keeps no callback.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;

@SuppressLint("NonConstantResourceId")
public class SupplierBillDetailAdapterItem extends BaseAdapterItem<SupplierFlowModel> {

    @BindView(R.id.itemText1) TextView itemText1;
    @BindView(R.id.itemText2) TextView itemText2;
    @BindView(R.id.itemText3) TextView itemText3;
    @BindView(R.id.itemText4) TextView itemText4;
    @BindView(R.id.itemText5) TextView itemText5;
    @BindView(R.id.itemText6) TextView itemText6;
    public SupplierBillDetailAdapterItem() {}
    public SupplierBillDetailAdapterItem(Object owner) {
        super(owner);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.list_item_supplier_bill_detail;
    }

    @Override
    public void onUpdateViews(SupplierFlowModel model) {
        this.itemText1.setText(model.getBillTime());
        this.itemText2.setText(model.getOrderSn());
        this.itemText3.setText(model.getOrderItemSn());
        TextView textView = this.itemText4;
        String flowType = model.getFlowType();
        // Only the exact strings PAY and REFUND get a label. Any other value, including null,
        // leaves the text empty, because the constant is the receiver of equals. For example,
        // REFUND shows text_company_refund.
        textView.setText("PAY".equals(flowType) ? MyApplication.instance.getString(R.string.text_company_pay) : "REFUND".equals(flowType) ? MyApplication.instance.getString(R.string.text_company_refund) : "");
        // Bill price and final price go into two different format resources.
        this.itemText5.setText(getResources().getString(
                2131953935,
                model.getBillPrice()));
        this.itemText6.setText(getResources().getString(
                2131953937,
                model.getFinalPrice()));
    }

    /**
     * This does not call super, so the base class never sees the callback.
     */
    @Override
    public void registerListener(Object callback) {
    }
}
