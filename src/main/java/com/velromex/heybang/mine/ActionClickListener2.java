/*
 * Routes debounced clicks to handler methods on many different screens through one listener class.
 * Each instance pairs a target object with an integer id. When a view is clicked, the ButterKnife
 * base class calls doClick, which casts the target to the class that id selects and calls that
 * screen's click handler. The id and target must be chosen together, because a mismatched pair
 * fails the cast with a ClassCastException at click time, not at construction.
 */
package com.velromex.heybang.mine;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.velromex.heybang.settled.cate.AddDishesGroupingCateActivity;
import com.velromex.heybang.settled.cate.ChangeDrinksDetailActivity;
import com.velromex.heybang.settled.cate.CreateDrinksOrderActivity;
import com.velromex.heybang.settled.cate.DiningTableSettingsActivity;
import com.velromex.heybang.settled.cate.DishesCategoryActivity;
import com.velromex.heybang.settled.cate.DishesGroupingActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.cate.SendDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.supplier.MySupplierActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingCateListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingMallListActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderShippingInfoActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresCategoryActivity;
import com.velromex.heybang.settled.supplier.SupplierWaterBillListActivity;

public final class ActionClickListener2 extends DebouncingOnClickListener {
  /**
   * Selects both the target class and the handler in doClick; ids 0 to 27 have their own case, and
   * every other value falls to the default branch.
   */
  public final int clickId;

  /**
   * Held as Object so one listener type can serve unrelated screens; it is cast only when a click
   * arrives.
   */
  public final Object target;

  /**
   * Stores the pair without checking it, so a wrong combination shows up only on the first click.
   */
  public ActionClickListener2(Object target, int clickId) {
    this.clickId = clickId;
    this.target = target;
  }

  /**
   * Called by the base class's onClick after its repeat-click filtering; the clicked view is
   * ignored and only the stored id decides the action.
   */
  @Override
  public final void doClick(View view) {
    switch (this.clickId) {
      // Ids 0 to 13 address screens in this package, mostly their action button handler.
      case 0:
        ((AiViolationReportActivity) this.target).onActionBtnClicked();
        break;
      case 1:
        ((ApplyPromotionAmbassadorActivity) this.target).onActionBtnClicked();
        break;
      case 2:
        ((BindingAlipayAccountActivity) this.target).onActionBtnClicked();
        break;
      case 3:
        ((BindingDeductCardActivity) this.target).onActionBtnClicked();
        break;
      case 4:
        ((ChangeBindingMobileActivity) this.target).onActionBtnClicked();
        break;
      case 5:
        ((DeductCardHolderActivity) this.target).onShareBtnClicked();
        break;
      case 6:
        ((DeductCardListActivity) this.target).onAppbarRTextClicked();
        break;
      case 7:
        ((DoingsCouponActivity) this.target).onActionLayoutClicked();
        break;
      case 8:
        ((ExchangeTicketCouponActivity) this.target).onActionBtnClicked();
        break;
      // The target here is a fragment rather than an activity, so the listener is not limited to
      // activities.
      case 9:
        ((MyFollowFragment3) this.target).onaActionCloseClicked();
        break;
      case 10:
        ((PartnerCenterActivity) this.target).onAppbarActionLayoutClicked();
        break;
      case 11:
        ((PrivacySettingsActivity) this.target).onPanel2LayoutClicked();
        break;
      case 12:
        ((RealNameAuthenticationActivity) this.target).onActionBtnClicked();
        break;
      case 13:
        ((SwitchAccountActivity) this.target).onAddLayoutClicked();
        break;
      // Ids 14 to 21 address screens from the settled.cate package.
      case 14:
        ((AddDishesGroupingCateActivity) this.target).onActionBtnClicked();
        break;
      case 15:
        ((ChangeDrinksDetailActivity) this.target).onActionBtnClicked();
        break;
      case 16:
        ((CreateDrinksOrderActivity) this.target).onAppbarRTextClicked();
        break;
      case 17:
        ((DiningTableSettingsActivity) this.target).onActionBtnClicked();
        break;
      case 18:
        ((DishesCategoryActivity) this.target).onActionLayoutClicked();
        break;
      case 19:
        ((DishesGroupingActivity) this.target).onActionBtnClicked();
        break;
      case 20:
        ((ReplenishDrinksOrderShippingInfoActivity) this.target).onPanelActionClicked();
        break;
      case 21:
        ((SendDrinksOrderShippingInfoActivity) this.target).onPanelActionClicked();
        break;
      // Ids 22 to 27 and the default branch address screens from the settled.supplier package.
      case 22:
        ((MySupplierActivity) this.target).onAppbarActionLayoutClicked();
        break;
      case 23:
        ((SupplierBillListActivity) this.target).onActionTextClicked();
        break;
      case 24:
        ((SupplierBindingCateListActivity) this.target).onActionTextClicked();
        break;
      case 25:
        ((SupplierBindingMallListActivity) this.target).onActionTextClicked();
        break;
      case 26:
        ((SupplierOrderShippingInfoActivity) this.target).onPanelActionClicked();
        break;
      case 27:
        ((SupplierWaresCategoryActivity) this.target).onActionLayoutClicked();
        break;
      // Catches every id outside 0 to 27, so any such value is treated as a
      // SupplierWaterBillListActivity target.
      default:
        ((SupplierWaterBillListActivity) this.target).onActionTextClicked();
        break;
    }
  }
}
