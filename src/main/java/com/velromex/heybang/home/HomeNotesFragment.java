/*
 * Fragment form of the paged note grid, loaded lazily. dispatchLazyLoad starts a refresh only
 * while the list is empty, and onRefresh and onLoadMore call requestPage, which fetches 30 notes
 * per page and passes the result to a PageLoadTask bound to this fragment. Bus events 1006 and
 * 1008 patch matching notes in place, except like events tagged TAB_RECOMMEND. onPauseHook stops
 * the refresh indicators. viewModel is created in onInitData, and until then refresh and load-more
 * do nothing.
 */
package com.velromex.heybang.home;

import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.order.label.ShareLinkUtils;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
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

@SuppressLint({"NonConstantResourceId","NotifyDataSetChanged"})
public class HomeNotesFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    public HomeNotesFragment() {
    }

    // Load-more requests currentPage + 1.
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;
    public HomeHelpViewModel viewModel = null;
    // Shared with the adapter and filled by PageLoadTask, so edits here need notifyDataChanged to
    // show.
    public final ArrayList records = new ArrayList<>();

    @Override
    public final void onPreInit() {
        // bind refresh or load to views
        binding.listLayout.setBackgroundColor(getColorValue(2131099861));

        adapter = new MultiTypeAdapter(this, records ,HomeTabAdapterItem.class);

        // recycler_bar is each item's left and right offset. recycler_space is the gap below each
        // item and also the list's side padding.
        final int recycler_bar = getResources().getDimensionPixelSize(2131165671);
        final int recycler_space = getResources().getDimensionPixelSize(2131165684);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(recycler_bar, 0, recycler_bar, recycler_space, binding.recyclerView);
        binding.recyclerView.setPadding(recycler_space, 0, recycler_space, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
        // SmartRefreshLayout starts a refresh only with a header (autoRefresh ends in state None
        // without one): the kit's classic header.
        binding.refreshLayout.setRefreshHeader(
                new com.library.glue.component.refreshlayout.GlueClassicsHeader(requireContext()));
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, HomeHelpViewModel.class);
        // The EventBusLifecycleObserver is added to this fragment's lifecycle.
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void dispatchLazyLoad() {
        if (binding != null) {
            if (records != null && records.isEmpty()) {
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.stateLayout.setVisibility(View.INVISIBLE);
                    binding.refreshLayout.autoRefresh();
                }
            }
        }
    }

    @Override
    public final void onPauseHook() {
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    // A page of 0 or below is sent as 1. PageLoadTask receives the requested page, the refresh
    // flag and 12.
    public final synchronized void requestPage(final int page, final boolean isRefresh) {

        viewModel.repository.getClass();
        final HashMap<String, Object> data = new HashMap<>();
        data.put("currentPage", (page > 0) ? page : 1);
        data.put("pageSize", 30);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchBuyerNotePage(data))
                .observe(this, new PageLoadTask(this, isRefresh, page, 12));
    }

    public final void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // The state layout is hidden before every pull-to-refresh request, not only on the
            // first load.
            binding.stateLayout.setVisibility(View.INVISIBLE);
            requestPage(0 + 1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null)
            requestPage(currentPage + 1, false);
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        if (records == null || records.isEmpty()) {
            return;
        }
        final Object object = busEvent.payload;
        switch (busEvent.code) {
            case 1006: {
                if (TextUtils.equals("TAB_RECOMMEND", busEvent.tag)) {
                    // 推荐tab不刷新
                    return;
                }

                if (!(object instanceof NoteModel)) {
                    return;
                }
                final String id = ((NoteModel) object).getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // Only the first record with a matching id is updated. Each record is cast to
                // NoteModel while it is searched.
                for (int i = 0; i < records.size(); i++) {
                    final NoteModel note = (NoteModel) records.get(i);
                    if (TextUtils.equals(note.getId(), id)) {
                        note.setLikeCount(((NoteModel) object).getLikeCount());
                        note.setLike(((NoteModel) object).isLike());
                        notifyDataChanged();
                        break;
                    }
                }
                break;
            }
            case 1008: {
                if (!(object instanceof NoteModel)) {
                    return;
                }
                final String id = ((NoteModel) object).getId();
                if (TextUtils.isEmpty(id)) {
                    return;
                }
                // The collect event follows the same search but copies the collection count and
                // flag, and it has no tag filter.
                for (int i = 0; i < records.size(); i++) {
                    final NoteModel note = (NoteModel) records.get(i);
                    if (TextUtils.equals(note.getId(), id)) {
                        note.setCollectionCount(((NoteModel) object).getCollectionCount());
                        note.setCollection(((NoteModel) object).isCollection());
                        notifyDataChanged();
                        break;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onItemChildClick(View view, int position) {
        // The like request is tied to taps on itemLayout. ListActionTask receives the position and
        // 4.
        if (view.getId() == R.id.itemLayout) {
            if (records != null && records.size() > position) {
                final UgcModel ugc = (UgcModel) records.get(position);
                final int position1 = ShareLinkUtils.getUgcTypeFlag(ugc);
                final String uid = ShareLinkUtils.getNonGeneratedId(ugc.getUid());
                final String id = ugc.getId();
                viewModel.repository.getClass();
                viewModel.throttledRequest(RestRepository.likeOrCollect(id, id, uid, position1))
                        .observe(this, new ListActionTask(this, position, 4));
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object data) {
        final UgcModel ugc = (UgcModel) data;
        // The origin tag HOME_NOTES is set on the model before it is passed to the detail screen.
        ugc.setOrigin("HOME_NOTES");
        ActivityNavigator.openUgcDetail(requireActivity(), view, ugc);
    }

}
