/*
 * Receives the complaint screen's request results. Mode 0 fills the activity's reason list, and
 * any other mode treats the result as a submitted complaint. For a submission, it shows a toast
 * chosen by fromOrderList, posts an event carrying the returned model, then closes the activity.
 * Only mode 1 dismisses the loading indicator on error fallback.
 */
package com.velromex.heybang.mall;

import android.widget.Toast;
import com.velromex.heybang.R;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.OrderComplainModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;

import java.util.List;

public final class OrderComplainCallback extends ToastObserver {

    public final int mode;
    public final OrderComplainActivity activity;

    @Override
    public void onErrorFallback() {
        // Modes other than 1 do nothing on error fallback.
        switch (mode) {
            case 1:
                UiUtils.dismissLoading();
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
                        // Reasons are trimmed and blank ones are skipped. The list is only
                        // appended to, so duplicates stay.
                        trimmed = model.getReasonNonNull().trim();
                        if (!trimmed.isEmpty())
                            activity.reasonList.add(trimmed);
                    }
                }
                break;
            }
            default: {
                OrderComplainModel complainModel = (OrderComplainModel) result;
                OrderComplainActivity a = activity;
                // fromOrderList picks only the toast text. The event and finish happen in both
                // cases.
                if (a.fromOrderList) {
                    AppUtils2.showToast(a, R.string.mall_order_complain_submitted_no_details, Toast.LENGTH_SHORT);
                } else {
                    AppUtils2.showToast(a, R.string.mall_aftersale_submitted, Toast.LENGTH_SHORT);
                }
                AppUtils.postEventWithObject(2009, complainModel);
                a.finish();
                break;
            }
        }
    }

    public OrderComplainCallback(OrderComplainActivity activity, int mode) {
        // Mode 1 passes false to ToastObserver, and every other mode passes true.
        super(mode != 1);
        this.mode = mode;
        this.activity = activity;
    }
}
