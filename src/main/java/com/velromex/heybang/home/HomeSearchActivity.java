/*
 * Note search results screen: the keyword comes from a link's query or an intent extra, is placed
 * in the search bar, and drives paged requests whose results fill a staggered grid. The refresh
 * layout triggers loading, first through autoRefresh on first resume and then on pull and load
 * more. Each response goes to a PageLoadTask along with whether the list should be cleared. Like
 * and collection changes from bus events are applied to matching notes in place, and tapping a
 * row's itemLayout sends a like-or-collect request handled by ListActionTask.
 */
package com.velromex.heybang.home;

import app.binding.SearchListBinding3;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.transition.TransitionInflater;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.order.label.ShareLinkUtils;
import app.refresh.RefreshLoadListener;
import app.util3.AppUtils2;

import com.ixlanor.mcadapter.McItem;
import com.ixlanor.mcadapter.OnItemChildClickListener;
import com.ixlanor.mcadapter.OnItemClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class HomeSearchActivity extends BaseActivity<SearchListBinding3> implements RefreshLoadListener, OnItemChildClickListener, OnItemClickListener {

    public int currentPage = 0;
    public String keyword = null;
    public MultiTypeAdapter adapter = null;
    public HomeSearchViewModel viewModel = null;

    public final ArrayList notes = new ArrayList<>();
    /**
     * Page numbers start above this value, so the first refresh asks for page 1.
     */
    public static final int INITIAL_PAGE;

    static {
        INITIAL_PAGE = 0;
    }

    @Override
    public void onPostInit() {
        viewModel = obtainViewModel(this, HomeSearchViewModel.class);
        // Editor actions go to ScreenCallbacks with mode 27 and the action text to
        // CommentActionClickListener with mode 3; both hold this activity.
        binding.searchBar.setEditorActionListener(new androidx.compose.runtime.collection.ScreenCallbacks(this, 27));
        binding.searchBar.setActionTextClickListener(new CommentActionClickListener(this, 3));
    }

    @Override
    public void onBindCompleted() {
        Intent intent = getIntent();
        // A data URI wins: its keyword query parameter is used even when absent, which leaves
        // keyword null rather than falling back to the param1 extra.
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                keyword = uri.getQueryParameter("keyword");
                return;
            }
        }
        keyword = (String) getIntentSerializable("param1");
    }

    @Override
    public void setupTransparentStatusBar() {
        super.setupTransparentStatusBar();
        getWindow().setSharedElementsUseOverlay(true);
        // Window features must be requested before content is set, so this override has to run
        // before the layout is installed; the move transition applies to the shared element
        // entering this screen.
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        getWindow().setSharedElementEnterTransition(TransitionInflater.from(this).inflateTransition(android.R.transition.move));
    }

    @Override
    public View getToolbar() {
        return binding.searchBar;
    }

    @Override
    public void onFirstResume() {
        // The first page is loaded through the refresh layout rather than directly, so it goes
        // through onRefresh.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initViews() {

        setToolbarIconClick(false);
        binding.searchBar.setEditText(keyword);

        adapter = new MultiTypeAdapter(this, notes, HomeTabAdapterItem.class);
        // The column count comes from AppUtils.getGridSpanCount; items get side offsets of _4x and
        // a bottom offset of _7x, and the list is padded by _4x on each side.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(AppUtils.getGridSpanCount(), StaggeredGridLayoutManager.VERTICAL));
        int space4 = getResources().getDimensionPixelSize(R.dimen._4x);
        cn.jpush.android.ab.ScreenHelpers.addItemOffsets(space4, 0, space4, getResources().getDimensionPixelSize(R.dimen._7x), binding.recyclerView);
        binding.recyclerView.setPadding(space4, 0, space4, 0);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
        // SmartRefreshLayout starts a refresh only with a header (autoRefresh ends in state None
        // without one): the kit's classic header.
        binding.refreshLayout.setRefreshHeader(
                new com.library.glue.component.refreshlayout.GlueClassicsHeader(this));
    }

    @Override
    public void onRefresh() {
        if (viewModel != null) {
            // Requests are skipped until onPostInit has created the view model. A refresh always
            // asks for page 1 (INITIAL_PAGE 0 plus 1) with clearStack true, and load more asks for
            // currentPage plus 1 with clearStack false, so while currentPage is still 0 it also
            // asks for page 1.
            loadPage(INITIAL_PAGE + 1, true);
        }
    }

    @Override
    public void onLoadMore() {
        if (viewModel != null) {
            loadPage(currentPage + 1, false);
        }
    }

    public void loadPage(int page, boolean clearStack) {
        // The params are built from the view model's repository and the keyword; the page number,
        // never below 1 (so 0 or -2 become 1), goes under currentPage and 20 under pageSize.
        HashMap params = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.repository, "keyword", keyword);
        cn.jpush.android.ab.ScreenHelpers.putInts(page > 0 ? page : 1, params, "currentPage", 20, "pageSize");
        // PageLoadTask receives clearStack and the page that was requested.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.app.example/").searchNotes(params))
                .observe(this, new PageLoadTask(this, clearStack, page, 13));
    }

    public void notifyAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Events are ignored while no notes are loaded; each entry is cast to NoteModel, so notes
        // must hold only NoteModel objects.
        if (notes != null && !notes.isEmpty()) {
            int updateCode = event.code;
            Object payload = event.payload;
            // 1006: like state changed, 1008: collection state changed
            if (updateCode == 1006) {
                if (payload instanceof NoteModel) {
                    final NoteModel result = (NoteModel) payload;
                    final String id = result.getId();
                    // This is a linear scan by id: only the first note with a matching id is
                    // updated, then the adapter is refreshed and the scan stops; an empty id or no
                    // match changes nothing.
                    if (!TextUtils.isEmpty(id)) {
                        int index = 0;
                        while (index < notes.size()) {
                            final NoteModel itemModel = (NoteModel) notes.get(index);
                            if (TextUtils.equals(itemModel.getId(), id)) {
                                itemModel.setLikeCount(result.getLikeCount());
                                itemModel.setLike(result.isLike());
                                notifyAdapter();
                                break;
                            }
                            index++;
                        }
                    }
                }
            } else if (updateCode == 1008) {
                if (payload instanceof NoteModel) {
                    final NoteModel result = (NoteModel) payload;
                    final String id = result.getId();
                    if (!TextUtils.isEmpty(id)) {
                        // Same scan as above, copying the collection count and collection state
                        // instead.
                        int index = 0;
                        while (index < notes.size()) {
                            final NoteModel itemModel = (NoteModel) notes.get(index);
                            if (TextUtils.equals(itemModel.getId(), id)) {
                                itemModel.setCollectionCount(result.getCollectionCount());
                                itemModel.setCollection(result.isCollection());
                                notifyAdapter();
                                break;
                            }
                            index++;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(McItem item, View source, int position, Object model) {
        UgcModel note = (UgcModel) model;
        // The origin tag is set on the model before navigation, and the tapped view is passed
        // along to openUgcDetail.
        note.setOrigin("HOME_NOTES");
        ActivityNavigator.openUgcDetail(this, source, note);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Only itemLayout clicks act, and a position at or beyond the list size is dropped; for
        // example, position 5 with 5 notes does nothing.
        if (view.getId() != R.id.itemLayout || notes == null || notes.size() <= position) {
            return;
        }
        UgcModel model = (UgcModel) notes.get(position);
        // The note's type flag and a uid passed through getNonGeneratedId go with the request, and
        // the note id fills both id arguments; ListActionTask gets the tapped row's position.
        int flag = ShareLinkUtils.getUgcTypeFlag(model);
        String uid = ShareLinkUtils.getNonGeneratedId(model.getUid());
        String id = model.getId();
        viewModel.throttledRequest(RestRepository.likeOrCollect(id, id, uid, flag)).observe(this, new ListActionTask(this, position, 5));
    }
}
