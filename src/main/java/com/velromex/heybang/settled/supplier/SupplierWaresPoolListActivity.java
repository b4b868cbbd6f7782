/*
 * Shows a paged, searchable list of supplier pool goods, drawn into dataList rows by
 * SupplierWaresPoolAdapterItem. Pages come from SupplierGoodsPoolViewModel.fetchSupplierGoods
 * using four filters: id, name, store and auth flag. PagedListResultCallback receives each result
 * with the page number and the value 1. Search results, page clicks and page-size changes clear
 * the list and reload. Bus events with code 9003 either update a matching row in place or remove
 * it and lower the total, depending on the Integer extra.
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
public class SupplierWaresPoolListActivity
        extends BaseActivity<SearchListBinding2>
        implements StateActionListener, PaginationChangedListener, OnSelectionChangeListener {

    public static final int DEFAULT_CODE = 0;

    public String goodsId = null;
    // authFlag and storeName are filters used only on this screen. They travel with goodsId and
    // goodsName into every page request.
    public String authFlag = null;
    public String goodsName = null;
    public String storeName = null;
    public int pageSize = 10;
    public int pageNum = 1;

    public MultiTypeAdapter listAdapter = null;
    public final ArrayList<WaresModel> dataList = new ArrayList<>();

    public SupplierGoodsPoolViewModel viewModel = null;

    private ActionRunner retryRunner = null;

    /**
     * Builds a model holding the current search conditions.
     */
    public static WaresModel toSearchModel(SupplierWaresPoolListActivity activity) {
        WaresModel model = new WaresModel();
        model.setId(activity.goodsId);
        model.setAuthFlag(activity.authFlag);
        model.setGoodsName(activity.goodsName);
        model.setStoreName(activity.storeName);
        return model;
    }

    @Override
    public final void onPostInit() {
        // This screen uses SupplierGoodsPoolViewModel, not the SupplierWaresPoolViewModel used by
        // the audit screens.
        viewModel = obtainViewModel(this, SupplierGoodsPoolViewModel.class);
        binding.searchBar.setSearchTextClickListener(new SupplierWaresSearchClickListener(this, 0));
        binding.searchBar.setActionTextClickListener(new SupplierWaresSearchClickListener(this, 1));
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        loadPage(1);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.goods_pool_header_full_title);
        // The bottom bar is set up here and is hidden again whenever a new search result arrives.
        updateBottomBarVisibility();

        listAdapter = new MultiTypeAdapter(this,
                dataList, SupplierWaresPoolAdapterItem.class);

        // Set divider-line to List.
        int space = getResources().getDimensionPixelSize(R.dimen.divider_size_default_1dp);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        decoration.setOffsets(0, 0, 0, space);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onRetry() {
        // Show loading, then retry after a short delay
        UiUtils.showLoading(this);

        // The runner is kept so onDestroy can remove it if the activity closes within the
        // one-second delay.
        retryRunner = new ActionRunner(this, 19);
        MyApplication.uiExecutor.postDelayed(retryRunner,
                1000L);
    }

    @Override
    public final synchronized void onPageSizeChanged(int curPageSize) {
        // A new page size resets to page 1 before clearing and refetching.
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
        // This only records the page number. Nothing loads until onPageClicked or
        // onPageSizeChanged.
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

    public final synchronized void loadPage(int curPageNum) {
        // Arguments go in the order id, name, store, auth flag, page, size. The callback gets the
        // value 1 here, where the audit list passes 0.
        viewModel.fetchSupplierGoods(
                goodsId, goodsName, storeName, authFlag,
                curPageNum, pageSize
        ).observe(this, new PagedListResultCallback(
                this, curPageNum, 1));
    }

    public final synchronized void notifyAdapter() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }

    public final void showEmptyState(int resId, CharSequence content) {
        if (dataList != null) {
            dataList.clear();
        }
        notifyAdapter();
        // The state view is shown with retry enabled. A retry then goes through onRetry and its
        // delayed runner.
        binding.stateView.show(resId, content, true);
    }

    @Override
    public final void onPositionChanged(int position, int flag) {
        // Positions at or past the list size are ignored, and only flag 0 opens the audit detail.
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
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            Serializable model = data.getSerializableExtra("param1");
            if (model instanceof WaresModel) {
                WaresModel value = (WaresModel) model;
                // All four filters are replaced together from the returned model, so a field left
                // null there clears that filter.
                synchronized (this) {
                    goodsId = value.getGoodsId();
                    goodsName = value.getGoodsName();
                    authFlag = value.getAuthFlag();
                    storeName = value.getStoreName();
                    binding.searchBar.setSearchText(goodsName);
                }
                // Every new search restarts at page 1 with the old rows cleared before the fetch.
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
            MyApplication.uiExecutor.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    public final boolean hasSearchFilter() {
        // Any one non-empty filter counts. For example, a search by store name alone returns true.
        return !TextUtils.isEmpty(goodsId)
                || !TextUtils.isEmpty(goodsName)
                || !TextUtils.isEmpty(storeName)
                || !TextUtils.isEmpty(authFlag);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Nothing happens when the list is empty or the event code is not 9003.
        if (dataList == null || dataList.isEmpty()
                || event.code != 9003) {
            return;
        }

        Object data = event.payload;
        Object extra = event.extra;
        if (!(data instanceof String) || !(extra instanceof Integer)) {
            return;
        }

        // Find existing item by `goodsId`.
        String itemId = (String) data;
        int index = -1;
        // The matched row is kept so action 0 can change it in place without searching the list
        // again.
        WaresModel targetItemData = null;
        for (int i = 0; i < dataList.size(); i++) {
            if (TextUtils.equals(dataList.get(i).getGoodsId(), itemId)) {
                index = i;
                targetItemData = dataList.get(i);
                break;
            }
        }

        if (index < 0) {
            return;
        }

        // The Integer extra picks the branch: 0 calls authPass on the row and redraws it, 1
        // removes the row and lowers the total, and any other value changes nothing.
        int action = (Integer) extra;
        if (action == 0) {
            // Audit succeed.
            targetItemData.authPass();
            notifyAdapter();
        } else if (action == 1) {
            // Remove the item from List.
            dataList.remove(index);
            notifyAdapter();

            // Removing the last row switches to the empty state, which clears the list and offers
            // retry.
            if (dataList.isEmpty()) {
                // List empty, need show `EmptyState`.
                showEmptyState(R.drawable.empty_info_type_1,
                        getString(R.string.tips_data_empty));
            }

            // Update `count` on Pagination View.
            int newTotel = binding.paginationView.getTotal() - 1;
            // The label choice runs the opposite way from the audit list's test: it asks
            // hasSearchFilter, which covers all four filters. For example, a total of 8 with a
            // store filter set becomes 7 under the search label.
            int labelResId = hasSearchFilter()
                    ? R.string.goods_pool_search_total_format : R.string.goods_pool_full_total_format;
            binding.paginationView.setExp(getString(labelResId,
                    AppUtils.formatCount(newTotel)));
            binding.paginationView.setTotal(newTotel);
        }
    }

}
