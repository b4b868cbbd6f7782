/*
 * Takes the result of the prize detail request for SendDrinksDetailActivity. For index 0 it writes
 * the returned prize into the activity's binding: the text fields, the prize pools in the
 * activity's list, and whichever action buttons the prize status allows. For index 0, failure
 * messages go to the activity's state view instead of a toast. The loading dialog is shown on
 * retry and dismissed on the error fallback, and any other index keeps ToastObserver's behaviour
 * for messages and results.
 */
package com.velromex.heybang.settled.cate;

import android.view.View;

import app.dialog.UiUtils;
import app.order.label.OrderLabels;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

import java.util.List;

/**
 * Index 0 loads the prize detail into SendDrinksDetailActivity, as SendDrinksDetailCallback2 does
 * for the fragment: errors replace the content with the state view.
 */
public final class SendDrinksDetailCallback extends ToastObserver {

    /**
     * Only 0 gets the prize handling; any other value passes every message and result on to
     * ToastObserver.
     */
    public final int index;
    public final SendDrinksDetailActivity activity;

    public SendDrinksDetailCallback(SendDrinksDetailActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void showToast(String msg) {
        if (index == 0) {
            activity.binding.stateView.showState(2131231689, msg, true);
        } else {
            super.showToast(msg);
        }
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(activity);
    }

    @Override
    public void onResult(Object data) {
        if (index != 0) {
            super.onResult(data);
            return;
        }
        StorePrizeModel model = (StorePrizeModel) data;
        // A null result means no prize came back, so the empty state is shown and no field, list
        // or button is touched; contentLayout also keeps whatever visibility it had.
        if (model == null) {
            activity.binding.stateView.showState(2131231690, activity.getString(2131955048), false);
            return;
        }
        // The activity keeps this model as the prize currently shown.
        activity.prizeModel = model;
        activity.binding.panel1Text1.setText(model.getSn());
        activity.binding.panel1Text2.setText(model.getCreateTime());
        activity.binding.panel1Text3.setText(OrderLabels.orderTabLabel(model.getAuthFlag()));
        activity.binding.panel1Text4.setText(model.getShippingInfo());
        activity.binding.panel1Text5.setText(model.getStoreAddress());
        // Quota and bond are boxed as Double so getString can format them through its format
        // arguments.
        activity.binding.panel2Text1.setText(activity.getString(2131953279, Double.valueOf(model.getQuota())));
        activity.binding.panel2Text2.setText(activity.getString(2131953280, Double.valueOf(model.getBond())));
        List<StorePrizePoolModel> pools = model.getStorePrizePoolsList();
        // A null or empty pool list adds nothing, but the adapter is still notified below.
        if (pools != null && !pools.isEmpty()) {
            activity.items.addAll(pools);
        }
        activity.notifyAdapterChanged();
        // Unpaid shows button 1, unconfirmed buttons 2 and 3, completed button 2; otherwise no bar.
        boolean bar = true;
        if (model.isUnPaid()) {
            activity.binding.actionBtn1.setVisibility(View.VISIBLE);
        } else if (model.isUnConfirm()) {
            activity.binding.actionBtn2.setVisibility(View.VISIBLE);
            activity.binding.actionBtn3.setVisibility(View.VISIBLE);
        } else if (model.isCompleted()) {
            activity.binding.actionBtn2.setVisibility(View.VISIBLE);
        } else {
            // Any other status shows no action button, so the bottom bar is hidden and the second
            // navigation bar takes the activity's toolbar visibility.
            bar = false;
            activity.binding.navigationBar2.setVisibility(activity.getToolbarVisibility());
        }
        activity.binding.bottomLayout.setVisibility(bar ? View.VISIBLE : View.GONE);
        // Content is made visible only on this non-null path, after every field and button has
        // been set.
        activity.binding.contentLayout.setVisibility(View.VISIBLE);
    }
}
