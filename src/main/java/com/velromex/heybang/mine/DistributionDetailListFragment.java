/*
 * Shows a paged list of distribution orders with pull-to-refresh and load more. A lazy load or a
 * retry clears the shared items list, hides the state view and starts a refresh. The refresh
 * listener then asks the view model for page 1, while load more asks for pageIndex + 1. Each
 * request is observed by a PageLoadCallback that gets a refresh flag, the page number and type
 * code 6. pageIndex is only read here.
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
public class DistributionDetailListFragment
extends BaseFragment<RefreshListBinding10>
implements RefreshListener,
StateActionListener {
    // Stays null until onPreInit builds it, so every notify goes through notifyAdapterChanged.
    public MultiTypeAdapter adapter = null;
    public final ArrayList<Object> items = new ArrayList<>();
    public int pageIndex = 0;
    public DistributionDetailViewModel viewModel = null;

    // The null check lets dispatchLazyLoad run before onPreInit without throwing.
    public final void notifyAdapterChanged() {
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void dispatchLazyLoad() {
        // Does nothing while the view binding is not yet available.
        if (this.binding != null && this.items != null) {
            // Clearing and notifying before the refresh starts removes old rows, so they never sit
            // beside the newly loaded page.
            this.items.clear();
            this.notifyAdapterChanged();
            this.binding.stateView.hideState();
            this.binding.refreshLayout.startRefresh();
            // Load more is switched off while the first page is loading.
            this.binding.refreshLayout.setLoadMoreEnabled(false);
        }
    }

    @Override
    public final void onLoadMore() {
        DistributionDetailViewModel distributionDetailViewModel = this.viewModel;
        if (distributionDetailViewModel != null) {
            // For example, pageIndex 2 requests page 3. The flag is false here and true in
            // onRefresh.
            int n = this.pageIndex + 1;
            distributionDetailViewModel.fetchOrderPage(n).observe(this, new PageLoadCallback(this, false, n, 6));
        }
    }

    @Override
    public final void onRefresh() {
        DistributionDetailViewModel distributionDetailViewModel = this.viewModel;
        if (distributionDetailViewModel != null) {
            // Always requests page 1, whatever pageIndex holds.
            distributionDetailViewModel.fetchOrderPage(1).observe(this, new PageLoadCallback(this, true, 1, 6));
        }
    }

    // After any request, load more is disabled and its spinner is stopped.
    // The state view's retry reloads the list from its first page.
    @Override
    public final void onRetry() {
        dispatchLazyLoad();
    }

    public final void onRequestFinished() {
        // Touches the binding without a null check, so call it only while the view exists.
        this.binding.stateView.hideState();
        this.binding.refreshLayout.setLoadMoreEnabled(false);
        this.binding.refreshLayout.finishLoadMore();
    }

    @Override
    public final void onInitData() {
        // Until this runs, onRefresh and onLoadMore find no view model and do nothing.
        this.viewModel = this.createViewModel(this, DistributionDetailViewModel.class);
        this.binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onPreInit() {
        this.binding.listLayout.setBackgroundColor(this.getColorValue(2131099861));
        int n = this.getResources().getDimensionPixelSize(2131165684);
        int n2 = this.getResources().getDimensionPixelSize(2131165648);
        // The adapter is handed the same items list, so edits to items show up after a notify.
        this.adapter = new MultiTypeAdapter(this, this.items, DistributionDetailAdapterItem2.class);
        RecyclerView recyclerView = this.binding.recyclerView;
        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration();
        spacingItemDecoration.setOffsets(n2, 0, n2, n);
        recyclerView.addItemDecoration(spacingItemDecoration);
        RecyclerView listView = this.binding.recyclerView;
        listView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // Registered last, after the adapter and layout manager are set, so a refresh callback
        // finds the list ready.
        this.binding.refreshLayout.setRefreshListener(this);
    }
}
