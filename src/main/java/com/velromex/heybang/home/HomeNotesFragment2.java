/*
 * Shows a paged, staggered grid of notes fetched from the follow-trend endpoint, with
 * pull-to-refresh and load-more. onInitData creates the view model that loadNotes and
 * onItemChildClick depend on. onPreInit builds the adapter over the shared items list and wires
 * the refresh layout, and dispatchLazyLoad starts the first refresh only while that list is empty.
 * Page responses go to a PageLoadTask that holds this fragment, the refresh flag and the page
 * number. Bus events 1006 and 1008 patch like and collection state of a matching note in place.
 */
package com.velromex.heybang.home;

import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.lock.ActivityNavigator;
import app.util3.AppUtils2;
import app.lifecycle.EventBusLifecycleObserver;
import refresh.RefreshLoadListener;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;

import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class HomeNotesFragment2 extends BaseFragment<FrameListBinding> implements
        RefreshLoadListener, com.ixlanor.mcadapter.OnItemChildClickListener, com.ixlanor.mcadapter.OnItemClickListener {

    // onLoadMore requests currentPage + 1. This class never assigns the field after its initial 0.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public HomeHelpViewModel viewModel = null;

    // Backs the adapter directly, so changes made here appear after refreshAdapter. Entries are
    // cast to NoteModel in event handling and to UgcModel on clicks.
    public final ArrayList items = new ArrayList();

    @Override
    public final void onPreInit() {
        binding.listLayout.setBackgroundColor(getColorValue(R.color.general_background));
        this.adapter = new MultiTypeAdapter(this, this.items, HomeTabAdapterItem.class);

        int noteVerticalMargin = getResources().getDimensionPixelSize(R.dimen.note_vertical_margin);
        int noteHorizontalMargin = getResources().getDimensionPixelSize(R.dimen.note_horizontal_margin);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(
                noteVerticalMargin,
                0,
                noteVerticalMargin,
                noteHorizontalMargin,
                binding.recyclerView);
        binding.recyclerView.setPadding(noteHorizontalMargin, 0, noteHorizontalMargin, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
        // SmartRefreshLayout starts a refresh only with a header (autoRefresh ends in state None
        // without one): the kit's classic header.
        binding.refreshLayout.setRefreshHeader(
                new com.library.glue.component.refreshlayout.GlueClassicsHeader(requireContext()));
    }

    @Override
    public final void dispatchLazyLoad() {
        // Runs only when there are no items and no refresh is in flight, so coming back to a
        // filled tab does not reload it. The state layout is hidden before the refresh starts.
        if (binding != null && this.items != null && this.items.isEmpty() && !binding.refreshLayout.isRefreshing()) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onPauseHook() {
        // Ends any running refresh or load-more indicator when the fragment pauses, so the layout
        // is not left mid-animation.
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    // Synchronized on the fragment, so refresh and load-more requests are built one at a time. The
    // response arrives later through the returned LiveData.
    public final synchronized void loadNotes(int currentPage, boolean isRefresh) {
        HomeHelpViewModel vm = this.viewModel;
        vm.repository.getClass();
        HashMap<String, Object> map = new HashMap<>();
        // Pages below 1 are sent as 1; for example, loadNotes(0, false) requests page 1 with 20
        // items.
        map.put("currentPage", currentPage > 0 ? currentPage : 1);
        map.put("pageSize", 20);

        // Observed with this fragment as lifecycle owner. The final 11 is handed to PageLoadTask
        // as given.
        vm.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchFollowTrendPage(map))
                .observe(this, new PageLoadTask(this, isRefresh, currentPage, 11));
    }

    public final void refreshAdapter() {
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        // Skipped until onInitData has created the view model. A refresh always restarts from page
        // 1.
        if (this.viewModel != null) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            loadNotes(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            loadNotes(currentPage + 1, false);
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        int i = 0;
        super.onReceivedEvent(event);
        // Events are ignored while no items are loaded.
        if (this.items != null && !this.items.isEmpty()) {
            Object payload = event.payload;
            switch (event.code) {
                case 1006:
                    // Like updates tagged TAB_FOLLOW are skipped. Otherwise the first note whose
                    // id matches takes the payload's like count and like flag, and the list is
                    // redrawn.
                    if (!TextUtils.equals("TAB_FOLLOW", event.tag) && (payload instanceof NoteModel)) {
                        NoteModel noteModel = (NoteModel) payload;
                        String id = noteModel.getId();
                        if (!TextUtils.isEmpty(id)) {
                            for (int i2 = 0; i2 < this.items.size(); i2++) {
                                NoteModel noteModel2 = (NoteModel) this.items.get(i2);
                                if (TextUtils.equals(noteModel2.getId(), id)) {
                                    noteModel2.setLikeCount(noteModel.getLikeCount());
                                    noteModel2.setLike(noteModel.isLike());
                                    refreshAdapter();
                                    return;
                                }
                            }
                            break;
                        }
                    }
                    break;
                case 1008:
                    // Collection updates have no tag filter: the first note with a matching id
                    // takes the collection count and flag.
                    if (payload instanceof NoteModel) {
                        NoteModel noteModel3 = (NoteModel) payload;
                        String id2 = noteModel3.getId();
                        if (!TextUtils.isEmpty(id2)) {
                            while (i < this.items.size()) {
                                NoteModel noteModel4 = (NoteModel) this.items.get(i);
                                if (TextUtils.equals(noteModel4.getId(), id2)) {
                                    noteModel4.setCollectionCount(noteModel3.getCollectionCount());
                                    noteModel4.setCollection(noteModel3.isCollection());
                                    refreshAdapter();
                                    return;
                                }
                                i++;
                            }
                            return;
                        }
                        return;
                    }
                    return;
            }
        }
    }

    @Override
    public final void onItemChildClick(View view, int position) {
        // Acts only for clicks on itemLayout at a position inside the list. The note id is passed
        // twice to likeOrCollect, and ListActionTask receives the position and 3.
        if (view.getId() == R.id.itemLayout && this.items != null && this.items.size() > position) {
            UgcModel ugcModel = (UgcModel) this.items.get(position);
            int ugcTypeFlag = ShareLinkUtils.getUgcTypeFlag(ugcModel);
            String nonGeneratedId = ShareLinkUtils.getNonGeneratedId(ugcModel.getUid());
            HomeHelpViewModel homeHelpViewModel = this.viewModel;
            String id = ugcModel.getId();
            homeHelpViewModel.repository.getClass();
            homeHelpViewModel.throttledRequest(RestRepository.likeOrCollect(id, id, nonGeneratedId, ugcTypeFlag)).observe(this, new ListActionTask(this, position, 3));
        }
    }

    @Override
    public final void onInitData() {
        // Must run before refresh, load-more and child clicks, because all three read viewModel.
        this.viewModel = createViewModel(this, HomeHelpViewModel.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onItemClick(com.ixlanor.mcadapter.McItem mcItem, View view, int position, Object data) {
        // The clicked data is cast to UgcModel and given origin HOME_NOTES before its detail
        // screen is opened from the clicked view.
        UgcModel ugcModel = (UgcModel) data;
        ugcModel.setOrigin("HOME_NOTES");
        ActivityNavigator.openUgcDetail(requireActivity(), view, ugcModel);
    }
}
