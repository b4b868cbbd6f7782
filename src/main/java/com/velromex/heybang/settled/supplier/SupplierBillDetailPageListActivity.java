/*
 * Lists the flow entries of one supplier bill page by page, using the bill id passed under param1.
 * loadPage asks the view model for page i with the current pageSize and hands the result to
 * PageLoadCallback along with the page number and 23. Page clicks and page-size changes empty
 * items, notify the adapter and reload; onPageNumChanged only records the number. A retry from the
 * state view runs DelayedActivityTask with index 5 after one second, and onDestroy cancels it.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PaginatedListBinding;

import android.annotation.SuppressLint;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.mine.PageLoadCallback;
import com.velromex.heybang.settled.cate.DelayedActivityTask;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import common.PaginationChangedListener;
import state.StateActionListener;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierBillDetailPageListActivity extends BaseActivity<PaginatedListBinding> implements StateActionListener, PaginationChangedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The same default under the name the page callback reads.
     */
    public static final int defaultValue = DEFAULT_FLAG;

    public String billId = null;

    // Starts at 10 entries per page and page 1; both change only through the pagination callbacks.
    public int pageSize = 10;
    public int pageNum = 1;
    public MultiTypeAdapter adapter = null;
    public SupplierBillViewModel viewModel = null;
    // This is the list given to the adapter in initViews, and page loads and resets go through
    // this same object.
    public final ArrayList items = new ArrayList();

    @Override
    public final void onBindCompleted() {
        this.billId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierBillViewModel.class);
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        loadPage(1);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_company_bill_detail);
        updateBottomBarVisibility();
        // Until initViews runs, adapter is null and clearAdapter does nothing.
        adapter = new MultiTypeAdapter(this, items, SupplierBillDetailAdapterItem.class);
        int i = getResources().getDimensionPixelSize(R.dimen.spacing_16);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        decoration.setOffsets(0, i, 0, 0);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new DelayedActivityTask(this, 5);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final synchronized void onPageSizeChanged(int i) {
        pageNum = 1;
        pageSize = i;
        if (null != items) {
            items.clear();
        }
        clearAdapter();
        loadPage(pageNum);
    }

    public final synchronized void loadPage(int i) {
        viewModel.loadBillsById(
                i,
                pageSize,
                billId)
                    .observe(this, new PageLoadCallback(this, i, 23));
    }

    // This only notifies the adapter; emptying items is left to the caller.
    public final synchronized void clearAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onPageNumChanged(int i) {
        pageNum = i;
    }

    @Override
    public final synchronized void onPageClicked(int i) {
        pageNum = i;
        if (null != items) {
            items.clear();
        }
        clearAdapter();
        loadPage(pageNum);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }
}
