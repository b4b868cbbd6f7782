/*
 * Routes one button's click to one screen's handler. The constructor stores a target screen object
 * and an int type. doClick switches on the type, casts the target to the class that type names,
 * and calls that class's single click method. The clicked view is never read, so each listener
 * instance serves exactly one button on one screen. ButterKnife's debouncing base class filters
 * rapid repeat clicks before doClick runs.
 */
package com.velromex.heybang.cate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velromex.heybang.home.HomePageFragment;
import com.velromex.heybang.main.AlbumActivity;
import com.velromex.heybang.main.CommixAlbumActivity;
import com.velromex.heybang.main.MarkLocationListActivity;
import com.velromex.heybang.main.ReorderActivity;
import com.velromex.heybang.mall.AddressListActivity;
import com.velromex.heybang.mall.CouponFragment;
import com.velromex.heybang.mall.OrderAddressListActivity;
import com.velromex.heybang.mall.OrderComplainListActivity;
import com.velromex.heybang.mall.ReceiptApplyActivity;
import com.velromex.heybang.mall.ShippingInfoActivity;
import com.velromex.heybang.mall.ShopHomepageActivity;
import com.velromex.heybang.mall.TransactionEvaluateActivity;
import com.velromex.heybang.mall.TransactionReEvaluateActivity;
import com.velromex.heybang.mall.WaresEvaluateListFragment;
import com.velromex.heybang.mall.order.OrderAfterSalesSelectActivity;
import com.velromex.heybang.mine.AccountWriteOffActivity;
import com.velromex.heybang.mine.AiDialogueListActivity;

/**
 * Type and target must be paired correctly by whoever builds the listener. Nothing checks the
 * pairing here, so a mismatch only shows up as a ClassCastException when the button is tapped.
 */
public final class CateActionClickListener extends DebouncingOnClickListener {
    /**
     * This is fixed at construction. Values 0 to 28 each have their own case, and every other
     * value, negative or larger, goes to the default branch.
     */
    public final int type;
    /**
     * This is held as Object so one listener class can serve many screens. Its runtime class must
     * be the one that the type's case casts to.
     */
    public final Object target;

    /**
     * The target comes first and the type second; neither is validated or null-checked here.
     */
    public CateActionClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * This is called by the base class in place of onClick. Each case returns at once, so exactly
     * one handler runs per accepted click.
     */
    @Override
    public final void doClick(View view) {
        // The type alone picks the handler. For example, type 5 with a CatePageFragment target
        // calls onTabLocationLayoutClicked on it.
        switch (this.type) {
            case 0:
                ((CateAfterSaleActivity) this.target).onActionBtnClicked();
                return;
            case 1:
                ((CateAfterSaleDetailActivity) this.target).onActionBtnClicked();
                return;
            case 2:
                ((CateDeliveryAddressListActivity) this.target).onClicked();
                return;
            case 3:
                ((CateEvaluateActivity) this.target).onActionBtnClicked();
                return;
            case 4:
                ((CateOrderAddressListActivity) this.target).onClicked();
                return;
            case 5:
                ((CatePageFragment) this.target).onTabLocationLayoutClicked();
                return;
            case 6:
                ((CatePageListFragment) this.target).onStateText2Clicked();
                return;
            case 7:
                ((CateReEvaluateActivity) this.target).onActionBtnClicked();
                return;
            case 8:
                ((DiningTableDetailActivity) this.target).onPanelLayoutClicked();
                return;
            case 9:
                ((IncreaseMemberReceiptActivity) this.target).onActionBtnClicked();
                return;
            case 10:
                ((MemberReceiptListActivity) this.target).onClicked();
                return;
            case 11:
                ((ReviseMemberReceiptActivity) this.target).onActionBtnClicked();
                return;
            case 12:
                ((HomePageFragment) this.target).onFloatingBtnClicked();
                return;
            case 13:
                ((AlbumActivity) this.target).onBtnClicked();
                return;
            case 14:
                ((CommixAlbumActivity) this.target).onBtnClicked();
                return;
            case 15:
                ((MarkLocationListActivity) this.target).onClicked();
                return;
            case 16:
                ((ReorderActivity) this.target).onBottomActionBtnClicked();
                return;
            case 17:
                ((AddressListActivity) this.target).onClicked();
                return;
            case 18:
                ((CouponFragment) this.target).onActionLayoutClicked();
                return;
            case 19:
                ((OrderAddressListActivity) this.target).onClicked();
                return;
            case 20:
                ((OrderComplainListActivity) this.target).onActionBtnClicked();
                return;
            case 21:
                ((ReceiptApplyActivity) this.target).onActionBtnClicked();
                return;
            case 22:
                ((ShippingInfoActivity) this.target).onPanel2LayoutClicked();
                return;
            case 23:
                ((ShopHomepageActivity) this.target).onFollowBtnClicked();
                return;
            case 24:
                ((TransactionEvaluateActivity) this.target).onActionBtnClicked();
                return;
            case 25:
                ((TransactionReEvaluateActivity) this.target).onActionBtnClicked();
                return;
            case 26:
                ((WaresEvaluateListFragment) this.target).onActionLayoutClicked();
                return;
            case 27:
                ((OrderAfterSalesSelectActivity) this.target).onActionBtnClicked();
                return;
            case 28:
                ((AccountWriteOffActivity) this.target).onActionBtnClicked();
                return;
            // This branch catches every type outside 0 to 28, so any such value needs an
            // AiDialogueListActivity target, or the cast fails on click.
            default:
                ((AiDialogueListActivity) this.target).onStateTextClicked();
                return;
        }
    }
}
