/*
 * Applies the results of CatePayResultActivity's asynchronous requests to that activity's views
 * and fields, with the mode fixed at construction choosing the branch each ToastObserver callback
 * runs. All branches work on the activity's shared state: its root binding, pendingPayload,
 * collected, payId and serverHolder. In mode 1, the fallback path either reloads through loadMore
 * or requests the pay result and observes it with a new mode-2 instance. That mode-2 instance
 * fills the store panel on success and falls back to loadMore on error.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.callback.ActionClickListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ClaimDrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.DrinksPrizeModel;
import com.velromex.heybang.framework.repository.model.StoreDetailModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

public final class CatePayResultCallback extends ToastObserver {
  public final CatePayResultActivity activity;
  /**
   * Mode 0 handles a prize-claim response, 1 a boolean result with loading and fallback steps, 2
   * store details, and 3 a finished collect action. Unmatched modes reach the base class only in
   * onResult and showToast.
   */
  public final int mode;

  public CatePayResultCallback(CatePayResultActivity activity, int mode) {
    super(false);
    this.mode = mode;
    this.activity = activity;
  }

  // Uses the base class's default constructor instead of super(false).
  public CatePayResultCallback(CatePayResultActivity activity, int mode, boolean marker) {
    super();
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public void onResult(Object o) {
    CatePayResultActivity activity = this.activity;
    switch (mode) {
      case 1:
        if ((boolean) o) {
          // True posts the payload the activity stored earlier under event code 3006. False goes
          // through showToast, whose mode-1 branch resets the result view and clears that payload.
          AppUtils.postEventWithObject(3006, activity.pendingPayload);
        } else {
          showToast(null);
        }
        break;
      case 2:
        StoreDetailModel model = (StoreDetailModel) o;
        // A null model leaves the store layout unchanged.
        if (model != null) {
          activity.rootBinding.panel4Name.setText(model.getStoreName());
          AppUtils.loadImageCircle(activity, model.getStoreLogo(), 2131231894, activity.rootBinding.panel4Head);
          activity.rootBinding.panel4Count1.setText(AppUtils.formatCountAboveThousand(model.getCollectionNum(), "%s"));
          activity.rootBinding.panel4Count2.setText(activity.getString(2131952663, Double.valueOf(1.0)));
          double score = OrderLabels.mergedRatingMin3(model.getDescriptionScore(), model.getServiceScore());
          TextView panel4Score = activity.rootBinding.panel4Score;
          panel4Score.setText(activity.getString(2131952666, OrderLabels.formatScore(score)));
          // Saves the collection flag on the activity so the mode-3 completion and later clicks
          // see the same value, and the button label follows it.
          boolean collected = activity.collected = model.isCollection();
          activity.rootBinding.panel4Btn.setText(collected ? R.string.collected : 2131953644);
          activity.rootBinding.panel4Btn.setOnClickListener(new ActionClickListener(activity, 3, model));
          activity.rootBinding.storeLayout.setVisibility(View.VISIBLE);
        }
        break;
      case 0:
        ClaimDrinksPrizeModel model1 = (ClaimDrinksPrizeModel) o;
        // Holds the activity's monitor while filling the prize views, so this cannot interleave
        // with other code synchronized on the same activity.
        synchronized (activity) {
          DrinksPrizeModel prize = model1 == null ? null : model1.getStorePrizePool();
          // A missing response or a missing prize pool hides the whole drag layout.
          if (prize == null) {
            activity.rootBinding.dragLayout.setVisibility(View.GONE);
          } else {
            AppUtils.loadImageByUrl(activity, prize.getPrizePhoto(), R.drawable.zhanweitu, activity.rootBinding.prizeCover);
            String prizeName = prize.getPrizeName();
            activity.rootBinding.prizeName.setText(prizeName);
            double amount = model1.getAmount();
            String content;
            // A positive amount, for example 5.0, uses the format showing both the formatted
            // amount and the prize name. Zero or a negative amount uses the format with the name
            // only.
            if (amount > 0) {
              content = activity.getString(R.string.jin_format, AppUtils.formatDouble(amount), prizeName);
            } else {
              content = activity.getString(R.string.jifen_format, prizeName);
            }
            OrderLabels.showSyncedText(activity.rootBinding.dragView, activity.rootBinding.measureText, activity.rootBinding.dragText, content);
            activity.rootBinding.dragLayout.setVisibility(View.VISIBLE);
          }
        }
        break;
      default:
        super.onResult(o);
        break;
    }
  }

  @Override
  public void onComplete() {
    CatePayResultActivity activity = this.activity;
    switch (mode) {
      // When the collect request completes, it confirms with a toast, sets the label and flag that
      // mode 2 initialised, and posts event 3000 with the pay id and true.
      case 3:
        AppUtils2.showToast(activity, R.string.collect_ok, Toast.LENGTH_SHORT);
        activity.rootBinding.panel4Btn.setText(R.string.collected);
        activity.collected = true;
        AppUtils.postEventWithParams(activity.payId, 3000, true);
        break;
    }
  }

  @Override
  public void onRetry() {
    CatePayResultActivity activity = this.activity;
    switch (mode) {
      case 1:
        // Shows the loading indicator, which the mode-1 fallback below dismisses.
        UiUtils.showLoading(activity);
        break;
    }
  }

  @Override
  public void onErrorFallback() {
    CatePayResultActivity activity = this.activity;
    switch (mode) {
      case 1:
        UiUtils.dismissLoading();
        activity.rootBinding.resultLayout.setVisibility(View.VISIBLE);
        // Without a pay id the activity loads page 1 directly. With one, it requests the pay
        // result and handles it through a mode-2 callback, whose own fallback also ends in
        // loadMore(1, true).
        if (TextUtils.isEmpty(activity.payId)) {
          activity.loadMore(1, true);
        } else {
          activity.serverHolder.throttledRequest(RestRepository.getPayResult(activity.payId)).observe(activity, new CatePayResultCallback(activity, 2));
        }
        break;
      case 2:
        activity.loadMore(1, true);
        break;
    }
  }

  @Override
  public void showToast(String message) {
    CatePayResultActivity activity = this.activity;
    switch (mode) {
      case 1:
        // Instead of toasting, mode 1 shows a fixed icon and default text and drops the pending
        // payload so it cannot be posted later.
        activity.rootBinding.resultIcon.setImageResource(R.drawable.dijiao);
        activity.rootBinding.resultText.setText(R.string.result_default_message);
        activity.pendingPayload = null;
        break;
      default:
        super.showToast(message);
        break;
    }
  }
}
