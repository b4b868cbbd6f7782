/*
 * Applies a finished follow or unfollow request to the cookbook detail screen: kind 0 marks the
 * author unfollowed, and any other kind marks them followed. The flag is set on activity.cookbook,
 * and the button is redrawn for userId. onRetry and onErrorFallback only dismiss the loading
 * dialog.
 */
package com.velromex.heybang.home;

import app.dialog.UiUtils;

import com.velromex.heybang.framework.core.ToastObserver;

public final class FollowCallback2 extends ToastObserver {

    public final int kind;
    public final CookbookDetailActivity activity;
    public final String userId;

    public FollowCallback2(CookbookDetailActivity activity, String userId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.userId = userId;
    }

    @Override
    public final void onRetry() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (kind) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (kind) {
            case 0:
                // The model flag is set before the button redraw, keeping cookbook.isFollow in
                // step with what the button shows.
                activity.cookbook.setFollow(false);
                activity.updateFollowButton(userId, false, true);
                break;
            default:
                activity.cookbook.setFollow(true);
                activity.updateFollowButton(userId, true, true);
                break;
        }
    }
}
