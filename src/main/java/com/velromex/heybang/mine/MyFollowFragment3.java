/*
 * Shows a paged follower list with pull-to-refresh and load-more. Each page comes from
 * viewModel.fetchPage with 20 rows and is handled by PageLoadCallback. Tapping a row's follow
 * button does one of two things: on a followed row it asks for confirmation through a reused
 * ConfirmDialog, and on any other row it sends followOrCancel at once, observed by
 * FollowToggleCallback3. A header follower item and its follow button get FollowerClickListener
 * instances tagged 0 and 1. The close action hides the bottom layout and sets hasMore to false.
 * Bus events with code 4001 update follow flags by uid, except events tagged MY_FOLLOW3.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.binding.FollowerListBinding;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.FollowerItem;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.home.PageLoadCallback;
import dialog.ConfirmDialog;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MyFollowFragment3 extends BaseFragment<FollowerListBinding> implements
        RefreshLoadListener, RowClickListener, RowChildClickListener {
    // Starts true. updateHasMore can only ever set it to false.
    public boolean hasMore = true;
    public int pageIndex = 0;
    // onLoadMore asks for currentPage + 1.
    public int currentPage = 0;

    public FollowerModel selectedFollower = null;
    public MultiTypeAdapter adapter = null;
    public FollowerViewModel viewModel = null;
    public final ArrayList<FollowerModel> followers = new ArrayList<>();
    public ConfirmDialog confirmDialog = null;

    @Override
    public final void onPreInit() {
        final RecyclerView recyclerView = binding.recyclerView;
        // Rows render with FollowerAdapterItem1 and are read straight from followers.
        adapter = new MultiTypeAdapter(this, followers, FollowerAdapterItem1.class);

        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, FollowerViewModel.class);

        getLifecycle().addObserver(new EventBusLifecycleObserver());

        binding.followerItem.setOnClickListener(new FollowerClickListener(this, 0));
        FollowerItem followerItem = binding.followerItem;
        // The follow button may be null, so its listener is attached only when the view exists.
        FollowerClickListener followListener = new FollowerClickListener(this, 1);
        View followView = followerItem.followButton;
        if (followView != null) {
            followView.setOnClickListener(followListener);
        }
    }

    @Override
    public final void dispatchLazyLoad() {
        if (binding != null && followers != null && followers.isEmpty()) {
            // 如果列表为空
            if (!binding.refreshLayout.isRefreshing()) {
                // 如果没有加载中，则隐藏状态布局并开始刷新
                binding.stateLayout.setVisibility(View.GONE);
                binding.panelTitle.setVisibility(View.GONE);
                binding.refreshLayout.startRefresh();
            }
        } else {
            // A list that still has rows reloads page 1 directly. These arguments differ from
            // onRefresh's only in the fourth, which is false here.
            viewModel.fetchPage(1, 20).observe(this, new PageLoadCallback(this, true, 1, false, 7));
        }
    }

    // An offset of 0 sets hasMore to false for good. Any other offset returns the current value
    // unchanged, so updateHasMore(5) after the close action still returns false.
    public final synchronized boolean updateHasMore(int offset) {
        if (offset == 0) {
            hasMore = false;
        }
        return hasMore;
    }

    @OnClick(R.id.actionClose)
    public synchronized void onaActionCloseClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        binding.bottomLayout.setVisibility(View.GONE);
        // Closing sets hasMore to false, and nothing in this class sets it back to true.
        updateHasMore(0);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (followers != null && !followers.isEmpty() &&
                (event.code == 4001)) {
            // Events tagged MY_FOLLOW3 are skipped. Otherwise only the first row with the event's
            // uid gets the Boolean flag.
            if (TextUtils.equals("MY_FOLLOW3", event.tag)) {
                return;
            }
            Object data = event.payload;
            Object extra = event.extra;
            if ((data instanceof String) && (extra instanceof Boolean)) {
                final String uid = (String) data;
                if (TextUtils.isEmpty(uid)) {
                    return;
                }
                for (int i = 0; i < followers.size(); ++i) {
                    if (TextUtils.equals(uid, followers.get(i).getUid())) {
                        followers.get(i).setFollow((Boolean) extra);
                        notifyAdapterChanged();
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions at or beyond the list size are ignored, so a tap that arrives after the list
        // shrank does nothing.
        if (followers == null || followers.size() <= position) {
            return;
        }
        final FollowerModel model = followers.get(position);
        final String uid = model.getUid();

        if (view.getId() == R.id.itemBtn) {
            // A followed row needs confirmation. The ItemClickListener carries the position and
            // uid into the dialog's confirm action.
            if (model.isFollow()) {
                final String title = getString(R.string.dialog_cancel_follow_text);
                final ItemClickListener listener = new ItemClickListener(this, position, 13, uid);
                previewConfirmDialog(title, listener);
            } else {
                // A row that is not followed is followed straight away. The uid goes through
                // encodeOrEmpty, and FollowToggleCallback3 gets both the position and the uid.
                viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").followOrCancel(OkhttpDownloadUtil.encodeOrEmpty(uid)))
                        .observe(this, new FollowToggleCallback3(this, position, uid, 0));
            }
        }
    }

    @Override
    public final void onRowClick(RowItem parent, View view, int position, Object o) {
        ActivityNavigator.openSubscriber(((FollowerModel) o).getUid());
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            viewModel.fetchPage(1, 20).observe(this, new PageLoadCallback(this, true, 1, true, 7));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            final int nextIndex = currentPage + 1;
            // The requested index is computed once, so the request and the callback agree on the
            // page even if currentPage changes before the response.
            viewModel.fetchPage(nextIndex, 20).observe(this, new PageLoadCallback(this, false, nextIndex, true, 7));
        }
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Reuses one dialog and overwrites its title, both button texts and both listeners on every
    // call. Cancel gets no listener, so it only closes the dialog.
    private synchronized void previewConfirmDialog(final String title, final ItemClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog();
        }
        confirmDialog.title = title;
        confirmDialog.cancelText = getString(R.string.dialog_cancel_text);
        confirmDialog.cancelListener = null;
        confirmDialog.confirmText = getString(R.string.dialog_ok_text);
        confirmDialog.confirmListener = listener;
        confirmDialog.showDialog(getChildFragmentManager());
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UiUtils.dismissLoading();
        if (confirmDialog != null) {
            // The dialog is dismissed and nulled with the view, so the next view builds a fresh
            // one.
            confirmDialog.dismissDialog();
            confirmDialog = null;
        }
    }
}
