/*
 * Handles the results of the exchange screen's requests, with mode choosing the branch. Mode 0
 * collects reason texts, mode 1 loads SKUs and opens the picker, and any other mode treats the
 * result as a submitted after-sale. Mode 1 shows the loading indicator on retry, and modes 1 and 2
 * dismiss it on error fallback. Every branch writes straight into fields of, or calls methods on,
 * the owning ApplyExchangeActivity.
 */
package com.velromex.heybang.mall;

import android.widget.Toast;
import com.velromex.heybang.R;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;

import java.util.List;

public final class ApplyExchangeCallback extends ToastObserver {

    /**
     * Set once in a constructor, and the one-argument constructor fixes it to 0. It decides which
     * branch runs in each of the three callbacks.
     */
    public final int mode;
    public final ApplyExchangeActivity activity;

    @Override
    public void onErrorFallback() {
        switch (mode) {
            case 0:
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            case 2:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0:
                break;
            case 1:
                UiUtils.showLoading(activity);
                break;
            case 2:
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0: {
                List<ReasonModel> models = (List<ReasonModel>) result;
                if (models != null && !models.isEmpty()) {
                    String trimmed;
                    for (ReasonModel model : models) {
                        // Each reason is trimmed, and blank ones are skipped. Duplicates are kept
                        // because reasonList is only ever appended to.
                        trimmed = model.getReasonNonNull().trim();
                        if (!trimmed.isEmpty())
                            activity.reasonList.add(trimmed);
                    }
                }
                break;
            }
            case 1: {
                List entries = (List) result;
                if (entries != null && !entries.isEmpty()) {
                    // New entries are appended to the activity's existing skus, so a second load
                    // adds to the list. The picker always receives the whole accumulated list.
                    activity.skus.addAll(entries);
                    activity.showSkuPicker(activity.skus);
                } else {
                    // A null or empty result leaves skus untouched and only shows a toast.
                    ToastObserver.showToastOne();
                }
                break;
            }
            default: {
                AfterSaleModel saleModel = (AfterSaleModel) result;
                final ApplyExchangeActivity a = activity;
                // Confirms the submission, posts two events (the second carrying the returned
                // model), then closes the activity.
                AppUtils2.showToast(a, R.string.mall_aftersale_submitted, Toast.LENGTH_SHORT);
                AppUtils.postSimpleEvent(2006);
                AppUtils.postEventWithObject(2005, saleModel);
                a.finish();
                break;
            }
        }
    }

    /**
     * Passes false to ToastObserver, whereas the two-argument constructor relies on its
     * no-argument constructor.
     */
    public ApplyExchangeCallback(ApplyExchangeActivity activity) {
        super(false);
        this.mode = 0;
        this.activity = activity;
    }

    public ApplyExchangeCallback(ApplyExchangeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
