/*
 * Shows prize records a page at a time: pull-to-refresh reloads page 1, and load-more asks for the
 * next page. Each request goes through viewModel.loadPage, and a PageLoadCallback that receives
 * this activity, the replace flag and the page number handles the result. A bus event with code
 * 8003 carrying a record id marks the matching record confirmed and redraws the list. Tapping a
 * child view in a row opens the detail screen for that row's record id.
 */
package com.velromex.heybang.settled.cate;

import app.binding.RefreshContentBinding;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshListener;
import state.StateActionListener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.PageLoadCallback;

import java.util.ArrayList;

// 已废弃
@Deprecated
@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class ReplenishDrinksListActivity extends BaseActivity<RefreshContentBinding> implements StateActionListener, RefreshListener, RowChildClickListener {

    public static final int DEFAULT_VALUE = 0;

    // onLoadMore requests page + 1, so this field must hold the last loaded page; after page 2 is
    // loaded, load-more asks for page 3.
    public int page = 0;
    public MultiTypeAdapter adapter = null;
    public CateListViewModel viewModel = null;
    // Elements are cast to StorePrizeModel in onReceivedEvent and onRowChildClick, so only that
    // type may be stored here.
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateListViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        // The first load starts at page 1 with replace set.
        loadPage(1, true);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.replenish_drinks);
        adapter = new MultiTypeAdapter(this, items, ReplenishDrinksAdapterItem.class);

        int actionBtnHeight = getResources().getDimensionPixelSize(R.dimen.actionbtn_height);
        int verticalOffset = getResources().getDimensionPixelSize(R.dimen.space_sm);
        int offsetH = getResources().getDimensionPixelSize(R.dimen.content_margin_horizontal_Half);
        // The decoration is built with space_sm, then its offsets are set to half the content
        // margin left and right and the action button height at the bottom.
        SpacingItemDecoration decoration = new SpacingItemDecoration(verticalOffset, 0);
        decoration.setOffsets(offsetH, 0, offsetH, actionBtnHeight);

        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        MyApplication.instance.runDelayed(new DeferredActionRunnable(
                this,
                25
        ), 1000L);
    }

    @Override
    public final void onRefresh() {
        // Refresh and load-more do nothing until onPostInit has set viewModel.
        if (null != viewModel)
            loadPage(1, true);
    }

    @Override
    public final void onLoadMore() {
        if (null != viewModel)
            loadPage(page + 1, false);
    }

    public final void loadPage(int currentPage, boolean replace) {
        viewModel.loadPage(currentPage).observe(this, new PageLoadCallback(this, replace, currentPage, 21));
    }

    public final void refreshAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);

        int busCode = busEvent.code;
        switch (busCode) {
            // Scans for the first record whose id equals the payload string, calls hadConfirm on
            // it and redraws only if a record was found. An empty list, or a payload that is not a
            // non-empty String, is ignored.
            case 8003:

                ArrayList targetList = items;
                if (null != targetList && !targetList.isEmpty()) {

                    Object payload = busEvent.payload;
                    if (payload instanceof String) {
                        String traceNo = (String) payload;
                        if (!TextUtils.isEmpty(traceNo)) {
                            boolean dealt = false;

                            for (int index = 0; index < targetList.size(); index++) {
                                StorePrizeModel dataModel = (StorePrizeModel) targetList.get(index);
                                // TextUtils.equals compares without throwing when a record id is
                                // null.
                                if (TextUtils.equals(dataModel.getId(), traceNo)) {
                                    dataModel.hadConfirm();
                                    dealt = true;
                                    break;
                                }
                            }

                            if (dealt)
                                refreshAdapter();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        ArrayList targetList = items;
        // Positions at or past the list size are ignored rather than read.
        if (null != targetList && targetList.size() > position) {
            StorePrizeModel dataModel = (StorePrizeModel) targetList.get(position);

            // Only the record id is handed to the detail screen.
            ActivityNavigator.openReplenishDrinksDetail(dataModel.getId());
        }
    }
}
