/*
 * Shows a paged, pull-to-refresh list of MemberViewModel orders drawn as
 * DistributionDetailAdapterItem3 rows, with a state view for loading. onPreInit builds the adapter
 * over dataList and sets up the RecyclerView. onInitData creates the view model. dispatchLazyLoad
 * and onRetry put the screen into loading and start a refresh. onRefresh requests page 1 and
 * onLoadMore the page after currentPage, and each result goes to a PageLoadCallback bound to this
 * fragment.
 */
package com.velromex.heybang.mine;

import app.binding.RefreshListBinding10;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.decor.SpacingItemDecoration;
import app.refresh.RefreshListener;
import app.state.StateActionListener;
import cn.jpush.android.ab.ScreenHelpers;

import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class DistributionListFragment2 extends BaseFragment<RefreshListBinding10> implements RefreshListener, StateActionListener {
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public MemberViewModel viewModel = null;
    /**
     * The adapter is built over this same instance, so the list has to be cleared in place, as
     * dispatchLazyLoad does, for the adapter to see the change.
     */
    public final ArrayList dataList;

    public DistributionListFragment2() {
        this.dataList = new ArrayList();
    }

    @Override
    public final void dispatchLazyLoad() {
        // Skips the reset when the view binding is not available.
        if (binding != null && this.dataList != null) {
            this.dataList.clear();
            // Notifies right after clearing so the adapter does not keep showing rows that are
            // gone from dataList.
            this.notifyAdapterChanged();
            this.binding.stateView.showLoading();
            this.binding.refreshLayout.autoRefresh();
            // Clearing the no-more-data state lets load-more work again after an earlier last
            // page.
            this.binding.refreshLayout.setNoMoreData(false);
        }
    }

    public final void notifyAdapterChanged() {
        if (this.adapter != null) {
           this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPreInit() {
        this.binding.listLayout.setBackgroundColor(this.getColorValue(2131099861));

        //定义分隔item的大小
        int itemGap = this.getResources().getDimensionPixelSize(2131165684);

        // item左右的间距
        int paddingHorizontal = this.getResources().getDimensionPixelSize(2131165648);

        // 初始化
        this.adapter = new MultiTypeAdapter(this, this.dataList, DistributionDetailAdapterItem3.class);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration();
        itemDecoration.setOffsets(paddingHorizontal, 0, paddingHorizontal, itemGap);
        this.binding.recyclerView.addItemDecoration(itemDecoration);
        this.binding.recyclerView.setLayoutManager(
            new LinearLayoutManager(this.requireContext(), LinearLayoutManager.VERTICAL, false));

        ScreenHelpers.disableItemAnimator(this.binding.recyclerView);

        //适配器
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);

        //设置刷新监听
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitData() {
        // onRefresh and onLoadMore do nothing until this has run, because both check viewModel for
        // null.
        this.viewModel = this.createViewModel(this, MemberViewModel.class);
        this.binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onRetry() {
        this.binding.stateView.showLoading();
        this.binding.refreshLayout.setNoMoreData(false);
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void onRefresh() {
        if (this.viewModel != null) {
            this.viewModel.loadOrders(1).observe(this, new
                PageLoadCallback(this, true, 1, 7));
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            // currentPage starts at 0 and this class never writes it, so unless other code updates
            // it a load-more asks for page 1; at currentPage 2 it asks for page 3.
            int nextPage = (this.currentPage + 1);
            this.viewModel.loadOrders(nextPage).observe(this, new
                PageLoadCallback(this, false, nextPage, 7));
        }
    }
}
