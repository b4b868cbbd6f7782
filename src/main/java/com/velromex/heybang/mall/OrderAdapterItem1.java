/*
 * Renders an OrderModel as an order header row in mall_item_order_1, with a circular store logo,
 * the store name and a coloured status label. onItemAction attaches OrderItem1ClickListener with
 * code 0 to the whole row and code 1 to itemLayout. registerListener stores a ValueCallback.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.order.label.OrderLabels;
import app.helper.AppUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.OrderModel;

@SuppressLint("NonConstantResourceId")
public class OrderAdapterItem1 extends BaseAdapterItem<OrderModel> {

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.itemHead)
    ImageView itemHead;
    @BindView(R.id.itemName)
    TextView itemName;
    @BindView(R.id.item_status)
    TextView itemStatus;

    public OrderAdapterItem1() {
    }

    public OrderAdapterItem1(Object obj) {
        super(obj);
    }

    /**
     * Set only through registerListener, and stays null until a ValueCallback is registered.
     */
    ValueCallback listener;

    @Override
    public void onItemAction() {
        rootView.setOnClickListener(new OrderItem1ClickListener(this, 0));
        itemLayout.setOnClickListener(new OrderItem1ClickListener(this, 1));
    }

    @Override
    public void registerListener(Object obj) {
        // Any other object is ignored and leaves an earlier listener in place.
        if (obj instanceof ValueCallback) {
            this.listener = (ValueCallback) obj;
        }
    }

    @Override
    public void onUpdateViews(OrderModel model) {
        AppUtils.loadImageCircle(requireContext(), model.getStoreLogo(), R.drawable.test002, itemHead);
        itemName.setText(model.getStoreName());

        String status = model.getOrderStatus();
        // Only the exact strings COMPLETED and CANCELLED give gray. Any other value gives indigo,
        // null included, because equals is called on the literal.
        itemStatus.setTextColor(
                "COMPLETED".equals(status) || "CANCELLED".equals(status) ?
                        MyApplication.instance.getColor(R.color.materialColorGray700) :
                        MyApplication.instance.getColor(R.color.materialColorIndigo600));

        itemStatus.setText(OrderLabels.orderStatusLabel(model.getOrderStatus()));
        itemStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_item_order_1;
    }
}
