/*
 * Shows one user's notes in a staggered grid with pull-to-refresh and paging, and keeps rows in
 * step with like, collection and delete events from the bus. Setup runs in steps: onPreInit builds
 * the layout and the adapter over noteList, onInitView reads the uid argument, and onInitData
 * creates the view model and registers an EventBusLifecycleObserver. Every load path checks the
 * view model first. dispatchLazyLoad, onRefresh and onLoadMore all call loadNotes, which sends
 * uid, type and paging to fetchNotesByUid and passes the reply to PageLoadCallback. Taps open a
 * note or send a like-or-collect request for it.
 */
package com.velromex.heybang.mine;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.order.label.ShareLinkUtils;
import app.helper.AppUtils;
import app.lifecycle.EventBusLifecycleObserver;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.binding.FrameListBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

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

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class UserNoteListFragment extends BaseFragment<FrameListBinding> implements RefreshLoadListener
        , com.ixlanor.mcadapter.OnItemChildClickListener
        , com.ixlanor.mcadapter.OnItemClickListener {

    // Read from the param1 argument in onInitView. A null or empty value is sent to the server as
    // an empty uid.
    public String uid = null;
    public int currentPage = 0;
    public MultiTypeAdapter adapter = null;

    public final ArrayList noteList = new ArrayList<>();

    public ServerViewModel2 viewModel = null;

    // Note type codes, joined by joinInts and sent as the type parameter; this array holds the
    // single value 3.
    public final int[] noteTypes = {
            3,
    };

    @Override
    public final void onPreInit() {

        // The cast assumes the state layout's parent gives it margin-aware layout params and
        // throws otherwise. Only the bottom margin is set, from a dimension resource.
        ViewGroup.MarginLayoutParams flp = (ViewGroup.MarginLayoutParams) binding.stateLayout.getLayoutParams();
        flp.setMargins(
                0,
                0,
                0,
                getResources().getDimensionPixelSize(2131165858)
        );
        binding.stateLayout.setLayoutParams(flp);

        binding.listLayout.setBackgroundColor(getColorValue(2131099861));

        adapter = new MultiTypeAdapter(this, noteList, HomeTabAdapterItem.class);

        // The grid's outer padding and the per-item offsets both come from these two dimensions,
        // so changing the spacing means checking both calls below.
        int padding_edge_one = getResources().getDimensionPixelSize(2131165671);
        int padding_edge_two = getResources().getDimensionPixelSize(2131165684);

        // The column count is whatever AppUtils.getGridSpanCount returns during setup; it is not
        // recomputed later.
        binding.recyclerView.setLayoutManager(
                new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL)
        );
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(
                padding_edge_one,
                0,
                padding_edge_one,
                padding_edge_two,
                binding.recyclerView
        );
        binding.recyclerView.setPadding(
                padding_edge_two,
                0,
                padding_edge_two,
                0
        );

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void onInitView() {
        uid = (String) getArgumentValue("param1");
    }

    @Override
    public final void dispatchLazyLoad() {
        // With an empty list, the state layout is hidden and autoRefresh starts the load, unless a
        // refresh is already running. With rows present, page 1 is reloaded quietly, but only once
        // onInitData has set the view model.
        if (binding != null
                && noteList != null
                && noteList.isEmpty()) {

            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.INVISIBLE);
                binding.refreshLayout.autoRefresh();
            }

            return;
        }

        if (viewModel != null) {
            loadNotes(1, true, false);
        }
    }

    @Override
    public final void onPauseHook() {
        // Stops any refresh or load-more animation when the fragment pauses.
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    @Override
    public final void onInitData() {
        // viewModel stays null until this runs, which is why every load path tests it before
        // calling loadNotes.
        viewModel = createViewModel(this, ServerViewModel2.class);
        getLifecycle().addObserver(new EventBusLifecycleObserver());
    }

    // 下拉刷新
    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            binding.stateLayout.setVisibility(View.INVISIBLE);
            loadNotes(1, true, true);
        }
    }

    // 加载更多
    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            // Example: with currentPage at 0, the request asks for page 1. This class never writes
            // the field, so paging only advances if it is updated after each page.
            int nextPage = currentPage + 1;
            loadNotes(nextPage, false, true);
        }
    }

    // The currentPage parameter shadows the field. Example: uid "u1" and page 0 send uid=u1, type
    // from joinInts over noteTypes, currentPage=1 and pageSize=20; the callback gets the constant
    // 13.
    public final void loadNotes(int currentPage, boolean isRefresh, boolean showLoading) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.serverRepository);
        if (!TextUtils.isEmpty(uid)) {
            map.put("uid", uid);
        } else {
            map.put("uid", "");
        }
        map.put("type", OkhttpDownloadUtil.joinInts(noteTypes));
        cn.jpush.android.ab.ScreenHelpers.putInts(currentPage > 0 ? currentPage : 1, map, "currentPage", 20, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").fetchNotesByUid(map))
                .observe(this, new PageLoadCallback(this, isRefresh, currentPage, showLoading, 13));
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);

        // Events are handled only when rows exist. The first row whose id matches is updated and
        // the scan stops there.
        if (noteList == null || noteList.isEmpty()) {
            return;
        }

        final Object obj = busEvent.payload;
        final int code = busEvent.code;

        // 点赞
        if (code == 1006) {

            // Code 1006 copies the like count and like flag, except when the event's tag is
            // TAB_COLLECTION, which is left unhandled here.
            if (TextUtils.equals(
                    "TAB_COLLECTION",
                    busEvent.tag
            )) {
                return;
            }

            if (obj instanceof NoteModel) {
                NoteModel model = (NoteModel) obj;
                String noteId = model.getId();
                if (TextUtils.isEmpty(noteId)) {
                    return;
                }

                for (int i = 0; i < noteList.size(); i++) {
                    NoteModel item = (NoteModel) noteList.get(i);
                    if (TextUtils.equals(
                            item.getId(),
                            noteId
                    )) {
                        item.setLikeCount(model.getLikeCount());
                        item.setLike(model.isLike());
                        notifyAdapterChanged();

                        return;
                    }
                }

                return;
            }

            return;
        }

        // 收藏
        if (code == 1008) {
            // Code 1008 copies the collection count and flag from the event's NoteModel. An empty
            // note id ends handling.
            if (obj instanceof NoteModel) {
                NoteModel model = (NoteModel) obj;
                String noteId = model.getId();
                if (TextUtils.isEmpty(noteId)) {
                    return;
                }

                for (int i = 0; i < noteList.size(); i++) {
                    NoteModel item = (NoteModel) noteList.get(i);
                    if (TextUtils.equals(
                            item.getId(),
                            noteId
                    )) {
                        item.setCollectionCount(model.getCollectionCount());
                        item.setCollection(model.isCollection());

                        notifyAdapterChanged();

                        return;
                    }
                }

                return;
            }

            return;
        }

        // 删除笔记
        if (code == 1009) {
            // Code 1009 carries the deleted note's id as a String. The matching row is removed and
            // the method returns at once, so the index shift after remove never affects the loop.
            if (obj instanceof String) {
                String sid = (String) obj;

                for (int i = 0; i < noteList.size(); i++) {
                    NoteModel x = (NoteModel) noteList.get(i);
                    if (TextUtils.equals(
                            x.getId(),
                            sid
                    )) {
                        noteList.remove(i);

                        notifyAdapterChanged();

                        return;
                    }
                }
            }
        }

    }

    @Override
    public final void onItemChildClick(View view, final int position) {
        int id = view.getId();
        switch (id) {
            case R.id.item_bottom_collection_ll: {

                synchronized (this) {

                    // Bounds are checked inside the lock, just before the row is read as a
                    // UgcModel.
                    if (noteList == null
                            || noteList.size() <= position) {
                        return;
                    }

                    UgcModel model = (UgcModel) noteList.get(position);

                    // The request gets the note id twice, the id derived from the author's uid
                    // through getNonGeneratedId, and the type flag. ListActionTask receives the
                    // position and the constant 16.
                    int typeFlag = ShareLinkUtils.getUgcTypeFlag(model);
                    String myId = ShareLinkUtils.getNonGeneratedId(model.getUid());

                    viewModel
                            .throttledRequest(RestRepository.likeOrCollect(
                                    model.getId(),
                                    model.getId(),
                                    myId,
                                    typeFlag
                            ))
                            .observe(this, new ListActionTask(this, position, 16));
                }

                break;
            }

            default: {
                break;
            }

        }
    }

    @Override
    public final void onItemClick(com.ixlanor.mcadapter.McItem item, final View view, int position, Object model) {
        // Tags the row's model MY_COLLECTION in place, then opens the detail page from the tapped
        // view.
        final UgcModel ugc = (UgcModel) model;
        ugc.setOrigin("MY_COLLECTION");
        ActivityNavigator.openUgcDetailFromView(requireActivity(), view, ugc);
    }

}
