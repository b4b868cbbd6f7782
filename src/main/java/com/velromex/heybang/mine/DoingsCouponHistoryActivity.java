/*
 * Shows a deprecated history list of records with EXPIRED status, fetched in pages of 20 through
 * RestRepository.getMergedOrders wrapped by CouponViewModel.throttledRequest. initViews builds the
 * adapter over dataList with DoingsCouponAdapterItemBak rows and spacing, the refresh layout calls
 * back onRefresh and onLoadMore, and each response goes to a PageLoadCallback along with the
 * refresh flag and the page. Unlike the other lists, the first refresh is started from
 * loadIfFirstVisit rather than onFirstResume.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.server.RestRepository;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

//交易优惠活动历史
@Deprecated
@SuppressLint("NotifyDataSetChanged")
public class DoingsCouponHistoryActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    public static final int DEFAULT_PAGE = 0;
    /**
     * onLoadMore requests currentPage + 1; nothing in this class changes it.
     */
    public int currentPage = 0;//当前页码

    public MultiTypeAdapter adapter = null;
    public CouponViewModel viewModel = null;
    public final ArrayList<Object> dataList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, CouponViewModel.class);
    }

    @Override
    public final void initViews() {
        this.setTitleRes(2131953506);
        this.binding.listLayout.setBackgroundColor(this.getColor(2131099868));
        // The small size goes to the decoration's constructor and the regular size to its offsets.
        int sizeSmall = this.getResources().getDimensionPixelSize(2131165686);
        int sizeRegular = this.getResources().getDimensionPixelSize(2131165684);
        this.adapter = new MultiTypeAdapter(this, this.dataList, DoingsCouponAdapterItemBak.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(sizeSmall, 0);
        decoration.setOffsets(sizeRegular, 0, sizeRegular, 0);
        this.binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Only an empty list starts the automatic refresh, so coming back to a screen that already
        // holds rows keeps them, and a refresh that is already running is not restarted.
        if (this.binding != null && this.dataList != null && this.dataList.isEmpty()) {
            //自动刷新一次（注意重置标志位）
            if (!this.binding.refreshLayout.isRefreshing()) {
                this.binding.refreshLayout.setEnableRefresh(true);
                this.binding.refreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (this.viewModel != null) {
            // Sends page 1, 20 per page, status EXPIRED and true as the last argument; load-more
            // sends the same arguments with the next page.
            this.viewModel.throttledRequest(RestRepository.getMergedOrders(DEFAULT_PAGE + 1, 20, "EXPIRED", true))
                    .observe(this, new PageLoadCallback( this, true, DEFAULT_PAGE + 1, 12));
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            this.viewModel.throttledRequest(RestRepository.getMergedOrders(currentPage + 1, 20, "EXPIRED", true))
                    .observe(this, new PageLoadCallback(this, false, currentPage + 1, 12));
        }
    }

    public final void notifyDataChanged() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

}
