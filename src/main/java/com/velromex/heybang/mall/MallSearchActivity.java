/*
 * Searches goods and shows the results in a staggered grid with pull-to-refresh and load-more. The
 * refresh layout calls onRefresh or onLoadMore, and both call loadWares. loadWares builds the
 * query map from fixed market filters, the optional store id from the launch intent, the keyword,
 * ascending order, and the page number and size. It sends the query through the view model's
 * throttled request and gives the response to PageLoadTask. onFirstResume starts the first load
 * through the refresh path, and both load callbacks skip loading until onPostInit has set the view
 * model.
 */
package com.velromex.heybang.mall;

import app.binding.SearchListBinding3;
import app.helper.AppUtils;
import app.lock.OrderNavigator;
import app.refresh.RefreshLoadListener;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class MallSearchActivity extends BaseActivity<SearchListBinding3> implements RefreshLoadListener, RowClickListener {

    public static final int DEFAULT_TYPE = 0;

    /**
     * Starts at 0, and onLoadMore asks for pageNumber + 1, so this value must follow the last
     * loaded page for paging to move forward.
     */
    public int pageNumber = 0;

    public String keyword = null;

    /**
     * Read from the launch intent's param1 extra in onBindCompleted. When it is empty, the query
     * is not limited to one store.
     */
    public String storeId = null;

    public MultiTypeAdapter adapter = null;

    public ApiHolder viewModel = null;

    /**
     * Backing list given to the adapter. After it changes, notifyAdapter redraws the grid.
     */
    public final ArrayList<WaresModel> waresList = new ArrayList<>();

    /**
     * Enables content transitions and sets a move shared-element enter transition. This matches
     * the scene transition that opens this screen with the search field as the shared element.
     */
    @Override
    public final void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        this.getWindow().setSharedElementsUseOverlay(true);
        this.getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        Transition trans = TransitionInflater.from(this).inflateTransition(android.R.transition.move);
        this.getWindow().setSharedElementEnterTransition(trans);
    }

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, ApiHolder.class);
        this.binding.searchBar.setEditorActionListener(new MultiTargetCallback(this, 3));
        this.binding.searchBar.setActionTextClickListener(new ClickRouter(this, 6));
    }

    @Override
    public final void onBindCompleted() {
        storeId = (String) getIntentSerializable("param1");
    }

    @Override
    public final View getToolbar() {
        return this.binding.searchBar;
    }

    @Override
    public final void onFirstResume() {
        // Starts the first load through the refresh listener instead of calling loadWares
        // directly.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        binding.searchBar.setHintText("阿胶");
        adapter = new MultiTypeAdapter(this, waresList, MallWaresAdapterItem.class);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(),
                StaggeredGridLayoutManager.VERTICAL));
        int spacing = getResources().getDimensionPixelSize(2131165640);
        ScreenHelpers.addItemOffsets(spacing, 0, spacing, getResources().getDimensionPixelSize(2131165671), binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // A refresh always starts again from page 1 with the refresh flag set.
        if (viewModel != null) {
            loadWares(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadWares(pageNumber + 1, false);
        }
    }

    public final void loadWares(int pageIndex, boolean refresh) {
        // Each request asks for 20 items.
        int pageNum, pageSize = 20;
        HashMap parameterMap = ScreenHelpers.paramsOf(viewModel.server, "goodsModelType", "UP_MARKET", "marketEnable", "UPPER");
        if (!TextUtils.isEmpty(storeId)) {
            parameterMap.put("storeId", storeId);
        }
        // The keyword is put into the map even when it is null.
        parameterMap.put("keyword", keyword);
        if (!TextUtils.isEmpty(null)) {
            parameterMap.put("sort", null);
        }
        parameterMap.put("order", "asc");
        // Page indexes of 0 or below are sent as page 1. For example, pageIndex -1 requests page
        // 1, while PageLoadTask still receives -1.
        if (pageIndex <= 0) {
            pageNum = 1;
        } else {
            pageNum = pageIndex;
        }
        ScreenHelpers.putInts(pageNum, parameterMap, "pageNumber", pageSize, "pageSize");
        // The observer is bound to this activity's lifecycle. PageLoadTask receives the refresh
        // flag, the requested index and the page size to handle the result.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchGoodsPageFromEs(parameterMap)).observe(
                this, new PageLoadTask(this, refresh, pageIndex, pageSize));
    }

    /**
     * Does nothing before initViews has created the adapter.
     */
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object data) {
        // The row data is cast to WaresModel, so every row must carry one.
        OrderNavigator.openWaresDetail((WaresModel) data);
    }
}
