/*
 * One observer class serves several requests from the pay-prize result screen, and the `type`
 * fixed at construction picks which branch of each callback runs. Type 0 fills the prize panel
 * from a ClaimDrinksPrizeModel. Type 1 handles a Boolean outcome, and its onErrorFallback reveals
 * the result layout and starts a type 2 request for the store. Type 2 fills the store panel from a
 * StoreDetailModel, and type 3 marks the store as collected in onComplete. Results are written
 * straight into the activity's binding and its claimParams and collected fields, and unmatched
 * types fall back to ToastObserver's own handling.
 */
package com.velromex.heybang.drinks;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.PrizeResultBinding;
import app.callback.ActionClickListener;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.order.label.OrderLabels;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class PayPrizeResultCallback extends ToastObserver {
    public final int type;
    public final PayPrizeResultActivity activity;

    /**
     * Passes false to the ToastObserver constructor; the three-argument constructor at the end
     * calls the no-argument super constructor instead.
     */
    public PayPrizeResultCallback(PayPrizeResultActivity activity, int type) {
        super(false);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void showToast(String msg) {
        // For type 1, msg is ignored: the result icon and text are set to fixed resources and
        // claimParams is cleared, so a later step that reads it sees null.
        switch (type) {
            case 1:
                activity.binding.resultIcon.setImageResource(2131231542);
                activity.binding.resultText.setText(2131954658);
                activity.claimParams = null;
                break;
            default:
                super.showToast(msg);
                break;
        }
    }

    @Override
    public void onResult(Object result) {
        switch (type) {
            case 1:
                // Expects result to be a non-null Boolean here. True posts event 3102 with the
                // activity's tradeModel, and false shows the failure state.
                if ((Boolean) result) {
                    AppUtils.postEventWithObject(3102, activity.tradeModel);
                } else {
                    // Passing null is fine because the type 1 branch of showToast never reads the
                    // message.
                    showToast(null);
                }
                break;
            case 0: {
                ClaimDrinksPrizeModel model = (ClaimDrinksPrizeModel) result;
                // Holds the activity's monitor while the prize views are updated.
                synchronized (activity) {
                    if (model != null) {
                        DrinksPrizeModel prizePool = model.getStorePrizePool();
                        if (prizePool != null) {
                            AppUtils.loadImageByUrl(activity, prizePool.getPrizePhoto(), 2131231662,
                                    activity.binding.prizeCover);
                            String prizeName = prizePool.getPrizeName();
                            activity.binding.prizeName.setText(prizeName);
                            double amount = model.getAmount();
                            // A positive amount picks the string that takes both the formatted
                            // amount and the prize name, for example 2.5 with "Tea". Zero or a
                            // negative amount uses the string that takes the name alone.
                            if (amount > 0.0) {
                                PrizeResultBinding binding = activity.binding;
                                OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText,
                                        activity.getString(2131951967, AppUtils.formatDouble(amount), prizeName));
                            } else {
                                PrizeResultBinding binding = activity.binding;
                                OrderLabels.showSyncedText(binding.dragView, binding.measureText, binding.dragText,
                                        activity.getString(2131951968, prizeName));
                            }
                            activity.binding.dragLayout.setVisibility(View.VISIBLE);
                            // Returns early so the drag layout stays visible; a null model or a
                            // null prize pool falls through to hiding it.
                            return;
                        }
                    }
                    activity.binding.dragLayout.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                StoreDetailModel model = (StoreDetailModel) result;
                if (model != null) {
                    PrizeResultBinding binding = activity.binding;
                    binding.panel4Name.setText(model.getStoreName());
                    AppUtils.loadImageCircle(activity, model.getStoreLogo(), 2131231894, binding.panel4Head);
                    binding.panel4Count1.setText(AppUtils.formatCountAboveThousand(model.getCollectionNum(), "%s"));
                    binding.panel4Count2.setText(activity.getString(2131952663, Double.valueOf(1.0)));
                    double score = OrderLabels.mergedRatingMin4(model.getDescriptionScore(), model.getServiceScore());
                    binding.panel4Score.setText(activity.getString(2131952666, OrderLabels.formatScore(score)));
                    // Copies the collection flag into the activity so later clicks see the current
                    // state. The same label chosen for true is the one onComplete sets after a
                    // successful collect.
                    boolean collected = activity.collected = model.isCollection();
                    binding.panel4Btn.setText(collected ? 2131952667 : 2131953644);
                    binding.panel4Btn.setOnClickListener(new ActionClickListener(activity, 5, model));
                    binding.storeLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            default:
                super.onResult(result);
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (type) {
            case 1:
                UiUtils.dismissLoading();
                activity.binding.resultLayout.setVisibility(View.VISIBLE);
                // The store panel request is made only when the activity has a non-empty storeId.
                if (!TextUtils.isEmpty(activity.storeId)) {
                    PayPrizeViewModel viewModel = activity.orderViewModel;
                    String storeId = activity.storeId;
                    // load the store panel once the claim request has finished
                    viewModel.throttledRequest(RestRepository.getPayResult(storeId))
                            .observe(activity, new PayPrizeResultCallback(activity, 2));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRetry() {
        // Only type 1 shows a loading indicator on retry, matching the dismissLoading call in its
        // onErrorFallback.
        if (type == 1) {
            UiUtils.showLoading(activity);
        }
    }

    @Override
    public void onComplete() {
        // Type 3 handles completion of the collect action: it shows a toast, switches the button
        // to the collected label, sets the flag and posts event 3000 with the storeId and TRUE.
        if (type == 3) {
            AppUtils.showToast(activity, 2131954692, Toast.LENGTH_SHORT);
            activity.binding.panel4Btn.setText(2131952667);
            activity.collected = true;
            AppUtils.postEventWithParams(activity.storeId, 3000, Boolean.TRUE);
        }
    }

    public PayPrizeResultCallback(PayPrizeResultActivity activity, int type, boolean useDefault) {
        super();
        this.type = type;
        this.activity = activity;
    }
}
