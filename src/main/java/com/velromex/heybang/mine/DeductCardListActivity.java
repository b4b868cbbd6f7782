/*
 * Shows a paged, pull-to-refresh list of deduction cards. A tapped card opens its detail screen,
 * and the app-bar text opens the binding screen. A refresh loads page 1 with reset set, and
 * load-more asks for currentPage + 1. Both fetch 20 items sorted "desc" and hand the results to
 * PageLoadCallback with the reset flag and the page number. A bus event with code 4008 sets
 * pendingReload, and reloadOnReturn restarts the refresh.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.helper.AppUtils;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import refresh.RefreshListener;
import router.RouterUtils;
import state.StateActionListener;
import app.helper.AppUtils;
import app.binding.RecyclerPageBinding;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class DeductCardListActivity extends BaseActivity<RecyclerPageBinding>
        implements StateActionListener, RefreshListener, com.ixlanor.mcadapter.RowClickListener {

    // load-more requests the page after this one; for example, 2 after page 1.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public RepositoryViewModel viewModel = null;
    // The same list instance backs the adapter; refreshAdapter tells the adapter to redraw after
    // the list changes.
    public final ArrayList cards = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, RepositoryViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // Starting the refresh on the first resume leads to onRefresh and so to the first page
        // load.
        binding.refreshLayout.startRefresh();
    }

    @Override
    public final void initViews() {
        updateBottomBarVisibility();
        setTitleRes(2131954349);

        int space = getResources().getDimensionPixelSize(2131165648);

        adapter = new MultiTypeAdapter(this, cards, DeductCardAdapterItem2.class);
        RecyclerView recyclerView = binding.recyclerView;
        SpacingItemDecoration decoration = new SpacingItemDecoration(space, 0);
        // The same spacing value is applied to three sides and zero to the remaining one.
        decoration.setOffsets(space, 0, space, space);
        recyclerView.addItemDecoration(decoration);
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
        MyApplication.instance.runDelayed(new DeferredActionRunnable(this, 6), 1000L);
    }

    @Override
    public final void onRefresh() {
        // Ignores refresh requests that arrive before onPostInit has created the view model.
        if (viewModel == null) return;
        loadPage(1, true);
    }

    @Override
    public final void reloadOnReturn() {
        binding.refreshLayout.startRefresh();
    }

    @Override
    public final void onLoadMore() {
        if (viewModel == null) return;
        loadPage(currentPage + 1, false);
    }

    public final void loadPage(int page, boolean reset) {
        RepositoryViewModel viewModel = this.viewModel;
        // Each page holds 20 items. For example, reset is true and page is 1 on a refresh, while
        // load-more passes false and currentPage + 1.
        viewModel.throttledRequest(RestRepository.getSortedList(page, 20, "desc"))
                .observe(this, new PageLoadCallback(this, reset, page, 3));
    }

    public final void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.appbarRightText)
    public synchronized void onAppbarRTextClicked() {
        if (AppUtils.isFastClick()) return;
        // Launches only when isRecordedToday returns false for the target with 500L. The lock on
        // RouterUtils.class serialises this check with the row-click navigation, which locks the
        // same class.
        synchronized (RouterUtils.class) {
            if (!AppUtils.isRecordedToday(BindingDeductCardActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, BindingDeductCardActivity.class);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Only code 4008 marks the list for reload; every event still reaches the base handler
        // first.
        if (event.code == 4008) {
            pendingReload = true;
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem adapter, View view, int position, Object item) {
        // Rows must carry CardModel items, since the item is cast without a check and its id is
        // passed as the launch extra.
        String id = ((CardModel) item).getId();
        synchronized (RouterUtils.class) {
            if (!AppUtils.isRecordedToday(DeductCardDetailActivity.class, 500L)) {
                ActivityLauncher.startWithExtra(MyApplication.instance, DeductCardDetailActivity.class, id);
            }
        }
    }

    public static final int DEFAULT_FLAG = 0;

}
