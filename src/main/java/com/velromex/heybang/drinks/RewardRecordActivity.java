/*
 * Shows a paged, pull-to-refresh list of prize records, optionally filtered by the store id passed
 * in the intent. Refresh asks for page 1, and load-more asks for pageIndex + 1. loadPage builds
 * the query map, sends it through the view model's throttledRequest, and hands the result to a
 * PageLoadTask along with this activity, the refresh flag and the page number. Rows come from the
 * items list given to the MultiTypeAdapter and render as RewardRecordAdapterItem. The state view's
 * retry shows a loading indicator and triggers a refresh one second later.
 */
package com.velromex.heybang.drinks;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import app.binding.RefreshListBinding3;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import refresh.RefreshListener;
import state.StateActionListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class RewardRecordActivity extends BaseActivity<RefreshListBinding3> implements StateActionListener, RefreshListener {
    /**
     * Page counter base: refresh requests INITIAL_PAGE + 1, so the first page sent is 1.
     */
    public static final int INITIAL_PAGE = 0;

    public int pageIndex = INITIAL_PAGE;
    public String storeId = null;

    public MultiTypeAdapter adapter = null;
    public ReceiveDrinksViewModel viewModel = null;
    /**
     * Passed to the adapter in initViews; refreshAdapter notifies the adapter after its contents
     * change.
     */
    public final ArrayList<Object> items = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ReceiveDrinksViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // A null or empty storeId leaves the store filter out of every request.
        storeId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // The first load comes from the refresh layout, whose listener is set to this activity in
        // initViews.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();

        // toolbar title
        setTitleRes(2131951957);

        int divider = getResources().getDimensionPixelSize(2131165684);
        int ended = getResources().getDimensionPixelSize(2131165648);

        // init recycler view
        adapter = new MultiTypeAdapter(this, items,
                RewardRecordAdapterItem.class);

        SpacingItemDecoration decoration = new SpacingItemDecoration(divider, 0);
        decoration.setOffsets(ended, 0, ended, divider);

        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Kept in a field so onDestroy can cancel it if the activity goes away within the 1000 ms
        // delay.
        retryRunner = () -> {
            binding.refreshLayout.autoRefresh();
        };
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onRefresh() {
        // Both loads do nothing until onPostInit has set viewModel.
        if (viewModel != null) loadPage(INITIAL_PAGE + 1, true);
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) loadPage(pageIndex + 1, false);
    }

    public final void loadPage(int pageNo, boolean refresh) {
        ReceiveDrinksViewModel model = viewModel;
        String store = storeId;
        // request parameters: store filter, newest first, paged
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.commonParams);
        if (!TextUtils.isEmpty(store)) {
            map.put("storeId", store);
        }
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "desc");
        // A page number of 0 or below is passed as 1, together with the page size 10.
        cn.jpush.android.ab.ScreenHelpers.putInts(pageNo > 0 ? pageNo : 1, map, "pageNumber", 10, "pageSize");
        model.throttledRequest(
                AppUtils2.createServer("https://master.buyer-api.example/").fetchPrizeRecordPage(map)
        ).observe(this, new PageLoadTask(this, refresh, pageNo, 9));
    }

    public final void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a pending retry so autoRefresh does not run on a destroyed activity, and closes
        // the loading indicator that onRetry may have shown.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }
}
