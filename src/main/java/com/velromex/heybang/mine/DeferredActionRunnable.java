/*
 * Runs a deferred reload or UI step for one of many screens, picked by an integer task id, so a
 * single Runnable class can be posted for all of them. run casts the stored target to the class
 * that id belongs to and does one of three things. It calls the screen's own load method, often
 * for page 1. It issues a throttled request through the screen's viewModel and observes the
 * resulting LiveData with a callback bound to that screen. For ids 2 and 3 it adjusts the chat
 * screen's views. The target must be an instance of the class its id expects, or the cast throws
 * ClassCastException when the runnable executes.
 */
package com.velromex.heybang.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FlowListBinding;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.settled.cate.AddDishesGroupingCateActivity;
import com.velromex.heybang.settled.cate.CateOrderListFragment;
import com.velromex.heybang.settled.cate.ChangeDrinksDetailActivity;
import com.velromex.heybang.settled.cate.ChangeDrinksListActivity;
import com.velromex.heybang.settled.cate.CreateDrinksOrderActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DiningTableReservationListActivity;
import com.velromex.heybang.settled.cate.DiningTableSettingsActivity;
import com.velromex.heybang.settled.cate.DishesCategoryActivity;
import com.velromex.heybang.settled.cate.EditDishesActivity;
import com.velromex.heybang.settled.cate.EditDishesGroupingActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksDetailActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksFragment;
import com.velromex.heybang.settled.cate.ReplenishDrinksListActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksOrderShippingInfoActivity;
import com.velromex.heybang.settled.cate.SendDrinksDetailActivity;
import com.velromex.heybang.settled.cate.SendDrinksDetailCallback;
import com.velromex.heybang.settled.cate.SendDrinksDetailCallback2;
import com.velromex.heybang.settled.cate.SendDrinksDetailFragment;

public final class DeferredActionRunnable implements Runnable {
  /**
   * Picks the branch in run; ids 0 to 28 have cases, and every other value takes the default
   * branch.
   */
  public final int taskId;

  /**
   * Kept as Object and cast only inside run, to the class the task id selects.
   */
  public final Object target;

  public DeferredActionRunnable(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }

  /**
   * Each branch does one action and returns; case 0 instead leaves the switch and reaches the code
   * after it.
   */
  @Override
  public final void run() {
    int i;
    switch (this.taskId) {
      // Although it is written first, default matches only ids with no case label, such as 29 or
      // -1, and requests fetchStorePrizeDefault for a SendDrinksDetailFragment.
      default:
        SendDrinksDetailFragment sendDrinksFragment = (SendDrinksDetailFragment) this.target;
        // observe ties delivery to the screen's lifecycle, so the callback gets the result only
        // while that owner is active and is removed when the owner is destroyed.
        sendDrinksFragment.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStorePrizeDefault()).observe(sendDrinksFragment, new SendDrinksDetailCallback2(sendDrinksFragment, 0));
        return;
      // Same request as the default branch, but for SendDrinksDetailActivity, with its own
      // callback class.
      case 28:
        i = SendDrinksDetailActivity.defaultValue;
        SendDrinksDetailActivity sendDrinksActivity = (SendDrinksDetailActivity) this.target;
        sendDrinksActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchStorePrizeDefault()).observe(sendDrinksActivity, new SendDrinksDetailCallback(sendDrinksActivity, 0));
        return;
      case 27:
        ReplenishDrinksOrderShippingInfoActivity shippingInfoActivity = (ReplenishDrinksOrderShippingInfoActivity) this.target;
        shippingInfoActivity.fetchShippingInfo(shippingInfoActivity.sn);
        return;
      // Paged screens in these branches reload from page 1; the fragment variants take one more
      // boolean than the activity variants.
      case 26:
        ((ReplenishDrinksFragment) this.target).loadPage(1, true, true);
        return;
      case 25:
        i = ReplenishDrinksListActivity.DEFAULT_VALUE;
        ((ReplenishDrinksListActivity) this.target).loadPage(1, true);
        return;
      case 24:
        ReplenishDrinksDetailActivity replenishDetailActivity = (ReplenishDrinksDetailActivity) this.target;
        replenishDetailActivity.fetchDetail(replenishDetailActivity.sn);
        return;
      case 23:
        EditDishesGroupingActivity groupingActivity = (EditDishesGroupingActivity) this.target;
        groupingActivity.loadGroup(groupingActivity.groupId);
        return;
      case 22:
        EditDishesActivity editDishesActivity = (EditDishesActivity) this.target;
        String dishId = editDishesActivity.dishId;
        // The dish id goes through OkhttpDownloadUtil.encodeOrEmpty before fetchBuyerGoodsById
        // uses it, and a DispatchTask bound to this screen handles the result.
        String encodedDishId = OkhttpDownloadUtil.encodeOrEmpty(dishId);
        editDishesActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchBuyerGoodsById(encodedDishId)).observe(editDishesActivity, new DispatchTask(18, editDishesActivity, false));
        return;
      case 21:
        i = DishesCategoryActivity.DEFAULT_VALUE;
        ((DishesCategoryActivity) this.target).loadCategories();
        return;
      case 20:
        i = DiningTableSettingsActivity.DEFAULT_VALUE;
        DiningTableSettingsActivity tableSettingsActivity = (DiningTableSettingsActivity) this.target;
        tableSettingsActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchTablePublicConfig()).observe(tableSettingsActivity, new DispatchTask(17, tableSettingsActivity, false));
        return;
      case 19:
        i = DiningTableReservationListActivity.DEFAULT_VALUE;
        ((DiningTableReservationListActivity) this.target).loadPage(1, true);
        return;
      // Unlike the other list branches, this reloads the page held in pageIndex instead of page 1;
      // with pageIndex 3 it reloads page 3.
      case 18:
        DelicacyDishesListActivity dishesListActivity = (DelicacyDishesListActivity) this.target;
        dishesListActivity.loadPage(dishesListActivity.pageIndex, true);
        return;
      case 17:
        i = CreateDrinksOrderActivity.defaultValue;
        return;
      case 16:
        ((CateOrderListFragment) this.target).loadPage(1, true, true);
        return;
      case 15:
        i = ChangeDrinksListActivity.defaultValue;
        ((ChangeDrinksListActivity) this.target).loadPage(1, true);
        return;
      case 14:
        ChangeDrinksDetailActivity changeDetailActivity = (ChangeDrinksDetailActivity) this.target;
        changeDetailActivity.fetchOrderDetail(changeDetailActivity.orderId);
        return;
      case 13:
        i = AddDishesGroupingCateActivity.DEFAULT_VALUE;
        ((AddDishesGroupingCateActivity) this.target).loadDishes(1, true);
        return;
      case 12:
        i = PromotionPosterActivity.DEFAULT_CODE;
        PromotionPosterActivity posterActivity = (PromotionPosterActivity) this.target;
        posterActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchInvitationCode()).observe(posterActivity, new PosterShareTask(posterActivity, 1));
        return;
      case 11:
        i = PartnerInstructionsActivity.DEFAULT_FLAG;
        PartnerInstructionsActivity instructionsActivity = (PartnerInstructionsActivity) this.target;
        instructionsActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionManual()).observe(instructionsActivity, new DispatchTask(9, instructionsActivity, false));
        return;
      case 10:
        PartnerCenterFragment4 partnerFragment4 = (PartnerCenterFragment4) this.target;
        // True only if distributionInfo is null at the moment the request starts; the flag goes to
        // the SwitchCallback with the fragment.
        boolean noLoaded = (partnerFragment4.distributionInfo == null);
        partnerFragment4.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo()).observe(partnerFragment4, new SwitchCallback(9, partnerFragment4, noLoaded));
        return;
      case 9:
        PartnerCenterFragment3 partnerFragment3 = (PartnerCenterFragment3) this.target;
        partnerFragment3.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchVerificationStatus()).observe(partnerFragment3, new PartnerCenterCallback2(partnerFragment3, 0));
        return;
      // Cases 8 and 9 issue the same verification-status request; they differ only in the fragment
      // class and the callback that receives it.
      case 8:
        PartnerCenterFragment2 partnerFragment2 = (PartnerCenterFragment2) this.target;
        partnerFragment2.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchVerificationStatus()).observe(partnerFragment2, new PartnerCenterCallback(partnerFragment2, 0));
        return;
      case 7:
        i = PartnerCenterActivity.defaultPage;
        PartnerCenterActivity partnerActivity = (PartnerCenterActivity) this.target;
        partnerActivity.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchDistributionInfo()).observe(partnerActivity, new DispatchTask(7, partnerActivity, false));
        return;
      case 6:
        i = DeductCardListActivity.DEFAULT_FLAG;
        ((DeductCardListActivity) this.target).loadPage(1, true);
        return;
      case 5:
        i = DeductCardHolderActivity.DEFAULT_FLAG;
        ((DeductCardHolderActivity) this.target).loadCardInfo();
        return;
      case 4:
        DeductCardDetailActivity cardDetailActivity = (DeductCardDetailActivity) this.target;
        cardDetailActivity.loadCardDetail(cardDetailActivity.cardId);
        return;
      case 3:
        // Here the target is a ChatKeyboardListener, not the activity; its target field holds the
        // ChatActivity whose bottomLayout is set to GONE, which also frees its layout space.
        androidx.appcompat.widget.ChatKeyboardListener chatCallback = (androidx.appcompat.widget.ChatKeyboardListener) this.target;
        i = ChatActivity.DEFAULT_FLAG;
        ((FlowListBinding) ((ChatActivity) chatCallback.target).binding).bottomLayout.setVisibility(View.GONE);
        return;
      case 2:
        BaseActivity chatActivity = (ChatActivity) this.target;
        i = ChatActivity.DEFAULT_FLAG;
        // Locks on the activity instance while reading the layout manager and scrolling, so this
        // step is serialized with any other code that synchronizes on the same activity.
        synchronized (chatActivity) {
          RecyclerView.LayoutManager layoutManager = ((FlowListBinding) chatActivity.binding).recyclerView.getLayoutManager();
          // Only a LinearLayoutManager is scrolled, to position 0 with offset 0 so the first item
          // sits at the top; any other or missing layout manager leaves the list as it is.
          if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(0, 0);
          }
        }
        return;
      case 1:
        i = BindingDistributionActivity.defaultValue;
        BindingDistributionActivity bindingActivity = (BindingDistributionActivity) this.target;
        bindingActivity.viewModel.throttledRequest(RestRepository.getUserInfo()).observe(bindingActivity, new DistributionHandler(bindingActivity, 0));
        return;
      // Case 0 has no statements and no return, so it exits the switch and falls to the page-1
      // reload of AiViolationReportListActivity below; it is the only case that reaches that code.
      case 0:
    }
    i = AiViolationReportListActivity.DEFAULT_PAGE;
    ((AiViolationReportListActivity) this.target).loadPage(1, true);
  }
}
