/*
 * Handles the results of two refund-screen requests, and the mode given at construction picks the
 * behaviour. Mode 0 receives a list of reason models and appends each non-blank, trimmed reason to
 * the activity's reasonList. Any other mode treats the result as an after-sale record: it shows a
 * success toast, posts events 2006 and 2005 (the second carrying the record) and finishes the
 * activity. On error fallback, only mode 1 dismisses the loading dialog.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.util3.AppUtils2;
import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;

import app.helper.AppUtils;

import java.util.List;

public final class ApplyRefundCallback extends ToastObserver {

    public final int mode;
    public final ApplyRefundActivity activity;

    public ApplyRefundCallback(ApplyRefundActivity parent, int flag) {
        // The superclass receives true only when the mode is 1.
        super(flag == 1);
        mode = flag;
        activity = parent;
    }

    @Override
    public final void onResult(Object value) {
        switch (mode) {
            case 0:
                List<ReasonModel> list = (List<ReasonModel>) value;
                if (list != null && !list.isEmpty()) {
                    for (ReasonModel model : list) {
                        // Blank reasons are dropped after trimming, so a reason of only spaces
                        // adds nothing; kept reasons are appended after whatever reasonList
                        // already holds.
                        String reason = model.getReasonNonNull().trim();
                        if (!reason.isEmpty()) {
                            activity.reasonList.add(reason);
                        }
                    }
                }
                break;
            default:
                AfterSaleModel model = (AfterSaleModel) value;
                AppUtils2.showToast(activity, R.string.apply_refund_success);

                // Event 2006 is posted before 2005, and both are posted before finish() is called.
                AppUtils.postEvent(2006);
                AppUtils.postEventWithObject(2005, model);

                activity.finish();
                break;
        }
    }

    @Override
    public void onErrorFallback() {
        switch (mode) {
            case 1:
                UiUtils.dismissLoading();
                break;
            default:
                break;
        }
    }
}
