/*
 * Draws one product row of a refund list from a String payload. The payload becomes the title,
 * while the price, a second line and the count of 1 are fixed values. Views are filled through
 * Butter Knife field bindings against layout common_item62, and a row click is wired only after a
 * ValueCallback has been registered.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.framework.core.BaseAdapterItem;

@SuppressLint({"NonConstantResourceId"})
public class RefundWaresAdapterItem extends BaseAdapterItem<String> {
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemWares)
    TextView itemWares;
    @BindView(R.id.itemCount)
    TextView itemCount;
    @BindView(R.id.itemRight1)
    TextView itemRight1;
    @BindView(R.id.itemRight2)
    TextView itemRight2;
    @BindView(R.id.itemRight3)
    TextView itemRight3;

    ValueCallback listener;

    public RefundWaresAdapterItem() {
    }

    public RefundWaresAdapterItem(Object payload) {
        super(payload);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.common_item62;
    }

    @Override
    public void onUpdateViews(String payload) {
        itemTitle.setText(payload);
        itemPrice.setText("9.99");
        itemWares.setText("3层90抽6包");
        itemCount.setText(getResources().getString(R.string.orders_text8, 1));
    }

    @Override
    public void onItemAction() {
        // registerListener must run first, or the root view gets no click listener. The router is
        // built with this item and code 16.
        if (rootView != null && listener != null) {
            rootView.setOnClickListener(new ClickRouter(this, 16));
        }
    }

    @Override
    public void registerListener(Object value) {
        // Any other type, or null, is ignored and leaves the earlier listener in place.
        if (value instanceof ValueCallback) {
            this.listener = (ValueCallback) value;
        }
    }
}
