/*
 * Handles the result of one paged list request made by OrderAfterSaleFragment. mode chooses the
 * list: mode 0 fills the fragment's orders shown in refreshLayout, and any other mode fills wares
 * shown in refreshLayout2 through waresAdapter. refresh tells whether the request was a fresh
 * load, which replaces earlier rows, or a later page that is appended. onResult merges the records
 * and decides whether load-more stays enabled, while onErrorFallback, onRetry and showToast end
 * the spinners and show errors.
 */
package com.velromex.heybang.mall;

import android.view.View;

import app.timer.CountdownTimer;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.List;

public final class ListLoadCallback extends ToastObserver {

    /**
     * Fragment whose bindings, lists and paging fields this callback changes directly.
     */
    public final OrderAfterSaleFragment owner;
    /**
     * True when the request reloads from the start, false when it asks for a following page.
     */
    public final boolean refresh;
    /**
     * Page number requested; it is stored on the fragment only when that page brings records.
     */
    public final int page;
    /**
     * 0 selects the orders list; every other value selects the wares list.
     */
    public final int mode;

    public ListLoadCallback(OrderAfterSaleFragment owner, boolean refresh, int page, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.refresh = refresh;
        this.page = page;
    }

    @Override
    public final void onResult(Object result) {
        switch (mode) {
            case 0:
                List items = ((ListModel) result).getRecords();
                OrderAfterSaleFragment owner = this.owner;
                // A refresh resets the countdown timer, ends the pull-to-refresh animation and
                // empties orders before the new records are added, so old rows never mix with the
                // first page.
                if (refresh) {
                    CountdownTimer timer = owner.timer;
                    if (timer != null) {
                        timer.reset();
                    }
                    owner.binding.refreshLayout.finishRefresh();
                    owner.binding.refreshLayout.autoRefreshing = false;
                    // tabIndex goes back to 0 and only advances to page when records arrive, so an
                    // empty refresh leaves it at 0.
                    owner.tabIndex = 0;
                    owner.orders.clear();
                } else {
                    owner.binding.refreshLayout.finishLoadMore();
                }

                // An empty first page shows the state layout with a fixed message, while an empty
                // later page only shows a toast.
                if (items.isEmpty()) {
                    if (refresh) {
                        owner.binding.stateText.setText(2131955049);
                        owner.binding.stateLayout.setVisibility(View.VISIBLE);
                    } else {
                        showToastFour();
                    }
                } else {
                    owner.tabIndex = page;
                    owner.orders.addAll(items);
                }

                // Load-more stays on only while the server reports more pages than the one loaded
                // and this page held at least 10 records. For example, pages=3, page=2 and 10
                // items keeps it on, while 7 items or page=3 turns it off and sets loading.
                if (((ListModel) result).getPages() > page
                        && items.size() >= 10) {
                    owner.binding.recommendLayout.setVisibility(View.GONE);
                    owner.binding.refreshLayout.setEnableLoadMore(true);
                } else {
                    owner.binding.refreshLayout.setEnableLoadMore(false);
                    owner.loading = true;
                }

                owner.refreshAdapter();
                break;
            default:
                List stores = ((ListModel) result).getRecords();
                OrderAfterSaleFragment owner2 = this.owner;
                // A wares refresh resets page to 0 and clears wares; no timer or state layout is
                // touched in this mode.
                if (refresh) {
                    owner2.page = 0;
                    owner2.wares.clear();
                } else {
                    owner2.binding.refreshLayout2.finishLoadMore();
                }

                if (stores.isEmpty()) {
                    if (!refresh) {
                        showToastFour();
                    }
                } else {
                    // recommendLayout becomes visible whenever wares arrive, while the orders
                    // branch hides it when more orders can load.
                    owner2.binding.recommendLayout.setVisibility(View.VISIBLE);
                    owner2.page = page;
                    owner2.wares.addAll(stores);
                }

                // Wares use pages of 20: a page with 19 records turns load-more off, and a page
                // with 20 keeps it on.
                owner2.binding.refreshLayout2.setEnableLoadMore(stores.size() >= 20);
                owner2.waresAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (mode) {
            case 0:
                OrderAfterSaleFragment owner = this.owner;
        // Both refresh and load-more animations are ended, since either kind of request may have
        // failed.
        owner.binding.refreshLayout.finishRefresh();
        owner.binding.refreshLayout.finishLoadMore();
        owner.binding.refreshLayout.autoRefreshing = false;
        // The timer is paused only for a failed refresh, and only when visibleLoaded is set.
        if (refresh && owner.visibleLoaded) {
            CountdownTimer timer = owner.timer;
            if (timer != null) {
                timer.pause();
            }
        }

        // loading is set after a result with no further orders to load; in that case a deferred
        // action with code 20 is posted to the application after 250 ms.
        if (owner.loading) {
            MyApplication.instance.postDelayed(new androidx.compose.material.ripple.DeferredScreenAction(this, 20), 250L);
        }
                break;
            default:
                this.owner.binding.refreshLayout2.finishLoadMore();
        }
    }

    @Override
    public void onRetry() {
        switch (mode) {
            case 0:
                // Only a refresh in mode 0 clears loading; other modes ignore retries.
                if (refresh) {
                    owner.loading = false;
                }
                break;
        }
    }

    @Override
    public final void showToast(String message) {
        switch (mode) {
            case 0:
                OrderAfterSaleFragment owner = this.owner;
        // Refresh errors go into the state layout rather than a toast. In the wares mode, refresh
        // errors are dropped and only load-more errors are toasted.
        if (refresh) {
            owner.binding.stateText.setText(message);
            owner.binding.stateLayout.setVisibility(View.VISIBLE);
        } else {
            super.showToast(message);
        }
                break;
            default:
                if (!refresh) {
                    super.showToast(message);
                }
        }
    }
}
