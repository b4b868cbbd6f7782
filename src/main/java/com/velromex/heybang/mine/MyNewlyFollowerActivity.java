/*
 * Activity that lists followers ten per page through viewModel.fetchPage and PageLoadCallback,
 * with pull-to-refresh and load-more. On the first visit, an empty list starts a refresh. The
 * follow button in a row either confirms an unfollow through a reused ConfirmDialog or sends a
 * follow request, observed by FollowerFollowCallback. Tapping a row opens the subscriber page.
 * onPostInit creates the view model, and the refresh handlers check for null, so a refresh before
 * that point does nothing.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import app.binding.RecyclerListBinding;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.home.PageLoadCallback;
import dialog.ConfirmDialog;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MyNewlyFollowerActivity extends BaseActivity<RecyclerListBinding>
        implements RefreshLoadListener, RowChildClickListener, RowClickListener {
    public static final int INITIAL_PAGE;

    // onLoadMore requests currentPage + 1.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public FollowerViewModel viewModel = null;
    public final ArrayList<FollowerModel> followers = new ArrayList<>();
    public ConfirmDialog confirmDialog = null;

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(MyNewlyFollowerActivity.this, FollowerViewModel.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(R.string.title_my_newly_fans);
        binding.stateLayout.setBackgroundColor(getColor(R.color.system_window_bg_color));
        // The adapter reads rows straight from followers and renders each one with
        // FollowerAdapterItem1.
        adapter = new MultiTypeAdapter(this, followers, FollowerAdapterItem1.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // Acts only when the list is empty and no refresh is running. Unlike the fragment
        // versions, a list that already has rows is left as it is.
        if (binding != null && followers != null && followers.isEmpty()) {
            // 如果列表为空
            if (!binding.refreshLayout.isRefreshing()) {
                // 如果没有加载中，则隐藏状态布局并开始刷新
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.startRefresh();
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // Pages here hold 10 rows, and a refresh always restarts at page 1.
            viewModel.fetchPage(1, 10).observe(MyNewlyFollowerActivity.this, new PageLoadCallback(this, true, 1));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            final int nextIndex = currentPage + 1;
            // Asks for the next page. When currentPage is 1, this requests page 2 with 10 rows.
            viewModel.fetchPage(nextIndex, 10).observe(this, new PageLoadCallback(this, false, nextIndex));
        }
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Stale or out-of-range positions are ignored before any row is read.
        if (followers == null || followers.size() <= position) {
            return;
        }
        final FollowerModel model = followers.get(position);
        final String uid = model.getUid();

        // Only this child view reacts. Unfollowing needs confirmation through an ItemClickListener
        // that carries the position and uid.
        if (view.getId() == R.id.mc_item_follower_is_follower) {
            if (model.isFollow()) {
                final String title = getString(R.string.dialog_cancel_follow_text);
                final ItemClickListener listener = new ItemClickListener(this, position, 15, uid);
                previewConfirmDialog(title, listener);
            } else {
                // Following happens at once with the encoded uid. FollowerFollowCallback gets the
                // position but not the uid.
                viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").followOrCancel(OkhttpDownloadUtil.encodeOrEmpty(uid)))
                        .observe(this, new FollowerFollowCallback(this, position, 0));
            }
        }
    }

    // Reuses one dialog, overwriting its texts and listeners on every call, and shows it through
    // the activity's fragment manager.
    private synchronized void previewConfirmDialog(final String title, final ItemClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
        }
        confirmDialog.title = title;
        confirmDialog.cancelText = getString(R.string.dialog_cancel_text);
        confirmDialog.cancelListener = null;
        confirmDialog.confirmText = getString(R.string.dialog_ok_text);
        confirmDialog.confirmListener = listener;
        confirmDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
        // Dismisses and drops the dialog together with the shared loading indicator when the
        // activity is destroyed.
        if (confirmDialog != null) {
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }

    @Override
    public final void onRowClick(RowItem parent, View view, int position, Object o) {
        // The row object must be a FollowerModel, or this cast throws.
        ActivityNavigator.openSubscriber(((FollowerModel) o).getUid());
    }
}
