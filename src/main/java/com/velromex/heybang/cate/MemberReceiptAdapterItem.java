/*
 * Shows one saved invoice setting in a swipeable list row and turns taps on its parts into
 * numbered actions. onUpdateViews fills the row from a ReceiptModel. The no-argument onItemAction
 * attaches four click listeners. The two-argument onItemAction closes the swipe and reports the
 * position and action id to the registered ValueCallback.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.SwipeLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.mall.ValueCallback;

@SuppressLint("NonConstantResourceId")
public class MemberReceiptAdapterItem extends BaseAdapterItem<ReceiptModel> {

    @BindView(R.id.swipeLayout) SwipeLayout swipeLayout;
    @BindView(R.id.rootLayout) RelativeLayout rootLayout;
    @BindView(R.id.itemEmblem) TextView itemEmblem;
    @BindView(R.id.itemTitle) TextView itemTitle;
    @BindView(R.id.itemText) TextView itemText;
    @BindView(R.id.itemIcon) FrameLayout itemIcon;
    @BindView(R.id.actionItem1) TextView actionItem1;
    @BindView(R.id.actionItem2) TextView actionItem2;

    /**
     * Stays null unless a ValueCallback is registered; actions are then dropped after the swipe
     * closes.
     */
    ValueCallback listener;
    public static final int ACTION_TYPE1 = 0x01;
    public static final int ACTION_TYPE2 = 0x02;

    public MemberReceiptAdapterItem() {
    }

    public MemberReceiptAdapterItem(Object listener) {
        super(listener);
    }

    @Override
    public void registerListener(Object listener) {
        // A listener of any other type is ignored and the previous listener is kept.
        if (listener instanceof ValueCallback) {
            this.listener = (ValueCallback) listener;
        }
    }

    @Override
    public void onUpdateViews(ReceiptModel data) {
        itemEmblem.setVisibility(data.isDefault() ? View.VISIBLE : View.GONE);
        itemTitle.setText(data.getReceiptTitle());
        // A special invoice takes precedence over the title type, so a special invoice with a
        // company title still shows receipt_special.
        if (data.isSpecialInvoice()) {
            itemText.setText(R.string.receipt_special);
        } else if (data.isTitleCompany()) {
            itemText.setText(R.string.receipt_normal_company);
        } else {
            itemText.setText(R.string.receipt_normal_personal);
        }
    }

    /**
     * Each of the four views gets its own listener instance, told apart by type 0 to 3.
     */
    @Override
    public void onItemAction() {
        itemIcon.setOnClickListener(new MemberReceiptItemClickListener(this, 0));
        rootLayout.setOnClickListener(new MemberReceiptItemClickListener(this, 1));
        actionItem1.setOnClickListener(new MemberReceiptItemClickListener(this, 2));
        actionItem2.setOnClickListener(new MemberReceiptItemClickListener(this, 3));
    }

    final void onItemAction(int position, int actionId) {
        // The swipe closes first, so the row returns to its resting state whether or not a
        // listener is registered.
        swipeLayout.close();
        if (listener != null) {
            listener.onValueChanged(position, actionId);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_streetview9;
    }
}
