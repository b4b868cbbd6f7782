/*
 * Routes the results of the order detail screen's requests back into CateOrderDetailActivity, with
 * kind choosing the reaction. Kind 0 polls the order status: it stops the take-order countdown
 * once the order is no longer pending, and after a failure it schedules another query through the
 * activity's handler. Kind 1 stores and shows a prize pool. Kind 2 loads the order itself, showing
 * an empty page or a retryable error page when that fails. The callbacks read and write the
 * activity's fields directly, and kinds 0 and 2 share its lazily created pageManager.
 */
package com.velromex.heybang.cate;

import android.os.Handler;

import app.ui.behavior.CallbackAdapter;
import app.binding.PanelBinding;
import app.dialog.UiUtils;

import com.library.sheet.MultiStatePageManager;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;

// CateOrderDetailActivity 的请求回调，按 kind 区分
public final class CateOrderDetailCallback extends ToastObserver {
    /**
     * Each override branches on this value: 0 for the status poll, 1 for the prize pool, and 2 or
     * any other value for the detail load in onResult; onRetry and the error-page showToast act
     * only for 2.
     */
    public final int kind;
    public final CateOrderDetailActivity activity;

    /**
     * Passes false to the parent constructor, while the one-argument form below uses the parent's
     * no-argument constructor.
     */
    public CateOrderDetailCallback(CateOrderDetailActivity activity, int kind) {
        super(false);
        this.kind = kind;
        this.activity = activity;
    }

    public CateOrderDetailCallback(CateOrderDetailActivity activity) {
        super();
        this.kind = 2;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data) {
        switch (kind) {
            case 0: {
                // 订单已不再是待接单状态：停止倒计时并刷新页面
                CateOrderDetailModel result = (CateOrderDetailModel) data;
                // A null result or a still-pending order changes nothing, so the countdown keeps
                // running.
                if (result == null) break;
                if (result.isPending()) break;
                CateOrderDetailActivity aCtx = activity;
                aCtx.urgentTakeOrder = false;
                // The activity is removed as a listener after stopping, so the timer no longer
                // calls back into it.
                if (aCtx.countDownTimer != null) {
                    aCtx.countDownTimer.stop();
                    aCtx.countDownTimer.removeListener(aCtx);
                }
                aCtx.order = result;
                // Zeroing both time fields before binding means the model bound below carries no
                // remaining take-order time.
                result.setMillisTaking(0L);
                result.setTakeOrderRemainTime(0L);
                CateOrderDetailActivity.bindOrderDetail(aCtx, result, false);
                // Runs the activity's refreshRunnable on the UI executor 250 ms after the rebind.
                MyApplication.uiExecutor.postDelayed(aCtx.refreshRunnable, 250L);
                break;
            }
            case 1: {
                ClaimDrinksPrizeModel model = (ClaimDrinksPrizeModel) data;
                CateOrderDetailActivity aCtx = activity;
                aCtx.prizeModel = model;
                aCtx.showPrizePool(model);
                break;
            }
            default: {
                CateOrderDetailModel model = (CateOrderDetailModel) data;
                if (model == null) {
                    // 无数据时显示空页面
                    CateOrderDetailActivity aCtx = activity;
                    // If this path creates pageManager first, no retry listener or
                    // setShowLoading(false) is applied, because showToast configures those only
                    // when it creates the manager itself.
                    synchronized (aCtx) {
                        if (aCtx.pageManager == null) {
                            aCtx.pageManager = MultiStatePageManager.wrap(aCtx.binding.stateLayout);
                        }
                        aCtx.pageManager.showEmpty(aCtx.getString(R.string.panel_load_error));
                    }
                } else {
                    CateOrderDetailActivity aCtx = activity;
                    aCtx.order = model;
                    CateOrderDetailActivity.bindOrderDetail(aCtx, model, true);
                }
                break;
            }
        }
    }

    @Override
    public void onErrorFallback() {
        switch (kind) {
            case 0: {
                // 待接单且剩余时间在一小时内时，5 秒后再次查询
                CateOrderDetailActivity ctx = activity;
                ctx.urgentTakeOrder = false;
                // Dereferences ctx.order, so a kind 0 failure relies on an order having been bound
                // beforehand.
                if (ctx.order.isPending()) {
                    long remain = ctx.order.getTakeOrderMillisRemainTime();
                    // Example: 1,200,000 ms remaining falls in range and schedules a query; 0 or
                    // 4,000,000 ms does not, and urgentTakeOrder stays false.
                    if (remain > 0L && remain <= 3600000L) {
                        ctx.urgentTakeOrder = true;
                        Handler h = ctx.handler;
                        // Removing any queued message 30083 before sending keeps at most one
                        // delayed query from this path.
                        h.removeMessages(30083);
                        h.sendEmptyMessageDelayed(30083, 5000L);
                    }
                }
                break;
            }
            case 2:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void onRetry() {
        // Only the kind 2 detail load shows a loading dialog, which its onErrorFallback dismisses.
        if (kind == 2) UiUtils.showLoading(activity);
    }

    @Override
    public void showToast(String msg) {
        if (kind == 2) {
            // 出错时显示可重试的错误页面
            CateOrderDetailActivity ctx = activity;
            synchronized (ctx) {
                // Creating and configuring the manager under the activity's lock keeps the null
                // check and the creation together with the kind 2 empty-page path; the retry
                // listener is a CallbackAdapter with argument 4.
                if (ctx.pageManager == null) {
                    ctx.pageManager = MultiStatePageManager.wrap(ctx.binding.stateLayout);
                    ctx.pageManager.setOnRetryListener(new CallbackAdapter(ctx, 4));
                    ctx.pageManager.setShowLoading(false);
                }
                ctx.pageManager.showError(msg);
            }
        } else {
            super.showToast(msg);
        }
    }
}
