/*
 * Shows a paged list of table reservations that can be narrowed by table name, diner count and a
 * time range. onPostInit gets the repository holder and wires listeners, and onFirstResume then
 * shows a loading indicator and requests page 1. Pull-to-refresh reloads page 1 and load-more asks
 * for the page after currentPage. Each result goes to a PageLoadCallback carrying the page number
 * and a flag that says whether to replace or append rows. A filter returned from a launched screen
 * replaces the filter fields, clears the list and reloads. Tapping a row child on an in-use
 * reservation opens a reusable confirm dialog.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.ReservationModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.PageLoadCallback;

import app.binding.RefreshListBinding9;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import refresh.RefreshListener;
import stateview.StateActionListener;
import app.util3.AppUtils2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
/**
 * 餐桌预定列表
 */
public class DiningTableReservationListActivity extends BaseActivity<RefreshListBinding9> implements StateActionListener, RefreshListener, com.ixlanor.mcadapter.RowChildClickListener {

    // Starting value for currentPage.
    public static final int DEFAULT_VALUE = 0;

    // -1 means no diner filter; loadPage sends dineNumber only when it is greater than 0, so 0 and
    // -1 both leave it out.
    public int dineNumber = -1; // 用餐人数
    // Sent as tableName only when not null or empty.
    public String tableName = null; // 餐桌名
    // Sent only together with endTime: if either bound is empty, neither is put in the request.
    public String startTime = null; // 搜索起始时间
    public String endTime = null; // 搜索结束时间
    // Load-more requests currentPage + 1, so from the starting 0 it asks for page 1; in this class
    // it is otherwise only set, to 1, when a filter result arrives.
    public int currentPage = DEFAULT_VALUE; // 当前页

    // Created in initViews; notifyAdapter skips while it is still null.
    public MultiTypeAdapter adapter = null; // 列表适配器
    // The same list instance is handed to the adapter, so clearing or filling it here changes what
    // the adapter shows once it is notified.
    public final ArrayList<ReservationModel> reservations = new ArrayList<>(); // 预定信息
    // Set in initListeners; refresh and load-more do nothing while it is null, but loadPage uses
    // it without a check.
    public ServerRepositoryHolder repositoryHolder = null; // repository持有者
    // Created on first use, reused for later taps, and dismissed and released in onDestroy.
    public AlertDialogFragment confirmDialog = null; // 确认对话框

    @Override
    public final void onPostInit() {
        initListeners();
    }

    @Override
    public final void onFirstResume() {
        // Runs after onPostInit, so repositoryHolder is already set when loadPage reads it.
        loadData();
    }

    public final void initListeners() {
        repositoryHolder = obtainViewModel(this, ServerRepositoryHolder.class);
        binding.appbar.setRightTextClickListener(new ReservationActionClickListener(this, 1));
        binding.stateView.setOnStateActionListener(this);
    }

    public final void loadData() {
        UiUtils.showLoading(this);
        // Page 1 with update=true, so the result replaces the list rather than extending it.
        loadPage(1, true);
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        final int divider = getResources().getDimensionPixelSize(2131165684);
        final int leftRight = getResources().getDimensionPixelSize(2131165648);
        adapter = new MultiTypeAdapter(this, reservations, DiningTableReservationAdapterItem.class);

        SpacingItemDecoration spacingItemDecoration = new SpacingItemDecoration(divider, 0);
        // The same horizontal inset is given as the first and third offsets, and the divider size
        // as the last.
        spacingItemDecoration.setOffsets(leftRight, 0, leftRight, divider);

        binding.recyclerView.addItemDecoration(spacingItemDecoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRowChildClick(View sourceView, int position) {
        // Positions at or past the end of the list are ignored.
        if (reservations != null && reservations.size() > position) {
            ReservationModel reservation = reservations.get(position);
            // Only in-use reservations get the dialog; taps on other rows do nothing.
            if (reservation.isUsing()) {
                final String orderSn = reservation.getOrderSn();
                final String text = getString(2131954969);
                // Built with action code 7 and the order number; it runs when the dialog's
                // secondary button is pressed.
                DrinksActionHandler handler = new DrinksActionHandler(this, 7, orderSn);
                // Uses the same lock as the filter update in onActivityResult.
                synchronized (this) {
                    if (confirmDialog == null) {
                        confirmDialog = new AlertDialogFragment();
                    }
                    confirmDialog.headlineText = getString(2131954896);
                    confirmDialog.contentText = text;
                    // The primary button has no listener; only the secondary button triggers the
                    // handler.
                    confirmDialog.primaryClickListener = null;
                    confirmDialog.primaryText = getString(2131954897);
                    confirmDialog.secondaryClickListener = handler;
                    confirmDialog.secondaryText = getString(2131954906);
                    confirmDialog.showSafely(getSupportFragmentManager());
                }
            }
        }
    }

    // Kept so onDestroy can remove a retry that is still waiting to run.
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The retry runs one second later through a DeferredActionRunnable with code 19, the same
        // code passed to PageLoadCallback.
        retryRunner = new DeferredActionRunnable(this, 19);
        MyApplication.handler.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onRefresh() {
        if (repositoryHolder != null) {
            loadPage(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (repositoryHolder != null) {
            // Appends (update=false) the page after the current one.
            loadPage(currentPage + 1, false);
        }
    }

    /**
     * 加载列表
     *
     * @param page   目标页码
     * @param update true为更新列表，false为继续添加列表
     */
    public final void loadPage(int page, boolean update) {
        // Reads every filter field once, so a single request is built from one consistent
        // snapshot.
        ServerRepositoryHolder holder = repositoryHolder;
        String name = tableName;
        int number = dineNumber;
        String start = startTime;
        String end = endTime;
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(holder.serverRepository);
        if (!TextUtils.isEmpty(name)) {
            map.put("tableName", name);
        }
        if (number > 0) {
            map.put("dineNumber", number);
        }
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end)) {
            map.put("startTime", start);
            map.put("endTime", end);
        }
        // Page numbers of 0 or below become 1, e.g. a call with 0 sends currentPage=1; pageSize is
        // always 10.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, map, "currentPage", 10, "pageSize");
        // The result is observed for this activity's lifecycle and handed to PageLoadCallback with
        // the update flag and the requested page.
        holder.throttledRequest(AppUtils2.createServer("https://service.example/").fetchTableReservationsPage(map))
                .observe(this, new PageLoadCallback(this, update, page, 19));
    }

    /**
     * 刷新适配器
     */
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data and launches that don't match the expected request and result are ignored.
        if (data == null || !ActivityLauncher.isLaunchResult(requestCode, resultCode)) return;

        Serializable serial = data.getSerializableExtra("param1");
        // Extras that are not a ReservationModel are ignored.
        if (serial instanceof ReservationModel) {
            ReservationModel reservation = (ReservationModel) serial;
            synchronized (this) {
                tableName = reservation.getTableName();
                dineNumber = reservation.getDineNumber();
                startTime = reservation.getScheduleStartTime();
                endTime = reservation.getScheduleEndTime();
            }

            // The old rows are cleared and the adapter notified before loading, so stale results
            // are not shown under the new filter.
            binding.stateView.reset();
            currentPage = 1;
            if (reservations != null) {
                reservations.clear();
            }
            notifyAdapter();
            UiUtils.showLoading(this);
            loadPage(currentPage, true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a pending retry so it cannot run after the activity is destroyed.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
    }
}
