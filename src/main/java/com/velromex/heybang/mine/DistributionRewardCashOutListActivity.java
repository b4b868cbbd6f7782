/*
 * Shows a paged, pull-to-refresh list of cash-out records loaded through
 * MineRepository.fetchOrderPage. onPostInit obtains the view model, initViews builds a
 * MultiTypeAdapter over the activity's dataList with DistributionCashOutAdapterItem rows and
 * registers the activity as the refresh listener, and onFirstResume starts an automatic refresh.
 * Refresh and load-more each observe a page request with a PageLoadCallback that is given the
 * activity, the refresh flag and the page number. notifyDataChanged redraws the adapter after
 * dataList has been edited.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class DistributionRewardCashOutListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    public static final int DEFAULT_PAGE = 0;
    /**
     * Base for load-more: onLoadMore asks for currentPage + 1, so with 2 here the next request is
     * page 3; nothing in this class changes it.
     */
    public int currentPage = 0;//当前页码

    public MultiTypeAdapter adapter = null;
    public MineRepository viewModel = null;
    public final ArrayList<Object> dataList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, MineRepository.class);
    }

    @Override
    public final void onFirstResume() {
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        this.setTitleRes(2131953088);
        this.binding.listLayout.setBackgroundColor(this.getColor(2131099868));
        int space = this.getResources().getDimensionPixelSize(2131165649);
        this.adapter = new MultiTypeAdapter(this, this.dataList, DistributionCashOutAdapterItem.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(space, 0);
        decoration.setOffsets(space, 0, space, space);
        this.binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // Both request paths do nothing if onPostInit has not yet set the view model.
        if (viewModel != null) {
            // Refresh always asks for page 1 (DEFAULT_PAGE + 1) and passes true as the refresh
            // flag; load-more passes false and the next page.
            viewModel.fetchOrderPage(DEFAULT_PAGE + 1).observe(this, new PageLoadCallback( this, true, DEFAULT_PAGE + 1, 9));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            viewModel.fetchOrderPage(currentPage + 1).observe(this, new PageLoadCallback(this, false, currentPage + 1, 9));
        }
    }

    public final void notifyDataChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

}
