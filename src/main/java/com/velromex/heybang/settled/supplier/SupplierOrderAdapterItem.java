/*
 * Displays one supplier order as a list row. It binds six text views and one button, and sends
 * button clicks to a ClickDispatcher built with this item and the code 18. On each update it fills
 * the texts from a SupplierOrderModel: serial, member name, formatted price, and labels for
 * platform and delivery step mapped through OrderLabels.
 */
package com.velromex.heybang.settled.supplier;

import android.annotation.SuppressLint;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import app.click.ClickDispatcher;
import app.order.label.OrderLabels;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;

@SuppressLint("NonConstantResourceId")
public class SupplierOrderAdapterItem extends BaseAdapterItem<SupplierOrderModel> {

    /**
     * The ids are resolved by the companion ViewBinding class, which throws if any of them is
     * missing from the inflated layout.
     */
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
    @BindView(R.id.item_btn)
    Button itemBtn;

    public SupplierOrderAdapterItem() {}

    public SupplierOrderAdapterItem(Object component) {
        super(component);
    }


    @Override
    public void onSetViews() {
        itemBtn.setOnClickListener(new ClickDispatcher(this, 18));
    }

    @Override
    public void registerListener(Object component) {
        super.registerListener(component);
    }

    @Override
    public void onUpdateViews(SupplierOrderModel item) {
        itemText1.setText(item.getSn());
        itemText2.setText(item.getMemberName());
        // Price is boxed with Double.valueOf so the format resource receives a Double argument.
        itemText3.setText(getResources().getString(R.string.label_price_fmt, Double.valueOf(item.getFlowPrice())));
        // The raw client type and order status codes are turned into display text by OrderLabels
        // rather than shown as-is.
        itemText4.setText(OrderLabels.platformLabel(item.getClientType()));
        itemText5.setText(OrderLabels.deliveryStepLabel(item.getOrderStatus()));
        itemText6.setText(item.getCreateTime());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_supplier_order;
    }
}
