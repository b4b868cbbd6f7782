/*
 * Screen listing distributor order records in a vertical RecyclerView of
 * DistributionOrderAdapterItem rows, with pull-to-refresh and load-more. onPostInit obtains the
 * MemberViewModel, and initViews builds the adapter over items and sets this activity as the
 * refresh listener. onFirstResume then calls autoRefresh on the refresh layout. Each load observes
 * the result of viewModel.loadCoupons for a page with a PageLoadCallback bound to this activity.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import refresh.RefreshLoadListener;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;

/**
 * 分销员订单记录
 */
@SuppressLint("NotifyDataSetChanged")
public class DistributionOrderListActivity extends BaseActivity<RecyclerListBinding>
        implements RefreshLoadListener {

    public static final int INITIAL_PAGE = 0;

    public int currentPage = 0;
    public MultiTypeAdapter adapter;
    /**
     * The list the adapter is built over, and the rows shown come from it.
     */
    public final ArrayList items;
    public MemberViewModel viewModel;


    public DistributionOrderListActivity() {
        this.adapter = null;
        this.viewModel = null;
        this.items = new ArrayList<>();
    }

    /**
     * Does nothing until initViews has created the adapter, so it can be called at any time.
     */
    public final void refreshList() {
        if (null == adapter) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MemberViewModel.class);
    }

    @Override
    public final void onFirstResume() {
        // Relies on initViews having already registered this activity as the refresh listener.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.distribution_order_list_title);

        // 设置背景颜色
        binding.listLayout.setBackgroundColor(getColor(R.color.color_f7f7f7));

        // 初始化 RecyclerView
        final int spacing = getResources().getDimensionPixelSize(R.dimen.page_margin);

        // 设置 Adapter
        adapter = new MultiTypeAdapter(this, items,
                DistributionOrderAdapterItem.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, 0);
        decoration.setOffsets(spacing, 0, spacing, spacing);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // 设置刷新回调监听
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // Both loads are skipped while onPostInit has not yet set viewModel.
        if (viewModel != null) {
            // A refresh always asks for page 1 and passes true to PageLoadCallback.
            viewModel.loadCoupons(1)
                    .observe(this, new PageLoadCallback(this,
                            true, 1, 8));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Load-more asks for the page after currentPage, so currentPage 2 requests page 3. It
            // passes false to mark the call as load-more.
            int pageIndex = currentPage + 1;
            viewModel.loadCoupons(pageIndex)
                    .observe(this, new PageLoadCallback(this,
                            false, pageIndex, 8));
        }
    }

}
