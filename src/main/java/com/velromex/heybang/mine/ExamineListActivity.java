/*
 * Shows the current user's items awaiting review as a staggered grid with pull-to-refresh and
 * load-more. onPostInit creates MineListViewModel and onBindCompleted reads the user id. initViews
 * wires a MultiTypeAdapter over itemList and registers the activity as the refresh listener.
 * Refresh, load-more and revisits all go through requestPage, which fetches 20 items with
 * statusFilter and hands the result to a PageLoadCallback along with the page number and flags.
 * Tapping an item's layout opens a confirm dialog whose negative button runs an ItemClickListener
 * for that item; tapping a row opens a review detail screen.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.RecyclerListBinding;
import cn.jpush.android.ab.ScreenHelpers;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.PageLoadCallback;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;

import java.util.ArrayList;

@SuppressLint("NotifyDataSetChanged")
public class ExamineListActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener, RowChildClickListener, RowClickListener {
    /** The page before the first: a refresh asks for INITIAL_PAGE + 1. */
    public static final int INITIAL_PAGE = 0;

    /**
     * A shared zero, used as the starting page and as the zero padding and offset values in
     * initViews.
     */
    public static final int DEFAULT_VALUE = 0;
    public String userId = null; // 用户ID
    /**
     * onLoadMore requests currentPage + 1, so with the initial 0 the first load-more asks for page
     * 1.
     */
    public int currentPage = DEFAULT_VALUE;
    public MultiTypeAdapter adapter = null;
    public MineListViewModel viewModel = null;
    /**
     * This exact list instance is given to the adapter, so changes made to it in place appear
     * after notifyAdapter.
     */
    public final ArrayList<UgcModel> itemList = new ArrayList<>(); // 待审核列表
    /**
     * Sent unchanged with every page request.
     */
    public final int[] statusFilter = {1};
    /**
     * Holds the confirm dialog built in onRowChildClick. It is created once, reused for later
     * clicks, and dismissed and cleared in onDestroy.
     */
    public AlertDialogFragment loadingDialog = null;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, MineListViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        // The user id is read once here and sent with every page request made by requestPage.
        this.userId = SessionStore.getUserId();
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_my_examine);
        binding.listLayout.setBackgroundColor(getColor(R.color.common_bg_color));

        adapter = new MultiTypeAdapter(this, itemList, ExamineAdapterItem.class);
        int listSpace = getResources().getDimensionPixelSize(R.dimen.listViewSpace);
        int listDrawableHeight = getResources().getDimensionPixelSize(R.dimen.listViewDrawableHeight);
        // 0.设置布局管理器
        int spanCount = AppUtils.getGridSpanCount();
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        // 1.添加间隔，不含边缘间隙
        ScreenHelpers.addItemOffsets(listSpace, DEFAULT_VALUE, listSpace, listDrawableHeight, binding.recyclerView);
        // 2.添加间隔，包含边缘间隙
        binding.recyclerView.setPadding(listSpace, DEFAULT_VALUE, listSpace, DEFAULT_VALUE);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        // 3.设置适配器
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // 设置下拉刷新和加载更多的监听器
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // If binding is missing or the list already holds items, page 1 is requested directly as a
        // refresh without the empty view. Only a bound screen with an empty list and no refresh
        // running hides the state layout and starts the refresh layout's auto refresh. Example:
        // returning with 5 items loaded refetches page 1 quietly, while a first visit with 0 items
        // shows the pull-down refresh.
        if (binding == null || itemList == null || !itemList.isEmpty()) {
            requestPage(1, true, false);
        } else if (!binding.refreshLayout.isRefreshing()) { // !refreshing
            binding.stateLayout.setVisibility(View.GONE);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh is ignored until onPostInit has set viewModel.
        if (viewModel != null) {
            // A refresh always restarts at page 1 and allows the empty view.
            requestPage(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Example: with currentPage 2 this requests page 3 with the refresh flag false.
            requestPage(currentPage + 1, false, true);
        }
    }

    /**
     * Requests one page of 20 for userId and observes it with this activity as lifecycle owner.
     * viewModel must already be set, because it is used here without a check.
     */
    public final void requestPage(int page, boolean refresh, boolean showEmptyView) {
        // 请求待审核列表
        viewModel.fetchPage(userId, page, statusFilter, 20)
                .observe(this, new PageLoadCallback(this, refresh, page, showEmptyView, 5));
    }

    /**
     * The null check lets this be called before initViews has built the adapter.
     */
    public final void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dismisses the shared loading indicator and the confirm dialog so neither stays up after
        // the activity is destroyed.
        UiUtils.dismissLoading();
        AlertDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismissDialog();
            this.loadingDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        int eventCode = event.code;
        // Either bus code 1004 or 1005 finishes this screen; every event still reaches the
        // superclass first.
        if (eventCode == 1004 || eventCode == 1005) {
            this.finish();
        }
    }

    // 弹出层对话框
    @Override public final void onRowChildClick(View view, int position) {
        // Positions at or past the end of itemList are ignored.
        if (itemList != null && itemList.size() > position) {
            int viewId = view.getId();
            // Only clicks on itemLayout open the dialog; other child views do nothing here.
            if (viewId == R.id.itemLayout) {
                String itemId = itemList.get(position).getId();
                String title = getString(R.string.tip_confirm);
                String message = getString(R.string.tip_operators);
                ItemClickListener listener = new ItemClickListener(this, position, 12, itemId);
                // The dialog is created once and reused. Each click overwrites its title, message
                // and both buttons before showing it, so no text or listener from an earlier item
                // remains.
                synchronized (this) {
                    if (this.loadingDialog == null) {
                        this.loadingDialog = new AlertDialogFragment();
                    }
                    AlertDialogFragment dialog = this.loadingDialog;
                    dialog.titleText = title;
                    dialog.messageText = message;
                    String positiveText = getString(R.string.action_ok_simplify);
                    // The positive button gets no listener. The negative button gets the
                    // ItemClickListener built above with this position, 12 and the item id.
                    dialog.positiveListener = null;
                    dialog.positiveText = positiveText;
                    AlertDialogFragment dialog2 = this.loadingDialog;
                    String negativeText = getString(R.string.action_operators);
                    dialog2.negativeListener = listener;
                    dialog2.negativeText = negativeText;
                    this.loadingDialog.showDialog(getSupportFragmentManager());
                }
            }
        }
    }

    // 列表详情监听器
    @Override public final void onRowClick(RowItem item, View itemView, int dataPosition, Object dataModel) {
        // Notes and cookbooks open a video or an image-text review screen depending on isVideo.
        // Any other type does nothing. Image-text screens get no origin and the item id; video
        // screens get the whole model.
        UgcModel ugcModel = (UgcModel) dataModel;
        // The lock on ActivityNavigator.class serializes these navigation checks with other code
        // that locks the same class; the inner blocks on that class re-enter the lock already
        // held.
        synchronized (ActivityNavigator.class) {
            if (ugcModel.isNote()) {
                if (ugcModel.isVideo()) {
                    ActivityNavigator.openReviewVideoDetail(ugcModel);
                } else { // 图文
                    String itemId = ugcModel.getId();
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(ReviewNoteDetailActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.appContext, ReviewNoteDetailActivity.class, null, itemId);
                        }
                    }
                }
            } else if (ugcModel.isCookbook()) {
                if (ugcModel.isVideo()) {
                    ActivityNavigator.openReviewVideoDetail(ugcModel);
                } else { // 图文
                    String itemId = ugcModel.getId();
                    synchronized (ActivityNavigator.class) {
                        if (!AppUtils.isRecordedToday(ReviewCookbookDetailActivity.class, 500L)) {
                            ActivityLauncher.start(MyApplication.appContext, ReviewCookbookDetailActivity.class, null, itemId);
                        }
                    }
                }
            }
        }
    }

}
