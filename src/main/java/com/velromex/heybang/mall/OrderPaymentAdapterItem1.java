/*
 * Renders the store header row in the order payment list: it uses layout view_item_order_payment1
 * and, for each CartDetailModel, loads the store logo as a circle with a default-head placeholder
 * and shows the store name.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.helper.AppUtils;
import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.CartDetailModel;

@SuppressLint("NonConstantResourceId")
public class OrderPaymentAdapterItem1 extends BaseAdapterItem<CartDetailModel> {

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    @BindView(R.id.itemHead)
    ImageView itemHead;

    @BindView(R.id.itemName)
    TextView itemName;

    @BindView(R.id.item_status)
    TextView itemStatus;

    private ValueCallback listener;

    public OrderPaymentAdapterItem1() {
    }

    public OrderPaymentAdapterItem1(Object data) {
        super(data);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_item_order_payment1;
    }

    /**
     * Takes no listener, and onItemAction is empty as well, so tapping this row does nothing here.
     */
    @Override
    public void registerListener(Object listener) {
    }

    @Override
    public void onUpdateViews(CartDetailModel model) {
        AppUtils.loadImageCircle(requireContext(), model.getStoreLogo(), R.mipmap.ic_default_head, itemHead);
        itemName.setText(model.getStoreName());
    }

    @Override
    public void onItemAction() {
    }

}
