/*
 * Follow-request callback for the video detail page. Each request shows the loading dialog when it
 * starts and hides it on the error fallback. On completion, mode 0 marks the note's author
 * unfollowed and any other mode marks them followed. Completion updates both noteModel and the
 * follow button for the stored userId.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.ToastObserver;

import app.dialog.UiUtils;

public final class VideoDetailListener extends ToastObserver {

    public final String userId;
    public final VideoDetailActivity activity;
    public final int mode;

    public VideoDetailListener(VideoDetailActivity activity, String userId, int mode) {
        this.mode = mode;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public final void onRetry() {
        // 请求开始时显示加载框
        switch (mode) {
            case 0 -> UiUtils.showLoading(activity);
            default -> UiUtils.showLoading(activity);
        }
    }

    @Override
    public final void onComplete() {
        // 更新关注状态
        switch (mode) {
            case 0 -> {
                // noteModel must be set, or completion throws NullPointerException.
                activity.noteModel.setFollow(false);
                activity.updateFollowButton(userId, false, true);
            }
            default -> {
                activity.noteModel.setFollow(true);
                activity.updateFollowButton(userId, true, true);
            }
        }
    }

    @Override
    public final void onErrorFallback() {
        // 关闭加载框
        switch (mode) {
            case 0 -> UiUtils.dismissLoading();
            default -> UiUtils.dismissLoading();
        }
    }
}
