/*
 * Handles clicks on the subscriber page by mode: 0 is the follow button, 1 opens a chat with the
 * member, and any other value sends the unfollow request. Mode 0 sends an unfollow through a
 * confirmation dialog whose listener is a mode 2 instance of this class. Each request is observed
 * by a MemberCallback whose mode matches the request.
 */
package com.velromex.heybang.home;

import android.view.View;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.repository.model.MemberModel;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

public final class SubscriberClickListener extends DebouncedClickListener {

    public final SubscriberActivity activity;
    public final int mode;

    public SubscriberClickListener(SubscriberActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSafeClick(View view) {
        // 根据不同的模式处理不同的点击事件
        switch (mode) {
            // Follow and chat need the profile; until MemberCallback mode 3 sets activity.member,
            // only a warning toast appears.
            case 0 -> {
                // 关注按钮点击处理
                if (activity.member == null) {
                    AppUtils.showWarningToast();
                } else {
                    // If already following, the user is asked to confirm first. If not, the follow
                    // request is sent directly and handled by MemberCallback mode 1.
                    synchronized (activity) {
                        final boolean following = activity.following;
                        if (following) {
                            activity.showActionDialog(activity.getString(R.string.post_cancel_follow), new SubscriberClickListener(activity, 2));
                        } else {
                            final SubscriberRequestHelper api = activity.viewModel;
                            final String userId = activity.userId;
                            final String encoded = OkhttpDownloadUtil.encodeOrEmpty(userId);
                            api.throttledRequest(AppUtils2.createServer("https://master.buyer-api.marketplace.example/").toggleFollow(encoded)).observe(activity, new MemberCallback(activity, 1));
                        }
                    }
                }
            }
            case 1 -> {
                // 私信按钮点击处理
                MemberModel member = activity.member;
                if (member == null) {
                    AppUtils.showWarningToast();
                } else {
                    ActivityNavigator.openChat(activity.userId, member.getUserName(), activity.member.getFace());
                }
            }
            default -> {
                // 取消关注逻辑
                final String userId = activity.userId;
                final SubscriberRequestHelper api = activity.viewModel;
                final String encoded = OkhttpDownloadUtil.encodeOrEmpty(userId);
                // MemberCallback mode 0 marks the member unfollowed when this request completes.
                api.throttledRequest(AppUtils2.createServer("https://master.buyer-api.marketplace.example/").followOrCancel(encoded)).observe(activity, new MemberCallback(activity, 0));
            }
        }
    }
}
