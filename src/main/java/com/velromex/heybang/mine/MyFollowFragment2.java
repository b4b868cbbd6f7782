/*
 * Shows the user's follow list in two tabs, chosen with two pill buttons, with pull-to-refresh and
 * load-more. Every load goes through loadPage, which captures the tab and keyword and calls
 * requestFollowers. That method picks either viewModel.search or a paged request, and
 * MyFollowListCallback receives the result. Tapping a row opens the subscriber page. Tapping a
 * row's child view with a particular id opens a reusable action sheet, and its negative action
 * sends an unfollow request for the remembered row, observed by CateActionTask. Bus events with
 * code 4001 carry a uid and a Boolean and update the follow flag of the matching row.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import app.binding.RefreshListBinding;
import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.main.MultiTargetCallback;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantE;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class MyFollowFragment2 extends BaseFragment<RefreshListBinding> implements
        RefreshLoadListener, RowChildClickListener, RowClickListener,
        ActionDialogCallback {
    // Created in onPreInit over the followers list itself, so changes made to followers appear on
    // screen only after notifyAdapterChanged.
    public MultiTypeAdapter adapter = null;
    public FollowerViewModel viewModel = null;
    public final ArrayList<FollowerModel> followers = new ArrayList<>();
    /** followers, under the name CateActionTask uses when a row is unfollowed. */
    public final ArrayList<FollowerModel> follows = followers;
    public ActionDialogVariantE actionSheet = null;
    // 0 or 1, set only by the two pill handlers, and captured by loadPage when each request
    // starts.
    public int currentTab = 0;
    // Set by onRowChildClick before the action sheet opens. allowNegativeDismiss reads it later
    // and checks it against the current list size first.
    public int clickedPosition = 0;
    // onLoadMore asks for currentPage + 1, so page 3 when it is 2.
    public int currentPage = 0;
    // When non-empty, requestFollowers takes the search path whichever tab is selected. The value
    // is also captured into each load callback.
    public String keyword = null;
    // loadPage sets this to false. The pill handlers switch tabs only while it is true, so a tab
    // cannot change while this flag says a load is pending.
    public boolean canRefresh = true;

    @Override
    public final void onPreInit() {
        final RecyclerView recyclerView = binding.recyclerView;
        // The adapter reads rows straight from followers and renders each one with
        // FollowerAdapterItem.
        adapter = new MultiTypeAdapter(this, followers, FollowerAdapterItem.class);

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

        // Editor actions from the search bar are handled by a MultiTargetCallback bound to this
        // fragment.
        binding.searchBar.setEditorActionListener(new MultiTargetCallback(this, 8));
    }

    @Override
    public final void dispatchLazyLoad() {
        // 筛掉数据中未关注的，然后再判断是否为空来决定如何处理
        if (followers != null && !followers.isEmpty()) {
            // Removing through the iterator avoids a ConcurrentModificationException. For example,
            // rows with follow flags [true, false, true] leave two rows.
            Iterator<FollowerModel> iterator = followers.iterator();
            while (iterator.hasNext()) {
                if (!(iterator.next().isFollow())) {
                    iterator.remove();
                }
            }
        }

        // An empty list with no refresh running starts the refresh, which reaches onRefresh and
        // then loadPage(1, true, true). A list that still has rows reloads page 1 directly, with
        // the last flag set to false.
        if (binding != null && followers != null && followers.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.startRefresh();
            }
        } else {
            loadPage(1, true, false);
        }
    }

    @OnClick(R.id.actionText1)
    public synchronized void onActionText1Clicked() {
        // Rapid repeated taps are dropped before any state changes.
        if (AppUtils.isFastClick()) {
            return;
        }
        // Tabs switch only when no load is pending and no refresh is running. The list is cleared
        // and redrawn first, so the refresh then loads page 1 for the new tab into an empty list.
        if (canRefresh && !binding.refreshLayout.isRefreshing()) {
            currentTab = 0;
            binding.actionText2.setBackgroundResource(R.drawable.action_pill);
            binding.actionText1.setBackgroundResource(R.drawable.action_pill_chosen);
            followers.clear();
            notifyAdapterChanged();
            binding.stateLayout.setVisibility(View.GONE);
            binding.refreshLayout.startRefresh();
        }
    }

    @OnClick(R.id.actionText2)
    public synchronized void onActionText2Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (canRefresh && !binding.refreshLayout.isRefreshing()) {
            // Mirrors the first pill handler, but selects tab 1 and swaps which pill shows the
            // chosen background.
            currentTab = 1;
            binding.actionText1.setBackgroundResource(R.drawable.action_pill);
            binding.actionText2.setBackgroundResource(R.drawable.action_pill_chosen);
            followers.clear();
            notifyAdapterChanged();
            binding.stateLayout.setVisibility(View.GONE);
            binding.refreshLayout.startRefresh();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Events are ignored while the list is empty.
        if (followers != null && !followers.isEmpty() &&
                (event.code == 4001)) {
            // Events tagged MY_FOLLOW2 are skipped.
            if (TextUtils.equals("MY_FOLLOW2", event.tag)) {
                return;
            }
            Object data = event.payload;
            Object extra = event.extra;
            // The payload must be a uid String and the extra a Boolean. Only the first row with
            // that uid is updated, because the loop breaks after one match.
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
        // Only the child view with this resource id opens the action sheet. Taps on other child
        // views are ignored.
        if (view.getId() == 2131362570) {
            // The position is stored before the sheet shows, because the sheet's callback gets no
            // position of its own.
            clickedPosition = position;
            synchronized (this) {
                // The sheet is built once with this fragment as its listener, then reused.
                // Synchronizing on the fragment keeps a second sheet from being created.
                if (actionSheet == null) {
                    actionSheet = new ActionDialogVariantE();
                    actionSheet.listener = this;
                }
                actionSheet.show(getChildFragmentManager());
            }
        }
    }

    // Called for the sheet's negative action. It sends an unfollow for the row at clickedPosition
    // and returns true in every case. With clickedPosition 3 and three rows, no request is sent.
    @Override
    public final boolean allowNegativeDismiss() {
        // 此方法中实现取消/解除特定人的逻辑处理
        if (followers != null && followers.size() > clickedPosition) {
            final String uid = followers.get(clickedPosition).getUid();
            // Local copies are handed to CateActionTask, so a later tap that changes
            // clickedPosition does not change which row this response applies to.
            final int currentPosition = clickedPosition;
            // The uid is passed through encodeOrEmpty before it goes into the request.
            viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").unfollow(OkhttpDownloadUtil.encodeOrEmpty(uid)))
                    .observe(this, new CateActionTask(this, currentPosition, uid, 10));
        }
        return true;
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // A refresh always restarts at page 1, with both initial and forSwipe set to true.
            loadPage(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Load-more passes initial as false, unlike refresh and lazy load.
            loadPage(currentPage + 1, false, true);
        }
    }

    @Override
    public final void onRowClick(RowItem parent, View view, int position, Object o) {
        // The row object must be a FollowerModel, or this cast throws.
        ActivityNavigator.openSubscriber(((FollowerModel) o).getUid());
    }

    // The tab and keyword are copied into locals, so the callback sees the values from the moment
    // of the request even if the user switches tabs before the response arrives.
    public final synchronized void loadPage(final int page, boolean initial, boolean forSwipe) {
        canRefresh = false;
        final int tab = currentTab;
        final String criteria = keyword;
        requestFollowers(tab, page).observe(this, new MyFollowListCallback(this, tab, criteria, initial, page, forSwipe));
    }

    public final synchronized LiveData requestFollowers(final int tab, final int page) {
        // For example, tab 1 with an empty keyword and page 0 skips the search path and asks for
        // currentPage 1 with pageSize 20. Tab 0, or any non-empty keyword, goes to
        // viewModel.search(page, keyword).
        if (tab == 0 || !TextUtils.isEmpty(keyword)) {
            return viewModel.search(page, keyword);
        }
        HashMap<String, Object> params = new HashMap<>();
        // A page of zero or less is sent as 1.
        params.put("currentPage", page <= 0 ? 1 : page);
        params.put("pageSize", 20);
        return viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchFollowedStorePage(params));
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears the shared loading indicator and dismisses the sheet. Nulling the field makes the
        // next view build a new sheet.
        UiUtils.dismissLoading();
        if (actionSheet != null) {
            actionSheet.dismissDialog();
            actionSheet = null;
        }
    }
}
