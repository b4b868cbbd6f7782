/*
 * Observes user-info requests: type 0 receives the member profile, keeps it on the activity, shows
 * it and caches it. Any other type treats the result as an updated member and copies its face
 * value into the activity's current member. It then shows a toast, caches that member and redraws
 * it. Both types show loading on retry and dismiss it on error fallback.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;

import app.dialog.UiUtils;
import app.util3.AppUtils2;

public final class UserInfoCallback extends ToastObserver {

    public final UserInfoActivity activity;
    public final int type;

    public UserInfoCallback(UserInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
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
                UserInfoActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
                return;
            }

            default: {
                UserInfoActivity activity = this.activity;
                activity.getClass();
                UiUtils.showLoading(activity);
            }
        }
    }

    @Override
    public final void onResult(Object result) {
        switch(this.type) {
            case 0: {
                MemberModel member = (MemberModel) result;
                // A null profile leaves the activity's member, view and cache unchanged.
                if (member != null) {
                    UserInfoActivity activity = this.activity;
                    activity.member = member;
                    activity.showMember(member);
                    MemberInfoViewModel2 viewModel = activity.viewModel;
                    viewModel.saveMemberInfo(member);
                }
                return;
            }

            default: {
                // Only the face value is taken from the response; activity.member must already be
                // loaded by a type 0 request, and updated must not be null.
                MemberModel updated = (MemberModel) result;
                UserInfoActivity activity = this.activity;
                activity.getClass();
                AppUtils2.showToast(activity, 2131954697, Toast.LENGTH_SHORT);
                MemberModel member = activity.member;
                member.setFace(updated.getFace());
                MemberInfoViewModel2 viewModel = activity.viewModel;
                MemberModel current = activity.member;
                // The merged member is cached before the view is redrawn from it.
                viewModel.saveMemberInfo(current);
                activity.showMember(activity.member);
            }
        }
    }
}
