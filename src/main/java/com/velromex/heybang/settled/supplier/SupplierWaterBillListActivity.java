/*
 * Lists a supplier's flow records page by page, filtered either by a date-range tab or by a filter
 * returned from another screen. Tab changes, page clicks, page-size changes and filter results
 * follow one pattern: update the query fields, clear items, refresh the adapter, then call
 * loadPage. loadPage queries WaterBillListViewModel and observes the result with
 * PagedListResultCallback. Tapping a row opens SupplierWaterBillDetailActivity for that record.
 * Query state lives in the activity's fields, and most writers synchronize on the activity.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.ListPageBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.helper.AppUtils;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import util.ClickUtils;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SupplierFlowModel;
import com.velromex.heybang.settled.cate.ActionRunner;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierWaterBillListActivity extends BaseActivity<ListPageBinding> implements state.StateActionListener, tab.TabListener, common.PaginationChangedListener, com.ixlanor.mcadapter.RowClickListener {

    // year and month stay -1 until a filter result sets them. Zero or below means there is no
    // month filter.
    public int year = -1;
    public int month = -1;
    public String orderSn = null;
    public String paymentName = null;
    // Starts as the first tab's value. A filter result may set a value outside dateRangeOptions,
    // and then no tab is highlighted.
    public String dateRange = "TODAY";
    public int pageSize = 10;
    public int pageNum = 1;
    public MultiTypeAdapter adapter = null;

    public WaterBillListViewModel viewModel = null;
    public final ArrayList items = new ArrayList();
    // Indexed by tab position, so the order must match the four tab titles added in initViews.
    public final String[] dateRangeOptions = {"TODAY", "YESTERDAY", "LAST_SEVEN", "LAST_THIRTY"};

    private ActionRunner retryRunner = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, WaterBillListViewModel.class);
        binding.appbarRIcon.setOnClickListener(new ItemClickHandler(this, 8));
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onPageNumChanged(int value) {
        pageNum = value;
    }

    @Override
    public final synchronized void onPageClicked(int value) {
        pageNum = value;
        // Rows are cleared and the adapter refreshed before the request, so the previous page is
        // not shown while the new one loads.
        if (items != null) {
            items.clear();
        }
        refreshAdapter();
        loadPage(pageNum);
    }

    @Override
    public final void onFirstResume() {
        // The first load always asks for page 1 with the default TODAY range and page size 10.
        loadPage(1);
    }

    @Override
    public final void initViews() {
        resetToolbar();
        ArrayList<String> tabs = new ArrayList<>();
        tabs.add(getString(2131954209));
        tabs.add(getString(2131954210));
        tabs.add(getString(2131954211));
        tabs.add(getString(2131954212));
        binding.textPanel.setTabs(tabs, this);
        adapter = new MultiTypeAdapter(this, items,  SupplierWaterBillAdapterItem.class);
        // 列表控件
        int space = getResources().getDimensionPixelSize(2131165684);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        decoration.setOffsets(0, 0, 0, space);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The retry load runs through ActionRunner after a one-second delay. The runner is kept so
        // onDestroy can remove it.
        retryRunner = new ActionRunner(this, 20);
        MyApplication.appContext.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final synchronized void onPageSizeChanged(int value) {
        pageNum = 1; // 如果内容改变，需要修改页码参数
        pageSize = value;
        if (items != null) {
            items.clear();
        }
        refreshAdapter();
        loadPage(pageNum);
    }

    @Override
    public final synchronized void onTabSelected(int position) {
        String oldDateRange = dateRange;
        // Tapping the already selected tab does nothing, because the reload happens only when the
        // range actually changes.
        dateRange = dateRangeOptions[position];
        if (!TextUtils.equals(dateRange, oldDateRange)) {
            pageNum = 1; // 如果内容改变，需要修改页码参数
            if (items != null) {
                items.clear();
            }
            refreshAdapter();
            loadPage(pageNum);
        }
    }

    public final synchronized void loadPage(int num) {
        // Reads the current filter fields at call time. The requested page number is also passed
        // to the callback, together with the activity and mode 2.
        viewModel.fetchWaterBills(
                orderSn, paymentName, dateRange,
                year, month, num, pageSize
        ).observe(this, new PagedListResultCallback(this, num, 2));
    }

    public final synchronized void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.action_text)
    public synchronized void onActionTextClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A filter is applied only for an OK result that carries a SupplierFlowModel in param1.
        // That model's fields act as the filter values.
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            Serializable result = data.getSerializableExtra("param1");
            if (result instanceof SupplierFlowModel) {
                SupplierFlowModel filter = (SupplierFlowModel) result;
                synchronized (this) {
                    year = filter.getYear();
                    month = filter.getMonth();
                    orderSn = filter.getOrderSn();
                    dateRange = filter.getCreateTime(); // dateRange对应时间范围
                    paymentName = filter.getPaymentName();
                }
                pageNum = 1; // 如果内容改变，需要修改页码参数
                // A valid year and month switch the header to a month label and hide the tabs.
                // Otherwise the tabs show again and the entry matching dateRange is selected, e.g.
                // LAST_SEVEN selects tab 2.
                if (year <= 0 || month <= 0) {
                    binding.filterText.setVisibility(View.GONE);
                    int index = -1;
                    String finalDateRange = dateRange;
                    if (!TextUtils.isEmpty(finalDateRange)) {
                        for (int i = 0; i < dateRangeOptions.length; i++) {
                            if (TextUtils.equals(finalDateRange, dateRangeOptions[i])) {
                                index = i;
                                break;
                            }
                        }
                    }
                    if (index > -1) {
                        binding.textPanel.selectTab(index);
                    } else {
                        binding.textPanel.clearSelection(); // 自定义选择日期，清除选中项
                    }
                    binding.textPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.filterText.setText(getString(2131954235, year, month));
                    binding.filterText.setVisibility(View.VISIBLE);
                    binding.textPanel.setVisibility(View.GONE);
                }
                binding.bottomView.setVisibility(View.GONE);
                if (items != null) {
                    items.clear();
                }
                refreshAdapter();
                loadPage(pageNum);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        // 取消显示时展示的加载弹窗
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        SupplierFlowModel result = (SupplierFlowModel) data;
        synchronized (ActivityNavigator.class) {
            // The detail screen launches only when AppUtils.isRecordedToday returns false for it
            // with a 500 ms argument. The check and the launch run under a lock on
            // ActivityNavigator.class.
            if (!AppUtils.isRecordedToday(SupplierWaterBillDetailActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.appContext, SupplierWaterBillDetailActivity.class, result);
            }
        }
    }
}
