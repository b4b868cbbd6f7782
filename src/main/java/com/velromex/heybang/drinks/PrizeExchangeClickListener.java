/*
 * On a debounced tap, sends an addRewardRecord request for this prize and the activity's store
 * through the view model's throttled request. The result is observed by a PrizeReceiveCallback
 * that carries the same amount and prize id.
 */
package com.velromex.heybang.drinks;

import android.view.View;

import java.util.HashMap;

import app.decor.DebouncedClickListener;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;

public final class PrizeExchangeClickListener extends DebouncedClickListener {
    
    public final double amount;
    public final String prizeId;
    public final ExchangeDrinksActivity activity;

    public PrizeExchangeClickListener(double amount, ExchangeDrinksActivity activity, String prizeId) {
        this.activity = activity;
        this.prizeId = prizeId;
        this.amount = amount;
    }

    @Override
    public final void onDebouncedClick(View v) {
        final ExchangeDrinksActivity activity = this.activity;
        final PrizePayViewModel callback = activity.viewModel;
        HashMap<String, Object> params = ScreenHelpers.paramsOf(callback.tag, "storeId", activity.sourceId);
        params.put("prizeId", this.prizeId);
        // amount travels with the callback, which subtracts it from the known balance once the
        // record completes.
        callback.throttledRequest(AppUtils2.createServer("https://api.shop.example/").addRewardRecord(params)).observe(activity, new PrizeReceiveCallback(amount, activity, prizeId));
    }
}
