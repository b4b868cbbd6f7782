/*
 * Result observer for the wallet page's requests, with the branch chosen by mode. Mode 0 shows the
 * recharge total, mode 1 the consume total, mode 2 the wallet balance in amount mode, and mode 3
 * or any higher mode turns a created recharge order into the pay page. The loading dialog follows
 * the mode: onComplete shows it for mode 3 and onRetry for mode 2, while onErrorFallback dismisses
 * it for modes 2 and 3 and showToast does so for mode 3.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.RechargeOrderModel;
import com.velromex.heybang.framework.repository.model.WalletModel;
import com.velromex.heybang.main.DeferredUiAction;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;

public final class MyWalletCallback extends ToastObserver {

    public final int           mode;
    public final MyWalletActivity activity;

    public MyWalletCallback(MyWalletActivity activity, int mode) {
        super(false);
        this.mode     = mode;
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        switch (mode) {
            // Only mode 3 shows the loading dialog on completion.
            case 3:
                UiUtils.showLoading(activity); // 显示加载
                break;
            default:
                // 不需要处理
                break;
        }
    }

    @Override
    public final void onResult(Object object) {
        switch (mode) {
            case 0:
                ListModel recharging = (ListModel) object;
                if (recharging != null) {
                    // The total is shown as plain text, and a null list leaves the field as it
                    // was.
                    activity.binding.panel1Amount1.setText(String.valueOf(recharging.getTotal()));
                }
                break;
            case 1:
                ListModel consume = (ListModel) object;
                if (consume != null) {
                    activity.binding.panel1Amount2.setText(String.valueOf(consume.getTotal()));
                }
                break;
            case 2:
                WalletModel wallet = (WalletModel) object;
                if (wallet == null) {
                    // A null wallet shows the shared toast and keeps the earlier walletModel.
                    ToastObserver.showToastTwo();
                } else {
                    activity.walletModel = wallet;
                    // The model is stored first, then bound, and then the view switches to amount
                    // display: symbol hidden, icon changed, amount shown.
                    MyWalletActivity.bindWallet(activity, wallet);
                    activity.binding.panelSymbol.setVisibility(View.GONE);         // 隐藏符号
                    activity.binding.panelIcon.setImageResource(R.drawable.pur_bzj_icon2); // 设置图标
                    activity.binding.panelAmount.setVisibility(View.VISIBLE);      // 显示金额
                    activity.isAmountMode = true;                                  // 设置为金额模式
                }
                break;
            default:
                RechargeOrderModel order = (RechargeOrderModel) object;
                // A null order and an order with an empty rechargeSn both show the order-failed
                // toast. In mode 3 that toast also dismisses the loading dialog.
                if (order == null) {
                    showToast(activity.getString(R.string.label_create_order_failed)); // 显示错误信息
                } else if (TextUtils.isEmpty(order.getRechargeSn())) {
                    showToast(activity.getString(R.string.label_create_order_failed)); // 显示错误信息
                } else {
                    // The check and the start run under the ActivityNavigator class lock. The pay
                    // page starts only when isRecordedToday returns false for it with 500.
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(PayRechargeOrderActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.instance, PayRechargeOrderActivity.class, order); // 启动支付页面
                        }
                    }
                    // Posted 1000 ms later for every created order, whether or not the pay page
                    // was started.
                    MyApplication.instance.postDelayed(new DeferredUiAction(this, 7), 1000L);
                }
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        // Modes 0 and 1 do nothing here. Only the modes that show loading dismiss it.
        switch (mode) {
            case 0:
                // 不需要处理
                break;
            case 1:
                // 不需要处理
                break;
            case 2:
                UiUtils.dismissLoading(); // 隐藏加载
                break;
            case 3:
                UiUtils.dismissLoading(); // 隐藏加载
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        switch (mode) {
            // Mode 3 dismisses loading before the toast, so a failed order does not leave the
            // dialog up.
            case 3:
                UiUtils.dismissLoading(); // 隐藏加载
                super.showToast(msg); // 调用超类方法
                break;
            default:
                super.showToast(msg); // 调用超类方法
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 2:
                UiUtils.showLoading(activity); // 显示加载
                break;
            default:
                // 不需要处理
                break;
        }
    }

    /**
     * The superclass gets its no-argument constructor here, unlike the two-argument form, which
     * passes false.
     */
    public MyWalletCallback(MyWalletActivity activity, int mode, boolean useDefaults) {
        this.mode     = mode;
        this.activity = activity;
    }
}
