/*
 * Debounced click listener whose mode fixes the runtime types of host, target and data. Modes 0, 1
 * and 3 read the order sn from an OrderPayDetailModel in data. They dispatch the MessageBox action
 * with the delete-dialog text for the order list, order detail or order search screen. Mode 2
 * dispatches for the search screen with data as a String and no dialog text. Any other mode opens
 * the UGC detail from the wares detail screen.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.lock.ActivityNavigator;
import app.timer.DebouncedClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.OrderPayDetailModel;
import com.velromex.heybang.framework.repository.model.UgcModel;

public final class OrderActionClickListener extends DebouncedClickListener {

    public final int mode;
    public final Object host;
    public final Object target;
    public final Object data;

    public OrderActionClickListener(Object listener, Object item, Object extra, int mode) {
        this.mode = mode;
        this.host = listener;
        this.target = item;
        this.data = extra;
    }

    @Override
    public final void onSafeClick(View view) {
        String deleteText;
        String text;
        switch (mode) {
            case 0:
                String orderSn = ((OrderPayDetailModel) this.data).getOrderSn();
                // The dialog text comes from the host's resources on each click.
                deleteText = ((OrderListFragment) this.host).getString(R.string.mall_order_delete_dialog);
                OrderActionDispatcher.dispatchAction((OrderListFragment) this.host, (MessageBox) this.target, orderSn, deleteText, null);
                break;
            case 1:
                text = ((OrderPayDetailModel) this.data).getOrderSn();
                deleteText = ((OrderDetailActivity) this.host).getString(R.string.mall_order_delete_dialog);
                OrderActionDispatcher.dispatchAction((OrderDetailActivity) this.host, (MessageBox) this.target, text, deleteText, null);
                break;
            case 2:
                // data must already be a String here, placed in the slot the other modes fill with
                // the order sn.
                OrderActionDispatcher.dispatchAction((OrderSearchActivity) this.host, (MessageBox) this.target, (String) this.data, null, null);
                break;
            case 3:
                text = ((OrderPayDetailModel) this.data).getOrderSn();
                deleteText = ((OrderSearchActivity) this.host).getString(R.string.mall_order_delete_dialog);
                OrderActionDispatcher.dispatchAction((OrderSearchActivity) this.host, (MessageBox) this.target, text, deleteText, null);
                break;
            default:
                // target is a UgcModel tagged with origin WARES_DETAIL before opening. host is a
                // WaresDetailCallback supplying the activity, and data is the view passed to
                // openUgcDetail.
                UgcModel ugc = (UgcModel) this.target;
                ugc.setOrigin("WARES_DETAIL");

                WaresDetailActivity activity = ((WaresDetailCallback) this.host).activity;
                ActivityNavigator.openUgcDetail(activity, (View) this.data, ugc);
                break;
        }
    }
}
