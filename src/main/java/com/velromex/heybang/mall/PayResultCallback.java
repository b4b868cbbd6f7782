/*
 * Observes requests made by PayResultActivity, with type choosing how each callback reacts. Type 0
 * checks a payment result, type 1 fills the store panel from a StoreDetailModel, and type 2 reacts
 * only on completion by marking the store as collected. A type 0 failure either goes to loadWares
 * or asks for the pay result again through the activity's viewModel, observed by a new
 * one-argument callback.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.callback.ActionClickListener;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class PayResultCallback extends ToastObserver {

    public final PayResultActivity activity;
    public final int type;

    public PayResultCallback(PayResultActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    /**
     * Builds a type 1 callback and passes false to the ToastObserver constructor.
     */
    public PayResultCallback(PayResultActivity activity) {
        super(false);
        this.type = 1;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        PayResultActivity activity = this.activity;
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                // Without resultEventKey the screen moves straight to loading wares page 1; with a
                // key, the pay result is requested again through the throttled view-model call.
                if (TextUtils.isEmpty(activity.resultEventKey)) {
                    activity.loadWares(1, true);
                } else {
                    activity.viewModel.throttledRequest(RestRepository.getPayResult(activity.resultEventKey))
                            .observe(activity, new PayResultCallback(activity));
                }
                break;
            case 1:
                // A failed type 1 request also moves on to loadWares(1, true), the same as type 0
                // without a key.
                activity.loadWares(1, true);
                break;
        }
    }

    @Override
    public void showToast(String message) {
        PayResultActivity activity = this.activity;
        switch (type) {
            case 0:
                // For type 0 the message is ignored. The icon and text switch to fixed resources,
                // and payMethod is cleared so that the order button then opens the order list.
                activity.binding.resultIcon.setImageResource(2131231542);
                activity.binding.resultText.setText(2131954658);
                activity.payMethod = null;
                break;
            default:
                super.showToast(message);
        }
    }

    @Override
    public void onResult(Object result) {
        PayResultActivity activity = this.activity;
        switch (type) {
            case 0:
                boolean status = (boolean) result;
                // A false status is handled as a failure through showToast(null); true leaves the
                // screen unchanged.
                if (!status) {
                    showToast(null);
                }
                break;
            case 1:
                StoreDetailModel model = (StoreDetailModel) result;
                // A null model changes nothing. storeLayout is made visible only after every store
                // field has been filled.
                if (model != null) {
                    activity.binding.panel4Name.setText(model.getStoreName());
                    AppUtils.loadImageCircle(activity, model.getStoreLogo(),
                            2131231894, activity.binding.panel4Head);
                    activity.binding.panel4Count1.setText(AppUtils.formatCountAboveThousand(model.getCollectionNum(), "%s"));
                    activity.binding.panel4Count2.setText(AppUtils.formatCountWithUnit(model.getTotalBuyCount(), "%s"));
                    // The displayed score merges the description and service scores through
                    // OrderLabels before it is formatted.
                    double score = OrderLabels.mergedRatingMin4(model.getDescriptionScore(),
                            model.getServiceScore());
                    activity.binding.panel4Score.setText(activity.getString(2131952666,
                            OrderLabels.formatScore(score)));

                    // paid holds the store's collection state and picks the button label. The
                    // click listener with code 15 receives the model.
                    activity.paid = model.isCollection();
                    activity.binding.panel4Btn.setText(activity.paid
                            ? 2131952667 : 2131953644);
                    activity.binding.panel4Btn.setOnClickListener(new ActionClickListener(activity,
                            15, model));
                    activity.binding.storeLayout.setVisibility(View.VISIBLE);
                }
                break;
            default:
                super.onResult(result);
        }
    }

    @Override
    public void onRetry() {
        switch (type) {
            case 0:
                // Only type 0 shows the loading dialog, and its onErrorFallback dismisses it.
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public void onComplete() {
        PayResultActivity activity = this.activity;
        switch (type) {
            // Only type 2 acts here. The button gets the same label as a collected store in
            // onResult, paid becomes true, and an event keyed by resultEventKey carries code 2000
            // and TRUE.
            case 2:
                AppUtils2.showToast(activity, 2131954692, Toast.LENGTH_SHORT);
                activity.binding.panel4Btn.setText(2131952667);
                activity.paid = true;
                AppUtils.postEventWithParams(activity.resultEventKey, 2000,
                        Boolean.TRUE);
                break;
        }
    }
}
