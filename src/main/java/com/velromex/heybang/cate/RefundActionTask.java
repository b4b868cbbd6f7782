/*
 * Callback for the refund screen's two calls. Mode 0 collects refund reasons into the activity.
 * Other modes finish an after-sale submission with a toast, two events and closing the screen.
 */
package com.velromex.heybang.cate;

import android.widget.Toast;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;

import java.util.List;

public final class RefundActionTask extends ToastObserver {
    public final int mode;
    public final CateRefundActivity activity;

    public RefundActionTask(CateRefundActivity activity, int mode) {
        // mode 1 keeps the parent's default setting, every other mode passes false
        super(mode == 1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onErrorFallback() {
        // Only mode 1 hides the loading indicator on error; other modes leave it as is.
        switch (this.mode) {
            case 1: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public final void onResult(Object object) {
        switch (this.mode) {
            case 0: {
                List<ReasonModel> reasons = (List<ReasonModel>) object;
                // A null or empty list leaves the activity's reasons untouched.
                if (reasons == null || (reasons.isEmpty())) {
                    return;
                }

                for (ReasonModel reason : reasons) {
                    // Each reason is trimmed and blank ones are skipped, e.g. [" a ", "  ", "b"]
                    // adds "a" and "b".
                    String reasonNonNull = reason.getReasonNonNull().trim();
                    if (reasonNonNull.isEmpty()) {
                        continue;
                    }
                    this.activity.selectedReasons.add(reasonNonNull);
                }
                break;
            }
            default: {
                CateAfterSaleModel afterSaleModel = (CateAfterSaleModel) object;
                CateRefundActivity activity = this.activity;
                AppUtils2.showToast(activity, 2131954741, Toast.LENGTH_SHORT);
                // Posts 3008 without data, then 3007 with the returned model, before closing the
                // screen.
                AppUtils.postSimpleEvent(3008);
                AppUtils.postEventWithObject(3007, afterSaleModel);
                activity.finish();
                break;
            }
        }
    }

}
