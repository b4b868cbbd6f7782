/*
 * Loads the exchange screen in two chained steps, using `kind` to pick the step. Kind 0 receives
 * the user's balance, clamps it and stores it in currentAmount, then requests the store's prize
 * page sorted by ascending threshold and observes it with a kind-1 instance. Any other kind
 * renders that page: it sizes items, finds the lowest and highest thresholds, calls renderPrizes
 * and posts a layout task. currentAmount is shared with other callbacks, and -1 there marks a
 * balance that is not yet loaded.
 */
package com.velromex.heybang.drinks;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cn.jpush.android.ab.ScreenHelpers;

import com.bumptech.glide.ScreenUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.HashMap;
import java.util.List;

public final class ExchangeDataCallback extends ToastObserver {
    
    public final int kind;
    public final ExchangeDrinksActivity activity;

    public ExchangeDataCallback(ExchangeDrinksActivity activity, int kind) {
        // Only the prize-page step (kind 1) passes false to ToastObserver.
        super(kind != 1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        switch (kind) {
            case 0:
                // Retrying the balance marks it unknown, and both onErrorFallback and
                // PrizeReceiveCallback test for that.
                activity.currentAmount = -1;
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (kind) {
            case 0:
                // For kind 0 the loader is dismissed only while the balance is still unknown;
                // other kinds always dismiss it.
                if (activity.currentAmount < 0) {
                    UiUtils.dismissLoading();
                }
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0:
                Double balance = (Double) result;
                if (balance != null) {
                    balance = Math.max(balance.doubleValue(), 0);
                } else {
                    balance = 0.0;
                }
                final ExchangeDrinksActivity activity0 = this.activity;
                activity0.currentAmount = balance;
                PrizePayViewModel callback = activity0.viewModel;
                String storeId = activity0.sourceId;
                HashMap<String, Object> params = ScreenHelpers.paramsOf(callback.tag, "storeId", storeId, "marketEnable", "UPPER");
                ScreenHelpers.putInts(Integer.MAX_VALUE, params, "pageSize", 1, "pageNumber");
                if (!TextUtils.isEmpty("thresholdAmount")) {
                    params.put("sort", "thresholdAmount");
                }
                params.put("order", "asc");
                callback.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchDrinksPrizePage(params))
                        .observe(activity0, new ExchangeDataCallback(activity0, 1));
                // The badge shows the clamped balance right after the prize request is issued,
                // before the page arrives.
                activity0.showActionBadge(activity0.currentAmount);
                break;
            default:
                ListModel listModel = (ListModel) result;
                final ExchangeDrinksActivity activity1 = this.activity;
                activity1.binding.actionBtn.setVisibility(View.VISIBLE);
                activity1.binding.topLayout.setVisibility(View.VISIBLE);
                List<DrinksPrizeModel> prizeList = listModel.getRecords();
                activity1.prizes = prizeList;
                // An empty page shows the empty-text panel and hides both prize panels, leaving
                // itemWidth and the threshold range unchanged.
                if (prizeList.isEmpty()) {
                    activity1.binding.panelText.setVisibility(View.VISIBLE);
                    activity1.binding.panel1Layout.setVisibility(View.GONE);
                    activity1.binding.panel2Layout.setVisibility(View.GONE);
                } else {
                    activity1.binding.panelText.setVisibility(View.GONE);
                    activity1.binding.panel1Layout.setVisibility(View.VISIBLE);
                    // Exactly three prizes take a third of the screen each and any other count
                    // takes a quarter, so a 1080 px screen gives 359 or 269.
                    if (prizeList.size() == 3) {
                        activity1.itemWidth = ScreenUtils.getScreenWidth(activity1) / 3 - 1;
                    } else {
                        activity1.itemWidth = ScreenUtils.getScreenWidth(activity1) / 4 - 1;
                    }
                    for (DrinksPrizeModel model : prizeList) {
                        double threshold = model.getThresholdAmount();
                        // Both fields are seeded from the first threshold only when either is
                        // negative; otherwise values already there join the max/min. For example,
                        // thresholds 10, 30, 20 starting from -1 give 30 and 10, a range of 20.
                        if (activity1.initialAmount > -1 && activity1.baseAmount > -1) {
                            activity1.initialAmount = Math.max(activity1.initialAmount, threshold);
                            activity1.baseAmount = Math.min(activity1.baseAmount, threshold);
                        } else {
                            activity1.initialAmount = threshold;
                            activity1.baseAmount = threshold;
                        }
                    }
                    activity1.rangeAmount = activity1.initialAmount - activity1.baseAmount;
                    activity1.renderPrizes(prizeList);
                }
                activity1.binding.frameLayout.setBackgroundColor(Color.TRANSPARENT);
                activity1.binding.contentLayout.setVisibility(View.VISIBLE);
                // The task is posted so it runs after the now-visible content is laid out and
                // panel2Content's position can be measured.
                activity1.binding.contentLayout.post(new ExchangeLayoutTask(activity1, 1));
                break;
        }
    }

    @Override
    public final void showToast(String message) {
        switch (kind) {
            case 0:
                final ExchangeDrinksActivity activity0 = this.activity;
                activity0.binding.stateView.showState(R.drawable.state_wifi, message, true);
                break;
            default:
                final ExchangeDrinksActivity activity1 = this.activity;
                activity1.binding.stateView.showState(R.drawable.state_wifi, message, true);
                break;
        }
    }
}
