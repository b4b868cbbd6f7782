/*
 * Lists the user's submitted AI violation reports page by page in a RecyclerView, and opens the
 * detail screen for a tapped row. First resume and pull-to-refresh both request page 1 with
 * refresh set to true; load-more requests the page after currentPage. Each request goes through
 * the view model's throttled request. Its result is handed to PageLoadCallback together with the
 * refresh flag and the page number.
 */
package com.velromex.heybang.mine;

import app.binding.NavListScreenBinding;

import android.annotation.SuppressLint;
import android.view.View;

import app.dialog.UiUtils;
import app.decor.SpacingItemDecoration;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.util3.AppUtils2;
import stateview.StateActionListener;
import refresh.RefreshListener;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.ReportContentModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class AiViolationReportListActivity extends BaseActivity<NavListScreenBinding> implements StateActionListener, RefreshListener, RowClickListener {

    public static final int DEFAULT_PAGE = 0;

    // Base for load-more, which requests currentPage + 1.
    public int currentPage = DEFAULT_PAGE;

    public MultiTypeAdapter adapter = null;
    public ReportContentViewModel viewModel = null;
    // Backing list given to the adapter in initViews; refreshAdapter redraws the whole list after
    // it changes.
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ReportContentViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        loadPage(DEFAULT_PAGE + 1, true);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        adapter = new MultiTypeAdapter(this, items, AiViolationReportAdapterItem.class);

        int itemSpacing = getResources().getDimensionPixelSize(2131165684);
        int itemOffset = getResources().getDimensionPixelSize(2131165648);

        SpacingItemDecoration spacingDecor;
        spacingDecor = new SpacingItemDecoration(itemSpacing, DEFAULT_PAGE);
        spacingDecor.setOffsets(itemOffset, DEFAULT_PAGE, itemOffset, itemSpacing);
        binding.recyclerView.addItemDecoration(spacingDecor);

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
        retryRunner = new DeferredActionRunnable(this, 0);
        MyApplication.handler.postDelayed(retryRunner, 1_000L);
    }

    @Override
    public final void onRefresh() {
        // The view model is set only in onPostInit, so a refresh that arrives before then is
        // ignored.
        if (viewModel != null) {
            loadPage(DEFAULT_PAGE + 1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadPage(currentPage + 1, false);
        }
    }

    // Page numbers below 1 are raised to 1: index 0 or -2 requests page 1, and index 3 requests
    // page 3. The page number and a fixed page size of 10 are passed with the keys currentPage and
    // pageSize.
    public final void loadPage(int index, final boolean refresh) {
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverApi);
        int pageSize = 10;

        cn.jpush.android.ab.ScreenHelpers.putInts(index > DEFAULT_PAGE ? index : (DEFAULT_PAGE + 1), params, "currentPage", pageSize, "pageSize");

        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.market.example/").fetchAiReportPage(params)).observe(this, new PageLoadCallback(this, refresh, index, 0));
    }

    public final void refreshAdapter() {
        // The adapter is null until initViews runs, so an earlier call does nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }

        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object data) {
        ReportContentModel report = (ReportContentModel) data;

        synchronized (ActivityNavigator.class) {
            if (!app.helper.AppUtils.isRecordedToday(AiViolationReportDetailActivity.class, 500L)) {
                ActivityLauncher.startActivityWithData(
                        MyApplication.instance,
                        AiViolationReportDetailActivity.class,
                        report);
            }
        }
    }
}
