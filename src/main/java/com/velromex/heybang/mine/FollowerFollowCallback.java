/*
 * Observes a follow or unfollow request for one row of the newly-followers screen. On completion,
 * type 0 marks the follower at position as followed and any other type marks it unfollowed, then
 * the adapter is refreshed. Both types show a loading indicator on retry and dismiss it on error
 * fallback.
 */
package com.velromex.heybang.mine;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.FollowerModel;

import app.dialog.UiUtils;

public final class FollowerFollowCallback extends ToastObserver {

    public final MyNewlyFollowerActivity activity;
    public final int position;
    public final int type;

    public FollowerFollowCallback(MyNewlyFollowerActivity activity, int position, int type) {
        this.type = type;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onErrorFallback() {
        switch(this.type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
        }

    }

    @Override
    public final void onRetry() {
        switch(this.type) {
            case 0: {
                MyNewlyFollowerActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
                return;
            }

            default: {
                MyNewlyFollowerActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
            }
        }
    }

    @Override
    public final void onComplete() {
        switch(this.type) {
            case 0: {
                MyNewlyFollowerActivity activity = this.activity;
                // position must still index the followers list when the request completes; a list
                // that has shrunk meanwhile makes get throw.
                activity.followers.get(this.position).setFollow(true);
                activity.notifyAdapterChanged();
                return;
            }
            default: {
                MyNewlyFollowerActivity activity = this.activity;
                activity.followers.get(this.position).setFollow(false);
                activity.notifyAdapterChanged();
            }
        }
    }
}
