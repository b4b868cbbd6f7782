/*
 * Lists the current user's note drafts in a staggered grid and lets the user open or delete one.
 * Pages come from MineListViewModel.fetchPage, called with the user id, the page number, a shared
 * cursor array and a size of 20, and each result goes to a PageLoadCallback observed on this
 * activity. A row click opens the item, while a click on itemLayout asks for confirmation through
 * a reused ConfirmDialog. Bus events 1004 and 1005 close the page.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.dialogaction.ItemClickListener;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.PageLoadCallback;
import app.binding.RecyclerListBinding;
import dialog.ConfirmDialog;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

/**
 * 笔记草稿列表
 */
@SuppressLint("NotifyDataSetChanged")
public class DraftListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener, RowChildClickListener,
        RowClickListener {
    /** The page before the first: a refresh asks for INITIAL_PAGE + 1. */
    public static final int INITIAL_PAGE = 0;


    private static final int DEFAULT_PAGE = 0;

    /**
     * Filled in onBindCompleted from SessionStore and passed to every fetchPage call; it stays
     * null until then.
     */
    public String userId = null;

    // 当前页
    public int currentPage = DEFAULT_PAGE;

    // 适配器
    public MultiTypeAdapter adapter = null;

    // 视图模型
    public MineListViewModel viewModel = null;

    // 数据集合
    public final ArrayList list = new ArrayList<>();

    // 笔记ID页码游标
    public final int[] pageCursor = new int[]{DEFAULT_PAGE};

    /**
     * Created on the first delete request and reused for later ones; onDestroy dismisses it and
     * resets it to null.
     */
    public ConfirmDialog confirmDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineListViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        userId = SessionStore.getUserId();
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.my_note_draft_title);
        binding.listLayout.setBackgroundColor(getColor(R.color.color_f0f0f0));

        adapter = new MultiTypeAdapter(this, list, DraftAdapterItem.class);
        // gapSize is passed twice to addItemOffsets together with padding_20 and 0, and it also
        // becomes the list's left and right padding, with top and bottom padding of 0.
        int gapSize = getResources().getDimensionPixelSize(2131165640);
        int padding20 = getResources().getDimensionPixelSize(R.dimen.padding_20);
        // The column count comes from AppUtils.getGridSpanCount.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(gapSize, 0, gapSize, padding20, binding.recyclerView);
        binding.recyclerView.setPadding(gapSize, 0, gapSize, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    /**
     * 列表为空时触发下拉刷新，否则直接重新加载第一页。
     */
    @Override
    public final void loadIfFirstVisit() {
        // A non-empty list, or a missing binding or list, goes straight to loadPage(1, true,
        // false); only an empty list takes the auto-refresh path below. That path does nothing
        // while a refresh is already running, so no second refresh starts. The third argument is
        // false here but true when called from onRefresh and onLoadMore.
        if (binding == null || list == null || !list.isEmpty()) {
            loadPage(1, true, false);
            return;
        }

        // 判定是否正在加载
        if (!binding.refreshLayout.isRefreshing()) {
            // 隐藏状态视图
            binding.stateLayout.setVisibility(View.GONE);
            // 触发刷新
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * 刷新重新加载，获取第一页的数据
     */
    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            loadPage(1, true, true);
        }
    }

    /**
     * 上拉加载，获取下一页的数据
     */
    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // With currentPage 2, this asks for page 3, passing refresh false and load true.
            loadPage(currentPage + 1, false, true);
        }
    }

    public final void loadPage(int page, boolean refresh, boolean load) {
        // The same one-element pageCursor array is passed to every call, so any value fetchPage
        // writes into it is visible to the next page request.
        viewModel.fetchPage(userId, page, pageCursor, 20)
                .observe(this, new PageLoadCallback(this, refresh, page, load, 4));
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        // super runs first; then the loading overlay and any confirmation dialog are dismissed as
        // the page goes away.
        super.onDestroy();
        // 关闭加载框
        UiUtils.dismissLoading();
        // 关闭对话框
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    /**
     * 收到事件码为1004或1005的事件时关闭页面
     *
     * @param event 订阅消息数据项
     */
    @Override
    public final void onReceivedEvent(BusEvent event) {
        // super runs before the code check, so base handling happens for every event, including
        // the ones that then finish the page.
        super.onReceivedEvent(event);
        int code = event.code;
        if (code == 1004 || code == 1005) {
            finish();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions at or past the end of list are ignored. For example, position 5 in a list of 5
        // items returns at once.
        if (list == null || list.size() <= position) {
            return;
        }

        // Only a click on itemLayout opens the dialog. The row is read as a UgcModel, and its id
        // and position go to the confirm listener.
        if (view.getId() == R.id.itemLayout) {
            UgcModel item = (UgcModel) list.get(position);
            String id = item.getId();
            String title = getString(R.string.article_delete_confirm);
            String message = getString(R.string.article_delete_message);
            ItemClickListener listener = new ItemClickListener(this, position, 11, id);
            // The dialog is built once and then refilled on each request. The "no" button gets no
            // listener, the "yes" button gets the ItemClickListener, and the dialog is shown on
            // the support fragment manager.
            synchronized (this) {
                if (confirmDialog == null) {
                    confirmDialog = new ConfirmDialog();
                }
                confirmDialog.title = title;
                confirmDialog.message = message;
                confirmDialog.firstButtonListener = null;
                confirmDialog.firstButtonText = getString(R.string.confirm_no);
                confirmDialog.secondButtonListener = listener;
                confirmDialog.secondButtonText = getString(R.string.confirm_yes);
                confirmDialog.showDialog(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onRowClick(RowItem item, View view, int position, Object data) {
        // data is cast to UgcModel, so the clicked row must hold one. The second argument to
        // openPartakeUgc is always true here.
        UgcModel m = (UgcModel) data;
        ActivityNavigator.openPartakeUgc(m, true);
    }
}
