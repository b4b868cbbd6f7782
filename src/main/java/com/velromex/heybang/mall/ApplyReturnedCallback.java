/*
 * Handles the results of two requests on the return-application screen, chosen by mode. Mode 0
 * receives a list of reason models and appends each trimmed, non-blank reason to the activity's
 * reasonList. Any other mode treats the result as an after-sale model, shows a toast, posts two
 * events and finishes the activity. On error, only mode 1 dismisses the loading indicator.
 */
package com.velromex.heybang.mall;

import android.widget.Toast;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ReasonModel;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;

import java.util.List;

public final class ApplyReturnedCallback extends ToastObserver {
    public final ApplyReturnedActivity activity;
    public final int mode;

    public ApplyReturnedCallback(final ApplyReturnedActivity activity, final int mode) {
        // Mode 1 uses the default observer setup, the other modes pass false
        super(mode == 1);
        this.mode = mode;
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onResult(final Object data) {
        switch (this.mode) {
            case 0: {
                List<ReasonModel> list = (List<ReasonModel>)data;
                // A null or empty list leaves reasonList unchanged, and reasons that trim to empty
                // (for example "  ") are skipped.
                if (list != null && !list.isEmpty()) {
                    for (ReasonModel model : list) {
                        String reason = model.getReasonNonNull().trim();
                        if (!reason.isEmpty()) {
                            this.activity.reasonList.add(reason);
                        }
                    }
                }
                break;
            }
            default: {
                AfterSaleModel model = (AfterSaleModel)data;
                ApplyReturnedActivity activity = this.activity;
                AppUtils.showToast(activity, 2131954741, Toast.LENGTH_SHORT);
                // Both events are posted before finish() is called, and the second one carries the
                // returned model.
                AppUtils.postSimpleEvent(2006);
                AppUtils.postEventWithObject(2005, model);
                activity.finish();
                break;
            }
        }
    }

    @Override
    public void onErrorFallback() {
        switch (this.mode) {
            // Mode 0 and any mode other than 1 do nothing on error.
            case 1: {
                UiUtils.dismissLoading();
                break;
            }
            default: {
                break;
            }
        }
    }
}
