/*
 * Handles a debounced click about MyFollowFragment3's selectedFollower. Type 0 opens that user's
 * subscriber page. Any other type sends a follow-or-cancel request with the encoded uid and
 * observes it with a FollowToggleCallback3 of type 0 and position -1.
 */
package com.velromex.heybang.mine;

import android.view.View;

import app.timer.DebouncedClickListener;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

public final class FollowerClickListener extends DebouncedClickListener {
    public final int type;
    public final MyFollowFragment3 fragment;

    public FollowerClickListener(MyFollowFragment3 fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (type) {
            case 0:
                // With no selected follower, type 0 does nothing.
                if (fragment.selectedFollower != null) {
                    ActivityNavigator.openSubscriber(fragment.selectedFollower.getUid());
                }
                break;
            default:
                // Without a selected follower, a warning toast is shown and no request is sent.
                if (fragment.selectedFollower == null) {
                    AppUtils.showWarningToast();
                } else {
                    String uid1 = fragment.selectedFollower.getUid();
                    String param = OkhttpDownloadUtil.encodeOrEmpty(uid1);
                    // Position -1 makes the callback update the bottom panel instead of a list
                    // row.
                    fragment.viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").followOrCancel(param))
                            .observe(fragment, new FollowToggleCallback3(fragment, -1, uid1, 0));
                }
                break;
        }
    }
}
