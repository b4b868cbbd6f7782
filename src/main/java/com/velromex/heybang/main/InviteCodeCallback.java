/*
 * Toast observer that deletes the stored "inviteCode" entry from AnalyticsTracker once the request
 * completes.
 */
package com.velromex.heybang.main;

import com.velromex.heybang.framework.core.ToastObserver;

import analytics.AnalyticsTracker;

public final class InviteCodeCallback extends ToastObserver {

    public InviteCodeCallback(boolean showToast) {
        super(showToast);
    }

    @Override
    public final void onComplete() {
        AnalyticsTracker.remove("inviteCode");
    }
}
