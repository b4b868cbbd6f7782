/*
 * Debounced click listener whose actionType picks what a tap does. Most values open a screen
 * through ActivityNavigator, two launch an activity directly, and others act on the tapped view
 * itself. Several values share a destination, such as 1, 4 and 15 for the message center, 2 and 5
 * for receive drinks, and 6 and 7 for cate search.
 */
package com.velromex.heybang.cate;

import android.view.View;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.component.view.SelectButton;
import com.velromex.heybang.framework.repository.model.QualificationModel;
import com.velromex.heybang.mall.OrderSearchActivity;
import com.velromex.heybang.mine.DoingsRechargeOrderListActivity;

public final class NavigationClickListener extends DebouncedClickListener {
    /**
     * Fixed per instance; values outside 0 to 18 make taps do nothing.
     */
    public final int actionType;

    public NavigationClickListener(final int actionType) {
        super();
        this.actionType = actionType;
    }

    @Override
    public final void onSafeClick(final View view) {
        {
            switch (actionType) {
                // 0 and 3 open the same order search, with "ALL" and "RESERVATION" as the filter.
                case 0 -> ActivityNavigator.openCateOrderSearch("ALL");
                case 1 -> ActivityNavigator.openMessageCenter();
                case 2 -> ActivityNavigator.openReceiveDrinks();
                case 3 -> ActivityNavigator.openCateOrderSearch("RESERVATION");
                case 4 -> ActivityNavigator.openMessageCenter();
                case 5 -> ActivityNavigator.openReceiveDrinks();
                case 6 -> ActivityNavigator.openCateSearch();
                case 7 -> ActivityNavigator.openCateSearch();
                case 8 -> {
                    // Opens the qualification page only when the view's tag under this key is a
                    // QualificationModel; any other tag, or none, does nothing. Case 12 behaves
                    // the same.
                    final Object tag = view.getTag(2131362186);
                    if (tag instanceof QualificationModel) {
                        ActivityNavigator.openQualification((QualificationModel) tag);
                    }
                }
                case 9 -> {
                    if (view instanceof SelectButton) {
                        final SelectButton selectButton = (SelectButton) view;
                        // Flips the selected state of a SelectButton; other view types are left as
                        // they are.
                        selectButton.setSelected(!selectButton.isSelected());
                    }
                }
                case 10 -> {
                    // Launches the activity directly under the ActivityNavigator class lock, and
                    // only when AppUtils.isRecordedToday(..., 500L) returns false. Case 17 does
                    // the same for the recharge order list.
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(OrderSearchActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.instance, OrderSearchActivity.class);
                        }
                    }
                }
                case 11 -> ActivityNavigator.openShoppingCart();
                case 12 -> {
                    final Object tag = view.getTag(2131362186);
                    if (tag instanceof QualificationModel) {
                        ActivityNavigator.openQualification((QualificationModel) tag);
                    }
                }
                case 13 -> ActivityNavigator.openAiViolationReport();
                case 14 -> {
                    // Branches on the tapped view's id: two ids open the follow center with 2 or
                    // 1, a third opens the like-or-collection screen, and any other id does
                    // nothing.
                    final int id = view.getId();
                    if (id == 2131362289) {
                        ActivityNavigator.openMyFollowCenter(2);
                    } else if (id == 2131362328) {
                        ActivityNavigator.openMyFollowCenter(1);
                    } else if (id == 2131362859) {
                        ActivityNavigator.openObtainLikeOrCollection();
                    }
                }
                case 15 -> ActivityNavigator.openMessageCenter();
                case 16 -> ActivityNavigator.openAppSettings();
                case 17 -> {
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(DoingsRechargeOrderListActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.instance, DoingsRechargeOrderListActivity.class);
                        }
                    }
                }
                case 18 -> ActivityNavigator.openRechargeOrderList();
            }
        }
    }

    private void processLogoutClick(final View view) {
    }

    private void processFaqClick(final View view) {
    }

}
