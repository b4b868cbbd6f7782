/*
 * Routes the outcome of paged list requests into one of many list screens, chosen by an integer
 * type code and a target screen held as Object. A callback is built for each request with the page
 * number and whether it refreshes the list or loads more. onResult then either rebuilds or appends
 * the screen's backing list, updates its page counter and turns load-more on or off from the page
 * size; screens with a CustomPagination control instead replace the page and show the server
 * total. On failure, showToast chooses between a toast and an on-screen state view,
 * onErrorFallback stops refresh animations and loading, and onRetry hides the state view before
 * another attempt. The type code and target class must agree, because every branch that touches
 * the screen casts target to the class tied to its code.
 */
package com.velromex.heybang.mine;

import app.binding.CardListBinding;
import app.binding.FlowListBinding;
import app.binding.FrameListBinding;
import app.binding.ListPageBinding3;
import app.binding.ListPageBinding4;
import app.binding.ListPageBinding5;
import app.binding.NavListScreenBinding;
import app.binding.PageWithNavBinding;
import app.binding.PaginatedListBinding;
import app.binding.PaginatedListBinding2;
import app.binding.RecyclerListBinding;
import app.binding.RecyclerPageBinding;
import app.binding.RefreshContentBinding;
import app.binding.RefreshListBinding10;
import app.binding.RefreshListBinding9;
import app.binding.SearchPaginationBinding;
import app.binding.StateRefreshBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.dialog.UiUtils;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.framework.component2.CustomPagination;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CardInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.DelicacyDishesModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;
import com.velromex.heybang.framework.repository.model.WaresBriefModel;
import com.velromex.heybang.settled.cate.AddDishesGroupingCateActivity;
import com.velromex.heybang.settled.cate.ChangeDrinksListActivity;
import com.velromex.heybang.settled.cate.DelicacyDishesListActivity;
import com.velromex.heybang.settled.cate.DiningTableReservationListActivity;
import com.velromex.heybang.settled.cate.DishesGroupingActivity;
import com.velromex.heybang.settled.cate.ReplenishDrinksListActivity;
import com.velromex.heybang.settled.cate.SelectDishesMenuActivity;
import com.velromex.heybang.settled.supplier.SupplierBillDetailPageListActivity;
import com.velromex.heybang.settled.supplier.SupplierBillListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingCateListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingMallListActivity;
import com.velromex.heybang.settled.supplier.SupplierBindingSellerActivity;
import com.velromex.heybang.settled.supplier.SupplierOrderListActivity;
import com.velromex.heybang.settled.supplier.SupplierWaresListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * All four fields are final and set only in the constructors, so one instance stands for one
 * request. Loading a further page needs a new callback carrying that page's index and refresh
 * flag.
 */
public final class PageLoadCallback extends ToastObserver {
    /**
     * True for a request whose result replaces the list, false for load-more, which appends. For
     * types 18 and 23 to 29, onResult ignores it and replaces the page either way; there it only
     * changes how showToast and onRetry react.
     */
    public final boolean isRefresh;
    /**
     * Page number that was requested. Screens copy it into their own page counter only when
     * records come back, so an empty or failed load-more leaves the counter on the last page that
     * had data. Pagination-view screens pass it to setTotalAndPageNum, and chat type 1 uses it to
     * decide whether an error is toasted.
     */
    public final int pageIndex;
    /**
     * Screen that receives the result, an activity or fragment stored untyped. Each branch casts
     * it to the class belonging to type, so a mismatched pair fails with ClassCastException at the
     * first cast.
     */
    public final Object target;
    /**
     * Branch selector for every override. Codes 0 to 29 have cases in at least one method, and a
     * code without a case in a given method takes that method's default branch.
     */
    public final int type;

    /**
     * Activity-only form with isRefresh fixed to true, so a result replaces the list and an error
     * may show a state view. The page number comes before the type code: (activity, 1, 25) is page
     * 1 for type 25.
     */
    public PageLoadCallback(BaseActivity activity, int i2, int i3) {
        this.type = i3;
        this.target = activity;
        this.isRefresh = true;
        this.pageIndex = i2;
    }

    /**
     * General form for activities and fragments. Example: (fragment, false, 3, 5) is a load-more
     * of page 3 for type 5. If records arrive they are appended and the fragment's own pageIndex
     * becomes 3; if none arrive, showToastFour is called and the fragment stays on its previous
     * page.
     */
    public PageLoadCallback(Object obj, boolean z, int i2, int i3) {
        this.type = i3;
        this.target = obj;
        this.isRefresh = z;
        this.pageIndex = i2;
    }

    /**
     * Renders type 25, a numbered-page list. Each response is a whole page, so the backing list is
     * replaced rather than appended, and isRefresh plays no part. The order is: content visible,
     * pagination text and numbers, bottom bar visible, then either the empty state or the new
     * rows.
     */
    private final void renderCateList(Object data) {
        ListModel model = (ListModel) data;
        SupplierBindingCateListActivity bindingActivity = (SupplierBindingCateListActivity) this.target;
        bindingActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        int total = model.getTotal();
        CustomPagination customPagination = bindingActivity.binding.paginationView;
        // The string resource takes the total, formatted by AppUtils.formatCount, as its single
        // format argument.
        customPagination.setExp(bindingActivity.getString(2131954558, AppUtils.formatCount(total)));
        // The control receives the server total and the page this callback asked for, e.g. (45, 2)
        // for page 2 of 45 records.
        bindingActivity.binding.paginationView.setTotalAndPageNum(total, pageIndex);
        bindingActivity.binding.bottomView.setVisibility(View.VISIBLE);
        List records = model.getRecords();
        // An empty page still clears items and notifies the adapter before the state view is
        // shown, so rows from the page shown before do not remain behind it. The flag passed is
        // true, as in every numbered-page screen here.
        if (records.isEmpty()) {
            String string = bindingActivity.getString(2131955040);
            ArrayList arrayList = bindingActivity.items;
            if (arrayList != null) {
                arrayList.clear();
            }
            bindingActivity.notifyAdapterChanged();
            // The empty state uses id 2131231690 with text resource 2131955040, while errors on
            // the same screen use 2131231689 with the server's message.
            bindingActivity.binding.stateView.showState(2131231690, string, true);
            return;
        }
        ArrayList arrayList3 = bindingActivity.items;
        // The list held in items is emptied and refilled in place rather than replaced by a new
        // ArrayList.
        arrayList3.clear();
        arrayList3.addAll(records);
        bindingActivity.notifyAdapterChanged();
    }

    /**
     * Type 26 counterpart of renderCateList, with identical steps applied to the mall binding
     * screen.
     */
    private final void renderMallList(Object data) {
        ListModel model = (ListModel) data;
        SupplierBindingMallListActivity bindingActivity = (SupplierBindingMallListActivity) this.target;
        bindingActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        int total = model.getTotal();
        CustomPagination customPagination = bindingActivity.binding.paginationView;
        customPagination.setExp(bindingActivity.getString(2131954558, AppUtils.formatCount(total)));
        bindingActivity.binding.paginationView.setTotalAndPageNum(total, pageIndex);
        bindingActivity.binding.bottomView.setVisibility(View.VISIBLE);
        List records = model.getRecords();
        if (records.isEmpty()) {
            String string = bindingActivity.getString(2131955040);
            ArrayList arrayList = bindingActivity.items;
            if (arrayList != null) {
                arrayList.clear();
            }
            bindingActivity.notifyAdapterChanged();
            bindingActivity.binding.stateView.showState(2131231690, string, true);
            return;
        }
        ArrayList arrayList3 = bindingActivity.items;
        arrayList3.clear();
        arrayList3.addAll(records);
        bindingActivity.notifyAdapterChanged();
    }

    /**
     * Type 27 counterpart of renderCateList. This version reads the total first and does not
     * change contentLayout visibility.
     */
    private final void renderSellerList(Object data) {
        ListModel model = (ListModel) data;
        int total = model.getTotal();
        SupplierBindingSellerActivity bindingActivity = (SupplierBindingSellerActivity) this.target;
        CustomPagination customPagination2 = bindingActivity.binding.paginationView;
        customPagination2.setExp(bindingActivity.getString(2131954558, AppUtils.formatCount(total)));
        // The page number and total are set before the rows change, so the control shows the new
        // page even when it comes back empty.
        bindingActivity.binding.paginationView.setTotalAndPageNum(total, pageIndex);
        bindingActivity.binding.bottomView.setVisibility(View.VISIBLE);
        List records = model.getRecords();
        if (records.isEmpty()) {
            String string = bindingActivity.getString(2131955040);
            ArrayList arrayList = bindingActivity.items;
            if (arrayList != null) {
                arrayList.clear();
            }
            bindingActivity.notifyAdapterChanged();
            bindingActivity.binding.stateView.showState(2131231690, string, true);
            return;
        }
        ArrayList arrayList3 = bindingActivity.items;
        arrayList3.clear();
        arrayList3.addAll(records);
        bindingActivity.notifyAdapterChanged();
    }

    /**
     * Type 28 is a numbered-page order list whose pagination text depends on whether any filter is
     * active. The rows are replaced and refreshAdapter redraws them.
     */
    private final void renderOrderList(Object data) {
        ListModel model = (ListModel) data;
        int total = model.getTotal();
        SupplierOrderListActivity orderListActivity = (SupplierOrderListActivity) this.target;
        // True only when no filter is set, and the time range counts as set only when both ends
        // are non-empty. With filterStartTime filled, filterEndTime empty and the other three
        // filters empty, z is true and 2131954558 is used; filling filterEndTime as well makes z
        // false and selects 2131954559.
        boolean z = TextUtils.isEmpty(orderListActivity.filterSn) && TextUtils.isEmpty(orderListActivity.filterStatus) && TextUtils.isEmpty(orderListActivity.filterMemberName) && (TextUtils.isEmpty(orderListActivity.filterStartTime) || TextUtils.isEmpty(orderListActivity.filterEndTime));
        int textRes = z ? 2131954558 : 2131954559;
        // The chosen resource is formatted with the total, so the wording follows the filters
        // while the number shown is the server total either way.
        orderListActivity.binding.paginationView.setExp(orderListActivity.getString(textRes, AppUtils.formatCount(total)));
        orderListActivity.binding.paginationView.setTotalAndPageNum(total, pageIndex);
        orderListActivity.binding.bottomView.setVisibility(View.VISIBLE);
        List records = model.getRecords();
        if (records.isEmpty()) {
            String string = orderListActivity.getString(2131955040);
            ArrayList arrayList = orderListActivity.items;
            if (arrayList != null) {
                arrayList.clear();
            }
            // On an empty page the list is cleared and the adapter refreshed before the state view
            // appears.
            orderListActivity.refreshAdapter();
            orderListActivity.binding.stateView.showState(2131231690, string, true);
            return;
        }
        ArrayList arrayList3 = orderListActivity.items;
        arrayList3.clear();
        arrayList3.addAll(records);
        orderListActivity.refreshAdapter();
    }

    /**
     * Type 29 is a numbered-page goods list that picks its pagination text from hasSearchFilter().
     * It calls resetEditState on an empty page and the static setEditMode(..., false) before
     * adding rows to a non-empty one.
     */
    private final void renderWaresList(Object data) {
        ListModel model = (ListModel) data;
        SupplierWaresListActivity wareListActivity = (SupplierWaresListActivity) this.target;
        wareListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
        int total = model.getTotal();
        // hasSearchFilter() true selects 2131954559, otherwise 2131954558, the same pair the order
        // and dish lists use.
        int textRes = wareListActivity.hasSearchFilter() ? 2131954559 : 2131954558;
        wareListActivity.binding.paginationView.setExp(wareListActivity.getString(textRes, AppUtils.formatCount(total)));
        wareListActivity.binding.paginationView.setTotalAndPageNum(total, pageIndex);
        wareListActivity.binding.bottomView.setVisibility(View.VISIBLE);
        List records = model.getRecords();
        if (records.isEmpty()) {
            String string = wareListActivity.getString(2131955040);
            // resetEditState runs before the list is cleared, while the previous rows are still in
            // waresList.
            wareListActivity.resetEditState();
            ArrayList arrayList = wareListActivity.waresList;
            if (arrayList != null) {
                arrayList.clear();
            }
            wareListActivity.refreshAdapter();
            wareListActivity.binding.stateView.showState(2131231690, string, true);
        } else {
            ArrayList arrayList3 = wareListActivity.waresList;
            arrayList3.clear();
            // setEditMode is called after clear and before addAll, so it runs while waresList is
            // empty. selectAllFlag is then set to true before the new rows go in.
            SupplierWaresListActivity.setEditMode(wareListActivity, false);
            wareListActivity.selectAllFlag = true;
            arrayList3.addAll(records);
            wareListActivity.refreshAdapter();
        }
    }

    /**
     * Runs the cleanup for a failed request without touching list data. List screens finish both
     * the pull-to-refresh and load-more animations, and chat type 1 finishes only the refresh.
     * Types 0, 3, 16 and above, and the default branch, call UiUtils.dismissLoading. Types 0, 2,
     * 3, 5 to 7, 11, 16, 20 and 22 also set the refresh layout's B to false.
     */
    @Override
    public final void onErrorFallback() {
        Object obj = this.target;
        switch (this.type) {
            case 0: {
                // Loading is dismissed before the refresh layout is touched; type 3 makes the same
                // calls in the opposite order.
                UiUtils.dismissLoading();
                AiViolationReportListActivity reportListActivity = (AiViolationReportListActivity) obj;
                reportListActivity.binding.refreshLayout.finishRefresh();
                reportListActivity.binding.refreshLayout.finishLoadMore();
                reportListActivity.binding.refreshLayout.B = false;
                return;
            }
            // On the chat screen only finishRefresh is called, reading refreshLayout through a
            // FlowListBinding cast of the activity's binding. Load-more state and B are left as
            // they are.
            case 1: {
                ((FlowListBinding) ((ChatActivity) obj).binding).refreshLayout.finishRefresh();
                return;
            }
            case 2: {
                DeductCardDetailActivity cardDetailActivity = (DeductCardDetailActivity) obj;
                // Card detail finishes both animations and sets B to false without dismissing
                // loading.
                cardDetailActivity.binding.refreshLayout.finishRefresh();
                cardDetailActivity.binding.refreshLayout.finishLoadMore();
                cardDetailActivity.binding.refreshLayout.B = false;
                return;
            }
            case 3: {
                DeductCardListActivity cardListActivity = (DeductCardListActivity) obj;
                cardListActivity.binding.refreshLayout.finishRefresh();
                cardListActivity.binding.refreshLayout.finishLoadMore();
                cardListActivity.binding.refreshLayout.B = false;
                UiUtils.dismissLoading();
                return;
            }
            // Types 4, 8 to 10, 12 to 15, 17, 19 and 21 finish both animations but leave B
            // unchanged.
            case 4: {
                DeductCardListFragment fragment = (DeductCardListFragment) obj;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 5: {
                DistributionListFragment distributionFragment = (DistributionListFragment) obj;
                distributionFragment.binding.refreshLayout.finishRefresh();
                distributionFragment.binding.refreshLayout.finishLoadMore();
                distributionFragment.binding.refreshLayout.B = false;
                return;
            }
            case 6: {
                DistributionDetailListFragment detailFragment = (DistributionDetailListFragment) obj;
                detailFragment.binding.refreshLayout.finishRefresh();
                detailFragment.binding.refreshLayout.finishLoadMore();
                detailFragment.binding.refreshLayout.B = false;
                return;
            }
            case 7: {
                DistributionListFragment2 distributionFragment2 = (DistributionListFragment2) obj;
                distributionFragment2.binding.refreshLayout.finishRefresh();
                distributionFragment2.binding.refreshLayout.finishLoadMore();
                distributionFragment2.binding.refreshLayout.B = false;
                return;
            }
            case 8: {
                DistributionOrderListActivity orderListActivity = (DistributionOrderListActivity) obj;
                orderListActivity.binding.refreshLayout.finishRefresh();
                orderListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 9: {
                DistributionRewardCashOutListActivity cashOutListActivity = (DistributionRewardCashOutListActivity) obj;
                cashOutListActivity.binding.refreshLayout.finishRefresh();
                cashOutListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 10: {
                DistributionRewardListActivity rewardListActivity = (DistributionRewardListActivity) obj;
                rewardListActivity.binding.refreshLayout.finishRefresh();
                rewardListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 11: {
                CouponListFragment couponFragment = (CouponListFragment) obj;
                couponFragment.binding.refreshLayout.finishRefresh();
                couponFragment.binding.refreshLayout.finishLoadMore();
                couponFragment.binding.refreshLayout.B = false;
                return;
            }
            case 12: {
                DoingsCouponHistoryActivity historyActivity = (DoingsCouponHistoryActivity) obj;
                historyActivity.binding.refreshLayout.finishRefresh();
                historyActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 13: {
                DoingsRechargeOrderListActivity rechargeOrderListActivity = (DoingsRechargeOrderListActivity) obj;
                rechargeOrderListActivity.binding.refreshLayout.finishRefresh();
                rechargeOrderListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 14: {
                MyWalletBillListActivity billListActivity = (MyWalletBillListActivity) obj;
                billListActivity.binding.refreshLayout.finishRefresh();
                billListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 15: {
                RechargeOrderListActivity rechargeListActivity = (RechargeOrderListActivity) obj;
                rechargeListActivity.binding.refreshLayout.finishRefresh();
                rechargeListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 16: {
                UiUtils.dismissLoading();
                int defaultValue = AddDishesGroupingCateActivity.DEFAULT_VALUE;
                AddDishesGroupingCateActivity dishesGroupingCateActivity = (AddDishesGroupingCateActivity) obj;
                dishesGroupingCateActivity.binding.refreshLayout.finishRefresh();
                dishesGroupingCateActivity.binding.refreshLayout.finishLoadMore();
                dishesGroupingCateActivity.binding.refreshLayout.B = false;
                return;
            }
            case 17: {
                UiUtils.dismissLoading();
                ChangeDrinksListActivity drinksListActivity = (ChangeDrinksListActivity) obj;
                drinksListActivity.binding.refreshLayout.finishRefresh();
                drinksListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            // Types 18, 23, 27, 28 and the default branch only dismiss loading; their screens are
            // otherwise left unchanged here.
            case 18:
                UiUtils.dismissLoading();
                return;
            case 19: {
                UiUtils.dismissLoading();
                DiningTableReservationListActivity tableReservationListActivity = (DiningTableReservationListActivity) obj;
                tableReservationListActivity.binding.refreshLayout.finishRefresh();
                tableReservationListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 20: {
                UiUtils.dismissLoading();
                DishesGroupingActivity dishesGroupingActivity = (DishesGroupingActivity) obj;
                dishesGroupingActivity.binding.refreshLayout.finishRefresh();
                dishesGroupingActivity.binding.refreshLayout.finishLoadMore();
                dishesGroupingActivity.binding.refreshLayout.B = false;
                // Type 20 also shows bottomLayout, matching onResult, which makes it visible on
                // every type 20 result.
                dishesGroupingActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 21: {
                UiUtils.dismissLoading();
                ReplenishDrinksListActivity replenishDrinksListActivity = (ReplenishDrinksListActivity) obj;
                replenishDrinksListActivity.binding.refreshLayout.finishRefresh();
                replenishDrinksListActivity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 22: {
                UiUtils.dismissLoading();
                SelectDishesMenuActivity dishesMenuActivity = (SelectDishesMenuActivity) obj;
                dishesMenuActivity.binding.refreshLayout.finishRefresh();
                dishesMenuActivity.binding.refreshLayout.finishLoadMore();
                dishesMenuActivity.binding.refreshLayout.B = false;
                return;
            }
            case 23:
                UiUtils.dismissLoading();
                return;
            // Types 24 to 26 make contentLayout visible after dismissing loading, so the content
            // area is shown even when the request failed.
            case 24: {
                UiUtils.dismissLoading();
                ((SupplierBillListActivity) obj).binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 25: {
                UiUtils.dismissLoading();
                ((SupplierBindingCateListActivity) obj).binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 26: {
                UiUtils.dismissLoading();
                ((SupplierBindingMallListActivity) obj).binding.contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            case 27:
                UiUtils.dismissLoading();
                return;
            case 28:
                UiUtils.dismissLoading();
                return;
            default:
                UiUtils.dismissLoading();
                return;
        }
    }

    /**
     * Chooses where an error message appears. For most list types a load-more failure goes to
     * super.showToast. A refresh failure shows the message in the screen's state view with id
     * 2131231689 when the list is null or empty, and falls back to super.showToast when rows are
     * already on screen, leaving them in place. Numbered-page types 18 and 23 to 29 instead clear
     * their rows on any refresh failure.
     */
    @Override
    public void showToast(String message) {
        Object obj = this.target;
        boolean z = this.isRefresh;
        switch (this.type) {
            case 0:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                // Pull-to-refresh lists check whether anything is shown before choosing. With
                // items null or empty, the refresh is finished, B is set to false and the state
                // view shows the message; with, say, 12 rows already listed, only a toast appears.
                AiViolationReportListActivity reportListActivity = (AiViolationReportListActivity) obj;
                ArrayList arrayList = reportListActivity.items;
                if (arrayList == null || arrayList.isEmpty()) {
                    reportListActivity.binding.refreshLayout.finishRefresh();
                    reportListActivity.binding.refreshLayout.B = false;
                    reportListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 1:
                // Chat ignores isRefresh: the error is toasted only for pages above 1. A failure
                // on page 1 shows nothing here, while one on page 3 shows a toast.
                if (this.pageIndex > 1) {
                    super.showToast(message);
                }
                return;
            case 2:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                // Type 2 does not check its list, so a refresh failure puts the message in
                // stateView2 even over rows already shown.
                DeductCardDetailActivity cardDetailActivity = (DeductCardDetailActivity) obj;
                cardDetailActivity.binding.stateView2.showState(2131231689, message, true);
                return;
            case 3:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DeductCardListActivity cardListActivity = (DeductCardListActivity) obj;
                ArrayList arrayList2 = cardListActivity.cards;
                // Same emptiness test as type 0, applied to the cards list.
                if (arrayList2 == null || arrayList2.isEmpty()) {
                    cardListActivity.binding.refreshLayout.finishRefresh();
                    cardListActivity.binding.refreshLayout.B = false;
                    cardListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 4:
                // DeductCardListFragment draws the state through its own two-argument showState,
                // with no emptiness check and no refresh-layout changes.
                if (z) {
                    ((DeductCardListFragment) obj).showState(2131231689, message);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 5:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DistributionListFragment distributionFragment = (DistributionListFragment) obj;
                ArrayList arrayList4 = distributionFragment.items;
                if (arrayList4 == null || arrayList4.isEmpty()) {
                    distributionFragment.binding.refreshLayout.finishRefresh();
                    distributionFragment.binding.refreshLayout.B = false;
                    distributionFragment.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 6:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DistributionDetailListFragment detailFragment = (DistributionDetailListFragment) obj;
                ArrayList arrayList5 = detailFragment.items;
                if (arrayList5 == null || arrayList5.isEmpty()) {
                    detailFragment.binding.refreshLayout.finishRefresh();
                    detailFragment.binding.refreshLayout.B = false;
                    detailFragment.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 7:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DistributionListFragment2 distributionFragment2 = (DistributionListFragment2) obj;
                ArrayList arrayList6 = distributionFragment2.dataList;
                if (arrayList6 == null || arrayList6.isEmpty()) {
                    distributionFragment2.binding.refreshLayout.finishRefresh();
                    distributionFragment2.binding.refreshLayout.B = false;
                    distributionFragment2.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 11:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                CouponListFragment couponFragment = (CouponListFragment) obj;
                ArrayList arrayList7 = couponFragment.coupons;
                if (arrayList7 == null || arrayList7.isEmpty()) {
                    couponFragment.binding.stateText.setText(message);
                    couponFragment.binding.refreshLayout.finishRefresh();
                    // The coupon screen writes the message into stateText, passes false to setEnableLoadMore
                    // and reveals stateLayout, instead of using a state view.
                    com.library.glue.component.refreshlayout.GlueRefreshLayout layout = couponFragment.binding.refreshLayout;
                    layout.B = false;
                    layout.setEnableLoadMore(false);
                    couponFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    return;
                }
                // When coupons are already listed, the error only reaches super.showToast and the
                // rows stay.
                super.showToast(message);
                return;
            case 16:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                AddDishesGroupingCateActivity dishesGroupingCateActivity = (AddDishesGroupingCateActivity) obj;
                ArrayList arrayList8 = dishesGroupingCateActivity.dishes;
                // Same rule as the other pull-to-refresh types with the test inverted: a non-empty
                // dishes list gets the toast, and a null or empty one gets the state drawn through
                // the static AddDishesGroupingCateActivity.showState.
                if (arrayList8 != null && !arrayList8.isEmpty()) {
                    super.showToast(message);
                    return;
                }
                dishesGroupingCateActivity.binding.refreshLayout.finishRefresh();
                dishesGroupingCateActivity.binding.refreshLayout.B = false;
                AddDishesGroupingCateActivity.showState(dishesGroupingCateActivity, 2131231689, message, true);
                return;
            case 17:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                ChangeDrinksListActivity drinksListActivity = (ChangeDrinksListActivity) obj;
                ArrayList arrayList9 = drinksListActivity.items;
                // Types 17, 19, 20 and 21 repeat the type 0 test against their own lists: items,
                // reservations, items and items.
                if (arrayList9 == null || arrayList9.isEmpty()) {
                    drinksListActivity.binding.refreshLayout.finishRefresh();
                    drinksListActivity.binding.refreshLayout.B = false;
                    drinksListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 18: {
                int i2 = DelicacyDishesListActivity.initialFlag;
                DelicacyDishesListActivity dishesListActivity = (DelicacyDishesListActivity) obj;
                // contentLayout is made visible before isRefresh is checked, so it is shown after
                // a load-more failure as well as after a refresh failure.
                dishesListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                if (!z) {
                    super.showToast(message);
                    return;
                }
                // On a refresh failure the edit state is reset, rows are cleared and the adapter
                // is refreshed before the state view shows the message, whether or not rows were
                // on screen.
                dishesListActivity.resetEditState();
                ArrayList arrayList10 = dishesListActivity.dataList;
                if (arrayList10 != null) {
                    arrayList10.clear();
                }
                dishesListActivity.refreshAdapter();
                dishesListActivity.binding.stateView.showState(2131231689, message, true);
                return;
            }
            case 19:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DiningTableReservationListActivity tableReservationListActivity = (DiningTableReservationListActivity) obj;
                ArrayList arrayList11 = tableReservationListActivity.reservations;
                if (arrayList11 == null || arrayList11.isEmpty()) {
                    tableReservationListActivity.binding.refreshLayout.finishRefresh();
                    tableReservationListActivity.binding.refreshLayout.B = false;
                    tableReservationListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 20:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                DishesGroupingActivity dishesGroupingActivity = (DishesGroupingActivity) obj;
                ArrayList arrayList12 = dishesGroupingActivity.items;
                if (arrayList12 == null || arrayList12.isEmpty()) {
                    dishesGroupingActivity.binding.refreshLayout.finishRefresh();
                    dishesGroupingActivity.binding.refreshLayout.B = false;
                    dishesGroupingActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 21:
                if (!z) {
                    super.showToast(message);
                    return;
                }
                ReplenishDrinksListActivity replenishDrinksListActivity = (ReplenishDrinksListActivity) obj;
                ArrayList arrayList13 = replenishDrinksListActivity.items;
                if (arrayList13 == null || arrayList13.isEmpty()) {
                    replenishDrinksListActivity.binding.refreshLayout.finishRefresh();
                    replenishDrinksListActivity.binding.refreshLayout.B = false;
                    replenishDrinksListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 22:
                // A refresh failure on type 22 is dropped here, with no toast and no state change;
                // only a load-more failure reaches super.showToast.
                if (z) {
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 23:
                if (z) {
                    // Types 23 to 28 share one pattern on refresh failure: the rows are cleared,
                    // the adapter is notified through the screen's own method (clearAdapter,
                    // notifyAdapterChanged or refreshAdapter), and then the state view shows the
                    // message.
                    SupplierBillDetailPageListActivity billDetailActivity = (SupplierBillDetailPageListActivity) obj;
                    ArrayList detailItems = billDetailActivity.items;
                    if (detailItems != null) {
                        detailItems.clear();
                    }
                    billDetailActivity.clearAdapter();
                    billDetailActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 24:
                if (z) {
                    SupplierBillListActivity billListActivity = (SupplierBillListActivity) obj;
                    ArrayList arrayList14 = billListActivity.items;
                    if (arrayList14 != null) {
                        arrayList14.clear();
                    }
                    billListActivity.clearAdapter();
                    billListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 25:
                if (z) {
                    SupplierBindingCateListActivity bindingCateActivity = (SupplierBindingCateListActivity) obj;
                    ArrayList arrayList15 = bindingCateActivity.items;
                    if (arrayList15 != null) {
                        arrayList15.clear();
                    }
                    bindingCateActivity.notifyAdapterChanged();
                    bindingCateActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 26:
                if (z) {
                    SupplierBindingMallListActivity bindingMallActivity = (SupplierBindingMallListActivity) obj;
                    ArrayList arrayList16 = bindingMallActivity.items;
                    if (arrayList16 != null) {
                        arrayList16.clear();
                    }
                    bindingMallActivity.notifyAdapterChanged();
                    bindingMallActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 27:
                if (z) {
                    SupplierBindingSellerActivity bindingSellerActivity = (SupplierBindingSellerActivity) obj;
                    ArrayList arrayList17 = bindingSellerActivity.items;
                    if (arrayList17 != null) {
                        arrayList17.clear();
                    }
                    bindingSellerActivity.notifyAdapterChanged();
                    bindingSellerActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 28:
                if (z) {
                    SupplierOrderListActivity orderListActivity = (SupplierOrderListActivity) obj;
                    ArrayList arrayList18 = orderListActivity.items;
                    if (arrayList18 != null) {
                        arrayList18.clear();
                    }
                    orderListActivity.refreshAdapter();
                    orderListActivity.binding.stateView.showState(2131231689, message, true);
                    return;
                } else {
                    super.showToast(message);
                    return;
                }
            case 29: {
                // As in type 18, contentLayout is made visible first, and a refresh failure resets
                // edit state, clears waresList and shows the message.
                SupplierWaresListActivity waresListActivity = (SupplierWaresListActivity) obj;
                waresListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                if (!z) {
                    super.showToast(message);
                    return;
                }
                waresListActivity.resetEditState();
                ArrayList arrayList19 = waresListActivity.waresList;
                if (arrayList19 != null) {
                    arrayList19.clear();
                }
                waresListActivity.refreshAdapter();
                waresListActivity.binding.stateView.showState(2131231689, message, true);
                return;
            }
            // Types with no case here, including 8 to 10 and 12 to 15, only pass the message to
            // super.showToast.
            default:
                super.showToast(message);
                return;
        }
    }

    /**
     * Prepares a screen for another attempt after an error. Numbered-page types 18 and 23 to 29
     * hide their state view and, when isRefresh is true, show loading through UiUtils on the
     * target. Type 22 sets stateLayout to GONE, and every other type does nothing. No request is
     * sent from here.
     */
    @Override
    public void onRetry() {
        boolean z = this.isRefresh;
        Object obj = this.target;
        switch (this.type) {
            case 18: {
                int i2 = DelicacyDishesListActivity.initialFlag;
                DelicacyDishesListActivity dishesListActivity = (DelicacyDishesListActivity) obj;
                dishesListActivity.binding.stateView.hide();
                // A load-more retry hides the state view without showing loading.
                if (z) {
                    dishesListActivity.getClass();
                    UiUtils.showLoading(dishesListActivity);
                    return;
                }
                return;
            }
            // Type 22 ignores isRefresh and only hides stateLayout.
            case 22: {
                ((SelectDishesMenuActivity) obj).binding.stateLayout.setVisibility(View.GONE);
                return;
            }
            case 23: {
                SupplierBillDetailPageListActivity bindingDetailPageList = (SupplierBillDetailPageListActivity) obj;
                bindingDetailPageList.binding.stateView.hide();
                if (z) {
                    bindingDetailPageList.getClass();
                    UiUtils.showLoading(bindingDetailPageList);
                    return;
                }
                return;
            }
            case 24: {
                SupplierBillListActivity bindingBillList = (SupplierBillListActivity) obj;
                bindingBillList.binding.stateView.hide();
                if (z) {
                    bindingBillList.getClass();
                    UiUtils.showLoading(bindingBillList);
                    return;
                }
                return;
            }
            case 25: {
                SupplierBindingCateListActivity bindingCateList = (SupplierBindingCateListActivity) obj;
                bindingCateList.binding.stateView.hide();
                if (z) {
                    bindingCateList.getClass();
                    UiUtils.showLoading(bindingCateList);
                    return;
                }
                return;
            }
            case 26: {
                SupplierBindingMallListActivity bindingMallList = (SupplierBindingMallListActivity) obj;
                bindingMallList.binding.stateView.hide();
                if (z) {
                    bindingMallList.getClass();
                    UiUtils.showLoading(bindingMallList);
                    return;
                }
                return;
            }
            case 27: {
                SupplierBindingSellerActivity bindingSellerList = (SupplierBindingSellerActivity) obj;
                bindingSellerList.binding.stateView.hide();
                if (z) {
                    bindingSellerList.getClass();
                    UiUtils.showLoading(bindingSellerList);
                    return;
                }
                return;
            }
            case 28: {
                int defaultValue7 = SupplierOrderListActivity.DEFAULT_VALUE;
                SupplierOrderListActivity orderListActivity = (SupplierOrderListActivity) obj;
                orderListActivity.binding.stateView.hide();
                if (z) {
                    orderListActivity.getClass();
                    UiUtils.showLoading(orderListActivity);
                    return;
                }
                return;
            }
            case 29: {
                // Type 29 follows the same retry steps as the other numbered-page screens.
                SupplierWaresListActivity waresListActivity = (SupplierWaresListActivity) obj;
                waresListActivity.binding.stateView.hide();
                if (z) {
                    waresListActivity.getClass();
                    UiUtils.showLoading(waresListActivity);
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Applies a successful page to its screen. Pull-to-refresh types follow one sequence: on
     * refresh, finish the refresh, reset the screen's page counter to 0 and clear the rows; on
     * load-more, finish loading. An empty page then shows the empty state or calls showToastOne on
     * refresh, or calls showToastFour on load-more, while a non-empty page sets the counter to
     * pageIndex and appends. Load-more is enabled only if the page reached the screen's size of
     * 10, 15, 20 or 30 records. Numbered-page types replace their rows instead.
     */
    @Override
    public void onResult(Object data) {
        switch (this.type) {
            case 0: {
                List records = ((ListModel) data).getRecords();
                AiViolationReportListActivity reportListActivity = (AiViolationReportListActivity) this.target;
                boolean z = this.isRefresh;
                if (z) {
                    reportListActivity.binding.refreshLayout.finishRefresh();
                    reportListActivity.binding.refreshLayout.B = false;
                    // The counter is reset before the records are inspected, so an empty refresh
                    // leaves currentPage at 0 rather than at the page that was asked for.
                    reportListActivity.currentPage = 0;
                    reportListActivity.items.clear();
                } else {
                    reportListActivity.binding.refreshLayout.finishLoadMore();
                }
                // An empty refresh shows resource 2131955040 in the state view with flag false. An
                // empty load-more keeps the existing rows and calls showToastFour.
                if (records.isEmpty()) {
                    if (z) {
                        String string = reportListActivity.getString(2131955040);
                        reportListActivity.binding.stateView.showState(2131231690, string, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // Only pages that bring records move currentPage. With currentPage 2, a
                    // load-more of page 3 with 4 records sets it to 3, but one with 0 records
                    // leaves it at 2.
                    reportListActivity.currentPage = this.pageIndex;
                    reportListActivity.items.addAll(records);
                }
                // Ten or more records count as a full page: setEnableLoadMore(true) is passed and the bottom bar
                // is set to 8 (View.GONE). Fewer records pass setEnableLoadMore(false) and hand 268435456 to
                // setBottomBarVisibility. A final page of exactly 10 leaves loading enabled. The
                // request after it returns nothing and shows the no-more toast.
                if (records.size() >= 10) {
                    reportListActivity.setBottomBarVisibility(8);
                    reportListActivity.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    reportListActivity.binding.refreshLayout.setEnableLoadMore(false);
                    reportListActivity.setBottomBarVisibility(268435456);
                }
                // The adapter is refreshed once, after both the rows and the load-more state are
                // updated, and also on an empty page so that cleared rows disappear.
                reportListActivity.refreshAdapter();
                return;
            }
            // Deduct-card detail follows the same sequence as type 0 with a page size of 20. It
            // shows the empty state in stateView2 and makes no bottom-bar change.
            case 2: {
                List records2 = ((ListModel) data).getRecords();
                DeductCardDetailActivity cardDetailActivity = (DeductCardDetailActivity) this.target;
                boolean z2 = this.isRefresh;
                if (z2) {
                    cardDetailActivity.binding.refreshLayout.finishRefresh();
                    // The detail screen resets B on refresh, like type 0; types 4, 8 to 10 and 13
                    // to 15 do not.
                    cardDetailActivity.binding.refreshLayout.B = false;
                    cardDetailActivity.currentPage = 0;
                    cardDetailActivity.recordList.clear();
                } else {
                    cardDetailActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records2.isEmpty()) {
                    if (z2) {
                        String string2 = cardDetailActivity.getString(2131955040);
                        cardDetailActivity.binding.stateView2.showState(2131231690, string2, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    cardDetailActivity.currentPage = this.pageIndex;
                    cardDetailActivity.recordList.addAll(records2);
                }
                // Example: 20 records keep load-more on and 19 turn it off. A final page of
                // exactly 20 leaves it on; the following request comes back empty, calls
                // showToastFour and turns it off.
                cardDetailActivity.binding.refreshLayout.setEnableLoadMore(records2.size() >= 20);
                cardDetailActivity.notifyAdapter();
                return;
            }
            // Same sequence as type 2 for the card list, using cards and stateView.
            case 3: {
                List records3 = ((ListModel) data).getRecords();
                DeductCardListActivity cardListActivity = (DeductCardListActivity) this.target;
                boolean z3 = this.isRefresh;
                if (z3) {
                    cardListActivity.binding.refreshLayout.finishRefresh();
                    cardListActivity.binding.refreshLayout.B = false;
                    cardListActivity.currentPage = 0;
                    cardListActivity.cards.clear();
                } else {
                    cardListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records3.isEmpty()) {
                    if (z3) {
                        String string3 = cardListActivity.getString(2131955040);
                        cardListActivity.binding.stateView.showState(2131231690, string3, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    cardListActivity.currentPage = this.pageIndex;
                    cardListActivity.cards.addAll(records3);
                }
                cardListActivity.binding.refreshLayout.setEnableLoadMore(records3.size() >= 20);
                cardListActivity.refreshAdapter();
                return;
            }
            // Before the list work, the total is pushed into the host activity's card summary.
            // This happens only when the fragment's host is a DeductCardHolderActivity with a
            // non-null cardInfo; any other host, or a null cardInfo, skips it.
            case 4: {
                ListModel model = (ListModel) data;
                DeductCardListFragment cardListFragment = (DeductCardListFragment) this.target;
                FragmentActivity context = cardListFragment.getHostActivity();
                boolean z4 = cardListFragment.selfOnly;
                int total = model.getTotal();
                if (context instanceof DeductCardHolderActivity) {
                    DeductCardHolderActivity holderActivity = (DeductCardHolderActivity) context;
                    CardInfoModel cardInfo = holderActivity.cardInfo;
                    if (cardInfo != null) {
                        // selfOnly picks the counter. With total 37 and selfOnly true,
                        // updateActivatedCount(37) runs; otherwise updateUnactivatedCount(37)
                        // runs. The updated cardInfo is then passed to bindCardInfo.
                        if (z4) {
                            cardInfo.updateActivatedCount(total);
                        } else {
                            cardInfo.updateUnactivatedCount(total);
                        }
                        holderActivity.bindCardInfo(holderActivity.cardInfo);
                    }
                }
                List records4 = model.getRecords();
                ArrayList arrayList2 = cardListFragment.items;
                boolean z5 = this.isRefresh;
                // Unlike most pull-to-refresh types, this fragment leaves B unchanged on refresh.
                if (z5) {
                    cardListFragment.binding.refreshLayout.finishRefresh();
                    cardListFragment.currentPage = 0;
                    arrayList2.clear();
                } else {
                    cardListFragment.binding.refreshLayout.finishLoadMore();
                }
                if (records4.isEmpty()) {
                    if (z5) {
                        // The empty state goes through the fragment's showState with resource
                        // 2131955040 as its text.
                        cardListFragment.showState(2131231690, cardListFragment.getString(2131955040));
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    cardListFragment.currentPage = this.pageIndex;
                    arrayList2.addAll(records4);
                }
                cardListFragment.binding.refreshLayout.setEnableLoadMore(records4.size() >= 20);
                cardListFragment.notifyAdapter();
                return;
            }
            // The distribution fragment keeps its counter in a field also named pageIndex, so
            // pageIndex on the left of these assignments is the fragment's field, set from this
            // callback's final pageIndex. An empty refresh uses text resource 2131955033 instead
            // of 2131955040.
            case 5: {
                List records5 = ((ListModel) data).getRecords();
                DistributionListFragment distributionFragment = (DistributionListFragment) this.target;
                boolean z6 = this.isRefresh;
                if (z6) {
                    distributionFragment.binding.refreshLayout.finishRefresh();
                    distributionFragment.binding.refreshLayout.B = false;
                    distributionFragment.pageIndex = 0;
                    distributionFragment.items.clear();
                } else {
                    distributionFragment.binding.refreshLayout.finishLoadMore();
                }
                if (records5.isEmpty()) {
                    if (z6) {
                        String string4 = distributionFragment.getString(2131955033);
                        distributionFragment.binding.stateView.showState(2131231690, string4, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    distributionFragment.pageIndex = this.pageIndex;
                    distributionFragment.items.addAll(records5);
                }
                distributionFragment.binding.refreshLayout.setEnableLoadMore(records5.size() >= 20);
                distributionFragment.notifyAdapterChanged();
                return;
            }
            case 6: {
                List records6 = ((ListModel) data).getRecords();
                DistributionDetailListFragment detailFragment = (DistributionDetailListFragment) this.target;
                boolean z7 = this.isRefresh;
                if (z7) {
                    detailFragment.binding.refreshLayout.finishRefresh();
                    detailFragment.binding.refreshLayout.B = false;
                    detailFragment.pageIndex = 0;
                    detailFragment.items.clear();
                } else {
                    detailFragment.binding.refreshLayout.finishLoadMore();
                }
                if (records6.isEmpty()) {
                    if (z7) {
                        String string5 = detailFragment.getString(2131955033);
                        detailFragment.binding.stateView.showState(2131231690, string5, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    detailFragment.pageIndex = this.pageIndex;
                    detailFragment.items.addAll(records6);
                }
                detailFragment.binding.refreshLayout.setEnableLoadMore(records6.size() >= 20);
                detailFragment.notifyAdapterChanged();
                return;
            }
            // Same sequence with a page size of 30: 30 records keep load-more on, and 29 turn it
            // off.
            case 7: {
                List records7 = ((ListModel) data).getRecords();
                DistributionListFragment2 distributionFragment2 = (DistributionListFragment2) this.target;
                boolean z8 = this.isRefresh;
                if (z8) {
                    distributionFragment2.binding.refreshLayout.finishRefresh();
                    distributionFragment2.binding.refreshLayout.B = false;
                    distributionFragment2.currentPage = 0;
                    distributionFragment2.dataList.clear();
                } else {
                    distributionFragment2.binding.refreshLayout.finishLoadMore();
                }
                if (records7.isEmpty()) {
                    if (z8) {
                        String string6 = distributionFragment2.getString(2131955033);
                        distributionFragment2.binding.stateView.showState(2131231690, string6, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    distributionFragment2.currentPage = this.pageIndex;
                    distributionFragment2.dataList.addAll(records7);
                }
                distributionFragment2.binding.refreshLayout.setEnableLoadMore(records7.size() >= 30);
                distributionFragment2.notifyAdapterChanged();
                return;
            }
            // Types 8, 9, 10, 12, 13, 14 and 15 show no empty state view: an empty refresh calls
            // showToastOne and leaves the cleared list blank. Type 8 redraws through refreshList,
            // and of these types only 12 sets B to false on refresh.
            case 8: {
                List records8 = ((ListModel) data).getRecords();
                DistributionOrderListActivity orderListActivity = (DistributionOrderListActivity) this.target;
                boolean z9 = this.isRefresh;
                if (z9) {
                    orderListActivity.binding.refreshLayout.finishRefresh();
                    orderListActivity.currentPage = 0;
                    orderListActivity.items.clear();
                } else {
                    orderListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records8.isEmpty()) {
                    if (z9) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    orderListActivity.currentPage = this.pageIndex;
                    orderListActivity.items.addAll(records8);
                }
                orderListActivity.binding.refreshLayout.setEnableLoadMore(records8.size() >= 20);
                orderListActivity.refreshList();
                return;
            }
            case 9: {
                List records9 = ((ListModel) data).getRecords();
                DistributionRewardCashOutListActivity cashOutListActivity = (DistributionRewardCashOutListActivity) this.target;
                boolean z10 = this.isRefresh;
                if (z10) {
                    cashOutListActivity.binding.refreshLayout.finishRefresh();
                    cashOutListActivity.currentPage = 0;
                    cashOutListActivity.dataList.clear();
                } else {
                    cashOutListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records9.isEmpty()) {
                    if (z10) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    cashOutListActivity.currentPage = this.pageIndex;
                    cashOutListActivity.dataList.addAll(records9);
                }
                cashOutListActivity.binding.refreshLayout.setEnableLoadMore(records9.size() >= 20);
                cashOutListActivity.notifyDataChanged();
                return;
            }
            case 10: {
                List records10 = ((ListModel) data).getRecords();
                DistributionRewardListActivity rewardListActivity = (DistributionRewardListActivity) this.target;
                boolean z11 = this.isRefresh;
                if (z11) {
                    rewardListActivity.binding.refreshLayout.finishRefresh();
                    rewardListActivity.currentPage = 0;
                    rewardListActivity.dataList.clear();
                } else {
                    rewardListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records10.isEmpty()) {
                    if (z11) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    rewardListActivity.currentPage = this.pageIndex;
                    rewardListActivity.dataList.addAll(records10);
                }
                rewardListActivity.binding.refreshLayout.setEnableLoadMore(records10.size() >= 20);
                rewardListActivity.notifyDataChanged();
                return;
            }
            // Coupons use pageNumber as the counter and a page size of 10. An empty refresh writes
            // resource 2131955034 into stateText and shows stateLayout rather than a state view.
            case 11: {
                List records11 = ((ListModel) data).getRecords();
                CouponListFragment couponFragment = (CouponListFragment) this.target;
                boolean z12 = this.isRefresh;
                if (z12) {
                    couponFragment.binding.refreshLayout.finishRefresh();
                    couponFragment.binding.refreshLayout.B = false;
                    couponFragment.pageNumber = 0;
                    couponFragment.coupons.clear();
                } else {
                    couponFragment.binding.refreshLayout.finishLoadMore();
                }
                if (records11.isEmpty()) {
                    if (z12) {
                        couponFragment.binding.stateText.setText(2131955034);
                        couponFragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    couponFragment.pageNumber = this.pageIndex;
                    couponFragment.coupons.addAll(records11);
                }
                // Example: 10 coupons keep load-more on, and 9 turn it off.
                couponFragment.binding.refreshLayout.setEnableLoadMore(records11.size() >= 10);
                couponFragment.refreshAdapter();
                return;
            }
            // Same toast-only sequence as type 8, with B set to false on refresh.
            case 12: {
                List records12 = ((ListModel) data).getRecords();
                DoingsCouponHistoryActivity historyActivity = (DoingsCouponHistoryActivity) this.target;
                boolean z13 = this.isRefresh;
                if (z13) {
                    historyActivity.binding.refreshLayout.finishRefresh();
                    historyActivity.binding.refreshLayout.B = false;
                    historyActivity.currentPage = 0;
                    historyActivity.dataList.clear();
                } else {
                    historyActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records12.isEmpty()) {
                    if (z13) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    historyActivity.currentPage = this.pageIndex;
                    historyActivity.dataList.addAll(records12);
                }
                historyActivity.binding.refreshLayout.setEnableLoadMore(records12.size() >= 20);
                historyActivity.notifyDataChanged();
                return;
            }
            case 13: {
                List records13 = ((ListModel) data).getRecords();
                DoingsRechargeOrderListActivity rechargeOrderListActivity = (DoingsRechargeOrderListActivity) this.target;
                boolean z14 = this.isRefresh;
                if (z14) {
                    rechargeOrderListActivity.binding.refreshLayout.finishRefresh();
                    rechargeOrderListActivity.currentPage = 0;
                    rechargeOrderListActivity.list.clear();
                } else {
                    rechargeOrderListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records13.isEmpty()) {
                    if (z14) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    rechargeOrderListActivity.currentPage = this.pageIndex;
                    rechargeOrderListActivity.list.addAll(records13);
                }
                rechargeOrderListActivity.binding.refreshLayout.setEnableLoadMore(records13.size() >= 20);
                rechargeOrderListActivity.refreshAdapter();
                return;
            }
            case 14: {
                List records14 = ((ListModel) data).getRecords();
                MyWalletBillListActivity billListActivity = (MyWalletBillListActivity) this.target;
                boolean z15 = this.isRefresh;
                if (z15) {
                    billListActivity.binding.refreshLayout.finishRefresh();
                    billListActivity.currentPage = 0;
                    billListActivity.bills.clear();
                } else {
                    billListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records14.isEmpty()) {
                    if (z15) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    billListActivity.currentPage = this.pageIndex;
                    billListActivity.bills.addAll(records14);
                }
                billListActivity.binding.refreshLayout.setEnableLoadMore(records14.size() >= 20);
                billListActivity.notifyDataChanged();
                return;
            }
            case 15: {
                List records15 = ((ListModel) data).getRecords();
                RechargeOrderListActivity rechargeListActivity = (RechargeOrderListActivity) this.target;
                boolean z16 = this.isRefresh;
                if (z16) {
                    rechargeListActivity.binding.refreshLayout.finishRefresh();
                    rechargeListActivity.currentPage = 0;
                    rechargeListActivity.dataList.clear();
                } else {
                    rechargeListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records15.isEmpty()) {
                    if (z16) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    rechargeListActivity.currentPage = this.pageIndex;
                    rechargeListActivity.dataList.addAll(records15);
                }
                rechargeListActivity.binding.refreshLayout.setEnableLoadMore(records15.size() >= 20);
                rechargeListActivity.refreshAdapter();
                return;
            }
            // Dishes offered for a set menu, with the page size of 20 judged before filtering. On
            // refresh the activity's pageIndex and dishes are reset, and an empty page turns
            // load-more off. Otherwise dishes already in addedMenus are dropped, the rest are
            // added as unselected with a buy count of 1, and bottomLayout is shown. The adapter is
            // notified on every path.
            case 16: {
                List records16 = ((ListModel) data).getRecords();
                if (this.isRefresh) {
                    AddDishesGroupingCateActivity dishesActivity = (AddDishesGroupingCateActivity) this.target;
                    int defaultValue = AddDishesGroupingCateActivity.DEFAULT_VALUE;
                    dishesActivity.binding.refreshLayout.finishRefresh();
                    AddDishesGroupingCateActivity refreshedActivity = (AddDishesGroupingCateActivity) this.target;
                    refreshedActivity.binding.refreshLayout.B = false;
                    refreshedActivity.pageIndex = 0;
                    refreshedActivity.dishes.clear();
                } else {
                    AddDishesGroupingCateActivity addDishesActivity = (AddDishesGroupingCateActivity) this.target;
                    int i4 = AddDishesGroupingCateActivity.DEFAULT_VALUE;
                    addDishesActivity.binding.refreshLayout.finishLoadMore();
                }
                // An empty server page turns load-more off directly, whereas a non-empty one takes
                // the setting from isLastPage.
                if (records16.isEmpty()) {
                    if (this.isRefresh) {
                        AddDishesGroupingCateActivity emptyActivity = (AddDishesGroupingCateActivity) this.target;
                        AddDishesGroupingCateActivity.showState(emptyActivity, 2131231690, emptyActivity.getString(2131955040), false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                    ((AddDishesGroupingCateActivity) this.target).binding.refreshLayout.setEnableLoadMore(false);
                } else {
                    AddDishesGroupingCateActivity addDishesActivity2 = (AddDishesGroupingCateActivity) this.target;
                    addDishesActivity2.pageIndex = this.pageIndex;
                    // isLastPage uses the unfiltered size. A page of 20 with 5 dishes already in
                    // the set menu leaves isLastPage false and load-more on, and 15 dishes are
                    // added.
                    addDishesActivity2.isLastPage = records16.size() < 20;
                    AddDishesGroupingCateActivity pagedActivity = (AddDishesGroupingCateActivity) this.target;
                    pagedActivity.binding.refreshLayout.setEnableLoadMore(!pagedActivity.isLastPage);
                    AddDishesGroupingCateActivity lockedActivity = (AddDishesGroupingCateActivity) this.target;
                    // The filter runs while holding the activity's monitor, so other code that
                    // synchronizes on the same activity cannot run during this scan of addedMenus.
                    // The add loop below runs outside the lock.
                    synchronized (lockedActivity) {
                        List addedMenus = lockedActivity.addedMenus;
                        if (addedMenus != null && !addedMenus.isEmpty()) {
                            // drop dishes that are already part of the set menu
                            for (int i = 0; i < records16.size(); i++) {
                                WaresBriefModel dish = (DelicacyDishesModel) records16.get(i);
                                List menus = lockedActivity.addedMenus;
                                if (menus != null && !menus.isEmpty()) {
                                    for (Object menu : lockedActivity.addedMenus) {
                                        // TextUtils.equals matches the dish id against each menu's
                                        // goods id and also counts two null ids as equal. On a
                                        // match the dish is removed and the menu scan ends.
                                        if (TextUtils.equals(dish.getId(), ((SetMenuModel) menu).getGoodsId())) {
                                            records16.remove(i);
                                            // Stepping i back re-checks the slot the removal
                                            // shifted into. For [A, B, C] with B in the menu, i
                                            // goes from 1 to 0 after B is removed, the loop raises
                                            // it to 1, and C is checked next.
                                            i--;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Empty here means every dish on the page was already in addedMenus. The empty
                    // state appears only on a refresh that is also the last page. Otherwise the
                    // list stays blank, but setEnableLoadMore keeps the value set from isLastPage, so a
                    // following page can still be requested.
                    if (records16.isEmpty()) {
                        if (this.isRefresh) {
                            AddDishesGroupingCateActivity lastActivity = (AddDishesGroupingCateActivity) this.target;
                            if (lastActivity.isLastPage) {
                                AddDishesGroupingCateActivity.showState(lastActivity, 2131231690, lastActivity.getString(2131955040), false);
                            }
                        }
                    } else {
                        // Only dishes that survived the filter reach this loop, and they are
                        // appended one by one to dishes.
                        for (Object item : records16) {
                            DelicacyDishesModel dish = (DelicacyDishesModel) item;
                            // Each added dish is reset to unselected with a buy count of 1,
                            // whatever the server sent.
                            dish.setSelected(false);
                            dish.setBuyCount(1);
                            ((AddDishesGroupingCateActivity) this.target).dishes.add(dish);
                        }
                        ((AddDishesGroupingCateActivity) this.target).binding.bottomLayout.setVisibility(View.VISIBLE);
                    }
                }
                ((AddDishesGroupingCateActivity) this.target).notifyAdapterChanged();
                return;
            }
            // Drink change list, with a page size of 10 and the same bottom-bar rule as type 0. B
            // is set only after the records are inspected: false on an empty refresh, true
            // whenever records arrive, and unchanged on an empty load-more.
            case 17: {
                List records17 = ((ListModel) data).getRecords();
                ChangeDrinksListActivity drinksListActivity = (ChangeDrinksListActivity) this.target;
                boolean z17 = this.isRefresh;
                if (z17) {
                    drinksListActivity.binding.refreshLayout.finishRefresh();
                    drinksListActivity.pageNumber = 0;
                    drinksListActivity.items.clear();
                } else {
                    drinksListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records17.isEmpty()) {
                    if (z17) {
                        drinksListActivity.binding.refreshLayout.B = false;
                        String string11 = drinksListActivity.getString(2131955040);
                        drinksListActivity.binding.stateView.showState(2131231690, string11, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // B becomes true on any page that brings records, whether refresh or
                    // load-more.
                    drinksListActivity.binding.refreshLayout.B = true;
                    drinksListActivity.pageNumber = this.pageIndex;
                    drinksListActivity.items.addAll(records17);
                }
                // Ten or more records count as full. The bottom bar and setEnableLoadMore follow the same
                // rule as type 0.
                if (records17.size() >= 10) {
                    drinksListActivity.setBottomBarVisibility(8);
                    drinksListActivity.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    drinksListActivity.binding.refreshLayout.setEnableLoadMore(false);
                    drinksListActivity.setBottomBarVisibility(268435456);
                }
                drinksListActivity.notifyAdapterChanged();
                return;
            }
            // Dish list with numbered pages, handled like type 29. It ignores isRefresh, shows
            // contentLayout, sets the pagination text from hasFilter() and the total, then
            // replaces dataList.
            case 18: {
                ListModel model18 = (ListModel) data;
                int i5 = DelicacyDishesListActivity.initialFlag;
                DelicacyDishesListActivity dishesListActivity = (DelicacyDishesListActivity) this.target;
                dishesListActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                int total = model18.getTotal();
                // hasFilter() false selects 2131954558, and true selects 2131954559.
                int filteredTextRes = !dishesListActivity.hasFilter() ? 2131954558 : 2131954559;
                dishesListActivity.binding.paginationView.setExp(dishesListActivity.getString(filteredTextRes, AppUtils.formatCount(total)));
                dishesListActivity.binding.paginationView.setTotalAndPageNum(total, this.pageIndex);
                dishesListActivity.binding.bottomView.setVisibility(View.VISIBLE);
                List records18 = model18.getRecords();
                if (records18.isEmpty()) {
                    String string12 = dishesListActivity.getString(2131955040);
                    // On an empty page resetEditState runs before dataList is cleared and the
                    // state view is shown.
                    dishesListActivity.resetEditState();
                    ArrayList arrayList4 = dishesListActivity.dataList;
                    if (arrayList4 != null) {
                        arrayList4.clear();
                    }
                    dishesListActivity.refreshAdapter();
                    dishesListActivity.binding.stateView.showState(2131231690, string12, true);
                    return;
                }
                ArrayList arrayList5 = dishesListActivity.dataList;
                arrayList5.clear();
                // applyEditMode(false) runs on the emptied dataList, then checkMode is set to
                // true, then the new rows are added.
                DelicacyDishesListActivity.applyEditMode(dishesListActivity, false);
                dishesListActivity.checkMode = true;
                arrayList5.addAll(records18);
                dishesListActivity.refreshAdapter();
                return;
            }
            // Table reservations use a page size of 10 with the bottom-bar rule of type 0. B is
            // set to false only when a refresh comes back empty.
            case 19: {
                List records19 = ((ListModel) data).getRecords();
                DiningTableReservationListActivity tableReservationListActivity = (DiningTableReservationListActivity) this.target;
                boolean z18 = this.isRefresh;
                if (z18) {
                    tableReservationListActivity.binding.refreshLayout.finishRefresh();
                    tableReservationListActivity.currentPage = 0;
                    tableReservationListActivity.reservations.clear();
                } else {
                    tableReservationListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records19.isEmpty()) {
                    if (z18) {
                        tableReservationListActivity.binding.refreshLayout.B = false;
                        String string13 = tableReservationListActivity.getString(2131955040);
                        tableReservationListActivity.binding.stateView.showState(2131231690, string13, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    tableReservationListActivity.currentPage = this.pageIndex;
                    tableReservationListActivity.reservations.addAll(records19);
                }
                // Example: 10 reservations hide the bottom bar with 8 and keep load-more on, while
                // 9 pass 268435456 and turn load-more off.
                if (records19.size() >= 10) {
                    tableReservationListActivity.setBottomBarVisibility(8);
                    tableReservationListActivity.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    tableReservationListActivity.binding.refreshLayout.setEnableLoadMore(false);
                    tableReservationListActivity.setBottomBarVisibility(268435456);
                }
                tableReservationListActivity.notifyAdapter();
                return;
            }
            // Dish groups share the 10-record rule with types 0 and 17, but the result is stored
            // in appendNewItems and setBottomBarVisibility is not called.
            case 20: {
                List records20 = ((ListModel) data).getRecords();
                DishesGroupingActivity dishesGroupingActivity = (DishesGroupingActivity) this.target;
                boolean z19 = this.isRefresh;
                if (z19) {
                    dishesGroupingActivity.binding.refreshLayout.finishRefresh();
                    dishesGroupingActivity.binding.refreshLayout.B = false;
                    dishesGroupingActivity.currentPage = 0;
                    dishesGroupingActivity.items.clear();
                } else {
                    dishesGroupingActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records20.isEmpty()) {
                    if (z19) {
                        String string14 = dishesGroupingActivity.getString(2131955040);
                        dishesGroupingActivity.binding.stateView.showState(2131231690, string14, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    dishesGroupingActivity.currentPage = this.pageIndex;
                    dishesGroupingActivity.items.addAll(records20);
                }
                boolean lastPage;
                // Fewer than 10 records marks the last page. appendNewItems receives that flag and
                // setEnableLoadMore its inverse. The bottom layout is shown whatever the page size.
                if (records20.size() < 10) {
                    lastPage = true;
                } else {
                    lastPage = false;
                }
                dishesGroupingActivity.appendNewItems = lastPage;
                dishesGroupingActivity.binding.refreshLayout.setEnableLoadMore(!lastPage);
                dishesGroupingActivity.binding.bottomLayout.setVisibility(View.VISIBLE);
                dishesGroupingActivity.notifyAdapterChanged();
                return;
            }
            // Replenish drinks list, handled like type 17 except that the counter field is page
            // and refreshAdapter does the redraw.
            case 21: {
                List records21 = ((ListModel) data).getRecords();
                ReplenishDrinksListActivity replenishDrinksListActivity = (ReplenishDrinksListActivity) this.target;
                boolean z20 = this.isRefresh;
                if (z20) {
                    replenishDrinksListActivity.binding.refreshLayout.finishRefresh();
                    replenishDrinksListActivity.page = 0;
                    replenishDrinksListActivity.items.clear();
                } else {
                    replenishDrinksListActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records21.isEmpty()) {
                    if (z20) {
                        replenishDrinksListActivity.binding.refreshLayout.B = false;
                        String string15 = replenishDrinksListActivity.getString(2131955040);
                        replenishDrinksListActivity.binding.stateView.showState(2131231690, string15, false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    replenishDrinksListActivity.binding.refreshLayout.B = true;
                    replenishDrinksListActivity.page = this.pageIndex;
                    replenishDrinksListActivity.items.addAll(records21);
                }
                if (records21.size() >= 10) {
                    replenishDrinksListActivity.setBottomBarVisibility(8);
                    replenishDrinksListActivity.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    replenishDrinksListActivity.binding.refreshLayout.setEnableLoadMore(false);
                    replenishDrinksListActivity.setBottomBarVisibility(268435456);
                }
                replenishDrinksListActivity.refreshAdapter();
                return;
            }
            // Set-menu groups use a page size of 15. Each group is folded, and its selected flag
            // comes from isMenuSelected for its id rather than from the server record.
            // contentLayout is shown only when groups arrive, and an empty refresh calls
            // showToastOne.
            case 22: {
                List records22 = ((ListModel) data).getRecords();
                SelectDishesMenuActivity dishesMenuActivity = (SelectDishesMenuActivity) this.target;
                boolean z21 = this.isRefresh;
                if (z21) {
                    dishesMenuActivity.binding.refreshLayout.finishRefresh();
                    dishesMenuActivity.binding.refreshLayout.B = false;
                    dishesMenuActivity.currentPage = 0;
                    dishesMenuActivity.menuGroups.clear();
                } else {
                    dishesMenuActivity.binding.refreshLayout.finishLoadMore();
                }
                if (records22.isEmpty()) {
                    if (z21) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    dishesMenuActivity.currentPage = this.pageIndex;
                    for (Object item : records22) {
                        SetMenuGroupModel model2 = (SetMenuGroupModel) item;
                        model2.setFold(true);
                        model2.setSelected(dishesMenuActivity.isMenuSelected(model2.getId()));
                        dishesMenuActivity.menuGroups.add(model2);
                    }
                    dishesMenuActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                }
                // Example: 15 groups keep load-more on, and 14 turn it off.
                dishesMenuActivity.binding.refreshLayout.setEnableLoadMore(records22.size() >= 15);
                dishesMenuActivity.notifyAdapterChanged();
                return;
            }
            // Bill detail uses numbered pages with no filter-based text, so 2131954558 is used in
            // every case. clearAdapter is the notify call in both branches, and contentLayout is
            // not touched.
            case 23: {
                ListModel model23 = (ListModel) data;
                int bindingTotal = model23.getTotal();
                SupplierBillDetailPageListActivity bindingDetailList = (SupplierBillDetailPageListActivity) this.target;
                CustomPagination detailPagination = bindingDetailList.binding.paginationView;
                detailPagination.setExp(bindingDetailList.getString(2131954558, AppUtils.formatCount(bindingTotal)));
                bindingDetailList.binding.paginationView.setTotalAndPageNum(bindingTotal, this.pageIndex);
                bindingDetailList.binding.bottomView.setVisibility(View.VISIBLE);
                List records23 = model23.getRecords();
                if (records23.isEmpty()) {
                    String string16 = bindingDetailList.getString(2131955040);
                    ArrayList items = bindingDetailList.items;
                    if (items != null) {
                        items.clear();
                    }
                    bindingDetailList.clearAdapter();
                    bindingDetailList.binding.stateView.showState(2131231690, string16, true);
                    return;
                }
                ArrayList items = bindingDetailList.items;
                items.clear();
                items.addAll(records23);
                bindingDetailList.clearAdapter();
                return;
            }
            case 24: {
                ListModel model24 = (ListModel) data;
                SupplierBillListActivity bindingBillList = (SupplierBillListActivity) this.target;
                bindingBillList.binding.contentLayout.setVisibility(View.VISIBLE);
                int total = model24.getTotal();
                // Same filter rule as the order list, minus the member-name filter. With sn and
                // billStatus empty and only startTime set, z22 is true and 2131954558 is used.
                boolean z22 = TextUtils.isEmpty(bindingBillList.sn) && TextUtils.isEmpty(bindingBillList.billStatus) && (TextUtils.isEmpty(bindingBillList.startTime) || TextUtils.isEmpty(bindingBillList.endTime));
                int filteredTextRes;
                if (!z22) {
                    filteredTextRes = 2131954559;
                } else {
                    filteredTextRes = 2131954558;
                }
                bindingBillList.binding.paginationView.setExp(bindingBillList.getString(filteredTextRes, AppUtils.formatCount(total)));
                bindingBillList.binding.paginationView.setTotalAndPageNum(total, this.pageIndex);
                bindingBillList.binding.bottomView.setVisibility(View.VISIBLE);
                List records24 = model24.getRecords();
                if (records24.isEmpty()) {
                    String string17 = bindingBillList.getString(2131955040);
                    ArrayList items2 = bindingBillList.items;
                    if (items2 != null) {
                        items2.clear();
                    }
                    bindingBillList.clearAdapter();
                    bindingBillList.binding.stateView.showState(2131231690, string17, true);
                    return;
                }
                ArrayList items2 = bindingBillList.items;
                // The rows are replaced in place, then clearAdapter redraws them.
                items2.clear();
                items2.addAll(records24);
                bindingBillList.clearAdapter();
                return;
            }
            // Types 25 to 29 delegate to the render helpers above, each of which ignores
            // isRefresh.
            case 25: {
                renderCateList(data);
                return;
            }
            case 26: {
                renderMallList(data);
                return;
            }
            case 27: {
                renderSellerList(data);
                return;
            }
            case 28: {
                renderOrderList(data);
                return;
            }
            case 29: {
                renderWaresList(data);
                return;
            }
            // Codes without a case here, 1 among them, reach the superclass's onResult.
            default: {
                super.onResult(data);
                return;
            }
        }
    }

    /**
     * Chat history receives the server time together with the page, and other types go to the
     * superclass. For type 1 it combines refresh and paging state with read marking and app-wide
     * events.
     */
    @Override
    public void onResultWithTime(Object data, long baseServerTime) {
        switch (this.type) {
            case 1: {
                List messages = (List) data;
                ChatActivity chatActivity = (ChatActivity) this.target;
                // The server time is stored alongside SystemClock.elapsedRealtime() taken in the
                // same call, so both values describe one instant. elapsedRealtime counts from boot
                // and does not jump when the wall clock is changed.
                chatActivity.historyLoaded = true;
                chatActivity.baseTime = baseServerTime;
                chatActivity.baseElapsedTime = SystemClock.elapsedRealtime();
                ((FlowListBinding) chatActivity.binding).refreshLayout.finishRefresh();
                // Fewer than 100 messages marks the last page, and B becomes its inverse: 100
                // messages leave B true, while 37 set it false. finishRefresh is called first for
                // both refresh and load-more.
                boolean lastPage = messages.size() < 100;
                ((FlowListBinding) chatActivity.binding).refreshLayout.B = !lastPage;
                ArrayList messageList = chatActivity.messages;
                boolean refresh = this.isRefresh;
                // Only a refresh clears the message list; a later page is appended after the
                // messages already there.
                if (refresh) {
                    messageList.clear();
                }
                // An empty page calls refreshPanel, and showToastFour is used only when the
                // request was not a refresh.
                if (messages.isEmpty()) {
                    chatActivity.refreshPanel();
                    if (!refresh) {
                        ToastObserver.showToastFour();
                    }
                } else {
                    chatActivity.page = this.pageIndex;
                    for (Object item : messages) {
                        ChatMessageModel message = (ChatMessageModel) item;
                        // Each message is given the current user's id before it is added.
                        message.setUserId(chatActivity.myUserId);
                        messageList.add(message);
                    }
                    chatActivity.refreshTimeIntervals(true);
                    // Messages are appended at the end, so the last element is the final message
                    // of this page, and its id becomes lastMessageId.
                    chatActivity.lastMessageId = ((ChatMessageModel) messageList.get(messageList.size() - 1)).getId();
                }
                if (refresh) {
                    // A refresh scrolls to the bottom only when the page has more than one
                    // message. With 0 or 1 the position is kept, but markAsRead and event 5006
                    // with talkId still run.
                    if (messages.size() > 1) {
                        chatActivity.scrollToBottom();
                    }
                    chatActivity.markAsRead();
                    AppUtils.postEventWithObject(5006, chatActivity.talkId);
                }
                // Event 5001 is posted after every type 1 result, whether refresh or load-more,
                // empty or not.
                AppUtils.postSimpleEvent(5001);
                return;
            }
            default:
                super.onResultWithTime(data, baseServerTime);
                return;
        }
    }
}
