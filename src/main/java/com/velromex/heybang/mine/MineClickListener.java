/*
 * Debounced click handler for MineFragment, whose behaviour is chosen by mode. Mode 0 serves the
 * items of the menu dialog: it dispatches on the clicked view's id and then dismisses the dialog.
 * Mode 1 serves the header entries. Mode 2 creates or reuses that dialog, fills its title and
 * badge from the fragment's state and shows it. Modes 3 and 4 open the user info screen, the
 * default mode may open the introduction editor, and each of these marks memberChanged. The dialog
 * lives in the fragment's pendingTask field and is touched only while the fragment's monitor is
 * held.
 */
package com.velromex.heybang.mine;

import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.DistributionInfoModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.home.BrowseRecordsActivity;
import com.velromex.heybang.settled.StoreEntryActivity;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;
import app.lock.ActivityNavigator;

public final class MineClickListener extends DebouncedClickListener {
    public final MineFragment fragment;
    public final int mode;

    public MineClickListener(MineFragment mineFragment, int i) {
        this.mode = i;
        this.fragment = mineFragment;
    }

    @Override
    public final void onSafeClick(View view) {
        switch (this.mode) {
            case 0: {
                switch (view.getId()) {
                    case 2131361889: {
                        MemberModel member = this.fragment.member;
                        // Launches under the ActivityNavigator class lock, and only when
                        // AppUtils.isRecordedToday returns false for the target class; the member
                        // is passed as launch data and may be null.
                        synchronized (ActivityNavigator.class) {
                            if (!AppUtils.isRecordedToday(BindingDistributionActivity.class, 500L)) {
                                ActivityLauncher.startWithData(MyApplication.instance, BindingDistributionActivity.class, member);
                            }
                        }
                        break;
                    }
                    case 2131361894:
                        ActivityNavigator.openUgcList();
                        break;
                    case 2131361896:
                        ActivityNavigator.openMessageCenter();
                        break;
                    case 2131361899:
                        ActivityNavigator.openMyOrders();
                        break;
                    case 2131361900:
                        ActivityNavigator.openShoppingCart();
                        break;
                    case 2131361901:
                        ActivityNavigator.openMyWallet();
                        break;
                    case 2131361902:
                        ActivityNavigator.openNotifications();
                        break;
                    case 2131361904:
                        synchronized (ActivityNavigator.class) {
                            if (!AppUtils.isRecordedToday(BrowseRecordsActivity.class, 500L)) {
                                ActivityLauncher.start(MyApplication.instance, BrowseRecordsActivity.class);
                            }
                        }
                        break;
                    case 2131362061:
                        ActivityNavigator.openAppSettings();
                        break;
                    // Ids with no case here, such as the about item that the dialog also wires, do
                    // nothing but still reach the dismissal below.
                    default:
                        break;
                }
                // Close the menu after any item click
                MineFragment mineFragment = this.fragment;
                // Same lock that mode 2 holds while creating and filling pendingTask.
                synchronized (mineFragment) {
                    MineMenuDialogFragment menuLayer = mineFragment.pendingTask;
                    if (menuLayer != null) {
                        menuLayer.dismissDialog();
                    }
                }
                return;
            }
            case 1: {
                int id = view.getId();
                // Only three ids are handled; a click on any other view does nothing.
                if (id == 2131361888) {
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(StoreEntryActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.instance, StoreEntryActivity.class);
                        }
                    }
                } else if (id == 2131361893) {
                    // distributionInfo is whatever MineCallback mode 3 last stored, and it is null
                    // if that result has not arrived.
                    DistributionInfoModel mineDistributionModel = this.fragment.distributionInfo;
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(PartnerCenterActivity.class, 500L)) {
                            ActivityLauncher.startWithData(MyApplication.instance, PartnerCenterActivity.class, mineDistributionModel);
                        }
                    }
                } else if (id == 2131361898) {
                    ActivityNavigator.openMyWallet();
                }
                return;
            }
            case 2: {
                MineFragment mineFragment2 = this.fragment;
                synchronized (mineFragment2) {
                    // The dialog is created once and then reused. Its click listener is set only
                    // when it is created, while the title and badge are rewritten before every
                    // show because onViewReady reads them.
                    if (mineFragment2.pendingTask == null) {
                        mineFragment2.pendingTask = new MineMenuDialogFragment();
                        mineFragment2.pendingTask.menuClickListener = mineFragment2.appbarIconListener;
                    }
                    MemberModel level2 = mineFragment2.member;
                    String level3 = null;

                    // Example: a member with role "YWY" leaves the title null, so the dialog hides
                    // its title row. An empty distribution id picks one string resource and a
                    // non-empty id picks the other. A null member also leaves the title null.
                    if (level2 != null) {
                        String distributionRole = level2.getDistributionRole();
                        // These distribution roles get no distribution title
                        if (!"DPFXY".equals(distributionRole) && !"YWY".equals(distributionRole)) {
                            if (TextUtils.isEmpty(level2.getDistributionId())) {
                                level3 = MyApplication.instance.getString(2131953598);
                            } else {
                                level3 = MyApplication.instance.getString(2131953599);
                            }
                        }
                    }
                    mineFragment2.pendingTask.distributionTitle = level3;
                    UgcListFragment draftListFragmentLegacy2 = mineFragment2.myHomeFragment;
                    // The badge is the UGC fragment's sourceType when it is positive: 4 gives "4",
                    // while 0 or a negative value gives "". If myHomeFragment is null, the
                    // previous badge text stays.
                    if (draftListFragmentLegacy2 != null) {
                        int draftCount = draftListFragmentLegacy2.sourceType;
                        mineFragment2.pendingTask.badgeText =
                                draftCount > 0 ? String.valueOf(draftCount) : "";
                    }
                    mineFragment2.pendingTask.showDialog(mineFragment2.getChildFragmentManager());
                }
                return;
            }
            // Modes 3 and 4 run identical code: both open user info and set memberChanged.
            case 3:
                ActivityNavigator.openUserInfo();
                this.fragment.memberChanged = true;
                return;
            case 4:
                ActivityNavigator.openUserInfo();
                this.fragment.memberChanged = true;
                return;
            default: {
                MineFragment mineFragment3 = this.fragment;
                MemberModel member = mineFragment3.member;
                // Nothing happens when the member is null or its intro has non-blank text. Because
                // of trim(), an intro of only spaces counts as empty, so "  " opens the editor.
                if (member != null) {
                    String intro = member.getIntroNonNull();
                    if (TextUtils.isEmpty(intro.trim())) {
                        ActivityNavigator.openEditIntroduction(mineFragment3.member);
                        mineFragment3.memberChanged = true;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
