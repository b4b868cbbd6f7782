/*
 * Shows a paged list of pool goods awaiting audit, drawn into dataList rows by
 * SupplierWaresPoolAdapterItem2. Each page is requested through viewModel.loadWares with the
 * goodsId and goodsName filters, and PagedListResultCallback receives it with the page number and
 * the value 0. Page-size changes, page clicks and search results each clear the list and reload. A
 * bus event with code 9003 removes the matching goods and lowers the shown total by one. Tapping a
 * row with flag 0 opens the audit detail for its goods id.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.SearchListBinding2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import common.PaginationChangedListener;
import state.StateActionListener;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.WaresModel;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierWaresPoolAuditListActivity
        extends BaseActivity<SearchListBinding2>
        implements StateActionListener, OnSelectionChangeListener, PaginationChangedListener {

    public static final int DEFAULT_CODE = 0;

    public String goodsId = null;
    public String goodsName = null;
    // The defaults give ten rows per page, starting from page 1. onFirstResume also asks for page
    // 1, so page numbers count from 1.
    public int pageSize = 10;
    public int pageNum = 1;

    public MultiTypeAdapter listAdapter = null;
    // The list is final and handed to the adapter in initViews. Every change to it in this class
    // is followed by notifyAdapter so the rows redraw.
    public final ArrayList<WaresModel> dataList = new ArrayList<>();

    public SupplierWaresPoolViewModel viewModel = null;

    private ActionRunner retryRunner = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierWaresPoolViewModel.class);
        // The two search bar listeners share one handler class and differ only by the values 0 and
        // 1.
        binding.searchBar.setSearchTextClickListener(new SupplierWaresPoolAuditListSearchClickHandler(this, 0));
        binding.searchBar.setActionTextClickListener(new SupplierWaresPoolAuditListSearchClickHandler(this, 1));
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        loadPage(1);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.goods_audit_header_full_title);
        updateBottomBarVisibility();

        // The adapter draws every entry of dataList with the single row type
        // SupplierWaresPoolAdapterItem2.
        listAdapter = new MultiTypeAdapter(this,
                dataList, SupplierWaresPoolAdapterItem2.class);

        // Set divider-line to List.
        int space = getResources().getDimensionPixelSize(R.dimen.divider_size_default_1dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        // Only the bottom offset is set, which puts a 1dp gap below each row and none on the other
        // sides.
        decoration.setOffsets(0, 0, 0, space);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // An empty list has nothing to remove, and events with any code other than 9003 are
        // ignored.
        if (dataList == null || dataList.isEmpty()
                || event.code != 9003) {
            return;
        }

        Object data = event.payload;
        Object extra = event.extra;
        // The payload must be the goods id as a String. The extra must be an Integer, but its
        // value is not used in this class.
        if (!(data instanceof String) || !(extra instanceof Integer)) {
            return;
        }

        // Find existing item by `goodsId`.
        String itemId = (String) data;
        int index = -1;
        for (int i = 0; i < dataList.size(); i++) {
            // TextUtils.equals is null-safe, so a row whose goods id is null matches a null
            // payload. Only the first match is taken.
            if (TextUtils.equals(dataList.get(i).getGoodsId(), itemId)) {
                index = i;
                break;
            }
        }

        if (index < 0) {
            return;
        }

        // Remove existing item in `Pending Audit List`.
        dataList.remove(index);
        notifyAdapter();

        // showEmptyState clears the list again and shows the state view with its retry option.
        if (dataList.isEmpty()) {
            // List empty, need show `EmptyState`.
            showEmptyState(R.drawable.empty_info_type_1,
                    getString(R.string.tips_data_empty));
        }

        // Update `count` on Pagination View.
        int newTotel = binding.paginationView.getTotal() - 1;
        int labelResId = TextUtils.isEmpty(goodsId) && TextUtils.isEmpty(goodsName)
                ? R.string.goods_pool_full_total_format : R.string.goods_pool_search_total_format;
        binding.paginationView.setExp(getString(labelResId,
                AppUtils.formatCount(newTotel)));
        binding.paginationView.setTotal(newTotel);
    }

    @Override
    public final void onRetry() {
        // Show loading, then retry after a short delay
        UiUtils.showLoading(this);

        // The runner is kept so onDestroy can cancel it if the screen closes during the one-second
        // delay.
        retryRunner = new ActionRunner(this, 18);
        MyApplication.uiExecutor.postDelayed(retryRunner,
                1000L);
    }

    @Override
    public final synchronized void onPageSizeChanged(int curPageSize) {
        // A new page size sends the list back to page 1, because the old page number may not exist
        // under the new size.
        this.pageNum = 1;
        this.pageSize = curPageSize;
        if (dataList != null) {
            dataList.clear();
        }
        notifyAdapter();
        loadPage(pageNum);
    }

    @Override
    public final void onPageNumChanged(int pageNum) {
        // This only records the page number and loads nothing. Fetching happens in onPageClicked
        // and onPageSizeChanged.
        this.pageNum = pageNum;
    }

    @Override
    public final synchronized void onPageClicked(int pageNum) {
        this.pageNum = pageNum;
        if (dataList != null) {
            dataList.clear();
        }
        notifyAdapter();
        loadPage(this.pageNum);
    }

    // The requested page number and the value 0 travel with the callback, so the result is handled
    // against the page that was asked for.
    public final synchronized void loadPage(int curPageNum) {
        viewModel.loadWares(goodsId, curPageNum, pageSize, goodsName)
                .observe(this, new PagedListResultCallback(
                        this, curPageNum, 0));
    }

    public final synchronized void notifyAdapter() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    // The state view is always shown with its retry option enabled, so the user can reload from
    // the empty state.
    public final void showEmptyState(int resId, CharSequence content) {
        if (dataList != null) {
            dataList.clear();
        }
        notifyAdapter();
        binding.stateView.show(resId, content, true);
    }

    @Override
    public final void onPositionChanged(int position, int flag) {
        // Positions at or past the list size are ignored, and so is any flag other than 0.
        if (dataList != null && dataList.size() > position) {
            String goodId = dataList.get(position).getGoodsId();
            if (flag == 0) {
                // 跳转到审核界面
                ActivityNavigator.openSupplierWaresPoolAuditDetail(goodId);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an intent whose "param1" extra is a WaresModel is used. Its goods id and name
        // replace the current filters, even when they are null.
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            Serializable model = data.getSerializableExtra("param1");
            if (model instanceof WaresModel) {
                WaresModel value = (WaresModel) model;
                synchronized (this) {
                    goodsId = value.getGoodsId();
                    goodsName = value.getGoodsName();
                    binding.searchBar.setSearchText(goodsName);
                }
                // A new search always starts over at page 1 with the bottom view hidden and the
                // old rows cleared before the fetch.
                pageNum = 1;
                binding.bottomView.setVisibility(View.GONE);
                if (dataList != null) {
                    dataList.clear();
                }
                notifyAdapter();
                loadPage(pageNum);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            // The delayed runner is removed so it cannot run after the activity is gone.
            MyApplication.uiExecutor.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

}
