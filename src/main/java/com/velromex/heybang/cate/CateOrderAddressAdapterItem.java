/*
 * Binds one delivery address to a swipeable list row: contact name, masked phone, formatted
 * address, and a reason line shown only for disabled addresses. Three click targets each get a
 * CateOrderAddressClickListener with a distinct index. onItemAction(position, viewType) closes the
 * swipe menu and forwards the pair to the registered ValueCallback.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.DeliveryAddressModel;
import com.velromex.heybang.mall.ValueCallback;

@SuppressLint("NonConstantResourceId")
public class CateOrderAddressAdapterItem extends BaseAdapterItem<DeliveryAddressModel> {
    public static final int ACTION_TYPE2 = 2;
    public static final int ACTION_TYPE1 = 1;

    @BindView(R.id.item_emblem)         TextView itemEmblem;
    @BindView(R.id.item_consignee)      TextView itemConsignee;
    @BindView(R.id.item_phone_number)   TextView itemPhoneNumber;
    @BindView(R.id.item_address)        TextView itemAddress;
    @BindView(R.id.item_reason)         TextView itemReason;
    @BindView(R.id.itemIcon)           FrameLayout itemIcon;
    @BindView(R.id.root_layout)         RelativeLayout rootLayout;
    @BindView(R.id.action_item2)        TextView actionItem2;

    @BindView(R.id.swipe_layout)        SwipeLayout swipeLayout;
    ValueCallback listener;

    public CateOrderAddressAdapterItem() {
    }

    public CateOrderAddressAdapterItem(Object value) {
        super(value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_cate_order_address_item;
    }

    @Override
    public void onItemAction() {
        // New listener objects are created on each call, tagged 0 for the icon, 1 for the row and
        // 2 for the second swipe action.
        itemIcon.setOnClickListener(new CateOrderAddressClickListener(this, 0));
        rootLayout.setOnClickListener(new CateOrderAddressClickListener(this, 1));
        actionItem2.setOnClickListener(new CateOrderAddressClickListener(this, 2));
    }

    @Override
    public void registerListener(Object value) {
        // Any other type leaves the previous callback in place; the superclass is not called here.
        if (value instanceof ValueCallback) {
            listener = (ValueCallback) value;
        }
    }

    @Override
    public void onUpdateViews(DeliveryAddressModel model) {
        itemConsignee.setText(model.getContacts());
        itemPhoneNumber.setText(AppUtils.maskPhone(model.getMobile()));
        itemAddress.setText(getResources().getString(R.string.cate_order_address_label, model.getAddress(), model.getHouseNumber()));
        if (model.isDisabled()) {
            // 显示失效原因
            String reason = model.getReason();
            // A null or blank reason falls back to the default reason string; otherwise
            // surrounding whitespace is trimmed before formatting, so "  expired " becomes
            // "expired".
            if (reason == null || reason.trim().isEmpty())
                reason = MyApplication.instance.getString(R.string.cate_order_address_reason);
            else
                reason = reason.trim();
            itemReason.setText(getResources().getString(R.string.cate_order_address_reason_label, reason));
            itemReason.setVisibility(View.VISIBLE);
        } else {
            // Hidden explicitly so a recycled row doesn't keep the reason of a previously bound
            // disabled address.
            itemReason.setVisibility(View.GONE);
        }
    }

    /**
     * Closes the swipe menu before forwarding, so the row doesn't stay open after an action; with
     * no callback registered, a click only closes the menu.
     */
    final void onItemAction(int position, int viewType) {
        swipeLayout.close();
        if (listener != null) listener.onValueChanged(position, viewType);
    }


}
