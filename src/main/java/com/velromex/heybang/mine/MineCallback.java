/*
 * Handles MineFragment request results, with the mode choosing how each result is applied. Mode 0
 * stores and shows the member, mode 1 the supplementary member info, mode 2 an updated avatar,
 * mode 3 the distribution info, and any other mode the reminder count shown as the app bar badge.
 * Modes 0 and 1 also cache their model locally and post two simple events. Only mode 2 shows and
 * hides the loading dialog.
 */
package com.velromex.heybang.mine;

import android.widget.Toast;
import app.binding.HomePageBinding;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.MemberSuppleModel;
import com.velromex.heybang.framework.repository.model.ReminderModel;
import app.helper.AppUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.AppUtils;

public final class MineCallback extends ToastObserver {
    public final MineFragment fragment;
    public final int mode;

    /**
     * The one-argument constructor fixes mode 2 and uses the superclass's no-argument constructor;
     * the two-argument constructor passes false to the superclass instead.
     */
    public MineCallback(MineFragment mineFragment) {
        super();
        this.mode = 2;
        this.fragment = mineFragment;
    }

    public MineCallback(MineFragment mineFragment, int i) {
        super(false);
        this.mode = i;
        this.fragment = mineFragment;
    }

    @Override
    public void onErrorFallback() {
        switch (this.mode) {
            case 2:
                UiUtils.dismissLoading();
                return;
            default:
                return;
        }
    }

    @Override
    public void onRetry() {
        switch (this.mode) {
            case 2:
                MineFragment mineFragment = this.fragment;
                UiUtils.showLoading(mineFragment.requireContext());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.mode) {
            case 0: {
                MemberModel memberModel = (MemberModel) obj;
                // A null result is ignored, which leaves the fragment's previous member in place.
                if (memberModel != null) {
                    MineFragment mineFragment = this.fragment;
                    mineFragment.member = memberModel;
                    mineFragment.bindMember(memberModel);
                    // The member is cached under "u_member_info" before the two events are posted,
                    // so the cache is written by the time they fire.
                    mineFragment.viewModel.storageRepository.save(memberModel, "u_member_info");
                    AppUtils.postSimpleEvent(5001);
                    AppUtils.postSimpleEvent(300);
                    return;
                }
                return;
            }
            case 1: {
                MemberSuppleModel memberSuppleModel = (MemberSuppleModel) obj;
                if (memberSuppleModel != null) {
                    MineFragment mineFragment = this.fragment;

                    mineFragment.bindMemberSupple(memberSuppleModel);
                    // Supplementary data has its own key, "u_member_supple_info", so it does not
                    // overwrite the member cache.
                    mineFragment.viewModel.storageRepository.save(memberSuppleModel, "u_member_supple_info");
                    AppUtils.postSimpleEvent(5001);
                    AppUtils.postSimpleEvent(300);
                    return;
                }
                return;
            }
            case 2: {
                MemberModel memberModel = (MemberModel) obj;
                MineFragment mineFragment = this.fragment;
                AppUtils.showToast(mineFragment.requireContext(), 2131954697, Toast.LENGTH_SHORT);
                // Only the face URL is taken from the returned model. It is copied onto the
                // fragment's existing member, and that whole member is saved again, so its other
                // fields keep their current values.
                String imageUrl = memberModel.getFace();
                mineFragment.member.setFace(imageUrl);
                MineSettingsViewModel l32 = mineFragment.viewModel;
                MemberModel mineMember = mineFragment.member;
                l32.storageRepository.save(mineMember, "u_member_info");
                // The same URL updates the app bar's centre icon, loaded as a circle with a
                // placeholder resource, and the header layout's icon.
                AppUtils.loadImageCircle(mineFragment.requireContext(), imageUrl, 2131231894, mineFragment.binding.appbar.getCenterIcon());
                mineFragment.binding.headLayout.setHeadIcon(imageUrl);
                return;
            }
            case 3: {
                DistributionInfoModel mineDistributionModel = (DistributionInfoModel) obj;
                MineFragment mineFragment = this.fragment;
                // Stored on the fragment so that MineClickListener mode 1 can later pass it to
                // PartnerCenterActivity.
                mineFragment.distributionInfo = mineDistributionModel;
                mineFragment.updateDistributionTitle(mineDistributionModel);
                return;
            }
            default: {
                ReminderModel mineMsgListModel = (ReminderModel) obj;
                if (mineMsgListModel != null) {
                    // The count is both stored as unreadCount and shown as the badge; 3 reminders
                    // set unreadCount to 3 and the badge to 3.
                    int reminderCount = mineMsgListModel.getReminderCount();
                    MineFragment mineFragment = this.fragment;
                    mineFragment.unreadCount = reminderCount;
                    mineFragment.binding.appbar.setAppbarBadge(reminderCount);
                }
                return;
            }
        }
    }
}
