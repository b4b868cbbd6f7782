/*
 * Applies the outcome of one paged list request to the activity or fragment that made it. The
 * target is chosen by kind, an integer fixed at construction along with the target object, a
 * refresh flag and the requested page number. In most cases onResult casts target to the class
 * that kind selects, clears its list and zeroes its page counter on refresh, and finishes the
 * refresh or load-more animation of its SmartRefreshLayout. It then appends the returned records,
 * copies pageIndex into the counter only when records arrived, enables load-more only when the
 * page reached a per-kind threshold, and lastly notifies the adapter. onErrorFallback only ends
 * those animations, showToast swaps the toast for an in-page state view in some cases, and onRetry
 * shows loading for kinds 15, 17 and 18 under set conditions. The task writes straight into fields
 * of the target, so that object's list, counter and binding are state shared with it.
 */
package com.velromex.heybang.cate;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.binding.RefreshListBinding8;
import app.binding.RecyclerListBinding;
import app.binding.ListStateBinding;
import app.binding.PrizeResultBinding;
import app.binding.SearchListBinding4;
import app.binding.HeaderListBinding;
import app.binding.SearchListBinding3;
import app.binding.RefreshListBinding3;
import app.binding.ActionBottomBarBinding;
import app.binding.FrameListBinding;
import app.binding.OrderDetailBinding3;
import app.binding.ShareDetailBinding;
import app.binding.ListStateBinding4;
import app.binding.PageRefreshBinding;
import app.binding.PanelShareBinding;
import binding.CouponHistoryBinding;
import binding.MallSearchHelpBinding;
import binding.MallWaresBinding;
import app.binding.NoteDetailBinding;
import binding.PayResultBinding;
import binding.WaresEvaluateListBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.timer.CountdownTimer;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.drinks.ConsumptionRecordActivity;
import com.velromex.heybang.drinks.ReceiveDrinksActivity;
import com.velromex.heybang.drinks.RewardRecordActivity;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AiDialogueModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.ConsumptionModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.home.CookbookDetailActivity;
import com.velromex.heybang.home.HomeNotesFragment;
import com.velromex.heybang.home.HomeNotesFragment2;
import com.velromex.heybang.home.HomeSearchActivity;
import com.velromex.heybang.home.NoteDetailActivity;
import com.velromex.heybang.home.VideoDetailActivity;
import com.velromex.heybang.mall.BrowseRecordsActivity;
import com.velromex.heybang.mall.CouponHistoryActivity;
import com.velromex.heybang.mall.CouponListFragment;
import com.velromex.heybang.mall.CouponListFragment2;
import com.velromex.heybang.mall.MallSearchActivity;
import com.velromex.heybang.mall.MallSearchHelpActivity;
import com.velromex.heybang.mall.MallWaresFragment;
import com.velromex.heybang.mall.OrderDetailActivity;
import com.velromex.heybang.mall.OrderSearchActivity;
import com.velromex.heybang.mall.PayResultActivity;
import com.velromex.heybang.mall.UgcListFragment;
import com.velromex.heybang.mall.WaresEvaluateActivity;
import com.velromex.heybang.mall.WaresEvaluateListFragment;
import com.velromex.heybang.mine.AiChatDialogueActivity;
import com.velromex.heybang.mine.AiDialogueListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set only in the constructors, so a task describes exactly one load. The
 * four overrides all branch on the same kind value to decide which target class and which fields
 * they touch.
 */
public final class PageLoadTask extends ToastObserver {

    /**
     * True when the result replaces the target's list from scratch; false when it is appended as a
     * further page. In most kinds the flag also decides whether an empty result shows an in-page
     * state or a toast, and whether finishRefresh or finishLoadMore is called.
     */
    public final boolean refresh;
    /**
     * Page number of this request. Every onResult case writes it into the target's own page
     * counter only after records arrived. A load-more that comes back empty therefore leaves the
     * counter at its previous value, for example 2.
     */
    public final int pageIndex;

    // kind routing:
    //  0 CateEvaluateListActivity
    //  1 CateOrderListFragment
    //  2 CateOrderSearchActivity
    //  3 CatePageListFragment
    //  4 CatePayResultActivity
    //  5 CateSearchActivity
    //  6 StoreCateSearchActivity
    //  7 ConsumptionRecordActivity
    //  8 ReceiveDrinksActivity
    //  9 RewardRecordActivity
    // 10 CookbookDetailActivity
    // 11 HomeNotesFragment2
    // 12 HomeNotesFragment
    // 13 HomeSearchActivity
    // 14 NoteDetailActivity
    // 15 VideoDetailActivity
    // 16 CouponListFragment
    // 17 BrowseRecordsActivity
    // 18 CouponHistoryActivity
    // 19 MallWaresFragment
    // 20 MallSearchActivity
    // 21 MallSearchHelpActivity
    // 22 OrderDetailActivity
    // 23 OrderSearchActivity
    // 24 PayResultActivity
    // 25 UgcListFragment
    // 26 CouponListFragment2
    // 27 WaresEvaluateListFragment
    // 28 AiChatDialogueActivity
    // any other value: AiDialogueListActivity
    public final int kind;
    /**
     * The activity or fragment to update. Each method casts it to the class listed for kind, so a
     * target of another class makes the cast throw ClassCastException when the callback runs.
     */
    public final Object target;

    /**
     * Arguments come in the order target, refresh, pageIndex, kind. The fields are assigned in a
     * different order, which has no effect because the four assignments are independent.
     */
    public PageLoadTask(Object target, boolean refresh, int pageIndex, int kind) {
        this.kind = kind;
        this.target = target;
        this.refresh = refresh;
        this.pageIndex = pageIndex;
    }

    /**
     * Shortcut for kind 21 that always builds a load-more task with refresh false. A result from
     * it therefore appends to waresList and never clears it.
     */
    public PageLoadTask(MallSearchHelpActivity activity, int pageIndex) {
        this.kind = 21;
        this.target = activity;
        this.refresh = false;
        this.pageIndex = pageIndex;
    }

    /**
     * Kind 22. On refresh the recommendation list is cleared and refreshLayout2 is not touched.
     * Only a load-more calls finishLoadMore() on it. An empty refresh stays silent, while an empty load-more
     * shows the no-more-data toast. recommendLayout is made visible once records arrive and is
     * never hidden here.
     */
    private void applyOrderDetailData(Object result) {
        List records = ((ListModel) result).getRecords();
        OrderDetailActivity activity = (OrderDetailActivity) target;
        boolean ref = refresh;
        if (ref) {
            // The counter is zeroed together with the clear, so an empty refresh leaves it at 0
            // rather than pointing at a page whose items were removed.
            activity.pageIndex = 0;
            activity.recommendList.clear();
        } else {
            activity.binding.refreshLayout2.finishLoadMore();
        }
        if (records.isEmpty()) {
            if (!ref) {
                ToastObserver.showToastFour();
            }
        } else {
            activity.binding.recommendLayout.setVisibility(View.VISIBLE);
            activity.pageIndex = pageIndex;
            activity.recommendList.addAll(records);
        }
        // The threshold is 10: a page of 10 or more records keeps load-more on, while 9 or fewer
        // switch it off on the same layout that finishLoadMore targets.
        activity.binding.refreshLayout2.setEnableLoadMore(records.size() >= 10);
        // The adapter is notified on every outcome, including an empty refresh, so a cleared list
        // is redrawn as empty.
        activity.recommendAdapter.notifyDataSetChanged();
    }

    /**
     * Kind 23. Flattens each order into adapter rows: a type 0 header row, one type 1 row per
     * order item, and a closing row that is type 3 when the activity's timer has started and the
     * order is unpaid, otherwise type 2. An order with 2 items therefore adds 4 rows. Orders with
     * a null or empty item list add no rows and are not counted.
     */
    @SuppressWarnings("unchecked")
    private void applyOrderSearchData(Object result) {
        List records = ((ListModel) result).getRecords();
        OrderSearchActivity activity = (OrderSearchActivity) target;
        boolean ref = refresh;
        if (ref) {
            // A refresh resets the activity's CountdownTimer when one exists; a load-more leaves
            // it as it is.
            CountdownTimer timer = activity.timer;
            if (timer != null) {
                timer.reset();
            }
            activity.binding.refreshLayout.finishRefresh();
            activity.currentPage = 0;
            // totalCount is zeroed only on refresh and grows by one for each order that has items.
            // After several load-more pages it therefore counts such orders across every page
            // loaded since the last refresh.
            activity.totalCount = 0;
            activity.orders.clear();
        } else {
            activity.binding.refreshLayout.finishLoadMore();
        }
        if (records.isEmpty()) {
            // Unlike kind 22, an empty result calls showToastOne on both refresh and load-more.
            ToastObserver.showToastOne();
        } else {
            activity.currentPage = pageIndex;
            for (OrderModel order : (List<OrderModel>) records) {
                List<OrderItemModel> orderItems = order.getOrderItems();
                if (orderItems != null && !orderItems.isEmpty()) {
                    activity.totalCount++;
                    // Each kept order is tagged "SEARCH_ALL" before it is wrapped, whatever type
                    // it carried from the response.
                    order.setType("SEARCH_ALL");
                    ArrayList list = activity.orders;
                    list.add(new MultiAdapterModel(0, order));
                    int count = 0;
                    for (int i = 0; i < orderItems.size(); i++) {
                        OrderItemModel item = orderItems.get(i);
                        // groupCount ends as the sum of getNumNonZero over the order's items; for
                        // two items returning 2 and 3 it becomes 5.
                        count += item.getNumNonZero();
                        // Each item copies its order's sn, pay status, order type, order status
                        // and after-sale list, so every type 1 row carries those order fields
                        // itself.
                        item.setOrderSn(order.getSn());
                        item.setPayStatus(order.getPayStatus());
                        item.setOrderType(order.getOrderType());
                        item.setOrderStatus(order.getOrderStatus());
                        item.setAfterSaleList(order.getAfterSaleList());
                        item.setDeliveryMethod(order.getPaymentMethod());
                        // only the last item of an order shows the delivery state
                        if (i < orderItems.size() - 1) {
                            item.setDeliverStatus(null);
                            item.setLogisticMessage(null);
                        } else {
                            item.setDeliverStatus(order.getDeliverStatus());
                            item.setLogisticMessage(order.getLogisticMessage());
                        }
                        list.add(new MultiAdapterModel(1, item));
                    }
                    order.setGroupCount(count);
                    // The deadline is kept in the SystemClock.elapsedRealtime time base: with
                    // 90000 ms remaining at elapsed time 5000000, millisFinished becomes 5090000.
                    // The continue skips the type 2 row, so each order ends with exactly one row
                    // of type 3 or type 2.
                    if (activity.timerStarted && order.isOrderUnpaid()) {
                        long now = SystemClock.elapsedRealtime();
                        order.setMillisFinished(order.getMillisRemainPayTime() + now);
                        list.add(new MultiAdapterModel(3, order));
                        continue;
                    }
                    list.add(new MultiAdapterModel(2, order));
                }
            }
        }
        // The threshold counts orders in the response, not adapter rows, and it includes orders
        // skipped for having no items. For example, 10 orders enable load-more even if only 8 of
        // them were shown.
        activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
        activity.refreshAdapter();
    }

    /**
     * Kind 24. Same flow as kind 22, but on PayResultActivity's single refreshLayout with a
     * threshold of 20. A refresh clears waresList and zeroes page without calling finishRefresh,
     * an empty refresh is silent, an empty load-more calls showToastFour, and recommendLayout is
     * shown once records arrive.
     */
    private void applyPayResultData(Object result) {
        List records = ((ListModel) result).getRecords();
        PayResultActivity activity = (PayResultActivity) target;
        boolean ref = refresh;
        if (ref) {
            activity.page = 0;
            activity.waresList.clear();
        } else {
            activity.binding.refreshLayout.finishLoadMore();
        }
        if (records.isEmpty()) {
            if (!ref) {
                ToastObserver.showToastFour();
            }
        } else {
            activity.binding.recommendLayout.setVisibility(View.VISIBLE);
            activity.page = pageIndex;
            activity.waresList.addAll(records);
        }
        activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
        activity.refreshAdapter();
    }

    /**
     * Kind 25. Before the list is touched, the total from the response goes to updateTotal, but
     * only when the fragment's host activity is a WaresEvaluateActivity. requireActivity() throws
     * IllegalStateException if the fragment is no longer attached.
     */
    private void applyFragmentListData(Object result) {
        ListModel model = (ListModel) result;
        UgcListFragment fragment = (UgcListFragment) target;
        FragmentActivity activity = fragment.requireActivity();
        int total = model.getTotal();
        if (activity instanceof WaresEvaluateActivity) {
            ((WaresEvaluateActivity) activity).updateTotal(total);
        }
        List records = model.getRecords();
        ArrayList items = fragment.items;
        boolean ref = refresh;
        if (ref) {
            fragment.binding.refreshLayout.finishRefresh();
            fragment.page = 0;
            items.clear();
        } else {
            fragment.binding.refreshLayout.finishLoadMore();
        }
        // Empty results always end in a toast here: showToastOne on refresh and showToastFour on
        // load-more, with no in-page state view.
        if (records.isEmpty()) {
            if (ref) {
                ToastObserver.showToastOne();
            } else {
                ToastObserver.showToastFour();
            }
        } else {
            fragment.page = pageIndex;
            items.addAll(records);
        }
        // Load-more stays on for 20 or more records; 19 turn it off.
        fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
        fragment.refreshAdapter();
    }

    /**
     * Kind 26. Builds rows of two types, type 0 store headers and type 1 coupons, and inserts a
     * header whenever the store id differs from the previous coupon's.
     */
    @SuppressWarnings("unchecked")
    private void applyCouponListData(Object result) {
        List records = ((ListModel) result).getRecords();
        CouponListFragment2 fragment = (CouponListFragment2) target;
        boolean ref = refresh;
        if (ref) {
            fragment.binding.refreshLayout.finishRefresh();
            // After a refresh result, pull-to-refresh is switched off on this layout; nothing in
            // this method turns it back on.
            fragment.binding.refreshLayout.setEnableRefresh(false);
            fragment.page = 0;
            // lastStoreId is cleared on refresh, so the first coupon of the new list always gets a
            // header. On load-more it keeps the previous page's store, so a page that starts with
            // that same store adds no repeated header.
            fragment.lastStoreId = null;
            fragment.items.clear();
        } else {
            fragment.binding.refreshLayout.finishLoadMore();
        }
        if (records.isEmpty()) {
            if (ref) {
                // An empty refresh shows the in-page state layout with a fixed string resource
                // instead of a toast.
                fragment.binding.stateText.setText(2131955034);
                fragment.binding.stateLayout.setVisibility(View.VISIBLE);
            } else {
                ToastObserver.showToastFour();
            }
        } else {
            fragment.page = pageIndex;
            for (CouponModel coupon : (List<CouponModel>) records) {
                boolean empty = TextUtils.isEmpty(fragment.lastStoreId);
                ArrayList items = fragment.items;
                // a store header precedes the first coupon of each store
                if (empty || !TextUtils.equals(fragment.lastStoreId, coupon.getStoreId())) {
                    // For store ids A, A, B on a fresh list this adds header A, coupon, coupon,
                    // header B, coupon, which is five rows from three coupons. After a coupon with
                    // an empty store id, lastStoreId is empty, so the next coupon always gets a
                    // header.
                    items.add(new MultiAdapterModel(0, coupon));
                    fragment.lastStoreId = coupon.getStoreId();
                }
                items.add(new MultiAdapterModel(1, coupon));
            }
        }
        // The threshold of 10 counts coupons from the response, not the header rows added for
        // them.
        fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
        fragment.refreshAdapter();
    }

    /**
     * Kind 27. Works like kind 25 with a threshold of 30, with two differences. The total reaches
     * updateTotal only when filterId is non-empty, and a refresh result also switches
     * pull-to-refresh off.
     */
    private void applyEvaluateListData(Object result) {
        ListModel model = (ListModel) result;
        WaresEvaluateListFragment fragment = (WaresEvaluateListFragment) target;
        if (!TextUtils.isEmpty(fragment.filterId)) {
            FragmentActivity activity = fragment.requireActivity();
            int total = model.getTotal();
            if (activity instanceof WaresEvaluateActivity) {
                ((WaresEvaluateActivity) activity).updateTotal(total);
            }
        }
        List records = model.getRecords();
        ArrayList items = fragment.items;
        boolean ref = refresh;
        if (ref) {
            fragment.binding.refreshLayout.finishRefresh();
            fragment.binding.refreshLayout.setEnableRefresh(false);
            fragment.page = 0;
            items.clear();
        } else {
            fragment.binding.refreshLayout.finishLoadMore();
        }
        if (records.isEmpty()) {
            if (ref) {
                ToastObserver.showToastOne();
            } else {
                ToastObserver.showToastFour();
            }
        } else {
            fragment.page = pageIndex;
            items.addAll(records);
        }
        fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 30);
        fragment.refreshAdapter();
    }

    /**
     * Kind 28. finishRefresh() is called on every result, refresh or not. B is set from whether 20 or more
     * records arrived. A refresh clears dialogueList but leaves page as it was until records
     * arrive.
     */
    @SuppressWarnings("unchecked")
    private void applyChatDialogueData(Object result) {
        ListModel model = (ListModel) result;
        AiChatDialogueActivity activity = (AiChatDialogueActivity) target;
        // No finishLoadMore call exists in this kind, and onErrorFallback for kind 28 likewise
        // ends only the refresh animation.
        activity.binding.refreshLayout.finishRefresh();
        List records = model.getRecords();
        activity.binding.refreshLayout.B = records.size() >= 20;
        if (refresh) {
            // chatId, like curPage, keeps its old value when a refresh returns nothing.
            activity.dataList.clear();
        }
        if (records.isEmpty()) {
            // An empty result still notifies, so a refresh that cleared dataList is redrawn empty;
            // only a load-more adds showToastFour.
            activity.notifyDataChanged();
            if (!refresh) {
                ToastObserver.showToastFour();
            }
        } else {
            activity.curPage = pageIndex;
            // Every record from the response is marked not shown and done before it is appended,
            // whatever flags it came with.
            for (AiDialogueModel item : (List<AiDialogueModel>) records) {
                item.setShow(false);
                item.setDone(true);
                activity.dataList.add(item);
            }
            // The interval pass runs while holding the activity's monitor, so it cannot interleave
            // with other code that synchronizes on the same activity object.
            synchronized (activity) {
                ArrayList list = activity.dataList;
                if (list != null && !list.isEmpty()) {
                    // walk from the newest entry back, storing the gap to the next newer message
                    long lastTime = 0L;
                    // The pass walks the whole list from its end, including entries kept from
                    // earlier pages, until it meets an entry whose interval is -1. Example with
                    // parsed times 150, 160, 100 at indices 0, 1, 2: index 2 gets 1800000 and
                    // lastTime becomes 100. Index 1 then gets 60 and lastTime becomes 160. Index
                    // 0, at 150, is not later than 160 and gets 0.
                    for (int i = activity.dataList.size() - 1; i >= 0; i--) {
                        AiDialogueModel item = activity.dataList.get(i);
                        // An interval of -1 stops the pass before anything is set, so if the last
                        // entry already holds -1, no interval changes at all.
                        if (item.getIntervalTime() == -1L) {
                            break;
                        }
                        if (i == activity.dataList.size() - 1) {
                            item.setIntervalTime(1800000L);
                            // lastTime only ever moves up, so each later comparison is against the
                            // largest parsed time seen so far in the pass.
                            lastTime = AppUtils.parseDateTime(item.getCreateTime());
                        } else {
                            long time = AppUtils.parseDateTime(item.getCreateTime());
                            if (time > lastTime) {
                                item.setIntervalTime(time - lastTime);
                                lastTime = time;
                            } else {
                                item.setIntervalTime(0L);
                            }
                        }
                    }
                    activity.notifyDataChanged();
                }
            }
            // Reached only when records were added, so dialogueList is not empty here. lastId is
            // taken from the element ScreenHelpers.itemFromEnd returns.
            AiDialogueModel last = (AiDialogueModel) cn.jpush.android.ab.ScreenHelpers.itemFromEnd(activity.dataList, 1);
            activity.chatId = last.getId();
        }
        // Scrolling happens only on refresh with at least 2 records; a refresh with 1 record, or
        // any load-more, keeps the current position.
        if (refresh && records.size() > 1) {
            activity.scrollToLatest();
        }
    }

    /**
     * Dispatches on kind. Kinds 0 to 21 and the default are handled inline, while 22 to 28 go to
     * the apply methods above. Each case casts result to ListModel, so a result of another class
     * throws ClassCastException.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final void onResult(Object result) {
        switch (kind) {
            case 0: {
                ListModel model = (ListModel) result;
                CateEvaluateListActivity activity = (CateEvaluateListActivity) target;
                boolean ref = refresh;
                // The title is set from the response total before the list is handled, so it
                // updates even when records is empty.
                activity.binding.appbar.setTitle(AppUtils.formatCount(model.getTotal()));
                List records = model.getRecords();
                ArrayList items = activity.evaluateList;
                if (ref) {
                    activity.binding.refreshLayout.finishRefresh();
                    // A refresh result switches pull-to-refresh off on this layout.
                    activity.binding.refreshLayout.setEnableRefresh(false);
                    activity.currentPage = 0;
                    items.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (ref) {
                        // An empty refresh shows stateLayout with a fixed string resource; a
                        // non-empty result hides it again.
                        activity.binding.stateText.setText(2131955036);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.binding.stateLayout.setVisibility(View.GONE);
                    activity.currentPage = pageIndex;
                    items.addAll(records);
                }
                // 0x1e is 30: 30 or more records enable load-more, and 29 or fewer disable it.
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 0x1e);
                activity.refreshAdapter();
                return;
            }
            case 1: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CateOrderListFragment fragment = (CateOrderListFragment) target;
                boolean ref = refresh;
                if (ref) {
                    // On refresh the autoRefresher timer, when present, is reset. pollEnabled is
                    // cleared so that only orders from this response can turn polling back on.
                    CountdownTimer timer = fragment.autoRefresher;
                    if (timer != null) {
                        timer.reset();
                    }
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.pollEnabled = false;
                    fragment.page = 0;
                    fragment.orders.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (ref) {
                        fragment.binding.stateText.setText(2131955054);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    fragment.page = pageIndex;
                    long now = SystemClock.elapsedRealtime();
                    for (int i = 0; i < records.size(); i++) {
                        CateOrderModel order = (CateOrderModel) records.get(i);
                        order.setType(fragment.type);
                        // Deadlines are set only when autoRefreshEnabled is true; otherwise orders
                        // are added with no deadline fields touched.
                        if (fragment.autoRefreshEnabled) {
                            if (order.isOrderUnpaid()) {
                                // Unpaid orders get millisFinished as remaining time plus
                                // elapsedRealtime. Pending orders get millisTaking the same way
                                // from the take-order remaining time.
                                order.setMillisFinished(order.getMillisRemainTime() + now);
                            } else if (order.isPending()) {
                                long ms = order.getTakeOrderMillisRemainTime();
                                order.setMillisTaking(now + ms);
                                // Polling is enabled only for a remaining time above 0 and at most
                                // 3600000 ms: 60000 qualifies, while 0 or 4000000 does not. Only
                                // pending orders can enable it.
                                if (ms > 0 && ms <= 3600000) {
                                    fragment.pollEnabled = true;
                                }
                            }
                        }
                        fragment.orders.add(order);
                    }
                }
                // The same 10-record threshold drives both applyVisibility and setEnableLoadMore.
                if (records.size() >= 10) {
                    fragment.applyVisibility(View.GONE);
                    fragment.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    // With fewer than 10 records, 0x10000000 is passed as the argument to
                    // applyVisibility; the default case passes the same value to
                    // setBottomBarVisibility.
                    fragment.applyVisibility(0x10000000);
                    fragment.binding.refreshLayout.setEnableLoadMore(false);
                }
                fragment.notifyAdapter();
                // Polling is scheduled only after a refresh. Any queued message 30081 is removed
                // before a new one is posted 5000 ms later, so repeated refreshes leave one
                // pending message rather than several. A load-more never schedules it, even when
                // it set pollEnabled.
                if (ref && fragment.pollEnabled) {
                    Handler h = fragment.handler;
                    h.removeMessages(30081);
                    h.sendEmptyMessageDelayed(30081, 5000L);
                }
                return;
            }
            case 2: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CateOrderSearchActivity activity = (CateOrderSearchActivity) target;
                boolean ref = refresh;
                // searchText takes keyword on every result, empty or not, before the list is
                // handled.
                activity.searchText = activity.keyword;
                ArrayList items = activity.orders;
                if (ref) {
                    CountdownTimer timer = activity.countdownTimer;
                    if (timer != null) {
                        timer.reset();
                    }
                    activity.binding.refreshLayout.finishRefresh();
                    // autoRefresh plays the part pollEnabled plays in kind 1. It is cleared on
                    // refresh and set again by a pending order with at most 3600000 ms left.
                    activity.autoRefresh = false;
                    activity.page = 0;
                    items.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (ref) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.page = pageIndex;
                    long now = SystemClock.elapsedRealtime();
                    for (int i = 0; i < records.size(); i++) {
                        CateOrderModel order = (CateOrderModel) records.get(i);
                        order.setType(activity.orderType);
                        // The deadline rules are the same as in kind 1, but gated by hasCountdown
                        // instead of autoRefreshEnabled.
                        if (activity.hasCountdown) {
                            if (order.isOrderUnpaid()) {
                                order.setMillisFinished(order.getMillisRemainTime() + now);
                            } else if (order.isPending()) {
                                long ms = order.getTakeOrderMillisRemainTime();
                                order.setMillisTaking(now + ms);
                                if (ms > 0 && ms <= 3600000) {
                                    activity.autoRefresh = true;
                                }
                            }
                        }
                        items.add(order);
                    }
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.refreshAdapter();
                // As in kind 1, only a refresh posts the delayed message, here code 30082, after
                // removing any queued one.
                if (ref && activity.autoRefresh) {
                    Handler h = activity.handler;
                    h.removeMessages(30082);
                    h.sendEmptyMessageDelayed(30082, 5000L);
                }
                return;
            }
            case 3: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CatePageListFragment fragment = (CatePageListFragment) target;
                boolean ref = refresh;
                if (ref) {
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.pageIndex = 0;
                    fragment.items.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (ref) {
                        // Pull-to-refresh is switched off only when a refresh comes back empty,
                        // together with showing the state layout; a non-empty refresh leaves it
                        // enabled.
                        fragment.binding.refreshLayout.setEnableRefresh(false);
                        fragment.binding.stateText.setText(2131955030);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    fragment.pageIndex = pageIndex;
                    fragment.binding.stateLayout.setVisibility(View.GONE);
                    // Stores that are not takeout, dine-in or self-pickup are dropped. The flag
                    // passed to setEnableLoadMore still counts raw records, so 10 records with only 3 kept still
                    // pass true.
                    for (int i = 0; i < records.size(); i++) {
                        StoreModel model2 = (StoreModel) records.get(i);
                        if (model2.isTakeout() || model2.isDineIn() || model2.isSelfPickup()) {
                            fragment.items.add(new MultiAdapterModel(1, records.get(i)));
                        }
                    }
                }
                fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                fragment.refreshAdapter();
                return;
            }
            // Kind 4. A refresh calls neither finishRefresh() nor finishLoadMore(). An empty refresh is silent. The
            // threshold 0x14 is 20.
            case 4: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CatePayResultActivity activity = (CatePayResultActivity) target;
                if (refresh) {
                    activity.currentPage = 0;
                    activity.items.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (!refresh) {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.binding.recommendLayout.setVisibility(View.VISIBLE);
                    activity.currentPage = pageIndex;
                    activity.items.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 0x14);
                activity.refreshAdapter();
                return;
            }
            case 5: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CateSearchActivity activity = (CateSearchActivity) target;
                if (refresh) {
                    // Kind 5 shows no state view: an empty refresh calls showToastOne and an empty
                    // load-more calls showToastFour.
                    activity.binding.refreshLayout.finishRefresh();
                    activity.currentPage = 0;
                    activity.items.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.currentPage = pageIndex;
                    activity.items.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.refreshAdapter();
                return;
            }
            case 6: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                StoreCateSearchActivity activity = (StoreCateSearchActivity) target;
                // Same flow as kind 5, writing to pageIndex and waresList of
                // StoreCateSearchActivity.
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.pageIndex = 0;
                    activity.waresList.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.pageIndex = pageIndex;
                    activity.waresList.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.refreshAdapter();
                return;
            }
            case 7: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                ConsumptionRecordActivity activity = (ConsumptionRecordActivity) target;
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    // A refresh result switches pull-to-refresh off, as in kinds 8 and 9.
                    activity.binding.refreshLayout.setEnableRefresh(false);
                    activity.currentPage = 0;
                    activity.recordList.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        // An empty refresh passes a fixed image resource, a fixed string and false
                        // to stateView.showState; showToast for this kind passes true instead.
                        activity.binding.stateView.showState(2131231690, activity.getString(2131955040), false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.currentPage = pageIndex;
                    for (int i = 0; i < records.size(); i++) {
                        ConsumptionModel model2 = (ConsumptionModel) records.get(i);
                        // Each record is marked folded before it is appended, so every row of a
                        // new page starts folded.
                        model2.setFold(true);
                        activity.recordList.add(model2);
                    }
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.notifyAdapterChanged();
                return;
            }
            case 8: {
                ListModel model = (ListModel) result;
                ReceiveDrinksActivity activity = (ReceiveDrinksActivity) target;
                // The list is handled only when remainingAmount is 0 or more. A negative amount
                // shows the error state and returns without finishing the refresh or load-more
                // animation, without clearing situationList and without changing currentPage.
                double ramainAmount = activity.remainingAmount;
                if (ramainAmount < 0) {
                    activity.binding.stateView.showState(2131231689, activity.getString(2131954982), true);
                } else {
                    // The header text is formatted from remainingAmount with a string resource,
                    // and the header is made visible before the records are applied.
                    activity.binding.headAmount.setText(activity.getString(2131951954, ramainAmount));
                    activity.binding.headLayout.setVisibility(View.VISIBLE);
                    List records = model.getRecords();
                    boolean ref = refresh;
                    ArrayList items = activity.situationList;
                    if (ref) {
                        activity.binding.refreshLayout.finishRefresh();
                        activity.binding.refreshLayout.setEnableRefresh(false);
                        activity.currentPage = 0;
                        items.clear();
                    } else {
                        activity.binding.refreshLayout.finishLoadMore();
                    }
                    if (records.isEmpty()) {
                        if (ref) {
                            activity.binding.stateView.showState(2131231690, activity.getString(2131955040), false);
                        } else {
                            ToastObserver.showToastFour();
                        }
                    } else {
                        activity.currentPage = pageIndex;
                        items.addAll(records);
                    }
                    activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                    activity.refreshAdapter();
                }
                return;
            }
            case 9: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                RewardRecordActivity activity = (RewardRecordActivity) target;
                // Same flow as kind 7, on items and pageIndex, without the per-record fold flag.
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.setEnableRefresh(false);
                    activity.pageIndex = 0;
                    activity.items.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        activity.binding.stateView.showState(2131231690, activity.getString(2131955040), false);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.pageIndex = pageIndex;
                    activity.items.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.refreshAdapter();
                return;
            }
            case 10: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CookbookDetailActivity activity = (CookbookDetailActivity) target;
                if (refresh) {
                    // The cookbook binding is reached through cookbookRefreshLayout, which casts
                    // activity.binding to PanelShareBinding on each call.
                    cookbookRefreshLayout(activity).finishRefresh();
                    activity.page = 0;
                    activity.comments.clear();
                } else {
                    cookbookRefreshLayout(activity).finishLoadMore();
                }
                // isReplyMode is set on every result, empty or not, before the empty check.
                activity.isReplyMode = true;
                if (records.isEmpty()) {
                    if (refresh) {
                        // An empty refresh hands off to showStateMessage; an empty load-more is
                        // silent, with no toast.
                        activity.showStateMessage();
                    }
                } else {
                    cookbookView(activity, 0).setVisibility(View.GONE);
                    activity.page = pageIndex;
                    activity.comments.addAll(records);
                }
                cookbookRefreshLayout(activity).setEnableLoadMore(records.size() >= 0x1e);
                // The end-of-list note shows only for 1 to 29 records. 12 records show it with
                // load-more off, 30 hide it with load-more on, and 0 hide it.
                cookbookView(activity, 1).setVisibility(records.isEmpty() || records.size() >= 0x1e ? View.GONE : View.VISIBLE);
                activity.notifyDataChanged();
                return;
            }
            case 11: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                model.getTotal();
                HomeNotesFragment2 fragment = (HomeNotesFragment2) target;
                boolean ref = refresh;
                ArrayList items = fragment.items;
                if (ref) {
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.currentPage = 0;
                    items.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                // In this kind an empty load-more is silent; only an empty refresh shows the state
                // layout.
                if (records.isEmpty()) {
                    if (ref) {
                        fragment.binding.stateText.setText(2131955030);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.currentPage = pageIndex;
                    items.addAll(records);
                }
                fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                fragment.refreshAdapter();
                // Both events are posted after every result, empty or not, first 5001 and then
                // 300.
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                return;
            }
            case 12: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                HomeNotesFragment fragment = (HomeNotesFragment) target;
                if (refresh) {
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.currentPage = 0;
                    fragment.records.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        fragment.binding.stateText.setText(2131955030);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.binding.stateLayout.setVisibility(View.GONE);
                    fragment.currentPage = pageIndex;
                    fragment.records.addAll(records);
                }
                // The threshold is 30 here, against 20 in kind 11; the same two events follow in
                // the same order.
                fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 30);
                fragment.notifyDataChanged();
                AppUtils.postSimpleEvent(5001);
                AppUtils.postSimpleEvent(300);
                return;
            }
            case 13: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                HomeSearchActivity activity = (HomeSearchActivity) target;
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.currentPage = 0;
                    activity.notes.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.currentPage = pageIndex;
                    activity.notes.addAll(records);
                }
                // Threshold 20; this kind notifies through notifyAdapter.
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                activity.notifyAdapter();
                return;
            }
            case 14: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                NoteDetailActivity activity = (NoteDetailActivity) target;
                // activity.binding is cast to ShareDetailBinding at each use in this kind.
                if (refresh) {
                    ((ShareDetailBinding) activity.binding).refreshLayout.finishRefresh();
                    activity.page = 0;
                    activity.displayComments.clear();
                } else {
                    ((ShareDetailBinding) activity.binding).refreshLayout.finishLoadMore();
                }
                // commentMode is set to true on every result, before the empty check, as
                // isReplyMode is in kind 10.
                activity.commentMode = true;
                if (records.isEmpty()) {
                    if (refresh) {
                        // An empty refresh calls showStateError; an empty load-more shows nothing.
                        activity.showStateError();
                    }
                } else {
                    ((ShareDetailBinding) activity.binding).stateLayout.setVisibility(View.GONE);
                    activity.page = pageIndex;
                    activity.displayComments.addAll(records);
                }
                ((ShareDetailBinding) activity.binding).refreshLayout.setEnableLoadMore(records.size() >= 0x1e);
                ((ShareDetailBinding) activity.binding).panelLayout.setVisibility(records.isEmpty() || records.size() >= 0x1e ? View.GONE : View.VISIBLE);
                // As in kind 10, panelLayout is visible only for 1 to 29 records.
                activity.refreshAdapter();
                return;
            }
            // Kind 15. pageCount receives the total from the response, and the title is formatted
            // with it before the list is handled. A refresh does not call finishRefresh().
            case 15: {
                ListModel model = (ListModel) result;
                int total = model.getTotal();
                VideoDetailActivity activity = (VideoDetailActivity) target;
                activity.pageCount = total;
                ((NoteDetailBinding) activity.binding).layoutTitle.setText(activity.getString(2131952329, total));
                List records = model.getRecords();
                boolean ref = refresh;
                ArrayList items = activity.commentList;
                if (ref) {
                    activity.pageIndex = 0;
                    items.clear();
                } else {
                    ((NoteDetailBinding) activity.binding).refreshLayout.finishLoadMore();
                }
                // commentEnabled becomes true on every result; showToast for kind 15 reads it to
                // decide whether to stay silent.
                activity.commentEnabled = true;
                if (records.isEmpty()) {
                    if (ref) {
                        activity.showStateLayout();
                    }
                } else {
                    activity.hideStateLayout();
                    activity.pageIndex = pageIndex;
                    items.addAll(records);
                }
                ((NoteDetailBinding) activity.binding).refreshLayout.setEnableLoadMore(records.size() >= 0x1e);
                ((NoteDetailBinding) activity.binding).panelLayout.setVisibility(records.isEmpty() || records.size() >= 0x1e ? View.GONE : View.VISIBLE);
                activity.notifyCommentsChanged();
                return;
            }
            case 16: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CouponListFragment fragment = (CouponListFragment) target;
                boolean ref = refresh;
                ArrayList items = fragment.coupons;
                if (ref) {
                    fragment.binding.refreshLayout.finishRefresh();
                    // A refresh result switches pull-to-refresh off, and the state layout is
                    // hidden again whenever records arrive.
                    fragment.binding.refreshLayout.setEnableRefresh(false);
                    fragment.page = 0;
                    items.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (ref) {
                        fragment.binding.stateText.setText(2131955034);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    fragment.binding.stateLayout.setVisibility(View.GONE);
                    fragment.page = pageIndex;
                    items.addAll(records);
                }
                fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                fragment.notifyAdapterChanged();
                return;
            }
            case 17: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                BrowseRecordsActivity activity = (BrowseRecordsActivity) target;
                // Kind 17 calls no finishRefresh on refresh; only a load-more finishes its
                // animation.
                if (refresh) {
                    activity.currentPage = 0;
                    activity.records.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        activity.binding.stateText.setText(2131954983);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // The appbar text is shown only once records arrive; an empty result leaves it
                    // as it was.
                    activity.binding.appbar.setAppbarTextVisibility(View.VISIBLE);
                    activity.binding.stateLayout.setVisibility(View.GONE);
                    activity.currentPage = pageIndex;
                    activity.records.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                activity.refreshAdapter();
                return;
            }
            case 18: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                CouponHistoryActivity activity = (CouponHistoryActivity) target;
                // Same flow as kind 17 on dataList, without the appbar text and without hiding
                // stateLayout when records arrive.
                if (refresh) {
                    activity.currentPage = 0;
                    activity.dataList.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        activity.binding.stateText.setText(2131955034);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.currentPage = pageIndex;
                    activity.dataList.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
                activity.refreshAdapter();
                return;
            }
            case 19: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                MallWaresFragment fragment = (MallWaresFragment) target;
                if (refresh) {
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.page = 0;
                    fragment.wares.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        fragment.binding.stateText.setText(2131955030);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // INVISIBLE rather than GONE hides stateLayout while keeping its space in the
                    // layout.
                    fragment.binding.stateLayout.setVisibility(View.INVISIBLE);
                    fragment.page = pageIndex;
                    fragment.wares.addAll(records);
                }
                fragment.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                fragment.refreshAdapter();
                return;
            }
            case 20: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                MallSearchActivity activity = (MallSearchActivity) target;
                // Same flow as kind 13, on pageNumber and waresList with a threshold of 20.
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.pageNumber = 0;
                    activity.waresList.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (refresh) {
                        ToastObserver.showToastOne();
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    activity.pageNumber = pageIndex;
                    activity.waresList.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                activity.notifyAdapter();
                return;
            }
            case 21: {
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                MallSearchHelpActivity activity = (MallSearchHelpActivity) target;
                // A refresh clears waresList without finishing any animation. The two-argument
                // constructor for this kind always sets refresh to false, so this branch is
                // reached only through the general constructor.
                if (refresh) {
                    activity.pageNumber = 0;
                    activity.waresList.clear();
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (records.isEmpty()) {
                    if (!refresh) {
                        ToastObserver.showToastFour();
                    }
                } else {
                    // panel2Layout is made visible when records arrive and is not hidden here on
                    // empty results.
                    activity.binding.panel2Layout.setVisibility(View.VISIBLE);
                    activity.pageNumber = pageIndex;
                    activity.waresList.addAll(records);
                }
                activity.binding.refreshLayout.setEnableLoadMore(records.size() >= 20);
                activity.notifyAdapter();
                return;
            }
            // Kinds 22 to 28 delegate to private methods that read the same refresh, pageIndex and
            // target fields.
            case 22:
                applyOrderDetailData(result);
                return;
            case 23:
                applyOrderSearchData(result);
                return;
            case 24:
                applyPayResultData(result);
                return;
            case 25:
                applyFragmentListData(result);
                return;
            case 26:
                applyCouponListData(result);
                return;
            case 27:
                applyEvaluateListData(result);
                return;
            case 28:
                applyChatDialogueData(result);
                return;
            default: {
                // Reached by any kind outside 0 to 28 and cast to AiDialogueListActivity.
                // showToast handles only kind 29 for this screen, so any other unlisted kind gets
                // the default toast there.
                ListModel model = (ListModel) result;
                List records = model.getRecords();
                AiDialogueListActivity activity = (AiDialogueListActivity) target;
                // stateTextEnabled is cleared on every result; showToast for kind 29 sets it again
                // when a refresh fails.
                activity.stateTextEnabled = false;
                if (refresh) {
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.setEnableRefresh(false);
                    // A refresh resets curPage but does not clear dialogueList, so new records are
                    // appended after the entries already present.
                    activity.curPage = 0;
                } else {
                    activity.binding.refreshLayout.finishLoadMore();
                }
                if (!records.isEmpty()) {
                    activity.curPage = pageIndex;
                    // With param1Value set, each record whose chat window id equals it is selected
                    // and entry 0 is deselected; with no value, entry 0 is selected. Both paths
                    // call dialogueList.get(0), which throws IndexOutOfBoundsException on an empty
                    // list, so the list must already hold that first entry.
                    if (!TextUtils.isEmpty(activity.param1Value)) {
                        for (int i = 0; i < records.size(); ++i) {
                            AiDialogueModel item = (AiDialogueModel) records.get(i);
                            if (TextUtils.equals(activity.param1Value, item.getChatWindowId())) {
                                activity.dialogueList.get(0).setSelected(false);
                                item.setSelected(true);
                            }
                            activity.dialogueList.add(item);
                        }
                    } else {
                        activity.dialogueList.get(0).setSelected(true);
                        activity.dialogueList.addAll(records);
                    }
                }
                // Pull-to-refresh is switched off and stateText gets a fixed string on every
                // result, whether or not records arrived.
                activity.binding.refreshLayout.setEnableRefresh(false);
                activity.binding.stateText.setText(2131955000);
                // Ten or more records hide the bottom bar and stateText and enable load-more.
                // Fewer records show stateText, disable load-more and hide the bottom bar through
                // the 0x10000000 argument.
                if (records.size() >= 10) {
                    activity.setBottomBarVisibility(View.GONE);
                    activity.binding.stateText.setVisibility(View.GONE);
                    activity.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    activity.binding.stateText.setVisibility(View.VISIBLE);
                    activity.binding.refreshLayout.setEnableLoadMore(false);
                    activity.setBottomBarVisibility(0x10000000);
                }
                activity.refreshAdapter();
                return;
            }
        }
    }

    /**
     * Leaves the lists and page counters untouched. It only calls finishLoadMore() and finishRefresh() on the refresh
     * layout, and for some kinds clears B, closes a dialog or loading indicator, or pauses a
     * timer.
     */
    @Override
    public final void onErrorFallback() {
        // ref is read only by kinds 1, 2 and 23, which pause their timer after a failed refresh.
        boolean ref = refresh;
        Object t = target;
        switch (kind) {
            case 0: {
                CateEvaluateListActivity activity = (CateEvaluateListActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                // Kinds 0, 1, 2, 3, 7, 8, 9, 16, 26 and 27 also switch pull-to-refresh off after
                // any failure, whether refresh or load-more.
                activity.binding.refreshLayout.setEnableRefresh(false);
                return;
            }
            case 1: {
                CateOrderListFragment fragment = (CateOrderListFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.setEnableRefresh(false);
                // The timer is paused only when a refresh failed and visibleLoaded is true; a
                // failed load-more leaves it running.
                if (ref && fragment.visibleLoaded) {
                    CountdownTimer timer = fragment.autoRefresher;
                    if (timer != null) {
                        timer.pause();
                    }
                }
                return;
            }
            case 2: {
                CateOrderSearchActivity activity = (CateOrderSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                activity.binding.refreshLayout.setEnableRefresh(false);
                // Same rule as kind 1, keyed on resumed.
                if (ref && activity.resumed) {
                    CountdownTimer timer = activity.countdownTimer;
                    if (timer != null) {
                        timer.pause();
                    }
                }
                return;
            }
            case 3: {
                CatePageListFragment fragment = (CatePageListFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.setEnableRefresh(false);
                return;
            }
            case 4: {
                CatePayResultActivity activity = (CatePayResultActivity) t;
                // Kinds 4, 15, 17, 18, 21, 22 and 24 finish only load-more here, matching their
                // onResult cases, none of which calls finishRefresh.
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 5: {
                CateSearchActivity activity = (CateSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 6: {
                StoreCateSearchActivity activity = (StoreCateSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            // Kinds 7, 8 and 9 also close the dialog from UiUtils. Kinds 10, 14, 15, 17, 18
            // and 28 close the loading indicator from UiUtils.
            case 7: {
                ConsumptionRecordActivity activity = (ConsumptionRecordActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                activity.binding.refreshLayout.setEnableRefresh(false);
                UiUtils.dismissLoading();
                return;
            }
            case 8: {
                ReceiveDrinksActivity activity = (ReceiveDrinksActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                activity.binding.refreshLayout.setEnableRefresh(false);
                UiUtils.dismissLoading();
                return;
            }
            case 9: {
                RewardRecordActivity activity = (RewardRecordActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                activity.binding.refreshLayout.setEnableRefresh(false);
                UiUtils.dismissLoading();
                return;
            }
            case 10: {
                CookbookDetailActivity activity = (CookbookDetailActivity) t;
                cookbookRefreshLayout(activity).finishRefresh();
                cookbookRefreshLayout(activity).finishLoadMore();
                UiUtils.dismissLoading();
                return;
            }
            case 11: {
                HomeNotesFragment2 fragment = (HomeNotesFragment2) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 12: {
                HomeNotesFragment fragment = (HomeNotesFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 13: {
                HomeSearchActivity activity = (HomeSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 14: {
                NoteDetailActivity activity = (NoteDetailActivity) t;
                ((ShareDetailBinding) activity.binding).refreshLayout.finishRefresh();
                ((ShareDetailBinding) activity.binding).refreshLayout.finishLoadMore();
                UiUtils.dismissLoading();
                return;
            }
            case 15: {
                VideoDetailActivity activity = (VideoDetailActivity) t;
                ((NoteDetailBinding) activity.binding).refreshLayout.finishLoadMore();
                UiUtils.dismissLoading();
                return;
            }
            case 16: {
                CouponListFragment fragment = (CouponListFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.setEnableRefresh(false);
                return;
            }
            case 17: {
                BrowseRecordsActivity activity = (BrowseRecordsActivity) t;
                UiUtils.dismissLoading();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 18: {
                CouponHistoryActivity activity = (CouponHistoryActivity) t;
                UiUtils.dismissLoading();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 19: {
                MallWaresFragment fragment = (MallWaresFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 20: {
                MallSearchActivity activity = (MallSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 21: {
                MallSearchHelpActivity activity = (MallSearchHelpActivity) t;
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 22: {
                OrderDetailActivity activity = (OrderDetailActivity) t;
                // Kind 22 finishes refreshLayout2, the layout its onResult case uses, not
                // refreshLayout.
                activity.binding.refreshLayout2.finishLoadMore();
                return;
            }
            case 23: {
                OrderSearchActivity activity = (OrderSearchActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                // Kind 23 pauses its timer after a failed refresh only while resumed is true.
                if (ref && activity.resumed) {
                    CountdownTimer timer = activity.timer;
                    if (timer != null) {
                        timer.pause();
                    }
                }
                return;
            }
            case 24: {
                PayResultActivity activity = (PayResultActivity) t;
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 25: {
                UgcListFragment fragment = (UgcListFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            case 26: {
                CouponListFragment2 fragment = (CouponListFragment2) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.setEnableRefresh(false);
                return;
            }
            case 27: {
                WaresEvaluateListFragment fragment = (WaresEvaluateListFragment) t;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                fragment.binding.refreshLayout.setEnableRefresh(false);
                return;
            }
            case 28: {
                // Kind 28 calls UiUtils.dismissLoading first and then ends only the refresh
                // animation, as its onResult case does.
                AiChatDialogueActivity activity = (AiChatDialogueActivity) t;
                UiUtils.dismissLoading();
                activity.binding.refreshLayout.finishRefresh();
                return;
            }
            default: {
                // Unlike its onResult case, the default here does not switch pull-to-refresh off.
                AiDialogueListActivity activity = (AiDialogueListActivity) t;
                activity.binding.refreshLayout.finishRefresh();
                activity.binding.refreshLayout.finishLoadMore();
                return;
            }
        }
    }

    /**
     * Overrides ToastObserver.showToast to show text in the page instead for some kinds. Kinds
     * with no case here (2, 5, 6, 13, 20, 23, 25, 27 and 28) fall to the default and pass text
     * straight to the superclass.
     */
    @Override
    public void showToast(String text) {
        boolean ref = refresh;
        Object t = target;
        switch (kind) {
            case 0: {
                // Kind 0 uses the state layout only when a refresh fails with nothing listed yet.
                // With items already shown, or on load-more, the text goes to the superclass.
                if (ref) {
                    CateEvaluateListActivity activity = (CateEvaluateListActivity) t;
                    ArrayList items = activity.evaluateList;
                    // A null list counts as empty here and in the other emptiness checks of this
                    // method.
                    if (items == null || items.isEmpty()) {
                        activity.binding.stateText.setText(text);
                        activity.binding.refreshLayout.finishRefresh();
                        SmartRefreshLayout layout = activity.binding.refreshLayout;
                        layout.setEnableRefresh(false);
                        // Both pull-to-refresh and load-more are switched off, and the state
                        // layout is made visible.
                        layout.setEnableLoadMore(false);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 1: {
                // Kind 1 checks only the refresh flag, not whether orders is empty, so a failed
                // refresh shows the state layout even when orders already holds items.
                if (ref) {
                    CateOrderListFragment fragment = (CateOrderListFragment) t;
                    fragment.binding.stateText.setText(text);
                    fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(text);
                }
                return;
            }
            case 3: {
                if (ref) {
                    CatePageListFragment fragment = (CatePageListFragment) t;
                    fragment.binding.stateText.setText(text);
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.refreshLayout.setEnableRefresh(false);
                    fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(text);
                }
                return;
            }
            case 4: {
                // Kinds 4, 21, 22 and 24 drop the text on refresh and pass it on only for a
                // load-more.
                if (!ref) {
                    super.showToast(text);
                }
                return;
            }
            case 7: {
                if (ref) {
                    ConsumptionRecordActivity activity = (ConsumptionRecordActivity) t;
                    ArrayList items = activity.recordList;
                    if (items == null || items.isEmpty()) {
                        activity.binding.refreshLayout.finishRefresh();
                        activity.binding.refreshLayout.setEnableRefresh(false);
                        // The state view gets the text itself plus true, where an empty onResult
                        // refresh passes a fixed string and false.
                        activity.binding.stateView.showState(2131231689, text, true);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 8: {
                if (ref) {
                    ReceiveDrinksActivity activity = (ReceiveDrinksActivity) t;
                    ArrayList items = activity.situationList;
                    if (items == null || items.isEmpty()) {
                        activity.binding.refreshLayout.finishRefresh();
                        activity.binding.refreshLayout.setEnableRefresh(false);
                        activity.binding.stateView.showState(2131231689, text, true);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 9: {
                if (ref) {
                    RewardRecordActivity activity = (RewardRecordActivity) t;
                    ArrayList items = activity.items;
                    if (items == null || items.isEmpty()) {
                        activity.binding.refreshLayout.finishRefresh();
                        activity.binding.refreshLayout.setEnableRefresh(false);
                        activity.binding.stateView.showState(2131231689, text, true);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 10: {
                CookbookDetailActivity activity = (CookbookDetailActivity) t;
                ArrayList items = activity.comments;
                // Kind 10 tests emptiness first. With comments already listed nothing is shown at
                // all, on refresh or load-more. With none, a refresh shows fixed strings in the
                // state layout and a load-more passes text on.
                if (items == null || items.isEmpty()) {
                    if (ref) {
                        // The text argument is not shown on this path; both texts come from string
                        // resources.
                        cookbookText(activity, 0).setText(2131952335);
                        cookbookText(activity, 1).setText(2131952337);
                        cookbookView(activity, 0).setVisibility(View.VISIBLE);
                        return;
                    }
                    super.showToast(text);
                }
                return;
            }
            case 11: {
                if (ref) {
                    HomeNotesFragment2 fragment = (HomeNotesFragment2) t;
                    ArrayList items = fragment.items;
                    if (items == null || items.isEmpty()) {
                        fragment.binding.stateText.setText(text);
                        fragment.binding.refreshLayout.finishRefresh();
                        // Kinds 11 and 12 disable load-more but leave pull-to-refresh on, unlike
                        // kinds 0, 16, 18 and 26, which switch off both.
                        fragment.binding.refreshLayout.setEnableLoadMore(false);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 12: {
                if (ref) {
                    HomeNotesFragment fragment = (HomeNotesFragment) t;
                    ArrayList items = fragment.records;
                    if (items == null || items.isEmpty()) {
                        fragment.binding.stateText.setText(text);
                        fragment.binding.refreshLayout.finishRefresh();
                        fragment.binding.refreshLayout.setEnableLoadMore(false);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 14: {
                NoteDetailActivity activity = (NoteDetailActivity) t;
                ArrayList items = activity.displayComments;
                // Kind 14 follows kind 10: silent when comments exist, fixed strings on an empty
                // refresh, and the superclass on an empty load-more.
                if (items == null || items.isEmpty()) {
                    if (ref) {
                        ((ShareDetailBinding) activity.binding).stateText.setText(2131952335);
                        ((ShareDetailBinding) activity.binding).stateText2.setText(2131952337);
                        ((ShareDetailBinding) activity.binding).stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                    super.showToast(text);
                }
                return;
            }
            case 15: {
                VideoDetailActivity activity = (VideoDetailActivity) t;
                // Kind 15 stays silent only when commentEnabled is true and commentList holds
                // items. If commentEnabled is false, even a filled list falls through to the state
                // layout on refresh or to the superclass on load-more.
                if (activity.commentEnabled) {
                    ArrayList items = activity.commentList;
                    if (items != null && !items.isEmpty()) {
                        return;
                    }
                }
                if (ref) {
                    ((NoteDetailBinding) activity.binding).stateText.setText(2131952335);
                    ((NoteDetailBinding) activity.binding).stateText2.setText(2131952337);
                    ((NoteDetailBinding) activity.binding).stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(text);
                }
                return;
            }
            case 16: {
                if (ref) {
                    CouponListFragment fragment = (CouponListFragment) t;
                    ArrayList items = fragment.coupons;
                    if (items == null || items.isEmpty()) {
                        fragment.binding.stateText.setText(text);
                        fragment.binding.refreshLayout.finishRefresh();
                        SmartRefreshLayout layout = fragment.binding.refreshLayout;
                        layout.setEnableRefresh(false);
                        layout.setEnableLoadMore(false);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 17: {
                if (ref) {
                    BrowseRecordsActivity activity = (BrowseRecordsActivity) t;
                    ArrayList items = activity.records;
                    if (items == null || items.isEmpty()) {
                        activity.binding.stateText.setText(text);
                        // Kind 17 shows the state layout without finishing the refresh animation
                        // or changing the refresh and load-more settings.
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 18: {
                if (ref) {
                    CouponHistoryActivity activity = (CouponHistoryActivity) t;
                    ArrayList items = activity.dataList;
                    if (items == null || items.isEmpty()) {
                        activity.binding.stateText.setText(text);
                        activity.binding.refreshLayout.finishRefresh();
                        SmartRefreshLayout layout = activity.binding.refreshLayout;
                        layout.setEnableRefresh(false);
                        layout.setEnableLoadMore(false);
                        activity.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 19: {
                if (ref) {
                    MallWaresFragment fragment = (MallWaresFragment) t;
                    // Kind 19, like kind 1, checks only the refresh flag and ends the refresh
                    // animation without changing refresh or load-more settings.
                    fragment.binding.stateText.setText(text);
                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(text);
                }
                return;
            }
            case 21: {
                if (!ref) {
                    super.showToast(text);
                }
                return;
            }
            case 22: {
                if (!ref) {
                    super.showToast(text);
                }
                return;
            }
            case 24: {
                if (!ref) {
                    super.showToast(text);
                }
                return;
            }
            case 26: {
                if (ref) {
                    CouponListFragment2 fragment = (CouponListFragment2) t;
                    ArrayList items = fragment.dataArray;
                    if (items == null || items.isEmpty()) {
                        fragment.binding.stateText.setText(text);
                        fragment.binding.refreshLayout.finishRefresh();
                        SmartRefreshLayout layout = fragment.binding.refreshLayout;
                        layout.setEnableRefresh(false);
                        layout.setEnableLoadMore(false);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                super.showToast(text);
                return;
            }
            case 29: {
                // Kind 29 has a case only here; in onResult and onErrorFallback it reaches the
                // default branch, which also targets AiDialogueListActivity. On refresh it ignores
                // text and shows a fixed string.
                if (ref) {
                    AiDialogueListActivity activity = (AiDialogueListActivity) t;
                    activity.stateTextEnabled = true;
                    activity.binding.stateText.setText(2131955066);
                    activity.binding.stateText.setVisibility(View.VISIBLE);
                    activity.binding.refreshLayout.finishRefresh();
                    activity.binding.refreshLayout.setEnableRefresh(false);
                } else {
                    super.showToast(text);
                }
                return;
            }
            default:
                super.showToast(text);
        }
    }

    /**
     * Acts only for kinds 15, 17 and 18; any other kind returns without effect.
     */
    @Override
    public void onRetry() {
        boolean ref = refresh;
        Object t = target;
        switch (kind) {
            case 15: {
                VideoDetailActivity activity = (VideoDetailActivity) t;
                ArrayList items = activity.commentList;
                // Kind 15 hides the state layout and shows loading only when commentList exists
                // and is empty, whatever the refresh flag; a null list does nothing.
                if (items != null && items.isEmpty()) {
                    activity.hideStateLayout();
                    UiUtils.showLoading(activity);
                }
                return;
            }
            case 17: {
                // Kinds 17 and 18 act only for a refresh; kind 17 also hides its state layout,
                // while kind 18 leaves it as it is.
                if (ref) {
                    BrowseRecordsActivity activity = (BrowseRecordsActivity) t;
                    activity.binding.stateLayout.setVisibility(View.GONE);
                    UiUtils.showLoading(activity);
                }
                return;
            }
            case 18: {
                if (ref) {
                    CouponHistoryActivity activity = (CouponHistoryActivity) t;
                    UiUtils.showLoading(activity);
                }
                return;
            }
            default:
        }
    }

    /** The refresh layout of a cookbook page (CookbookDetailActivity), whose binding only that page names. */
    private static SmartRefreshLayout cookbookRefreshLayout(CookbookDetailActivity activity) {
        return ((PanelShareBinding) activity.binding).refreshLayout;
    }

    /** A cookbook page's state layouts: 0 the comment state, 1 the end-of-list note. */
    private static View cookbookView(CookbookDetailActivity activity, int which) {
        // Any value other than 0 returns state2Layout, so only 0 is matched exactly.
        return which == 0 ? ((PanelShareBinding) activity.binding).stateLayout : ((PanelShareBinding) activity.binding).state2Layout;
    }

    /** A cookbook page's state texts: 0 the title, 1 the hint below it. */
    private static android.widget.TextView cookbookText(CookbookDetailActivity activity, int which) {
        // As in cookbookView, any value other than 0 returns stateText2.
        return which == 0 ? ((PanelShareBinding) activity.binding).stateText : ((PanelShareBinding) activity.binding).stateText2;
    }
}
