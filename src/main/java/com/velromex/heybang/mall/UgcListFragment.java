/*
 * Lazily loaded, pull-to-refresh staggered grid of user posts filtered by the keyword argument.
 * onRefresh and onLoadMore request pages of 20 through the view model and hand each result to a
 * PageLoadTask bound to this fragment. Bus events for likes and collections update the matching
 * row in place. Tapping a row opens its detail page, and the share button sends a request whose
 * result goes to a ListActionTask.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.helper.AppUtils;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.OrderNavigator;
import app.order.label.ShareLinkUtils;
import app.refresh.RefreshLoadListener;
import cn.jpush.android.ab.ScreenHelpers;
import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.home.HomeTabAdapterItem;

import java.util.ArrayList;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class UgcListFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    public int page = 0;
    // Filter sent with every page request, read from the argument "param1" in onInitView.
    public String keyword = null;

    public MultiTypeAdapter noteAdapter = null;
    public OrderListViewModel viewModel = null;

    public final ArrayList<Object> notes = new ArrayList<>();
    /** The same list under the name the page loader fills. */
    public final ArrayList<Object> items = notes;

    @Override
    public final void onPreInit() {
        noteAdapter = new MultiTypeAdapter(this, notes, HomeTabAdapterItem.class);
        // The column count comes from AppUtils.getGridSpanCount, and posts flow vertically in
        // staggered columns.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        int offset = getResources().getDimensionPixelSize(R.dimen.grid_outer_edge);
        int vertical = getResources().getDimensionPixelSize(R.dimen.line_spacing);
        ScreenHelpers.addItemOffsets(offset, 0, offset, vertical, binding.recyclerView);
        binding.recyclerView.setPadding(offset, 0, offset, 0);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(noteAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitData() {
        viewModel = createViewModel(this, OrderListViewModel.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    @Override
    public final void onInitView() {
        keyword = (String) getArgumentValue("param1");
    }

    @Override
    public final void dispatchLazyLoad() {
        // Refreshes only when the grid is empty and no refresh is running, so coming back to a
        // filled grid keeps its rows.
        if (binding != null && notes != null && notes.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.refreshLayout.autoRefresh();
            }
        }
    }

    /**
     * The page loader (PageLoadTask) shows the rows it put in the list.
     */
    public final void refreshAdapter() {
        notifyAdapterChanged();
    }

    public final void notifyAdapterChanged() {
        if (noteAdapter != null) {
            noteAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // A refresh always requests page 1 of 20 rows for the keyword and tells the loader it
            // is a refresh.
            viewModel.throttledRequest(RestRepository.getGoodsStatusPage(1, 20, keyword))
                    .observe(this, new PageLoadTask(this, true, 1, 25));
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Next page after page: with page at 2 the request asks for page 3, and the loader is
            // told it is not a refresh.
            int flag = page + 1;
            viewModel.throttledRequest(RestRepository.getGoodsStatusPage(flag, 20, keyword))
                    .observe(this, new PageLoadTask(this, false, flag, 25));
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Events are ignored while the grid is empty. Codes 1006 and 1008 carry a NoteModel; any
        // other code passes through the switch untouched.
        if (notes == null || notes.isEmpty()) return;
        int type = event.code;
        Object object = event.payload;
        switch (type) {
            // Like update: the first row whose id matches gets the event's like count and like
            // flag, the grid is redrawn and the method returns. An empty id or no match changes
            // nothing. Every row is cast to NoteModel, so the rows must be notes.
            case 1006: {
                if (object instanceof NoteModel) {
                    final NoteModel model = ((NoteModel) object);
                    String details = model.getId();
                    if (TextUtils.isEmpty(details)) break;
                    int size = notes.size();
                    for (int index = 0; index < size; index++) {
                        final Object o = notes.get(index);
                        NoteModel item = (NoteModel) o;
                        String i = item.getId();
                        if (!TextUtils.equals(i, details)) continue;
                        item.setLikeCount(model.getLikeCount());
                        item.setLike(model.isLike());
                        notifyAdapterChanged();
                        return;
                    }
                }
                break;
            }
            // Collection update, using the same search as the like case but copying the collection
            // count and flag.
            case 1008: {
                if (object instanceof NoteModel) {
                    final NoteModel model = ((NoteModel) object);
                    String code = model.getId();
                    if (TextUtils.isEmpty(code)) break;
                    int size = notes.size();
                    for (int index = 0; index < size; index++) {
                        final Object o = notes.get(index);
                        NoteModel item = (NoteModel) o;
                        String uid = item.getId();
                        if (!TextUtils.equals(uid, code)) continue;
                        item.setCollectionCount(model.getCollectionCount());
                        item.setCollection(model.isCollection());
                        notifyAdapterChanged();
                        return;
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void onItemClick(McItem item, View view, int index, Object data) {
        // The tapped row's data is cast to UgcModel and given origin SHARE_POST before its detail
        // page opens, with the tapped view passed along.
        UgcModel model = (UgcModel) data;
        model.setOrigin("SHARE_POST");
        OrderNavigator.openUgcDetail(requireActivity(), view, model);
    }

    @Override
    public final void onItemChildClick(View view, int i) {
        // Only the share button reacts, and the index is checked against notes inside the lock
        // before the row is read.
        if (view.getId() == R.id.btn_share) {
            synchronized (this) {
                if (notes == null || notes.size() <= i) return;
                UgcModel model = (UgcModel) notes.get(i);
                int typeFlag = ShareLinkUtils.getUgcTypeFlag(model);
                final String assistDialog = ShareLinkUtils.getNonGeneratedId(model.getUid());
                // The request sends the post id twice, a type flag from ShareLinkUtils and an id
                // derived from getUid. Its result goes to a ListActionTask with this row's index
                // and 9.
                viewModel.throttledRequest(RestRepository.likeOrCollect(model.getId(), model.getId(), assistDialog, typeFlag))
                        .observe(this, new ListActionTask(this, i, 9));
            }
        }
    }
}
