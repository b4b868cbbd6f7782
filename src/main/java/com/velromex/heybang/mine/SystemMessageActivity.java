/*
 * Shows a paged list of system messages with pull-to-refresh and load-more. loadIfFirstVisit
 * starts an auto refresh when the list is empty; onRefresh asks for page 1 and onLoadMore for
 * currentPage + 1. Both go through loadMessages, which builds the query and passes the reply to a
 * ListActionTask. A long press on a row stores that message and shows one reused confirm dialog;
 * its confirm button goes to ActionClickListener tagged 13. The messages list backs the adapter,
 * and refreshAdapter or refreshMessages redraw it.
 */
package com.velromex.heybang.mine;

import app.binding.RefreshListBinding4;
import app.timer.GridSpacingItemDecoration;
import dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowLongClickListener;
import com.library.glue.component.refreshlayout.GlueRefreshLayout;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.SystemMessageModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class SystemMessageActivity extends BaseActivity<RefreshListBinding4> implements RefreshLoadListener, RowLongClickListener {

    public static final int TYPE_REMOVE_MESSAGE = 0;

    /**
     * onLoadMore asks for currentPage + 1; it starts at 0, so a load-more before any update asks
     * for page 1.
     */
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    /**
     * Set on each long press just before the confirm dialog shows, so it always holds the last row
     * pressed.
     */
    public SystemMessageModel selectedMessage = null;
    public MineViewModel3 viewModel = null;
    public final ArrayList<SystemMessageModel> messages = new ArrayList<>();
    /**
     * Made on the first long press and reused; onDestroy closes it and nulls it.
     */
    public AlertDialogFragment dialog = null;

    @Override
    public final void onPostInit() {
        // 初始化视图控制器
        this.viewModel = obtainViewModel(this, MineViewModel3.class);
    }

    //--View Listeners--
    @Override
    public final boolean onRowLongClick(final int itemPosition, final Object object) {
        // A position past the end returns false, so the long press is not consumed.
        if (messages != null && messages.size() > itemPosition) {
            this.selectedMessage = messages.get(itemPosition);
            final String text = getString(R.string.delete_system_message_confirm);
            final ActionClickListener listener = new ActionClickListener(this, 13);
            // The dialog is created only once; title, button texts and listeners are set again on
            // each press, and cancel has no listener.
            synchronized (this) {
                if (dialog == null) {
                    dialog = new AlertDialogFragment();
                }
                dialog.titleText = text;
                final String cancelText = getString(R.string.action_cancel);
                dialog.cancelListener = null;
                dialog.cancelText = cancelText;
                final String confirmText = getString(R.string.action_confirm);
                dialog.confirmListener = listener;
                dialog.confirmText = confirmText;
                dialog.showDialog(getSupportFragmentManager());
            }
            return true;
        }
        return false;
    }

    //--Page Layout--

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // items
        adapter = new MultiTypeAdapter(this, messages, SystemMessageAdapterItem.class);
        final int spacing = getResources().getDimensionPixelSize(R.dimen.spacing_1);
        final GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(spacing, 0);
        decoration.setOffsets(spacing, 0, spacing, spacing);
        binding.recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // This activity gets the refresh and load-more callbacks of the layout.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Auto refresh starts only when the list is empty, so coming back with data already loaded
        // does not reload it.
        if (messages != null && messages.isEmpty()) {
            final GlueRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.B = true;
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onRefresh() {
        // Skips loading if the view model has not been set yet.
        if (viewModel != null) {
            loadMessages(1);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadMessages(currentPage + 1);
        }
    }

    public final void loadMessages(int pageNumber) {
        final MineViewModel3 viewModel = this.viewModel;
        // The query asks for both status values, sorted by createTime in descending order, with 30
        // rows per page.
        final HashMap queryParams = ScreenHelpers.paramsOf(viewModel.serverRepository, "statusList", "UN_READY,ALREADY_READY");
        // sort
        final String checked = "createTime";
        // checked is a non-empty constant, so the sort key is always added.
        if (!TextUtils.isEmpty(checked)) {
            queryParams.put("sort", checked);
        }
        queryParams.put("order", "desc");
        // A page number of zero or less is sent as 1.
        ScreenHelpers.putInts(pageNumber > 0 ? pageNumber : 1, queryParams, "pageNumber", 30, "pageSize");
        final ListActionTask action = new ListActionTask(this, pageNumber, 15);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.app.example/").fetchSystemMessagePage(queryParams))
                .observe(this, action);
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only redraws the adapter from the current messages list.
     */
    public final void refreshMessages() {
        refreshAdapter();
    }

    /**
     * The list's state after a change: 1 once a message was deleted.
     */
    public int state = 0;

    /**
     * Stores the given value as is, with no checks.
     */
    public final void updateState(int state) {
        this.state = state;
    }

    //--Page Life Cycler--
    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Closes the reused confirm dialog so it does not outlive the activity.
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }
}
