/*
 * Shows like and collection records from fetchLikeCollectionPage in a list with pull-to-refresh
 * and paging. Rows are TrendsAdapterItem3 items backed by NoteOperationModel. The presenter set in
 * onPostInit must exist before loadComments runs. commentList is the single list shared by the
 * adapter and the click handlers. Tapping a person opens their page, or posts event 201 when the
 * person is oneself; tapping a row builds a UgcModel and opens the note.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.binding.RecyclerListBinding;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.NoteOperationModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ObtainLikeOrCollectionActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener
    , com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {

    public static final int INITIAL_PAGE = 0;

    // Starts at 0. onLoadMore adds one to it, and no method here writes it again.
    public int currentPage = INITIAL_PAGE;
    public com.velromex.heybang.framework.core.MultiTypeAdapter adapter = null;
    public ServerBackedPresenter viewModel = null;

    public final ArrayList commentList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ServerBackedPresenter.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131953620);

        binding.stateLayout.setBackgroundColor(
            getColor(2131099868)
        );

        adapter = new com.velromex.heybang.framework.core.MultiTypeAdapter(this, commentList, TrendsAdapterItem3.class);

        binding.recyclerView.addItemDecoration(new app.decor.DividerItemDecoration(this));

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    // With an empty list, loading is left to autoRefresh unless a refresh is already running.
    // Otherwise page 1 is reloaded without a loading indicator.
    @Override
    public final void loadIfFirstVisit() {
        if (binding != null
            && commentList != null
            && commentList.isEmpty()) {

            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.autoRefresh();
            }

            return;
        }

        loadComments(1, true, false);
    }

    // 下拉刷新
    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            loadComments(1, true, true);
        }
    }

    // 加载更多
    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            int nextPage = currentPage + 1;
            loadComments(nextPage, false, true);
        }
    }

    // A page below 1 is sent as 1, always with pageSize 20, and the callback gets the constant 12.
    // The parameter shadows the currentPage field, which is left unchanged.
    public final void loadComments(int currentPage, boolean isRefresh, boolean showLoading) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.server);
        cn.jpush.android.ab.ScreenHelpers.putInts(currentPage > 0 ? currentPage : 1, map, "currentPage", 20, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").fetchLikeCollectionPage(map))
            .observe(this, new PageLoadCallback(this, isRefresh, currentPage, showLoading, 12));
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        int id = view.getId();
        // Positions past the end are dropped before the cast to NoteOperationModel.
        if (commentList == null || commentList.size() <= position) {
            return;
        }

        NoteOperationModel item = (NoteOperationModel) commentList.get(position);
        if (id == R.id.item_icon_iv
            || id == R.id.item_name_tv) {

            // If the logged-in user id matches the row's uid, event 201 is posted with 4. An empty
            // session id never matches, so it goes on to the profile page.
            final String loginUserId = SessionStore.getUserId();
            if (!TextUtils.isEmpty(loginUserId)
                && TextUtils.equals(loginUserId, item.getUid())) {

                AppUtils.postEventWithObject(
                    201,
                    4
                );
                return;
            }

            // 到博主主页
            ActivityNavigator.openSubscriber(item.getUid());

            return;
        }

    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object model) {
        // Only the cover, save type, resource type and note id are copied; the new UgcModel's
        // other fields are not set here before the detail page opens.
        final NoteOperationModel temp = (NoteOperationModel) model;

        final UgcModel ugc = new UgcModel();
        ugc.setNoteCover(temp.getItemCover());
        ugc.setSaveType(temp.getSaveType());
        ugc.setType(temp.getResourceType());
        ugc.setId(temp.getNoteId());

        ugc.setOrigin("OBTAIN_LIKES");

        ActivityNavigator.openUgcDetail(ugc);
    }

}
