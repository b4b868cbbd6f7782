/*
 * Shows a paged, searchable list of followers and lets the user follow or unfollow from a row.
 * onPreInit builds the adapter over the shared followers list, and onInitData creates the view
 * model and hooks up the search bar. Every load goes through loadFollowers, which hands the reply
 * to CommentLikeRequestCallback with the keyword, page and flags. Tapping a row icon records the
 * position and opens a dialog, and the dialog's negative-dismiss hook sends the follow toggle for
 * that position. Follow changes made elsewhere arrive as bus events and update matching rows in
 * place.
 */
package com.velromex.heybang.mine;

import app.binding.SearchListBinding5;
import app.dialog.UiUtils;
import app.dialogaction.ActionDialogCallback;
import app.dialogaction.ActionDialogVariantE;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import app.refresh.RefreshLoadListener;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlanor.mcadapter.RowItem;
import com.ixlanor.mcadapter.RowChildClickListener;
import com.ixlanor.mcadapter.RowClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.CateActionTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.server.BuyerService;
import com.velromex.heybang.home.CommentLikeRequestCallback;
import com.velromex.heybang.mall.MultiModeCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class FollowerFragment extends BaseFragment<SearchListBinding5>
    implements RefreshLoadListener, RowChildClickListener, RowClickListener, ActionDialogCallback {

    /**
     * Row index recorded by onRowChildClick() before the follow dialog opens; allowNegativeDismiss() acts on it
     * later.
     */
    public int clickedPosition = 0;
    /**
     * Page of the last load; onLoadMore requests the one after it.
     */
    public int currentPage = 0;
    /**
     * Search text. When it is null or empty, no keyword parameter is sent and the full list is
     * requested.
     */
    public String keyword = null;

    public MultiTypeAdapter followerAdapter = null;
    public FollowerViewModel followerViewModel = null;
    /**
     * Backing list shared with followerAdapter. Rows are removed or changed in place, so the
     * adapter must be notified after edits to show them.
     */
    public final ArrayList<FollowerModel> followers = new ArrayList<>();

    /**
     * Created on the first icon click and reused afterwards; released in onDestroyView.
     */
    public ActionDialogVariantE followDialog = null;

    @Override
    public final void onInitData() {
        followerViewModel = createViewModel(this, FollowerViewModel.class);

        getLifecycle().addObserver(new EventBusLifecycleObserver());
        // Editor actions on the search bar go to MultiModeCallback kind 7 together with this
        // fragment.
        binding.searchBar.setEditorActionListener(new MultiModeCallback(this, 7));
    }

    @Override
    public final void onPreInit() {
        followerAdapter = new MultiTypeAdapter(this, followers, FollowerAdapterItem.class);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(followerAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // Drops rows the user no longer follows. i only advances when nothing was removed, because
        // a removal shifts the next row into slot i. For [A follow, B not, C not, D follow] the
        // list ends as [A, D].
        if (followers != null && !followers.isEmpty()) {
            for (int i = 0; i < followers.size(); ) {
                final FollowerModel item = followers.get(i);
                if (!item.isFollow()) {
                    followers.remove(i);
                    continue;
                }
                i++;
            }
        }
        // An empty list starts a pull-to-refresh, unless one is already running, with the state
        // view and title hidden. A non-empty list reloads page 1 directly.
        if (binding != null && followers != null && followers.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.panelTitle.setVisibility(View.GONE);
                binding.refreshLayout.autoRefresh();
            }
        } else {
            loadFollowers(1, true, false);
        }
    }

    /**
     * 加载关注数据
     *
     * @param page     页码
     * @param refresh  是否刷新
     * @param loadMore 是否由下拉刷新或上拉加载触发
     */
    public final void loadFollowers(int page, boolean refresh, boolean loadMore) {
        // Keyword and view model are read once, so the callback receives the same keyword this
        // request used.
        final String address = keyword;
        final FollowerViewModel viewModel = followerViewModel;
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.server);
        if (!TextUtils.isEmpty(address)) {
            params.put("keyword", address);
        }
        // A page of 0 or less is sent as page 1.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "currentPage", 20, "pageSize");
        BuyerService buyerApi = AppUtils2.createServer("https://master.buyer-api.store.example/");
        viewModel.throttledRequest(buyerApi.fetchFollowMutualPage(params))
                .observe(this, new CommentLikeRequestCallback(this, address, refresh, page, loadMore, 4));
    }

    @Override
    public final boolean allowNegativeDismiss() {
        // The size check guards against the list having shrunk between the click and the
        // dismissal. Out of range, nothing is sent, but true is still returned.
        if (followers != null && followers.size() > clickedPosition) {
            final FollowerModel item = followers.get(clickedPosition);
            final String subscriberId = item.getUid();
            // The position and raw uid are kept so CateActionTask kind 9 can update the right row
            // when the reply arrives.
            final int position = clickedPosition;
            final FollowerViewModel viewModel = followerViewModel;
            final String subscriberIdEncoded = OkhttpDownloadUtil.encodeOrEmpty(subscriberId);
            BuyerService buyerApi = AppUtils2.createServer("https://master.buyer-api.store.example/");
            viewModel.throttledRequest(buyerApi.followOrCancel(subscriberIdEncoded))
                .observe(this, new CateActionTask(this, position, subscriberId, 9));
        }
        return true;
    }

    public final void notifyAdapterChanged() {
        if (followerAdapter != null) {
            followerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clears any loading indicator and releases the dialog so neither outlives the view.
        UiUtils.dismissLoading();
        if (null != followDialog) {
            followDialog.dismissSafely();
            followDialog = null;
        }
    }

    @Override
    public final void onRefresh() {
        // Ignores refresh calls that arrive before onInitData has created the view model.
        if (followerViewModel == null) {
            return;
        }
        loadFollowers(1, true, true);
    }

    @Override
    public final void onLoadMore() {
        if (followerViewModel == null) {
            return;
        }
        // Asks for the page after currentPage, with refresh set to false.
        loadFollowers(currentPage + 1, false, true);
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        if (followers == null || followers.isEmpty()) {
            return;
        }
        if (event.code == 4001) { //关注状态改变
            // Events tagged with this value are skipped here.
            if (TextUtils.equals("MY_FOLLOW1", event.tag)) { //不处理我的关注页面
                return;
            }
            final Object payload = event.payload;
            final Object extra = event.extra;
            // The event must carry the uid as a String payload and the new state as a Boolean
            // extra; any other shape is ignored. Only the first row with a matching uid is
            // updated.
            if (payload instanceof String && extra instanceof Boolean) {
                final String subscriberId = (String) payload;
                final boolean status = (Boolean) extra;
                if (!TextUtils.isEmpty(subscriberId)) {
                    for (int i = 0; i < followers.size(); i++) {
                        if (TextUtils.equals(subscriberId, followers.get(i).getUid())) {
                            followers.get(i).setFollow(status);
                            notifyAdapterChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        if (view.getId() == R.id.itemIcon) { //关注/取消关注
            // Stored before the dialog opens because allowNegativeDismiss reads it later.
            clickedPosition = position;
            // Creating and showing the dialog under the fragment's lock means it is built once and
            // then reused.
            synchronized (this) {
                if (null == followDialog) {
                    followDialog = new ActionDialogVariantE();
                    followDialog.listener = this;
                }
                followDialog.showDialog(getChildFragmentManager());
            }
        }
    }

    @Override
    public final void onRowClick(final RowItem adapterItem, View itemView, int position, Object data) {
        // The data is cast without a check, so the adapter must hold only FollowerModel rows.
        ActivityNavigator.openSubscriber(((FollowerModel) data).getUid());
    }
}
