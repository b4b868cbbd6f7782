package com.velromex.heybang.cate;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.mine.DistributionCenterActivity;

import app.dialog.UiUtils;

/**
 * The distribution center's profile request (code 4). With no profile shown yet (firstLoad) the
 * loading dialog covers the request; the profile that comes back is kept and shown.
 */
public final class DistributionInfoObserver extends ToastObserver {
    public final int code;
    public final DistributionCenterActivity activity;
    public final boolean firstLoad;

    public DistributionInfoObserver(int code, DistributionCenterActivity activity, boolean firstLoad) {
        this.code = code;
        this.activity = activity;
        this.firstLoad = firstLoad;
    }

    @Override
    public void onRetry() {
        if (firstLoad) {
            UiUtils.showLoading(activity);
        }
    }

    @Override
    public void onErrorFallback() {
        UiUtils.dismissLoading();
    }

    @Override
    public void onResult(Object result) {
        DistributionInfoModel info = (DistributionInfoModel) result;
        if (info != null) {
            activity.distributionInfo = info;
            activity.bindDistributionInfo(info);
        }
    }
}
