/*
 * Handles the subscriber page's network requests, with mode naming the request: 0 unfollow, 1
 * follow, 2 the follow check after a false follow result, 3 member profile, 4 profile supplement
 * and 5 follow state. onRetry and onErrorFallback show and hide the loading dialog. onResult fills
 * the page header and the activity's member fields. onComplete or onResult ends in
 * activity.setFollowState. A false mode 1 result starts a new request whose callback uses mode 2.
 * Modes 3 and 4 share activity.memberSupplement, so the two can finish in either order.
 */
package com.velromex.heybang.home;

import android.text.TextUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MemberSuppleModel;

import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

public final class MemberCallback extends ToastObserver {

    public final SubscriberActivity activity;
    public final int mode;

    public MemberCallback(SubscriberActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onRetry() {
        // 请求开始时显示加载框
        switch (mode) {
            // Mode 2 shows no dialog of its own; it is started from mode 1's false result, which
            // has not dismissed the dialog mode 1 showed.
            case 0, 1 -> UiUtils.showLoading(activity);
            case 3 -> UiUtils.showLoading(activity);
        }
    }

    @Override
    public void onComplete() {
        // 根据模式处理不同的完成状态
        switch (mode) {
            case 0 -> {
                // 取消关注成功
                activity.setFollowState(false, true);
            }
            case 2 -> {
                // 已经关注状态确认
                activity.setFollowState(true, true);
            }
        }
    }

    @Override
    public void onErrorFallback() {
        // 根据模式关闭加载框
        switch (mode) {
            // Mode 1 leaves the dialog up here; it hides it in showToast or on a true result.
            case 0 -> UiUtils.dismissLoading();
            case 1 -> {}
            case 2 -> UiUtils.dismissLoading();
            case 3 -> UiUtils.dismissLoading();
        }
    }

    @Override
    public void showToast(String message) {
        switch (mode) {
            case 1 -> {
                super.showToast(message);
                UiUtils.dismissLoading();
            }
            // For mode 3, a toast also resets the backdrop to the default image; the null-member
            // branch in onResult reaches this path through showToast.
            case 3 -> {
                super.showToast(message);
                activity.binding.homePageBackdrop.setImageResource(R.drawable.person_bg_default);
            }
            default -> super.showToast(message);
        }
    }

    @Override
    public void onResult(Object result) {
        // 根据模式处理不同的结果
        switch (mode) {
            case 1 -> {
                // 关注操作结果处理
                boolean success = (Boolean) result;
                // A true result ends the follow at once. A false result does not set the state; it
                // asks the server again with checkFollowById and leaves the state to the mode 2
                // callback, which marks the member followed on completion.
                if (success) {
                    UiUtils.dismissLoading();
                    activity.setFollowState(true, true);
                } else {
                    // 返回 false 时再次请求关注状态
                    final String userId = activity.userId;
                    final SubscriberRequestHelper api = activity.viewModel;
                    // The user id is encoded with encodeOrEmpty before it is passed to the API
                    // call.
                    final String encoded = OkhttpDownloadUtil.encodeOrEmpty(userId);
                    api.throttledRequest(AppUtils2.createServer("https://master.buyer-api.marketplace.example/").checkFollowById(encoded)).observe(activity, new MemberCallback(activity, 2));
                }
            }
            case 3 -> {
                // 获取会员信息结果处理
                MemberModel member = (MemberModel) result;
                // A non-null member is stored on the activity first; the follow and chat clicks in
                // SubscriberClickListener only warn until activity.member is set.
                if (member == null) {
                    showToast(activity.getString(R.string.text_failed_user_info));
                } else {
                    // 获取会员信息成功
                    activity.member = member;
                    String backdrop = member.getBackground();
                    // A null or empty background URL falls back to the default backdrop; otherwise
                    // the image loads with a banner placeholder.
                    if (!TextUtils.isEmpty(backdrop)) {
                        AppUtils.loadImageByUrl(activity, backdrop, R.drawable.placeholder_banner, activity.binding.homePageBackdrop);
                    } else {
                        activity.binding.homePageBackdrop.setImageResource(R.drawable.person_bg_default);
                    }
                    String icon = member.getFace();
                    String name = member.getMemberName();
                    // Both strings are trimmed, so a region of only spaces counts as empty below
                    // and shows the unknown-region text.
                    String introduction = member.getIntroNonNull().trim();
                    String location = member.getRegionNonNull().trim();
                    AppUtils.loadImageCircle(activity, icon, R.drawable.avatar_default_v2, activity.binding.appbar.getCenterIcon());
                    activity.binding.headLayout.setHeadIcon(icon);
                    activity.binding.headLayout.setHeadName(name);
                    // Sex 0 gives the female badge, 1 the male badge, and any other value, for
                    // example 2 or -1, the neutral badge.
                    switch (member.getSex()) {
                        case 0 -> activity.binding.headLayout.setHeadBadge(R.drawable.ic_female);
                        case 1 -> activity.binding.headLayout.setHeadBadge(R.drawable.ic_male);
                        default -> activity.binding.headLayout.setHeadBadge(R.drawable.ic_neutral);
                    }
                    // The account line is a fixed prefix followed by the member id.
                    activity.binding.headLayout.setHeadAccount("\u661f\u679c\u53f7\uff1a" + member.getMemberId());
                    activity.binding.headLayout.setHeadLocation(!location.isEmpty() ? activity.getString(R.string.text_subscriber_region, location) : activity.getString(R.string.text_subscriber_region_unknown));
                    activity.binding.headLayout.setHeadIntroduction(introduction);
                    AppUtils.loadImageCircle(activity, icon, R.drawable.avatar_default_v2, activity.binding.appbar.getAppbarIcon());
                    activity.binding.appbar.setTitle(name);
                    // Reapplies whatever supplement mode 4 has stored, so a supplement that
                    // arrived before the profile is still applied. The follow button is then
                    // redrawn from the stored following flag, and event 5001 is posted.
                    SubscriberActivity.applySupplement(activity, activity.memberSupplement);
                    activity.setFollowState(activity.following, true);
                    AppUtils.postSimpleEvent(5001);
                }
            }
            case 4 -> {
                // 获取会员补充信息结果处理
                MemberSuppleModel supplementModel = (MemberSuppleModel) result;
                // A null supplement is ignored, leaving any earlier one in place.
                if (supplementModel != null) {
                    activity.memberSupplement = supplementModel;
                    SubscriberActivity.applySupplement(activity, supplementModel);
                    AppUtils.postSimpleEvent(5001);
                }
            }
            case 5 -> {
                // 关注状态确认结果处理
                boolean following = (Boolean) result;
                // Unlike mode 1, the server's answer is applied whether it is true or false.
                activity.setFollowState(following, true);
            }
            // Modes 0 and 2, and any unlisted mode, use ToastObserver's own result handling.
            default -> super.onResult(result);
        }
    }

    private void noOp() {
    }

    /**
     * The boolean is never read; this constructor differs only in calling super(false) instead of
     * the no-argument superclass constructor.
     */
    public MemberCallback(SubscriberActivity activity, int mode, boolean ignored) {
        super(false);
        this.mode = mode;
        this.activity = activity;
    }
}
