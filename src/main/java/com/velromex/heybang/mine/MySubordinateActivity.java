/*
 * Activity that lists subordinates in a vertical list with spaced items. Each page comes from
 * MemberViewModel.loadOrders(page) and is handled by PageLoadCallback. A refresh restarts at page
 * 1, and load-more asks for currentPage + 1. onPostInit creates the view model, and the load
 * handlers skip loading while it is null. Three action views share onActionBtnClicked, which
 * starts with the fast-click guard.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.binding.ListStateBinding2;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.home.PageLoadCallback;
import app.timer.GridSpacingItemDecoration;
import refresh.RefreshLoadListener;
import app.helper.AppUtils;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class MySubordinateActivity extends BaseActivity<ListStateBinding2> implements RefreshLoadListener {
    public static final int INITIAL_PAGE;

    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public MemberViewModel viewModel = null;
    /**
     * The list is untyped, so SubordinateAdapterItem decides how each element is rendered.
     */
    public final ArrayList subordinates = new ArrayList<>();

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(MySubordinateActivity.this, MemberViewModel.class);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // One dimension resource supplies all of the non-zero item spacing.
        final int space = getResources().getDimensionPixelSize(R.dimen.elevation_medium);
        adapter = new MultiTypeAdapter(this, subordinates, SubordinateAdapterItem.class);
        final RecyclerView recyclerView = binding.recyclerView;
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(space, 0);
        // Three of the four offsets get the same spacing and the second gets 0.
        itemDecoration.setOffsets(space, 0, space, space);
        recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // An empty list with no refresh running starts a refresh. If a refresh is already running,
        // page 1 is loaded directly with the fourth argument false. A list that has rows triggers
        // no load.
        if (binding != null && subordinates != null && subordinates.isEmpty()) {
            // 如果列表为空
            if (!binding.refreshLayout.isRefreshing()) {
                // 如果没有加载中，则隐藏状态布局并开始刷新
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.startRefresh();
            } else {
                if (viewModel != null) {
                    viewModel.loadOrders(1).observe(this, new PageLoadCallback(this, true, 1, false, 10));
                }
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // A refresh always restarts at page 1, with the fourth argument true.
            viewModel.loadOrders(1).observe(MySubordinateActivity.this, new PageLoadCallback(this, true, 1, true, 10));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // The next page is computed once and passed to both the request and the callback, so
            // they agree even if currentPage changes.
            final int page = currentPage + 1;
            viewModel.loadOrders(page).observe(this, new PageLoadCallback(this, false, page, true, 10));
        }
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.actionView1, R.id.actionView2, R.id.actionView3})
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }
}
