/*
 * Lists supplier bills page by page, filtered by number, status and a time range. The filters
 * start out null and are replaced from a SupplierBillModel returned through onActivityResult.
 * loadPage passes the filters, page index and pageSize to the view model and hands the result to
 * PageLoadCallback along with the page and 24. Tapping a row opens SupplierBillDetailActivity for
 * that bill. An action on a row whose bill has isOutBill() true asks for confirmation before
 * DrinksActionHandler runs with the bill id. Event code 9006 carrying a bill id marks that bill
 * checked in place.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.ListPageBinding5;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.drinks.DrinksActionHandler;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SupplierBillModel;
import com.velromex.heybang.mine.PageLoadCallback;
import com.velromex.heybang.settled.cate.DelayedActivityTask;

import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import common.PaginationChangedListener;
import state.StateActionListener;
import app.helper.AppUtils;
import app.helper.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SupplierBillListActivity extends BaseActivity<ListPageBinding5> implements StateActionListener, PaginationChangedListener, com.ixlanor.mcadapter.RowClickListener, OnSelectionChangeListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The same default under the name the page callback reads.
     */
    public static final int defaultValue = DEFAULT_FLAG;

    // Null filters are passed as they are, so the first load from onFirstResume has no filter
    // values.
    public String sn = null;
    public String endTime = null;
    public String startTime = null;
    public String billStatus = null;
    public int pageSize = 10;
    public int pageNum = 1;
    public MultiTypeAdapter adapter = null;
    public SupplierBillViewModel viewModel = null;
    public final ArrayList items = new ArrayList();
    public AlertDialogFragment confirmDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierBillViewModel.class);
        binding.appbarRIcon.setOnClickListener(new ItemClickHandler(this, 1));
        binding.paginationView.setPaginationChangedListener(this);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        loadPage(1);
    }

    @Override
    public final void initViews() {
        resetToolbar();
        adapter = new MultiTypeAdapter(this, items, SupplierBillAdapterItem.class);
        int i = getResources().getDimensionPixelSize(R.dimen.spacing_16);
        SpacingItemDecoration decoration = new SpacingItemDecoration(i, 0);
        decoration.setOffsets(0, 0, 0, i);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @OnClick(R.id.actionText)
    public synchronized void onActionTextClicked() {
        if (AppUtils.isFastClick()) { return; }
    }

    @Override
    public final void onPositionChanged(int i, int i2) {
        // Positions at or past items.size() are ignored, so an action from a row no longer in the
        // list does nothing.
        if (null != items
                && items.size() > i) {
            SupplierBillModel model = (SupplierBillModel) items.get(i);
            String id = model.getId();
            // Only action code 1 on a bill with isOutBill() true opens the dialog; other codes, or
            // other bills, are ignored. For example, position 2 with code 1 on such a bill asks
            // for confirmation, and DrinksActionHandler then runs with that bill's id.
            if (i2 == SupplierBillAdapterItem.ACTION_TYPE1
                    && model.isOutBill()) {
                String message = getString(R.string.dialog_msg_confirm_checked);
                DrinksActionHandler handler = new DrinksActionHandler(this, 14, id);
                // Same reuse as on the detail screen: one dialog with every field reset before
                // showing, cancel as primary and OK as secondary.
                synchronized (this) {
                    if (null == confirmDialog) {
                        confirmDialog = new AlertDialogFragment();
                    }
                    confirmDialog.headlineText = getString(R.string.text_reminder);
                    confirmDialog.contentText = message;
                    confirmDialog.primaryClickListener = null;
                    confirmDialog.primaryText = getString(R.string.title_cancel);
                    confirmDialog.secondaryClickListener = handler;
                    confirmDialog.secondaryText = getString(R.string.text_ok);
                    confirmDialog.showSafely(getSupportFragmentManager());
                }
            }
        }
    }

    @Override
    public final void onPageNumChanged(int i) {
        pageNum = i;
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int i, Object obj) {
        // obj is cast straight to SupplierBillModel, so rows must carry bill models.
        String id = ((SupplierBillModel) obj).getId();
        synchronized (ActivityNavigator.class) {
            // Opens the detail only when isRecordedToday returns false for that class with 500L.
            // The class-level lock keeps that check and the launch together across callers.
            if (!AppUtils.isRecordedToday(SupplierBillDetailActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, SupplierBillDetailActivity.class, id);
            }
        }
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

    // Uses whatever filters were last set, so page changes keep the filter.
    public final synchronized void loadPage(int pageIndex) {
        viewModel.loadBills(
                sn,
                billStatus,
                startTime,
                endTime,
                pageIndex,
                pageSize)
                    .observe(this, new PageLoadCallback(this, pageIndex, 24));
    }

    public final synchronized void clearAdapter() {
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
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

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // This needs both a non-null intent and an OK result for the request. Anything else, or an
        // extra that is not a SupplierBillModel, leaves the list as it is.
        if (null != intent
                && ActivityLauncher.isResultOk(i, i2)) {
            Serializable serializableExtra = intent.getSerializableExtra("param1");
            if (serializableExtra instanceof SupplierBillModel) {
                SupplierBillModel model = (SupplierBillModel) serializableExtra;
                // The four filters are replaced together under the same lock loadPage holds, so a
                // load sees either the old set or the new one.
                synchronized (this) {
                    this.sn = model.getSn();
                    this.endTime = model.getEndTime();
                    this.startTime = model.getStartTime();
                    this.billStatus = model.getBillStatus();
                }
                // A new filter always restarts at page 1 and hides the bottom view before
                // reloading.
                pageNum = 1;
                binding.bottomView.setVisibility(View.GONE);
                if (null != items) {
                    items.clear();
                }
                clearAdapter();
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
        UiUtils.dismissLoading();

        if (null != confirmDialog) {
            confirmDialog.dismissSafely();
            confirmDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        // An empty list returns at once, before the event code is checked.
        if (null != items
                && !items.isEmpty()) {
            int code = busEvent.code;
            if (code == 9006) {
                Object obj = busEvent.payload;
                if (obj instanceof String) {
                    // From here on, code is reused as the loop index.
                    code = 0;
                    String text = (String) obj;
                    if (TextUtils.isEmpty(text)) {
                        return;
                    }
                    // The linear scan stops at the first bill whose id matches the payload. With
                    // ids a, b, c and payload b, item 1 is marked checked and the adapter
                    // refreshed; no match leaves the list unchanged.
                    while (code < items.size()) {
                        if (TextUtils.equals(((SupplierBillModel) items.get(code)).getId(), text)) {
                            ((SupplierBillModel) items.get(code)).billChecked();
                            clearAdapter();
                            return;
                        } else {
                            code++;
                        }
                    }
                }
            }
        }
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Only the latest runner is kept, so onDestroy cancels at most one pending retry.
        retryRunner = new DelayedActivityTask(this, 6);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }
}
