/*
 * Shows a user's liked notes in a staggered grid with pull-to-refresh and paging. Every list load
 * goes through requestList, which needs the view model created in onInitData, so each caller first
 * checks it for null, and the result goes to PageLoadCallback. Bus events update the like,
 * collection and deletion state of items in dataList in place and then redraw the adapter. A tap
 * on the like icon sends a like-or-collect request that ListActionTask handles, and a tap on a row
 * opens its detail screen.
 */
package com.velromex.heybang.mine;

import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.helper.AppUtils;
import app.lifecycle.EventBusLifecycleObserver;
import navigation.UgcNavigator;
import app.order.label.ShareLinkUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.HomeTabAdapterItem;
import com.velromex.heybang.home.PageLoadCallback;

import refresh.RefreshLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class MyLikeFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    // The adapter shares this list. Event handling casts its entries to NoteModel and tap handling
    // casts them to UgcModel, so every entry has to support both casts.
    public final ArrayList dataList = new ArrayList<>();
    // Load-more asks for the page after this one. It starts at 0, so a load-more before any page
    // is recorded asks for page 1.
    public int currentPage = 0;
    // OkhttpDownloadUtil.joinInts joins these values into the request's type parameter.
    public final int[] types = {1};
    public MultiTypeAdapter adapter = null;
    public MineViewModel4 viewModel = null;
    public String userId = null;

    @Override
    public final void onPreInit() {
        // The cast needs margin layout params. Only the bottom margin is set, from a dimension
        // resource, and the other three sides are zero.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.stateLayout.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(2131165858));
        binding.stateLayout.setLayoutParams(layoutParams);

        binding.listLayout.setBackgroundColor(getColorValue(2131099861));

        // The adapter wraps dataList directly, so in-place edits to the list only show after
        // refreshAdapter notifies it.
        adapter = new MultiTypeAdapter(this, dataList, HomeTabAdapterItem.class);

        int itemSpacing = getResources().getDimensionPixelSize(2131165671);
        int outerSpacingHorizontal = getResources().getDimensionPixelSize(2131165684);
        // The span count comes from AppUtils.getGridSpanCount, and the grid scrolls vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(itemSpacing, 0, itemSpacing, outerSpacingHorizontal, binding.recyclerView);
        // The recycler's own left and right padding use the outer spacing, while the item offsets
        // use the item spacing.
        binding.recyclerView.setPadding(outerSpacingHorizontal, 0, outerSpacingHorizontal, 0);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        // This registration is how onRefresh and onLoadMore get called.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitView() {
        // The user id comes from the param1 argument and may be absent. In that case requestList
        // sends an empty uid.
        userId = (String) getArgumentValue("param1");
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, MineViewModel4.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void dispatchLazyLoad() {
        // On an empty list the refresh layout's auto refresh drives the load, unless a refresh is
        // already running. When items are already shown, page 1 is requested again directly with
        // checkEmpty off.
        if (binding != null && dataList != null && dataList.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                // The state layout is hidden so it is not shown while the refresh runs.
                binding.stateLayout.setVisibility(View.INVISIBLE);
                binding.refreshLayout.autoRefresh();
            }
        } else if (viewModel != null) {
            requestList(1, true, false);
        }
    }

    @Override
    public final void onPauseHook() {
        // Stops any running refresh or load-more animation on pause, but only while the view
        // binding still exists.
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // As in dispatchLazyLoad, the state layout is hidden before page 1 is requested, here
            // with checkEmpty on.
            binding.stateLayout.setVisibility(View.INVISIBLE);
            requestList(1, true,true);
        }
    }

    @Override
    public final void onLoadMore() {
        // With currentPage 2 this requests page 3, with refresh false and checkEmpty true.
        if (viewModel != null) requestList(currentPage + 1, false,true);
    }

    public final void requestList(int page, boolean refresh, boolean checkEmpty) {
        HashMap<String, Object> params = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.api);
        // The uid key is always sent: it holds the user id when one is set and an empty string
        // otherwise.
        if (!TextUtils.isEmpty(userId)) {
            params.put("uid", userId);
        } else {
            params.put("uid", "");
        }
        params.put("type", OkhttpDownloadUtil.joinInts(this.types));
        // Here currentPage is the request key, not the field. A page of 0 or less is sent as 1, so
        // requestList(0, ...) asks for page 1, always with a pageSize of 20.
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "currentPage", 20, "pageSize");

        // PageLoadCallback receives the fragment, the refresh flag, the requested page and
        // checkEmpty.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchCollectedNotePage(params))
                .observe(this, new PageLoadCallback(this, refresh, page, checkEmpty, 14));
    }

    // Redraws the whole list. Each in-place change to dataList made by the event handlers ends
    // with this call.
    public final void refreshAdapter() {
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Events are ignored while the list is empty, because no item can match.
        if (dataList == null || dataList.isEmpty()) return;

        final Object payload = event.payload;
        NoteModel model;
        switch (event.code) {
            case 1006:         // 笔记喜欢状态改变
                // Like changes tagged TAB_LIKE are skipped, and so is an empty payload id.
                if (TextUtils.equals("TAB_LIKE", event.tag)) return;
                if (payload instanceof NoteModel) {
                    model = (NoteModel) payload;
                    String modelId = model.getId();
                    if (TextUtils.isEmpty(modelId)) return;

                    // Only the first item with the same id gets the new like count and flag. The
                    // loop returns right after redrawing, so a later duplicate is never touched.
                    for (int i = 0; i < dataList.size(); i++) {
                        final NoteModel item = (NoteModel) dataList.get(i);
                        if (TextUtils.equals(item.getId(), modelId)) {       // 更新 likeCount 和 isLike
                            item.setLikeCount(model.getLikeCount());
                            item.setLike(model.isLike());
                            refreshAdapter();
                            return;
                        }
                    }
                }
                break;
            case 1008:      // 笔记收藏状态改变
                if (payload instanceof NoteModel) {
                    model = (NoteModel) payload;
                    String modelId = model.getId();
                    if (TextUtils.isEmpty(modelId)) return;

                    // This is the same search as the like case, copying the collection count and
                    // flag instead. Unlike the like case, it has no tag check.
                    for (int i = 0; i < dataList.size(); i++) {
                        final NoteModel item = (NoteModel) dataList.get(i);
                        if (TextUtils.equals(item.getId(), modelId)) {       // 更新 collectionCount 和 isCollection
                            item.setCollectionCount(model.getCollectionCount());
                            item.setCollection(model.isCollection());
                            refreshAdapter();
                            return;
                        }
                    }
                }
                break;
            case 1009:          // 删除了笔记
                // The payload is the deleted note's id as a String. The first item with that id is
                // removed and the list redrawn, and an unknown id changes nothing.
                if (payload instanceof String) {
                    String ugcId = (String) payload;
                    for (int i = 0; i < dataList.size(); i++) {
                        final NoteModel item = (NoteModel) dataList.get(i);
                        if (TextUtils.equals(item.getId(), ugcId)) {
                            dataList.remove(i);
                            refreshAdapter();
                            return;
                        }
                    }
                }
                break;
        }
    }

    /**
     * 点击喜欢按钮
     */
    @Override
    public final void onItemChildClick(View view, int position) {
        // Only taps on the like icon act, and other child views are ignored.
        if (view.getId() == R.id.liked_icon) {
            synchronized (this) {
                // A position at or past the end of the list returns without sending a request.
                if (dataList == null || dataList.size() <= position) return;

                UgcModel model = (UgcModel) dataList.get(position);
                // ShareLinkUtils derives both the type flag and the receiving user id from the
                // tapped model.
                int type = ShareLinkUtils.getUgcTypeFlag(model);
                String toUserId = ShareLinkUtils.getNonGeneratedId(model.getUid());
                // The note id fills both id arguments. ListActionTask receives the fragment and
                // the tapped position.
                viewModel.throttledRequest(RestRepository.likeOrCollect(
                        model.getId(),
                        model.getId(),
                        toUserId,
                        type))
                        .observe(this, new ListActionTask(this, position, 17));
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object data) {
        final UgcModel model = (UgcModel) data;
        // The model is tagged with the MY_LIKE origin before UgcNavigator opens its detail screen.
        model.setOrigin("MY_LIKE");
        UgcNavigator.openUgcDetail(getActivity(), view, model);
    }
}
