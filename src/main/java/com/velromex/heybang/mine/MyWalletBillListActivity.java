/*
 * Paged list of wallet bill entries with pull-to-refresh and load-more. The first resume starts an
 * automatic refresh through the refresh layout. onRefresh and onLoadMore both call loadBills,
 * which sends a sorted page request. Its result goes to PageLoadCallback along with the page
 * number and the refresh flag. The bills list is the same instance the adapter shows, and
 * notifyDataChanged redraws it.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RecyclerListBinding;
import refresh.RefreshLoadListener;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;

import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class MyWalletBillListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener {

    public static final int DEFAULT_PAGE = 0;

    /**
     * onLoadMore asks for currentPage + 1; this class never writes it after its initial 0.
     */
    public int currentPage = 0;

    public MultiTypeAdapter adapter = null;
    public DistributionServerPresenter viewModel = null;

    public final ArrayList bills = new ArrayList();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DistributionServerPresenter.class);
    }

    @Override
    public final void onFirstResume() {
        // The first load starts here through the refresh layout rather than by a direct loadBills
        // call.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public final void initViews() {
        setTitleRes(2131954294);
        binding.listLayout.setBackgroundColor(getColor(2131099868));
        final int spacing = getResources().getDimensionPixelSize(2131165649);
        // The adapter receives the bills list itself, so entries added to it appear after
        // notifyDataChanged.
        adapter = new MultiTypeAdapter(this, bills, WalletBillAdapterItem.class);
        // 为列表添加间距装饰
        RecyclerView recyclerView = binding.recyclerView;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, 0);
        decoration.setOffsets(spacing, 0, spacing, spacing);
        recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        // 设置RecyclerView属性
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // 设置刷新监听
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // Skips a refresh that arrives before onPostInit has set the view model.
        if (viewModel != null) {
            loadBills(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // With currentPage 2, the next request asks for page 3.
            loadBills(currentPage + 1, false);
        }
    }

    public final void loadBills(int page, boolean isRefresh) {
        final HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.server);
        // The literal is never empty, so the sort key is always createTime.
        if (!TextUtils.isEmpty("createTime")) {
            params.put("sort", "createTime");
        }
        // 降序
        params.put("order", "desc");
        // Pages below 1 are raised to 1, e.g. DEFAULT_PAGE 0 requests page 1, and the page size is
        // 20.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "pageNumber", 20, "pageSize");
        // PageLoadCallback is handed this activity, the refresh flag, the page and 14.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchWalletLogPage(params))
                .observe(this, new PageLoadCallback(this, isRefresh, page, 14));
    }

    // 通知适配器数据改变
    public final void notifyDataChanged() {
        // The adapter is null until initViews creates it, so earlier calls do nothing.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
