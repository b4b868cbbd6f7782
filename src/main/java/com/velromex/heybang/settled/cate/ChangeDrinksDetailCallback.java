/*
 * Receives the results of requests made by the drinks-change detail screen and writes them into
 * that activity. With mode 0 it fills the detail panels, the prize-pool list and the bottom bar
 * from a StorePrizeModel, and sends error messages to the page's state view. With any other mode
 * it takes a CateTradeModel from a bond update and opens the pay page. Both modes show the loading
 * indicator on retry and dismiss it on error fallback. The activity's binding, items list and
 * storePrizeModel field are written directly, so they are state shared between the activity and
 * this callback.
 */
package com.velromex.heybang.settled.cate;

import android.text.TextUtils;
import android.view.View;

import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.framework.repository.model.StorePrizePoolModel;

import java.util.List;

// 变更酒水产品详情返回信息

/** @noinspection ALL */
public final class ChangeDrinksDetailCallback extends ToastObserver {
    public final int mode;
    public final ChangeDrinksDetailActivity activity;

    public ChangeDrinksDetailCallback(ChangeDrinksDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                UiUtils.dismissLoading();
                break;
            }
        }
    }

    @Override
    public void showToast(String message) {
        switch (mode) {
            case 0: {
                // In mode 0 a failure message replaces the page content with the empty-order state
                // instead of a toast; other modes fall back to the normal toast.
                activity.binding.stateView.showState(R.mipmap.icon_empty_order, message, true);
                break;
            }
            default: {
                super.showToast(message);
                break;
            }
        }
    }

    @Override
    public final void onRetry() {
        switch (mode) {
            case 0: {
                ChangeDrinksDetailActivity activity = this.activity;
                UiUtils.showLoading(activity);
                break;
            }
            default: {
                ChangeDrinksDetailActivity activity = this.activity;
                UiUtils.showLoading(activity);
                break;
            }
        }
    }

    @Override
    public final void onResult(Object state) {
        ChangeDrinksDetailActivity activity = this.activity;
        // The cast follows the mode: mode 0 expects a StorePrizeModel or null, and any other mode
        // expects a CateTradeModel or null; a result of the other type throws ClassCastException.
        switch (mode) {
            case 0: {
                StorePrizeModel model = (StorePrizeModel) state;
                // A null model shows the no-prize message in the state view, and contentLayout is
                // not made visible, so no panel text is set.
                if (model == null) {
                    String empty = activity.getString(R.string.msg_no_prize_info);
                    activity.binding.stateView.showState(R.mipmap.icon_empty_address, empty, false);
                } else {
                    // The loaded record is kept on the activity before any panel is filled.
                    activity.storePrizeModel = model;

                    activity.binding.panel1Text1.setText(model.getSn());
                    activity.binding.panel1Text2.setText(model.getCreateTime());
                    activity.binding.panel1Text3.setText(OrderLabels.payTabLabel(model.getAuthFlag()));
                    activity.binding.panel1Text4.setText(model.getStoreName());
                    activity.binding.panel1Text5.setText(model.getStoreAddress());
                    activity.binding.panel1Text6.setText(activity.getString(R.string.text_cash_amount, model.getBond()));
                    activity.binding.panel1Text7.setText(activity.getString(R.string.text_cash_amount, model.getQuota()));

                    // 奖池
                    List<StorePrizePoolModel> updatePrizePoolsList = model.getUpdatePrizePoolsList();
                    // Pools are appended to whatever activity.items already holds; a null or empty
                    // list adds nothing, but the adapter is still notified.
                    if (updatePrizePoolsList != null && !updatePrizePoolsList.isEmpty()) {
                        activity.items.addAll(updatePrizePoolsList);
                    }
                    activity.notifyAdapterChanged();

                    // Unpaid records show the pay bar; paid ones hide it and set the second
                    // navigation bar to the activity's toolbar visibility.
                    if (model.isUnPaid()) { // display pay bar
                        activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                        activity.setBottomBarVisibility(268435456);
                    } else {
                        activity.binding.bottomLayout.setVisibility(View.GONE);
                        activity.binding.navigationBar2.setVisibility(activity.getToolbarVisibility());
                    }

                    // The content layout is shown only after every field above has been set.
                    activity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                CateTradeModel model = (CateTradeModel) state;
                // A bond-update result counts as usable only with a non-empty order sn, and the
                // activity's orderId is copied onto it so the pay page receives both.
                if (model != null && !TextUtils.isEmpty(model.getOrderSn())) {
                    String orderId = activity.orderId;
                    model.setOrderId(orderId);

                    // 跳转支付页
                    ActivityNavigator.openPayDrinksOrder("UPDATE_BOND", model);
                } else {
                    // A null model or an empty order sn falls back to the generic failure toast.
                    ToastObserver.showToastTwo();
                }
                break;
            }
        }
    }
}
