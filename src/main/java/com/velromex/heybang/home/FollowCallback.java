/*
 * Updates a NoteDetailActivity after a follow or unfollow request. On completion, action 0 marks
 * the note as not followed and any other action marks it followed, then redraws the follow button
 * for uid. Retry shows the loading dialog and the error fallback hides it, whatever the action.
 */
package com.velromex.heybang.home;

import com.velromex.heybang.framework.core.ToastObserver;

import app.dialog.UiUtils;

public final class FollowCallback extends ToastObserver {

    public final int action;
    public final NoteDetailActivity activity;
    public final String uid;

    public FollowCallback(NoteDetailActivity activity, String uid, int action) {
        this.action = action;
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public final void onComplete() {
        // Only 0 means unfollow; every other value, not just 1, is treated as follow.
        switch (action) {
            case 0:
                activity.note.setFollow(false);
                activity.updateFollowButton(uid, false, true);
                break;
            default:
                activity.note.setFollow(true);
                activity.updateFollowButton(uid, true, true);
                break;
        }
    }

    @Override
    public final void onRetry() {
        switch (action) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (action) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

}
