/*
 * Shows a staggered grid of up-market goods loaded page by page. onPostInit gets the view model,
 * initViews builds the grid and spacing, and only load-more fetches data. Each load-more call
 * requests pageNumber + 1 from RestRepository.getUpMarketGoods through the throttled request and
 * gives the result to PageLoadTask. Refresh and first resume do nothing, and tapping a row opens
 * that goods item's detail screen.
 */
package com.velromex.heybang.mall;

import binding.MallSearchHelpBinding;
import app.decor.SpacingItemDecoration;
import app.helper.AppUtils;
import app.lock.OrderNavigator;
import app.refresh.RefreshListener;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.OnClick;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MallSearchHelpActivity extends BaseActivity<MallSearchHelpBinding> implements RefreshListener, RowClickListener {

    public static final int DEFAULT_TYPE = 0;

    // Starts at 0, so the first load-more asks for page 1.
    public int pageNumber = 0;

    public MultiTypeAdapter adapter = null;

    public ApiHolder viewModel = null;

    public final ArrayList<WaresModel> waresList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, ApiHolder.class);
    }

    @Override
    public final void onFirstResume() {
    }

    @Override
    public final void initViews() {
        resetToolbar();
        adapter = new MultiTypeAdapter(this, waresList, MallWaresAdapterItem.class);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(),
                StaggeredGridLayoutManager.VERTICAL));
        // Two dimension resources give the side spacing and the bottom spacing. The decoration is
        // built with the bottom value, then given left and right spacing, no top offset, and the
        // bottom spacing.
        int spacing = getResources().getDimensionPixelSize(2131165671);
        int bottomSpacing = getResources().getDimensionPixelSize(2131165684);
        RecyclerView recyclerView = binding.recyclerView;
        SpacingItemDecoration decoration = new SpacingItemDecoration(bottomSpacing, 0);
        decoration.setOffsets(spacing, 0, spacing, bottomSpacing);
        recyclerView.addItemDecoration(decoration);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // This activity receives both the refresh and the load-more events.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
        // Skips loading until onPostInit has set the view model.
        if (viewModel != null) {
            int pageIndex = pageNumber + 1;
            // The observer is bound to this activity's lifecycle, and PageLoadTask receives the
            // requested page index.
            viewModel.throttledRequest(RestRepository.getUpMarketGoods(pageIndex, true, null, null)).observe(
                    this, new PageLoadTask(this, pageIndex)
            );
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object data) {
        OrderNavigator.openWaresDetail((WaresModel) data);
    }

    // Does nothing until initViews has created the adapter.
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Both click handlers are synchronized on the activity and return early on a fast repeated
    // click.
    @OnClick(2131361866)
    public synchronized void onActionDeleteClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }

    @OnClick(2131361870)
    public synchronized void onActionExpandClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
    }
}
