/*
 * Observes paged list requests for OrderListFragment: mode 0 handles the order list, and any other
 * mode handles the recommended wares list. onResult merges a page into the fragment's shared lists
 * and load-more state. onErrorFallback closes the spinners, and showToast puts errors either into
 * the empty-state view or a toast. onRetry clears the fragment's loaded flag for a mode-0 refresh.
 * The refresh flag and pageIndex given at construction decide whether a page replaces or extends
 * the existing data.
 */
package com.velromex.heybang.mall;

import android.os.SystemClock;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;

import java.util.List;

public final class ListLoadCallback2 extends ToastObserver {

    public final int mode;
    public final OrderListFragment owner;

    /**
     * True when this request reloads from the start, so results replace the fragment's lists
     * instead of being appended.
     */
    public final boolean refresh;
    /**
     * Requested page number, stored as the fragment's totalPages (mode 0) or currentPage (other
     * modes) only when the page has records.
     */
    public final int pageIndex;

    public ListLoadCallback2(OrderListFragment fragment, boolean refresh, int targetPage, int mode) {
        this.mode = mode;
        this.owner = fragment;
        this.refresh = refresh;
        this.pageIndex = targetPage;
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                OrderListFragment fragment = this.owner;
                // Both spinners are finished regardless of the refresh flag, so neither is left
                // running after a failure.
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                // Clears the B flag on refreshLayout, as onResult also does after a successful
                // refresh.
                fragment.binding.refreshLayout.B = false;

                // A failed refresh pauses the countdown only when the fragment is visibleLoaded
                // and a countdown exists.
                if (refresh && fragment.visibleLoaded && fragment.countdown != null) {
                    fragment.countdown.pause();
                }

                // When the fragment is already loaded, a DeferredScreenAction with code 21 is
                // posted on the application to run after 250 ms.
                if (fragment.loaded) {
                    MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 21), 250L);
                }
                break;
            default:
                // The wares list only has the load-more spinner on refreshLayout2 to finish.
                this.owner.binding.refreshLayout2.finishLoadMore();
                break;
        }
    }

    @Override
    public final void showToast(String toast) {
        switch (mode) {
            case 0:
                // A failed refresh shows the message in the state layout in place of the list; a
                // failed load-more shows a normal toast and leaves the loaded rows in place.
                if (refresh) {
                    OrderListFragment fragment = this.owner;
                    fragment.binding.stateText.setText(toast);
                    fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                } else {
                    super.showToast(toast);
                }
                break;
            default:
                // For wares, a failed refresh shows nothing and only a failed load-more gets a
                // toast.
                if (!refresh) super.showToast(toast);
                break;
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0:
                // Resetting loaded also affects onErrorFallback, whose deferred action is posted
                // only while loaded is true.
                if (refresh) {
                    this.owner.loaded = false;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0:
                ListModel pageData = (ListModel) result;
                List<OrderModel> orders = pageData.getRecords();

                OrderListFragment fragment = this.owner;

                boolean refresh = this.refresh;
                // A refresh resets the countdown, finishes the refresh spinner and clears
                // totalPages, totalCount and orderList before adding the new page; load-more only
                // finishes its spinner and appends.
                if (refresh) {
                    if (fragment.countdown != null) {
                        fragment.countdown.reset();
                    }

                    fragment.binding.refreshLayout.finishRefresh();
                    fragment.binding.refreshLayout.B = false;

                    fragment.totalPages = 0;
                    fragment.totalCount = 0;
                    fragment.orderList.clear();
                } else {
                    fragment.binding.refreshLayout.finishLoadMore();
                }

                // An empty first page shows the no-order state; an empty later page calls
                // ToastObserver.showToastFour instead.
                if (orders.isEmpty()) {
                    if (refresh) {
                        fragment.binding.stateText.setText(R.string.state_no_order);
                        fragment.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        ToastObserver.showToastFour();
                    }
                } else {
                    int targetPage = this.pageIndex;

                    fragment.totalPages = targetPage;

                    // Each order is flattened into adapter rows: a type-0 header, one type-1 row
                    // per item, then a footer of type 3 if the countdown has started and the order
                    // is unpaid, otherwise type 2. Orders with a null or empty item list add no
                    // rows and are not counted in totalCount.
                    for (OrderModel order : orders) {
                        List<OrderItemModel> items = order.getOrderItems();
                        if (items == null || items.isEmpty()) continue;

                        fragment.totalCount += 1;

                        order.setType(fragment.keyword);
                        fragment.orderList.add(new MultiAdapterModel(0, order));

                        int total = 0;
                        for (int i2 = 0; i2 < items.size(); i2++) {
                            OrderItemModel item = items.get(i2);

                            // total sums getNumNonZero over the items and becomes the order's
                            // group count; for example, items giving 2 and 3 yield 5.
                            total += item.getNumNonZero();

                            // Each item copies the order's sn, pay status, order type, order
                            // status and after-sale list; its delivery method is taken from
                            // getPaymentMethod.
                            item.setOrderSn(order.getSn());
                            item.setPayStatus(order.getPayStatus());
                            item.setOrderType(order.getOrderType());
                            item.setOrderStatus(order.getOrderStatus());
                            item.setAfterSaleList(order.getAfterSaleList());
                            item.setDeliveryMethod(order.getPaymentMethod());

                            // only the last item of an order carries the delivery info
                            if (i2 < items.size() - 1) {
                                item.setDeliverStatus(null);
                                item.setLogisticMessage(null);
                            } else {
                                item.setDeliverStatus(order.getDeliverStatus());
                                item.setLogisticMessage(order.getLogisticMessage());
                            }

                            fragment.orderList.add(new MultiAdapterModel(1, item));
                        }

                        order.setGroupCount(total);

                        if (fragment.countdownStarted && order.isOrderUnpaid()) {
                            // The finish time is an elapsedRealtime deadline, which is not
                            // affected by wall-clock changes. For example, 1,000,000 ms now plus
                            // 900,000 ms remaining gives 1,900,000.
                            long millis = SystemClock.elapsedRealtime();
                            millis += order.getMillisRemainPayTime();
                            order.setMillisFinished(millis);

                            fragment.orderList.add(new MultiAdapterModel(3, order));
                        } else {
                            fragment.orderList.add(new MultiAdapterModel(2, order));
                        }
                    }
                }

                // Load-more stays on only if the server reports more pages than the one just
                // loaded and this page held at least 10 orders. For example, pages 3, pageIndex 2
                // and 10 orders enables it and hides the recommend layout, while 7 orders disables
                // it and marks the fragment loaded.
                if ((pageData.getPages() > this.pageIndex) && (orders.size() >= 10)) {
                    fragment.binding.recommendLayout.setVisibility(View.GONE);
                    fragment.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    fragment.binding.refreshLayout.setEnableLoadMore(false);
                    fragment.loaded = true;
                }

                // Called on every result, including empty ones, so a cleared list is redrawn as
                // well.
                fragment.notifyOrderChanged();
                break;
            default:
                // Wares mode: a refresh resets currentPage to 0 and clears wares. Records are
                // appended, currentPage moves to pageIndex and the recommend layout is shown.
                List wares = ((ListModel) result).getRecords();

                OrderListFragment fragment2 = this.owner;

                boolean refresh2 = this.refresh;
                if (refresh2) {
                    fragment2.currentPage = 0;
                    fragment2.wares.clear();
                } else {
                    fragment2.binding.refreshLayout2.finishLoadMore();
                }

                // An empty page leaves currentPage and the recommend layout untouched; only on
                // load-more is it reported through showToastFour.
                if (wares.isEmpty()) {
                    if (!refresh2) ToastObserver.showToastFour();
                } else {
                    fragment2.binding.recommendLayout.setVisibility(View.VISIBLE);
                    fragment2.currentPage = this.pageIndex;
                    fragment2.wares.addAll(wares);
                }

                // Load-more stays on only when the page held at least 20 wares; 20 keeps it
                // enabled, 19 disables it.
                fragment2.binding.refreshLayout2.setEnableLoadMore(wares.size() >= 20);
                // wareAdapter can be null; the data then stays in wares without a redraw.
                if (fragment2.wareAdapter != null) {
                    fragment2.wareAdapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
