/*
 * Coupon history list: pages of member coupons, 10 per page with the arguments endTime and desc,
 * are requested through OrderViewModel2.throttledRequest. Each result is observed by a
 * PageLoadTask that is given this activity. Rows are CouponAdapterItem3 views over dataList, and
 * the refresh layout calls back onRefresh and onLoadMore.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.view.View;

import binding.CouponHistoryBinding;
import app.dialog.UiUtils;
import app.refresh.RefreshLoadListener;
import app.timer.GridSpacingItemDecoration;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class CouponHistoryActivity extends BaseActivity<CouponHistoryBinding> implements RefreshLoadListener {

    public static final int PAGE_START = 0;
    /**
     * Load-more asks for page currentPage + 1; from PAGE_START 0 that is page 1, and once
     * currentPage is 2 the request is for page 3.
     */
    public int currentPage = PAGE_START;
    public OrderViewModel2 viewModel;
    public MultiTypeAdapter adapter;
    public final ArrayList dataList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, OrderViewModel2.class);
    }

    @Override
    public final void onFirstResume() {
        binding.stateLayout.setVisibility(View.GONE);
        // PageLoadTask receives true and page 1 here, the same as in onRefresh; onLoadMore passes
        // false and the next page number.
        viewModel.throttledRequest(RestRepository.getMemberCoupons(2, "endTime", "desc", 1, 10))
                .observe(this, new PageLoadTask(this, true, 1, 18));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        adapter = new MultiTypeAdapter(this, dataList, CouponAdapterItem3.class);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_12);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(dividerHeight, 0));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    /**
     * Pull-to-refresh asks for page 1 again, as the first load does.
     */
    @Override
    public final void onRefresh() {
        // viewModel is assigned in onPostInit, so a refresh that arrives before that is ignored.
        if (viewModel == null) {
            return;
        }
        viewModel.throttledRequest(RestRepository.getMemberCoupons(2, "endTime", "desc", 1, 10))
                .observe(this, new PageLoadTask(this, true, 1, 18));
    }

    @Override
    public final void onLoadMore() {
        if (viewModel == null) {
            return;
        }
        viewModel.throttledRequest(RestRepository.getMemberCoupons(2, "endTime", "desc", currentPage + 1, 10))
                .observe(this, new PageLoadTask(this, false, currentPage + 1, 18));
    }

    /**
     * Does nothing while adapter is still null, that is, before initViews.
     */
    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Any loading dialog still shown is closed together with the screen.
        UiUtils.dismissLoading();
    }
}
