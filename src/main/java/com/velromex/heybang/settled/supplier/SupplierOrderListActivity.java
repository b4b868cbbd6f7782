/*
 * Shows supplier orders page by page, filtered by serial, status, member name and a time range.
 * Every load goes through fetchOrders, which asks the view model for one page with the current
 * filters and page size and hands the result to PageLoadCallback with the page number and code 28.
 * Pagination callbacks and a returned search result clear the shared items list, refresh the
 * adapter and fetch again. A row click opens the detail screen for that serial, and bus event 9005
 * marks the matching order delivered in place.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.PaginatedListBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import common.PaginationChangedListener;
import state.StateActionListener;
import app.helper.AppUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SupplierOrderModel;
import com.velromex.heybang.mine.PageLoadCallback;
import com.velromex.heybang.settled.cate.DelayedActivityTask;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierOrderListActivity extends BaseActivity<PaginatedListBinding> implements StateActionListener, PaginationChangedListener, com.ixlanor.mcadapter.RowClickListener {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // All filters start null, so the first request carries no filter values; onActivityResult
    // replaces all five together.
    public String filterSn = null;
    public String filterStatus = null;
    public String filterMemberName = null;
    public String filterStartTime = null;
    public String filterEndTime = null;

    // Defaults to 10 rows per page; pageNumber starts at 1 and is reset to 1 whenever filters or
    // page size change.
    public int pageSize = 10;
    public int pageNumber = 1;

    public MultiTypeAdapter adapter = null;
    // The same list instance is given to the adapter, so clearing it and notifying empties the
    // displayed rows; being final keeps the adapter's reference valid.
    public final ArrayList items = new ArrayList<>();
    public SupplierOrderViewModel viewModel = null;


    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierOrderViewModel.class);

        // The top-right icon, made visible in initViews, is handled by ItemClickHandler with code
        // 4.
        binding.appbarRIcon.setOnClickListener(new ItemClickHandler(this, 4));

        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // The first load always requests page 1, whatever pageNumber holds.
        fetchOrders(1);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.supplier_order);
        binding.appbarRIcon.setVisibility(View.VISIBLE);

        updateBottomBarVisibility();

        adapter = new MultiTypeAdapter(this, items, SupplierOrderAdapterItem.class);
        int spacing = getResources().getDimensionPixelSize(R.dimen.vap_8);
        SpacingItemDecoration decoration = new SpacingItemDecoration();
        // Each row gets a top offset of the vap_8 dimension and no other spacing.
        decoration.setOffsets(0, spacing, 0, 0);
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

        retryRunner = new DelayedActivityTask(this, 11);
        // The retry runs one second later through DelayedActivityTask with code 11.
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final synchronized void onPageClicked(int pageNo) {
        // Old rows are cleared before the request, so the previous page is not shown while
        // loading; e.g. tapping page 3 sets pageNumber to 3 and fetches page 3.
        pageNumber = pageNo;
        if (items != null) {
            items.clear();
        }
        refreshAdapter();

        fetchOrders(pageNumber);
    }

    @Override
    public final synchronized void onPageSizeChanged(int pageSizeValue) {
        // A new page size restarts from page 1 with an emptied list.
        pageNumber = 1;
        pageSize = pageSizeValue;
        if (items != null) {
            items.clear();
        }
        refreshAdapter();

        fetchOrders(pageNumber);
    }

    @Override
    public final void onPageNumChanged(int pageNo) {
        // Only records the number; no fetch happens until a click or size change.
        pageNumber = pageNo;
    }

    public final synchronized void fetchOrders(int pageNo) {
        viewModel.queryOrders(filterSn, filterStatus, filterMemberName, filterStartTime, filterEndTime, pageNo, pageSize).observe(this, new PageLoadCallback(this, pageNo, 28));
    }

    public final synchronized void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        String sn = ((SupplierOrderModel) data).getSn();
        // ignore repeated launches of the same screen within 500 ms
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierOrderDetailActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, SupplierOrderDetailActivity.class, sn);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result carrying a SupplierOrderModel in "param1" applies; its fields replace
        // every filter, so a null field clears that filter.
        if (data != null && ActivityLauncher.isResultOk(requestCode, resultCode)) {
            Object param = data.getSerializableExtra("param1");
            if (param instanceof SupplierOrderModel) {
                SupplierOrderModel search = (SupplierOrderModel) param;
                synchronized (this) {
                    filterSn = search.getSn();
                    filterStatus = search.getOrderStatus();
                    filterMemberName = search.getMemberName();
                    filterStartTime = search.getStartTime();
                    filterEndTime = search.getEndTime();
                }

                pageNumber = 1;

                // The bottom view is hidden and the list restarts at page 1 with the new filters.
                binding.bottomView.setVisibility(View.GONE);
                if (items != null) {
                    items.clear();
                }
                refreshAdapter();

                fetchOrders(pageNumber);
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Events are ignored while no orders are loaded.
        if (items == null || items.isEmpty()) {
            return;
        }
        if (event.code == 9005) {
            if (event.payload instanceof String) {
                String sn = (String) event.payload;
                for (int i = 0; i < items.size(); i++) {
                    String orderSn = ((SupplierOrderModel) items.get(i)).getSn();
                    // Only the first row with a matching serial is marked delivered and refreshed;
                    // the loop stops there.
                    if (TextUtils.equals(orderSn, sn)) {
                        ((SupplierOrderModel) items.get(i)).orderDelivered();
                        refreshAdapter();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a pending retry so it cannot run after the activity is destroyed.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }
}
