/*
 * Observes a follow or unfollow request made from MyFollowFragment3; type 0 means follow and any
 * other type means unfollow. For both types, onRetry shows a loading dialog and onErrorFallback
 * dismisses it. On completion the affected follower's follow flag is updated and the adapter is
 * notified. A BusEvent is then posted carrying code 4001, the uid, the new follow state and the
 * tag MY_FOLLOW3.
 */
package com.velromex.heybang.mine;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.ToastObserver;

public final class FollowToggleCallback3 extends ToastObserver {
    public final int type;
    public final MyFollowFragment3 fragment;
    /**
     * Row index into fragment.followers, or -1 when the follow was started from the fragment's
     * selectedFollower, as FollowerClickListener does.
     */
    public final int position;
    public final String uid;

    public FollowToggleCallback3(MyFollowFragment3 fragment, int position, String uid, int type) {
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
                // With position -1 there is no list row to update. Instead a success toast is
                // shown, bottomLayout is hidden and selectedFollower is cleared.
                if (position > -1) {
                    fragment.followers.get(position).setFollow(true);
                    fragment.notifyAdapterChanged();
                } else {
                    AppUtils2.showToast(fragment.requireContext(), R.string.tips_follow_completed, Toast.LENGTH_SHORT);
                    fragment.binding.bottomLayout.setVisibility(View.GONE);
                    fragment.selectedFollower = null;
                }
                // The event is posted after the UI update in both branches, with Boolean.TRUE for
                // a follow.
                BusEvent event = new BusEvent(uid, 4001, Boolean.TRUE);
                event.tag = "MY_FOLLOW3";
                AppUtils.postEvent(event);
                break;
            }
            default: {
                // The unfollow branch reads followers at position directly, so position must be a
                // valid row index here.
                fragment.followers.get(position).setFollow(false);
                fragment.notifyAdapterChanged();
                BusEvent event = new BusEvent(uid, 4001, Boolean.FALSE);
                event.tag = "MY_FOLLOW3";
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
