/*
 * Lists recharge orders sorted by creation time, newest first, with pull-to-refresh and paging.
 * onPostInit creates the view model and sets the appbar text action, and initViews builds the
 * vertical list over dataList. onFirstResume starts the refresh layout's refresh. onRefresh asks
 * for page 1 and onLoadMore for the page after currentPage, both through requestList, whose result
 * goes to PageLoadCallback.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import com.velromex.heybang.cate.NavigationClickListener;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import refresh.RefreshLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class RechargeOrderListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    public static final int DEFAULT_TYPE;
    // The page a list starts from, under the name the page callback reads.
    public static final int initialValue = 0;
    /**
     * The adapter shares this list, so its changes show once refreshAdapter notifies it.
     */
    public final ArrayList dataList = new ArrayList<>();
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public MineViewModel viewModel = null;

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineViewModel.class);

        // The appbar text gets its own click handler, a NavigationClickListener built with 17.
        binding.appbar.setAppbarTextClickListener(new NavigationClickListener(17));
    }

    @Override
    public final void initViews() {
        setTitleRes(2131954311);
        binding.appbar.setAppbarText(2131954330);
        binding.listLayout.setBackgroundColor(getColor(2131099868));

        int itemSpacing = getResources().getDimensionPixelSize(2131165649);

        // Each entry of dataList is shown as a RechargeOrderAdapterItem.
        adapter = new MultiTypeAdapter(this, dataList, RechargeOrderAdapterItem.class);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(itemSpacing, 0);
        decoration.setOffsets(itemSpacing, 0, itemSpacing, itemSpacing);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onFirstResume() {
        binding.refreshLayout.startRefresh();
    }

    @Override
    public final void onRefresh() {
        // Requests need the view model, so refresh and load-more do nothing until onPostInit has
        // run.
        if (viewModel != null) {
            requestList(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // With currentPage 2 this requests page 3 and passes refresh false.
            requestList(currentPage + 1, false);
        }
    }

    /**
     * Sorts by createTime in descending order and pages by pageNumber, 20 per page. A page of 0 or
     * less is sent as 1.
     */
    public final void requestList(int page, boolean refresh) {
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.repository);
        if (!TextUtils.isEmpty("createTime"))
            params.put("sort", "createTime");
        params.put("order", "desc");
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "pageNumber", 20, "pageSize");

        // PageLoadCallback receives the activity, the refresh flag and the requested page.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchRechargePage(params))
                .observe(this, new PageLoadCallback(this, refresh, page, 15));
    }

    /**
     * Redraws every row after dataList changes.
     */
    public final void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }
}
