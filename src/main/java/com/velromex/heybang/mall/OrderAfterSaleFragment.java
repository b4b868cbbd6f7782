/*
 * Shows after-sale entries in a vertical list and a grid of wares in a second list, each inside
 * its own refresh layout. onInitData creates the view model, onInitView reads the status argument,
 * and onPreInit uses that status to look up a countdown timer and wires both lists to their
 * adapters. dispatchLazyLoad resumes the timer, then either starts an automatic refresh when the
 * after-sale list is empty or scrolls to the top and reloads page 1. Every request goes through
 * the view model's throttledRequest, and ListLoadCallback gets the result with mode 0 for
 * after-sales and mode 1 for wares. The timer is paused in onPause and onStop and reset in
 * onDestroy.
 */
package com.velromex.heybang.mall;

import app.binding.RecommendPageBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.GridSpacingItemDecoration;
import app.util3.AppUtils2;
import cn.jpush.android.ab.ScreenHelpers;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import refresh.RefreshLoadListener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.WaresModel;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 订单 - 售后列表
 */
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class OrderAfterSaleFragment extends BaseFragment<RecommendPageBinding>
        implements ValueCallback, PopupMenu.OnMenuItemClickListener,
        ResultListener, OrderItemSelectListener,
        RequestResultListener, RefreshLoadListener,
        RowClickListener {

    // Taken from OrderLabels.cacheForTab(status) and may be null, so every use checks for null
    // first; onDestroy resets it and sets it to null.
    public CountdownTimer timer = null;
    // Read from the "param1" argument in onInitView; onPreInit uses it as the timer lookup key, so
    // it must already be set by then.
    public String status = null;
    // onLoadMore requests page + 1 for the wares list.
    public int tabIndex = 0, page = 0;
    public MultiTypeAdapter orderAdapter = null, waresAdapter = null;
    public CouponViewModel viewModel = null;
    // The adapters hold these same list instances, so the lists are final and changed in place,
    // followed by notifyDataSetChanged.
    public final ArrayList<AfterSaleModel> orders = new ArrayList<>();
    public final ArrayList<WaresModel> wares = new ArrayList<>();
    public boolean loading = false;
    // onDestroy dismisses it and sets it to null.
    public AlertDialogFragment dialog = null;

    @Override
    public void onInitData() {
        viewModel = createViewModel(this, CouponViewModel.class);
    }

    @Override
    public void onInitView() {
        status = (String) getArgumentValue("param1");
    }

    @Override
    public void onPreInit() {
        timer = OrderLabels.cacheForTab(status);
        if (null != timer) {
            // The timer ticks every 500 ms for up to 1,000,000,000 ms, which is about 11.6 days
            // (1e9 / 86,400,000).
            timer.intervalMillis = 500L;
            timer.duration = 1000000000L;
        }

        orderAdapter = new MultiTypeAdapter(this, orders, OrderAfterSaleAdapterItem.class);
        int margin = getResources().getDimensionPixelSize(R.dimen.refresh_list_normal_space);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(0, margin));
        LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        binding.recyclerView.setLayoutManager(manager);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // Pull-to-refresh on the after-sale list goes to MultiModeCallback with mode 1, not to
        // this fragment's onRefresh.
        binding.refreshLayout.setRefreshListener(new MultiModeCallback(this, 1));

        waresAdapter = new MultiTypeAdapter(this, wares, MallWaresAdapterItem.class);
        binding.recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(),
                StaggeredGridLayoutManager.VERTICAL));
        int horMargin = getResources().getDimensionPixelSize(R.dimen.normal_margin_medium);
        ScreenHelpers.addItemOffsets(horMargin, 0, horMargin,
                getResources().getDimensionPixelSize(R.dimen.normal_margin_normal),
                binding.recyclerView2);
        ScreenHelpers.disableItemAnimator(binding.recyclerView2);
        binding.recyclerView2.setAdapter(waresAdapter);
        binding.recyclerView2.setHasFixedSize(false);
        binding.recyclerView2.setFocusable(false);
        // The wares grid calls back into this fragment: onRefresh does nothing and onLoadMore
        // fetches the next page.
        binding.refreshLayout2.setRefreshListener(this);
    }

    @Override
    public void dispatchLazyLoad() {
        // Copies the field into a local so the null check and the call use the same reference.
        CountdownTimer timer = this.timer;
        if (null != timer) {
            timer.onResume(this);
        }

        // Returns if the view is not bound yet or a refresh is already running, so no second
        // request starts.
        if (null == binding
                || binding.refreshLayout.isRefreshing()) return;
        final ArrayList<AfterSaleModel> orders = this.orders;
        // An empty list starts a full automatic refresh with the state layout hidden; a filled
        // list scrolls to the top and reloads page 1 as a refresh.
        if (null != orders && orders.isEmpty()) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.refreshLayout.autoRefreshing = true;
            binding.refreshLayout.startRefresh();
        } else if (null != viewModel) {
            binding.scrollView.scrollTo(0, 0);
            loadAfterSales(1, true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        CountdownTimer timer = this.timer;
        if (null != timer) {
            timer.pause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CountdownTimer timer = this.timer;
        if (null != timer) {
            timer.pause();
        }
    }

    public void loadAfterSales(int page, boolean refresh) {
        HashMap map = ScreenHelpers.emptyParams(viewModel.repository);
        if (!TextUtils.isEmpty(null)) {
            map.put("keywords", null);
        }
        if (!TextUtils.isEmpty(null)) {
            map.put("sort", null);
        }
        map.put("order", "asc");
        // A page of zero or less becomes 1, so loadAfterSales(0, true) sends pageNumber 1 with
        // pageSize 10.
        ScreenHelpers.putInts(page > 0 ? page : 1, map, "pageNumber", 10, "pageSize");
        // ListLoadCallback gets the refresh flag, the page and mode 0, the mode used for
        // after-sale results.
        viewModel.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAfterSalePage(map))
                .observe(this, new ListLoadCallback(this, refresh, page, 0));
    }

    public void refreshAdapter() {
        if (null != orderAdapter) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        int nextPage = page + 1;
        // Uses mode 1 with refresh false, so the wares results go into the wares branch without a
        // refresh.
        viewModel.throttledRequest(viewModel.repository.getUpMarketGoods(nextPage, true, null, null))
                .observe(this, new ListLoadCallback(this, false, nextPage, 1));
    }

    @Override
    public void onFinished() {
        AppUtils.showDefaultToast();
    }

    @Override
    public void onRowClick(RowItem item, View view, int position, Object data) {
        // The cast throws ClassCastException if the row data is not a WaresModel.
        final WaresModel wares = (WaresModel) data;
        // requireActivity throws IllegalStateException when the fragment is detached, so no
        // navigation happens then.
        requireActivity();
        ActivityNavigator.openWaresDetail(wares);
    }

    @Override
    public void onItemBound(View view, int position) {
        ArrayList<AfterSaleModel> orders = this.orders;
        // A position outside the current list is ignored.
        if (null == orders || orders.size() <= position) return;
        AfterSaleModel model = orders.get(position);
        int viewId = view.getId();
        if (viewId == R.id.action_store) {
            ActivityNavigator.openStore(model.getStoreId());
        } else if (viewId == R.id.itemLayout) {
            // Locking on ActivityNavigator.class keeps the check and the launch together, so two
            // threads cannot both pass the check before either launch.
            synchronized (ActivityNavigator.class) {
                // The detail screen opens only when isRecordedToday returns false for
                // AfterSaleDetailActivity with 500L. The launch uses the application instance, not
                // the fragment's activity.
                if (!AppUtils.isRecordedToday(AfterSaleDetailActivity.class, 500L)) {
                    ActivityLauncher.startActivity(MyApplication.instance, AfterSaleDetailActivity.class, model);
                }
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        CountdownTimer timer = this.timer;
        if (null != timer) {
            // Setting the field to null after reset makes any later lifecycle call skip the timer.
            timer.reset();
            this.timer = null;
        }
        if (null != dialog) {
            dialog.dismissDialog();
            dialog = null;
        }
    }

    @Override
    public void onValueChanged(int value, int total) {

    }

    @Override
    public void onResult(MessageBox message, String action, Object object) {

    }

    /**
     * 选中订单信息回调
     */
    @Override
    public void onItemSelected(OrderItemModel item) {
        // 是否待追送
        boolean flag = item.isWaitChase();
        // An order waiting for follow-up goes to OrderActionDispatcher with its order number; any
        // other order only shows a short toast, "finished" or "processing".
        if (flag) {
            String orderId = item.getOrderSn();
            OrderActionDispatcher.dispatchAction(this,
                    OrderLabels.followUpAction(), orderId, item, null);
        } else {
            AppUtils2.showToast(requireContext(),
                    item.isFinished() ? R.string.finished : R.string.processing,
                    Toast.LENGTH_SHORT);
        }
    }
}
