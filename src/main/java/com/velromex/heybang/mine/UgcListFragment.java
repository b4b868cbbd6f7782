/*
 * Shows a user's UGC entries in a staggered grid with pull-to-refresh and paging, and on the
 * user's own homepage also handles draft, pending-review and failed-review entries. Loads go
 * through MineListViewModel.fetchPage, and its LiveData is observed by UgcListCallback for the
 * own-homepage first load or by PageLoadCallback for paged loads; both are built with this
 * fragment. Item clicks open a detail page or the draft and review lists, like taps send a
 * throttled request, and bus events update or remove entries in itemList in place.
 */
package com.velromex.heybang.mine;

import app.binding.FrameListBinding;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.MultiAdapterModel;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.HomeTabAdapterItem;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class UgcListFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    public MultiTypeAdapter adapter = null;
    public UgcModel failedModel = null;
    public UgcModel pendingModel = null;
    public int sourceType = -1;
    public String userId = null;
    // Only read in this class: onLoadMore requests page + 1, so while page is still 0 the next
    // request is page 1.
    public int page = 0;
    public String origin = null;
    public boolean isMyHomepage = false;
    public boolean loading = false;
    public boolean refreshing = false;
    public boolean loadingMore = false;
    public UgcModel draftModel = null;
    public MineListViewModel viewModel = null;
    public final ArrayList itemList = new ArrayList();
    // Type filter for paged requests; the own-homepage first load uses {0} instead.
    public final int[] requestTypes = {2};

    public final void loadData(boolean isRefresh) {
        // Other users' lists go straight to page 1 of the filtered request; the own homepage
        // instead requests page 1 with filter {0} and 1 as the last argument in place of 20.
        if (!isMyHomepage) {
            requestPage(1, true, isRefresh);
            return;
        }
        viewModel.fetchPage(userId, 1, new int[]{0}, 1).observe(this, new UgcListCallback(this, isRefresh, 0));
    }

    public final void requestPage(int targetPage, boolean isRefresh, boolean isLoadMore) {
        // Each call adds a new observer bound to this fragment's lifecycle, so it stops receiving
        // results once the fragment is destroyed.
        viewModel.fetchPage(userId, targetPage, requestTypes, 20).observe(this, new PageLoadCallback(this, isRefresh, targetPage, isLoadMore, 15));
    }

    public final void notifyAdapterChanged() {
        MultiTypeAdapter multiTypeAdapter = adapter;
        // The adapter is null until onPreInit creates it; before that, this call does nothing.
        if (multiTypeAdapter != null) {
            multiTypeAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onInitData() {
        // Every load path checks this view model for null before requesting, so nothing loads
        // before this runs.
        viewModel = createViewModel(this, MineListViewModel.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onInitView() {
        // param1 is the origin tag and param2 the user id. Only the exact origin MY_HOMEPAGE turns
        // on the own-homepage load and the draft and review click handling.
        origin = (String) getArgumentValue("param1");
        userId = (String) getArgumentValue("param2");
        isMyHomepage = "MY_HOMEPAGE".equals(origin);
    }

    @Override
    public final void onPreInit() {
        // The cast requires the state layout's parent to use margin layout params; only a bottom
        // margin from a dimension resource is set.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) binding.stateLayout.getLayoutParams();
        marginLayoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(2131165858));
        binding.stateLayout.setLayoutParams(marginLayoutParams);
        binding.listLayout.setBackgroundColor(getColorValue(2131099861));
        // The adapter reads directly from itemList, so changes to that list appear only after
        // notifyAdapterChanged; four item view classes are registered.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, itemList, TabDraftAdapterItem.class, TabExamineAdapterItem.class, TabDiscardDraftAdapterItem.class, HomeTabAdapterItem.class);
        adapter = multiTypeAdapter;
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165671);
        int dimensionPixelSize2 = getResources().getDimensionPixelSize(2131165684);
        // The column count comes from AppUtils.getGridSpanCount, and item offsets plus side
        // padding come from two dimension resources.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize2, binding.recyclerView);
        binding.recyclerView.setPadding(dimensionPixelSize2, 0, dimensionPixelSize2, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // This fragment receives both the refresh and the load-more callbacks.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onRefresh() {
        // A refresh can arrive before onInitData has created the view model; in that case nothing
        // is requested.
        if (viewModel == null) {
            return;
        }
        // The state layout is hidden while the reload runs.
        binding.stateLayout.setVisibility(View.INVISIBLE);
        loadData(true);
    }

    @Override
    public final void dispatchLazyLoad() {
        // With an empty list, the first lazy load starts the refresh layout's autoRefresh instead
        // of loading directly; if a refresh is already running it returns without sending another
        // request.
        if (binding != null) {
            ArrayList list = itemList;
            if (list != null && list.isEmpty()) {
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.stateLayout.setVisibility(View.INVISIBLE);
                    binding.refreshLayout.autoRefresh();
                    return;
                }
                return;
            }
        }
        // Reached when the binding is null or the list already has entries; it loads again without
        // the refresh flag.
        if (viewModel == null) {
            return;
        }
        loadData(false);
    }

    @Override
    public final void onLoadMore() {
        if (viewModel == null) {
            return;
        }
        // Example: after page 2 has loaded, load-more requests page 3 with isRefresh false and
        // isLoadMore true.
        requestPage(page + 1, false, true);
    }

    @Override
    public final void onPauseHook() {
        // On pause, any running refresh or load-more animation is stopped, so neither stays active
        // while the fragment is not visible.
        ViewBinding viewBinding = binding;
        if (viewBinding != null) {
            ((FrameListBinding) viewBinding).refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onItemClick(McItem mcItem, View view, int i, Object obj) {
        // The click payload is cast to UgcModel, so every model the adapter passes here must be
        // one.
        UgcModel ugcModel = (UgcModel) obj;
        // Only on the own homepage do draft, pending and failed entries open their list screens;
        // every other case opens the detail page with the origin set.
        if (isMyHomepage) {
            if (ugcModel.isDraft()) {
                ActivityNavigator.openDraftList();
                return;
            } else if (ugcModel.isPendingApproval()) {
                // The launch happens under a lock on ActivityNavigator.class, and it is skipped
                // whenever isRecordedToday with 500L returns true for this screen.
                synchronized (ActivityNavigator.class) {
                    if (AppUtils.isRecordedToday(ExamineListActivity.class, 500L)) {
                        return;
                    }
                    // The screen is started from the application instance, not from the hosting
                    // activity.
                    ActivityLauncher.startActivity(MyApplication.instance, ExamineListActivity.class);
                    return;
                }
            } else if (ugcModel.isReviewFailed()) {
                synchronized (ActivityNavigator.class) {
                    if (AppUtils.isRecordedToday(DiscardDraftListActivity.class, 500L)) {
                        return;
                    }
                    ActivityLauncher.startActivity(MyApplication.instance, DiscardDraftListActivity.class);
                    return;
                }
            }
        }
        // The fragment's origin is written into the model before navigation, so the detail page
        // gets it with the entry.
        ugcModel.setOrigin(origin);
        ActivityNavigator.openUgcDetail(getActivity(), view, ugcModel);
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        // Events are ignored while the list is empty. Code 1009 with a String id removes the
        // matching entry, 1008 with a NoteModel copies the collection count and state, and 1006
        // with a NoteModel copies the like count and state unless the tag is TAB_NOTE.
        ArrayList list = itemList;
        if (list != null && !list.isEmpty()) {
            Object payload = busEvent.payload;
            int indexOf = busEvent.code;
            if (indexOf != 1006) {
                if (indexOf != 1008) {
                    if (indexOf == 1009 && (payload instanceof String)) {
                        String str = (String) payload;
                        for (int i = 0; i < list.size(); i++) {
                            // Only the first match is removed before returning, so with a
                            // duplicated id the later copies stay in the list.
                            if (TextUtils.equals(((NoteModel) ((MultiAdapterModel) list.get(i)).getItemEntity()).getId(), str)) {
                                list.remove(i);
                                notifyAdapterChanged();
                                return;
                            }
                        }
                        return;
                    }
                    return;
                } else if (payload instanceof NoteModel) {
                    NoteModel noteModel = (NoteModel) payload;
                    String id = noteModel.getId();
                    // An event without an id cannot be matched to an entry and is dropped.
                    if (TextUtils.isEmpty(id)) {
                        return;
                    }
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        NoteModel noteModel2 = (NoteModel) ((MultiAdapterModel) list.get(i2)).getItemEntity();
                        // The existing model object is updated in place rather than replaced, and
                        // then the whole list is redrawn.
                        if (TextUtils.equals(noteModel2.getId(), id)) {
                            noteModel2.setCollectionCount(noteModel.getCollectionCount());
                            noteModel2.setCollection(noteModel.isCollection());
                            notifyAdapterChanged();
                            return;
                        }
                    }
                    return;
                } else {
                    return;
                }
            }
            // Like events tagged TAB_NOTE are skipped by this list.
            if (TextUtils.equals("TAB_NOTE", busEvent.tag)) {
                return;
            }
            if (payload instanceof NoteModel) {
                NoteModel noteModel3 = (NoteModel) payload;
                String id2 = noteModel3.getId();
                if (TextUtils.isEmpty(id2)) {
                    return;
                }
                for (int i3 = 0; i3 < list.size(); i3++) {
                    NoteModel noteModel4 = (NoteModel) ((MultiAdapterModel) list.get(i3)).getItemEntity();
                    if (TextUtils.equals(noteModel4.getId(), id2)) {
                        noteModel4.setLikeCount(noteModel3.getLikeCount());
                        noteModel4.setLike(noteModel3.isLike());
                        notifyAdapterChanged();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public final void onItemChildClick(View view, int position) {
        // Only taps on the itemLike view are handled; taps on other child views do nothing.
        if (view.getId() == com.velromex.heybang.R.id.itemLike) {
            synchronized (this) {
                ArrayList list = itemList;
                // The size check drops positions past the end of the list, such as a position left
                // over after an entry was removed.
                if (list != null && list.size() > position) {
                    UgcModel ugcModel = (UgcModel) ((MultiAdapterModel) itemList.get(position)).getItemEntity();
                    int ugcTypeFlag = ShareLinkUtils.getUgcTypeFlag(ugcModel);
                    String nonGeneratedId = ShareLinkUtils.getNonGeneratedId(ugcModel.getUid());
                    MineListViewModel listViewModel = viewModel;
                    String id = ugcModel.getId();
                    // The entry's id is passed as both of the first two arguments. The request
                    // goes through throttledRequest, and ListActionTask receives this fragment,
                    // the tapped position and 18.
                    listViewModel.throttledRequest(RestRepository.likeOrCollect(id, id, nonGeneratedId, ugcTypeFlag))
                            .observe(this, new ListActionTask(this, position, 18));
                }
            }
        }
    }
}
