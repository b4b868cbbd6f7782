package com.google.android.material.internal;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.mine.DistributionCenterActivity;

/**
 * App code under a library package name: the reply to the distribution center's coupon count
 * (code 15, target DistributionCenterActivity). The page total goes into the coupon panel's
 * count; a null page leaves the text as it is.
 */
public final class CouponObserver extends ToastObserver {
    public final int code;
    public final DistributionCenterActivity activity;

    public CouponObserver(int code, DistributionCenterActivity activity) {
        this.code = code;
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        ListModel page = (ListModel) result;
        if (page != null) {
            activity.binding.panel2Text41.setText(activity.getString(R.string.title_hint_received, page.getTotal()));
        }
    }
}
