/*
 * Displays a paged list loaded through the view model's loadCoupons, with pull-to-refresh and load
 * more. A lazy load or retry empties items, hides the state view, starts a refresh and disables
 * load more. A refresh then requests page 1 and load more requests pageIndex + 1. Each result is
 * observed by a PageLoadCallback built with a refresh flag, the page and type code 5. Rows are
 * drawn by DistributionDetailAdapterItem1 over the shared items list.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding10;
import app.decor.SpacingItemDecoration;
import app.refresh.RefreshListener;
import app.state.StateActionListener;

import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

@SuppressLint(value={"NotifyDataSetChanged"})
public class DistributionListFragment
extends BaseFragment<RefreshListBinding10>
implements RefreshListener,
StateActionListener {
    public MultiTypeAdapter adapter = null;
    public final ArrayList<Object> items = new ArrayList<>();
    public int pageIndex = 0;
    // Created in onInitData. While it is null, refresh and load more requests are skipped.
    public DistributionPageViewModel viewModel = null;

    // Guards against the adapter not existing yet, because onPreInit creates it.
    public final void notifyAdapterChanged() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void dispatchLazyLoad() {
        // Without a binding there are no views to reset, so the whole reset is skipped.
        if (this.binding != null && this.items != null) {
            // Old rows are dropped and the adapter is told right away, so stale entries are not
            // visible during the refresh.
            this.items.clear();
            this.notifyAdapterChanged();
            this.binding.stateView.hideState();
            this.binding.refreshLayout.startRefresh();
            this.binding.refreshLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public final void onLoadMore() {
        DistributionPageViewModel distributionPageViewModel = this.viewModel;
        if (distributionPageViewModel != null) {
            // With pageIndex 0 this asks for page 1, and with pageIndex 4 for page 5. The second
            // argument is false, unlike the true passed by onRefresh.
            int n = this.pageIndex + 1;
            distributionPageViewModel.loadCoupons(n).observe(this, new PageLoadCallback(this, false, n, 5));
        }
    }

    @Override
    public final void onRefresh() {
        DistributionPageViewModel distributionPageViewModel = this.viewModel;
        if (distributionPageViewModel != null) {
            // A refresh always restarts from page 1, ignoring pageIndex.
            distributionPageViewModel.loadCoupons(1).observe(this, new PageLoadCallback(this, true, 1, 5));
        }
    }

    // Turns load more off and stops any load-more spinner once a request ends.
    // The state view's retry reloads the list from its first page.
    @Override
    public final void onRetry() {
        dispatchLazyLoad();
    }

    public final void onRequestFinished() {
        // Uses the binding directly, so it must only run while the fragment's view is alive.
        this.binding.stateView.hideState();
        this.binding.refreshLayout.setLoadMoreEnabled(false);
        this.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onInitData() {
        this.viewModel = this.createViewModel(this, DistributionPageViewModel.class);
        this.binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onPreInit() {
        this.binding.listLayout.setBackgroundColor(this.getColorValue(2131099861));
        int n = this.getResources().getDimensionPixelSize(2131165684);
        int n2 = this.getResources().getDimensionPixelSize(2131165648);
        // The adapter holds the same items list the loaders clear and fill.
        this.adapter = new MultiTypeAdapter(this, this.items, DistributionDetailAdapterItem1.class);
        RecyclerView recyclerView = this.binding.recyclerView;
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
        // The same pixel sizes are passed as the first and third offsets, with 0 second and the
        // other size fourth.
        spacingItemDecoration.setOffsets(n2, 0, n2, n);
        recyclerView.addItemDecoration(spacingItemDecoration);
        RecyclerView listView = this.binding.recyclerView;
        listView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // The refresh listener is set only after the list is fully configured.
        this.binding.refreshLayout.setRefreshListener(this);
    }
}
