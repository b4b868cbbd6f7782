/*
 * Shows a refreshable list of followers in a RecyclerView backed by the followers list and handles
 * row and follow-button clicks. Refresh, load-more and lazy load each send a request through
 * FollowerViewModel's throttledRequest and hand the response to a PageLoadCallback built with this
 * fragment and the page to load. Follow states change either through a toggle request sent from a
 * row button or through bus events with code 4001. Unfollowing first needs confirmation in a
 * dialog held in loadingDialog, which onDestroyView dismisses.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogaction.ItemClickListener;
import app.binding.RefreshListBinding2;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.FollowerModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.PageLoadCallback;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged"})
public class FollowerListFragment extends BaseFragment<RefreshListBinding2> implements RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener, com.ixlanor.mcadapter.RowChildClickListener {

    // onLoadMore requests the page after this one; nothing in this class changes it.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public FollowerViewModel viewModel = null;
    public final ArrayList<FollowerModel> followers = new ArrayList<>();
    // Holds the unfollow confirmation dialog, created on first use and reused for later clicks.
    public AlertDialogFragment loadingDialog = null;

    @Override
    public final void onPreInit() {
        // The adapter wraps the same followers instance, so changing that list and notifying is
        // enough to update the view.
        MultiTypeAdapter adapter = new MultiTypeAdapter(this, this.followers, FollowerAdapterItem2.class);
        this.adapter = adapter;
        RecyclerView recyclerView = this.binding.recyclerView;
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(this.binding.recyclerView);
        this.binding.recyclerView.setAdapter(this.adapter);
        this.binding.recyclerView.setHasFixedSize(false);
        this.binding.recyclerView.setFocusable(false);
        // Makes this fragment receive the refresh layout's onRefresh and onLoadMore calls.
        this.binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void dispatchLazyLoad() {
        // With a view and an empty list, loading goes through the refresh layout's autoRefresh
        // rather than a direct request, and nothing new starts while a refresh is running.
        if (this.binding != null) {
            ArrayList followers = this.followers;
            if (followers != null && followers.isEmpty()) {
                if (!this.binding.refreshLayout.isRefreshing()) {
                    this.binding.stateLayout.setVisibility(View.GONE);
                    this.binding.refreshLayout.autoRefresh();
                }

                return;
            }
        }

        // Reached when the view is gone or rows already exist; viewModel must have been set by
        // onInitData.
        FollowerViewModel viewModel = this.viewModel;
        RestRepository server = viewModel.server;
        server.getClass();
        viewModel.throttledRequest(AppUtils2.createServer("https://server.example/").fetchInterestedPeople()).observe(this, new PageLoadCallback(this, true, 1, false, 8));
    }

    public final void refreshAdapter() {
        MultiTypeAdapter adapter = this.adapter;
        // Null until onPreInit runs.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        UiUtils.dismissLoading();
        AlertDialogFragment dialog = this.loadingDialog;
        if (dialog != null) {
            // The reference is cleared so the next confirmation builds a new dialog.
            dialog.dismissDialog();
            this.loadingDialog = null;
        }

    }

    @Override
    public final void onRefresh() {
        FollowerViewModel viewModel = this.viewModel;
        // viewModel is null until onInitData runs, so a refresh before that is ignored.
        if (viewModel != null) {
            RestRepository server = viewModel.server;
            server.getClass();
            viewModel.throttledRequest(AppUtils2.createServer("https://server.example/").fetchInterestedPeople()).observe(this, new PageLoadCallback(this, true, 1, true, 8));
        }

    }

    @Override
    public final void onLoadMore() {
        FollowerViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            RestRepository server = viewModel.server;
            // Load-more asks for the page after currentPage and passes false where refresh passes
            // true.
            int nextPage = this.currentPage + 1;
            server.getClass();
            viewModel.throttledRequest(AppUtils2.createServer("https://server.example/").fetchInterestedPeople()).observe(this, new PageLoadCallback(this, false, nextPage, true, 8));
        }

    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        ArrayList followers = this.followers;
        // Applies only events with code 4001 whose tag is not MY_FOLLOW4, and only when rows
        // exist; the payload must be a non-empty uid string and extra the new follow state.
        if (followers != null && !followers.isEmpty() && event.code == 4001) {
            if (!TextUtils.equals("MY_FOLLOW4", event.tag)) {
                Object payload = event.payload;
                Object extra = event.extra;
                if (payload instanceof String) {
                    if (extra instanceof Boolean) {
                        String uid = (String) payload;
                        if (!TextUtils.isEmpty(uid)) {
                            // Stops at the first row with a matching uid, so a duplicate uid
                            // further down keeps its old state.
                            for(int i = 0; i < followers.size(); ++i) {
                                if (TextUtils.equals(uid, ((FollowerModel)followers.get(i)).getUid())) {
                                    ((FollowerModel)followers.get(i)).setFollow((Boolean) extra);
                                    this.refreshAdapter();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public final void onRowChildClick(View view, int position) {
        ArrayList followers = this.followers;
        if (followers != null) {
            // Guards against a click on a position the list no longer holds.
            if (followers.size() <= position) {
                return;
            }

            FollowerModel follower = this.followers.get(position);
            String uid = follower.getUid();
            // Only the view with this id reacts; other child clicks are ignored.
            if (view.getId() == 2131362513) {
                boolean following = follower.isFollow();
                if (following) {
                    // Ask for confirmation before unfollowing
                    String title = this.getString(2131954937);
                    ItemClickListener listener = new ItemClickListener(this, position, 14, uid);
                    // Locks on the fragment while creating and configuring the shared dialog.
                    synchronized (this) {
                        if (this.loadingDialog == null) {
                            this.loadingDialog = new AlertDialogFragment();
                        }

                        AlertDialogFragment dialog = this.loadingDialog;
                        dialog.titleText = title;
                        String positiveText = this.getString(2131954897);
                        // The positive button gets no listener; the negative button runs
                        // ItemClickListener with action 14 and the uid.
                        dialog.positiveListener = null;
                        dialog.positiveText = positiveText;
                        AlertDialogFragment sameDialog = this.loadingDialog;
                        String negativeText = this.getString(2131954900);
                        sameDialog.negativeListener = listener;
                        sameDialog.negativeText = negativeText;
                        this.loadingDialog.showDialog(this.getChildFragmentManager());
                    }
                    return;
                }

                // A follower who is not yet followed is followed at once, without confirmation;
                // the uid is passed through encodeOrEmpty before the request.
                FollowerViewModel viewModel = this.viewModel;
                RestRepository server = viewModel.server;
                server.getClass();
                String encodedUid = OkhttpDownloadUtil.encodeOrEmpty(uid);
                viewModel.throttledRequest(AppUtils2.createServer("https://server.example/").toggleFollow(encodedUid)).observe(this, new FollowToggleCallback4(this, position, uid, 0));
            }
        }

    }

    @Override
    public final void onInitData() {
        // The view model must exist before any refresh, load-more or click handler can send
        // requests.
        this.viewModel = this.createViewModel(this, FollowerViewModel.class);
        this.getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        FollowerModel follower = (FollowerModel) data;
        // Opens the subscriber page for the clicked row's uid.
        ActivityNavigator.openSubscriber(follower.getUid());
    }
}
