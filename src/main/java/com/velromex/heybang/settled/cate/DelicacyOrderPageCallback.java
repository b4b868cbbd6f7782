package com.velromex.heybang.settled.cate;

import android.os.SystemClock;
import android.view.View;

import app.binding.FrameListBinding;
import app.timer.CountdownTimer;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.ListModel;

import java.util.List;

/**
 * Observes one page of the merchant's orders for CateOrderListFragment2 (the same work as
 * PageLoadCallback's branch 17): a refresh replaces the rows, a further page appends them; pending
 * orders get their accept deadline on the elapsedRealtime clock while the tab polls.
 */
public final class DelicacyOrderPageCallback extends ToastObserver {
    public final CateOrderListFragment2 fragment;
    public final boolean refresh;
    public final int page;
    public final boolean emptyStateEnabled;

    public DelicacyOrderPageCallback(CateOrderListFragment2 fragment, boolean refresh, int page, boolean emptyStateEnabled) {
        this.fragment = fragment;
        this.refresh = refresh;
        this.page = page;
        this.emptyStateEnabled = emptyStateEnabled;
    }

    @Override
    public void onErrorFallback() {
        FrameListBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // Only a failed refresh of a shown tab pauses the refresh timer.
        if (refresh && fragment.visibleLoaded && fragment.refreshTimer != null) {
            fragment.refreshTimer.pause();
        }
    }

    @Override
    public void showToast(String message) {
        if (!emptyStateEnabled) {
            return;
        }
        // With nothing listed, the message takes the place of the list.
        if (refresh && fragment.binding != null && fragment.orders.isEmpty()) {
            fragment.binding.refreshLayout.setEnableRefresh(false);
            fragment.binding.stateText.setText(message);
            fragment.binding.stateLayout.setVisibility(View.VISIBLE);
            return;
        }
        super.showToast(message);
    }

    @Override
    public void onResult(Object result) {
        FrameListBinding binding = fragment.binding;
        if (binding == null) {
            return;
        }
        List<?> records = ((ListModel) result).getRecords();
        if (refresh) {
            CountdownTimer timer = fragment.refreshTimer;
            if (timer != null) {
                timer.reset();
            }
            binding.refreshLayout.finishRefresh();
            fragment.currentPage = 0;
            fragment.orders.clear();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
        if (records.isEmpty()) {
            if (refresh) {
                binding.refreshLayout.setEnableRefresh(false);
                binding.stateText.setText(R.string.tip_state_text25);
                binding.stateLayout.setVisibility(View.VISIBLE);
            } else {
                ToastObserver.showToastFour();
            }
        } else {
            binding.stateLayout.setVisibility(View.GONE);
            fragment.currentPage = page;
            // One clock reading for the whole page, so every pending order counts from the same base.
            long now = SystemClock.elapsedRealtime();
            for (Object record : records) {
                CateOrderModel order = (CateOrderModel) record;
                order.setType(fragment.status);
                if (fragment.pollingEnabled && order.isPending()) {
                    order.setMillisTaking(order.getTakeOrderMillisRemainTime() + now);
                }
                fragment.orders.add(order);
            }
        }
        binding.refreshLayout.setEnableLoadMore(records.size() >= 10);
        fragment.refreshAdapter();
    }
}
