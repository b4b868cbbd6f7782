/*
 * Shows the user's browse history as a paged, pull-to-refresh staggered grid and keeps its cards
 * in step with like and collect changes. Refresh and load-more callbacks go through requestPage,
 * which asks the server for one page and passes the result, with the page number and refresh flag,
 * to a PageLoadCallback bound to this activity. The records list is shared with the adapter and is
 * filled elsewhere, so any change to it needs notifyDataChanged. Bus events 1006 and 1008 patch
 * matching notes in place. Like taps send a request whose result goes to a ListActionTask for the
 * tapped position. viewModel is set in onPostInit.
 */
package com.velromex.heybang.home;

import app.binding.RecyclerListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.order.label.ShareLinkUtils;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class BrowseRecordsActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    /**
     * Refreshes ask for INITIAL_PAGE + 1, so the first page sent to the server is page 1.
     */
    public static final int INITIAL_PAGE = 0;
    /**
     * onLoadMore asks for the page after this one, so with currentPage 2 the next request is page
     * 3.
     */
    public int currentPage = INITIAL_PAGE;

    /**
     * Read directly by the adapter, so in-place edits here become visible only after
     * notifyDataChanged.
     */
    public final ArrayList records = new ArrayList<>();
    public MultiTypeAdapter adapter = null;
    public HomeViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, HomeViewModel.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131952290);

        binding.listLayout.setBackgroundColor(getColor(2131099866));
        // Every entry is drawn with HomeTabAdapterItem from the same records list that the page
        // callbacks fill.
        adapter = new MultiTypeAdapter(this, records ,HomeTabAdapterItem.class);

        final int recycler_space_h = getResources().getDimensionPixelSize(2131165640);
        final int recycler_space_v = getResources().getDimensionPixelSize(2131165671);

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        // Each item gets the horizontal gap on its left and right and the vertical gap below it,
        // with none above; the padding on the next line adds the horizontal gap again at the outer
        // edges of the list.
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(recycler_space_h, 0, recycler_space_h, recycler_space_v, binding.recyclerView);
        binding.recyclerView.setPadding(recycler_space_h, 0, recycler_space_h, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // With an empty list the refresh layout is started, which ends in onRefresh. If a refresh
        // is already running, nothing is done, so two page-1 requests do not overlap.
        if (binding != null) {
            if (records != null && records.isEmpty()) {
                if (!binding.refreshLayout.isRefreshing()) {
                    binding.stateLayout.setVisibility(View.GONE);
                    binding.refreshLayout.autoRefresh();
                }
            } else if (viewModel != null) {
                // A list that already has items reloads page 1 directly, without the refresh
                // animation, and passes false for isCheckLoggedIn, unlike onRefresh and
                // onLoadMore.
                requestPage(INITIAL_PAGE + 1, true, false);
            }
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null)
            requestPage(INITIAL_PAGE + 1, true, true);
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null)
            requestPage(currentPage + 1, false, true);
    }

    /**
     * Synchronized on the activity. A page of 0 or below is sent as 1, so page -1 sends
     * currentPage 1 while the callback still receives -1. The size is fixed at 20. The returned
     * LiveData is observed with this activity as lifecycle owner, so the callback only runs while
     * the activity is active.
     */
    public final synchronized void requestPage(final int page, final boolean isRefresh, final boolean isCheckLoggedIn) {

        // The dereference throws NullPointerException if storage is null; the result is unused.
        viewModel.storage.getClass();
        final HashMap<String, Object> data = new HashMap<>();
        data.put("currentPage", (page > 0) ? page : 1);
        data.put("pageSize", 20);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchBrowseHistory(data))
                .observe(this, new PageLoadCallback(this, isRefresh, page, isCheckLoggedIn, 0));
    }

    public final void notifyDataChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);
        // Events arriving before any page has loaded are ignored. Each record is cast to NoteModel
        // while it is searched.
        if (records != null && !records.isEmpty()) {
            final Object object = busEvent.payload;
            switch (busEvent.code) {
                case 1006:
                    if (object instanceof NoteModel) {
                        final String id = ((NoteModel) object).getId();
                        if (!TextUtils.isEmpty(id)) {
                            for (int i = 0; i < records.size(); i++) {
                                final NoteModel note = (NoteModel) records.get(i);
                                if (TextUtils.equals(note.getId(), id)) {
                                    // Only the first record with the same non-empty id is updated,
                                    // with the like count and flag copied from the event's note,
                                    // and then the whole list is redrawn.
                                    note.setLikeCount(((NoteModel) object).getLikeCount());
                                    note.setLike(((NoteModel) object).isLike());
                                    notifyDataChanged();
                                    break;
                                }
                            }
                        }
                    }
                    break;
                case 1008:
                    if (object instanceof NoteModel) {
                        final String id = ((NoteModel) object).getId();
                        if (!TextUtils.isEmpty(id)) {
                            for (int i = 0; i < records.size(); i++) {
                                final NoteModel note = (NoteModel) records.get(i);
                                if (TextUtils.equals(note.getId(), id)) {
                                    // Code 1008 follows the same search but copies the collection
                                    // count and flag.
                                    note.setCollectionCount(((NoteModel) object).getCollectionCount());
                                    note.setCollection(((NoteModel) object).isCollection());
                                    notifyDataChanged();
                                    break;
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public final void onItemChildClick(View view, int position) {
        // Only the like icon is handled. The size check ignores a tap whose position is past the
        // end of the current list.
        if (view.getId() == R.id.img_ugc_like) {
            if (records != null && records.size() > position) {
                final UgcModel ugc = (UgcModel) records.get(position);
                final int position1 = ShareLinkUtils.getUgcTypeFlag(ugc);
                final String uid = ShareLinkUtils.getNonGeneratedId(ugc.getUid());
                final String id = ugc.getId();
                viewModel.storage.getClass();
                // The item id is passed twice, along with the author uid from ShareLinkUtils and
                // the type flag. ListActionTask receives the position and 1 to apply the result.
                viewModel.throttledRequest(RestRepository.likeOrCollect(id, id, uid, position1))
                        .observe(this, new ListActionTask(this, position, 1));
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int position, Object data) {
        final UgcModel ugc = (UgcModel) data;
        // The origin tag is set on the tapped model before it is passed to the detail screen.
        ugc.setOrigin("BROWSE_RECORDS");
        ActivityNavigator.openUgcDetail(this, view, ugc);
    }
}
