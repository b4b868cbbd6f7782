/*
 * Responds to a reward-record request: it shows a loader on retry, hides it on fallback, and on
 * completion updates the exchange screen locally and posts event 3103 with a trade holding the
 * store id and pay price. The local update runs only when the balance is known, that is when
 * currentAmount is not -1.
 */
package com.velromex.heybang.drinks;

import android.text.TextUtils;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;

import java.util.List;

public final class PrizeReceiveCallback extends ToastObserver  {
    
    public final double payPrice;
    public final ExchangeDrinksActivity activity;
    public final String prizeId;

    public PrizeReceiveCallback(double payPrice, ExchangeDrinksActivity activity, String prizeId) {
        this.activity = activity;
        this.payPrice = payPrice;
        this.prizeId = prizeId;
    }

    @Override
    public final void onRetry() {
        final ExchangeDrinksActivity activity = this.activity;
        UiUtils.showLoading(activity);
    }

    @Override
    public final void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public final void onComplete() {
        final ExchangeDrinksActivity activity = this.activity;
        AppUtils2.showToast(activity, R.string.txt_receive_success, Toast.LENGTH_SHORT);
        // A balance of -1, which ExchangeDataCallback sets on retry, means unknown, so the local
        // deduction and re-render are skipped.
        if (activity.currentAmount > -1) {
            // The result is clamped at zero, so 50 - 80 gives 0.
            activity.currentAmount = Math.max(activity.currentAmount - payPrice, 0);
            activity.showActionBadge(activity.currentAmount);
            List<DrinksPrizeModel> models = activity.prizes;
            if (models != null && !models.isEmpty()) {
                for (DrinksPrizeModel model : models) {
                    // The loop does not stop at a match: every prize with this id is marked
                    // received, and progress is recomputed for all of them.
                    if (TextUtils.equals(model.getId(), this.prizeId)) {
                        model.received();
                    }
                    double threshold = model.getThresholdAmount();
                    if (threshold > 0) {
                        // Progress is the balance as a percentage of the threshold with no upper
                        // cap, so 30 of 60 gives 50 and 120 of 60 gives 200; a threshold of zero
                        // or less gives 0.
                        model.setProgress((activity.currentAmount * 100) / threshold);
                    } else {
                        model.setProgress(0);
                    }
                }
                activity.renderPrizes(models);
            }
        }
        // The 3103 event is posted even when the balance was unknown and no local update ran.
        CateTradeModel tradeModel = new CateTradeModel();
        tradeModel.setStoreId(activity.sourceId);
        tradeModel.setPayPrice(payPrice);
        AppUtils.postEventWithObject(3103, tradeModel);
    }
}
