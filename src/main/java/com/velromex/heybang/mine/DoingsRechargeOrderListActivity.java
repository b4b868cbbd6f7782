/*
 * Shows a paged list of recharge orders fetched from the server. initViews builds the adapter over
 * the shared list and registers this activity as the refresh listener, and the first resume starts
 * a refresh. onRefresh and onLoadMore both go through loadPage, which requests one page of 20 and
 * hands the result to a PageLoadCallback observed on this activity.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import app.binding.RecyclerListBinding;
import app.timer.GridSpacingItemDecoration;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 活动充值订单列表
 */
@SuppressLint("NotifyDataSetChanged")
public class DoingsRechargeOrderListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    /**
     * currentPage starts at this value, and onLoadMore requests the page after currentPage.
     */
    public static final int DEFAULT_PAGE = 0;

    // 当前页
    public int currentPage = DEFAULT_PAGE;

    // 适配器
    public MultiTypeAdapter adapter = null;

    // 视图模型
    public MineViewModel viewModel = null;

    // 数据集合
    public final ArrayList list = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineViewModel.class);
    }

    @Override
    public final void onFirstResume() {
        // Starts the first load through the refresh layout, whose listener is this activity (set
        // in initViews).
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.doings_rch_orders_title);
        binding.listLayout.setBackgroundColor(getColor(R.color.color_f7f8fa));

        // The same padding_16 size is used for the decoration's item gap and for three of its four
        // edge spacings; the remaining values are 0.
        int defaultPadding16 = getResources().getDimensionPixelSize(R.dimen.padding_16);
        // The adapter renders each element of list with DoingsRechargeOrderAdapterItem and holds
        // that same list, so changes to list appear after refreshAdapter.
        adapter = new MultiTypeAdapter(this, list, DoingsRechargeOrderAdapterItem.class);
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(defaultPadding16, 0);
        itemDecoration.setEdgeSpacing(defaultPadding16, 0, defaultPadding16, defaultPadding16);
        binding.recyclerView.addItemDecoration(itemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    /**
     * 刷新重新加载，获取第一页的数据
     */
    @Override
    public final void onRefresh() {
        // viewModel is set in onPostInit, and loadPage dereferences it, so both entry points skip
        // loading until it exists.
        if (viewModel != null) {
            loadPage(1, true);
        }
    }

    /**
     * 上拉加载，获取下一页的数据
     */
    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // The next page is derived from currentPage: with currentPage 3, this requests page 4
            // with refresh false.
            loadPage(currentPage + 1, false);
        }
    }

    /**
     * 加载一页数据
     */
    public final void loadPage(int page, boolean refresh) {
        MineViewModel model = viewModel;
        // The request map is built from the view model's repository before paging is added.
        // Example: loadPage(0, true) sends currentPage=1 and pageSize=20.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.repository);
        // 分页参数：页码最小为1，每页20条
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, map, "currentPage", 20, "pageSize");
        // The call is wrapped by throttledRequest and observed with this activity as the lifecycle
        // owner. The callback receives the refresh flag, the requested page and the constant 13.
        model.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchRechargeRecordPage(map))
                .observe(this, new PageLoadCallback(this, refresh, page, 13));
    }

    public final void refreshAdapter() {
        // Guards calls made before initViews has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
