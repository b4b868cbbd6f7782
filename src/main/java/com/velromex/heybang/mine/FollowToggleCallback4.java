/*
 * Observes a follow or unfollow request made from FollowerListFragment; type 0 means follow and
 * any other type means unfollow. onRetry shows a loading dialog and onErrorFallback dismisses it.
 * On completion the follower at position gets its follow flag set, the adapter is refreshed, and a
 * BusEvent is posted with code 4001, the uid, the new state and tag MY_FOLLOW4.
 */
package com.velromex.heybang.mine;

import app.helper.AppUtils;

import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;

import app.dialog.UiUtils;

public final class FollowToggleCallback4 extends ToastObserver {
    public final int type;
    public final FollowerListFragment fragment;
    public final int position;
    public final String uid;

    public FollowToggleCallback4(FollowerListFragment fragment, int position, String uid, int type) {
        this.type = type;
        this.fragment = fragment;
        this.position = position;
        this.uid = uid;
    }

    @Override
    public final void onRetry() {
        switch (type) {
            case 0:
                UiUtils.showLoading(fragment.requireContext());
                break;
            default:
                UiUtils.showLoading(fragment.requireContext());
                break;
        }
    }

    @Override
    public final void onComplete() {
        switch (type) {
            case 0: {
                // Both branches index followers directly, so position must be a valid row; for a
                // list of 5, that means 0 to 4.
                fragment.followers.get(position).setFollow(true);
                fragment.refreshAdapter();
                // The event goes out only after the list and adapter are updated.
                BusEvent event = new BusEvent(uid, 4001, Boolean.TRUE);
                event.tag = "MY_FOLLOW4";
                AppUtils.postEvent(event);
                break;
            }
            default: {
                fragment.followers.get(position).setFollow(false);
                fragment.refreshAdapter();
                BusEvent event = new BusEvent(uid, 4001, Boolean.FALSE);
                event.tag = "MY_FOLLOW4";
                AppUtils.postEvent(event);
                break;
            }
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }
}
