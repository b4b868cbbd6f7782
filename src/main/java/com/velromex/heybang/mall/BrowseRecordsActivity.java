/*
 * Shows the signed-in member's browsing records as a paged list with pull-to-refresh and
 * load-more. requestRecords builds the query map and observes the footprint request with a
 * PageLoadTask. That task receives the anyway flag and the requested page. A row click opens the
 * ware detail only for enabled records. A child click asks for confirmation through one reused
 * AlertDialogFragment. records is shared by the adapter and the click handlers, which index into
 * it by position.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.dialogaction.ItemClickListener;
import app.binding.ListStateBinding4;
import app.util3.AppUtils2;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import refresh.RefreshLoadListener;
import app.lock.ActivityNavigator;
import app.helper.SessionStore;
import app.timer.DebouncedClickListener;

import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.RecordModel;

import java.util.ArrayList;
import java.util.HashMap;

// 浏览记录
@SuppressLint("NotifyDataSetChanged")
public class BrowseRecordsActivity extends BaseActivity<ListStateBinding4> implements RefreshLoadListener,
        com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {
    /**
     * The first page requested is DEFAULT_PAGE + 1, which is 1.
     */
    public static final int DEFAULT_PAGE = 0x0;
    /**
     * onLoadMore requests the page after this one.
     */
    public int currentPage = DEFAULT_PAGE + 0x0;
    public MultiTypeAdapter recordAdapter = null;
    public RepositoryViewModel viewModel = null;
    /**
     * This is the adapter's own backing list, so refreshAdapter redraws whatever it holds.
     */
    public final ArrayList<RecordModel> records = new ArrayList<>();
    public AlertDialogFragment confirmDialog = null;

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, RepositoryViewModel.class);
        // The app bar text click goes to ClickRouter kind 5.
        this.binding.appbar.setAppbarTextClickListener(new ClickRouter(this, 5));
    }

    @Override
    public final void onFirstResume() {
        // The first load and onRefresh pass anyway as true; onLoadMore passes false.
        this.requestRecords(DEFAULT_PAGE + 0x1, true);
    }

    @Override
    public final void initViews() {
        this.setToolbarIconClick(false);
        // Every row is rendered by BrowseRecordAdapterItem.
        this.recordAdapter = new MultiTypeAdapter(this, records, BrowseRecordAdapterItem.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(DEFAULT_PAGE + 0x0, DEFAULT_PAGE + 0x1, DEFAULT_PAGE + 0x0, DEFAULT_PAGE + 0x0, this.binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(recordAdapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // The view model is set in onPostInit; until then refresh and load-more do nothing.
        if (this.viewModel != null) {
            this.requestRecords(DEFAULT_PAGE + 0x1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            this.requestRecords(this.currentPage + 0x1, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        if (this.confirmDialog != null) {
            this.confirmDialog.dismissDialog();
            this.confirmDialog = null;
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Stale positions beyond the list end are ignored.
        if (this.records != null && this.records.size() > position) {
            String recordId = this.records.get(position).getId();
            // The listener carries both the position and the record id, so the confirmed action
            // does not need to look them up again.
            this.showConfirmDialog(this.getString(2131954974), new ItemClickListener(this, position, 5, recordId));
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object o) {
        if (records != null && records.size() > position) {
            RecordModel record = this.records.get(position);
            // Disabled records show a toast instead of navigating.
            if (record.isEnabled()) {
                ActivityNavigator.openWaresDetail(record.getStoreId(), record.getId(), null);
            } else {
                AppUtils2.showToast(this, 2131955024, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * One dialog is reused; each call overwrites the title, both button texts and both listeners,
     * clearing the positive listener and attaching the given one to the negative button.
     */
    public final synchronized void showConfirmDialog(String title, DebouncedClickListener listener) {
        if (this.confirmDialog == null) {
            this.confirmDialog = new AlertDialogFragment();
        }
        this.confirmDialog.titleText = title;
        this.confirmDialog.positiveListener = null;
        this.confirmDialog.positiveText = this.getString(2131954897);
        this.confirmDialog.negativeListener = listener;
        this.confirmDialog.negativeText = this.getString(2131954900);
        this.confirmDialog.showDialog(this.getSupportFragmentManager());
    }

    public final void requestRecords(int page, boolean anyway) {
        final String memberId = SessionStore.getUserId();
        // The query starts from a map built for the view model's server, then gains memberId only
        // when a user id is present.
        final HashMap icons = cn.jpush.android.ab.ScreenHelpers.emptyParams(this.viewModel.server);
        if (!TextUtils.isEmpty(memberId)) {
            icons.put("memberId", memberId);
        }
        final String searchKey = null;
        if (!TextUtils.isEmpty(searchKey)) {
            icons.put("sort", searchKey); //排序字段
        }
        icons.put("order", "desc");
        // A page of 0 or less is sent as pageNumber 1 with pageSize 20; e.g. requestRecords(0,
        // true) sends page 1 but still gives 0 to PageLoadTask.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 0x1, icons, "pageNumber", 20, "pageSize");
        this.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchFootprintPage(icons))
                .observe(this, new PageLoadTask(this, anyway, page, 17));
    }

    /**
     * The whole list is redrawn, not single rows.
     */
    public final void refreshAdapter() {
        if (this.recordAdapter != null) {
            this.recordAdapter.notifyDataSetChanged();
        }
    }
}
