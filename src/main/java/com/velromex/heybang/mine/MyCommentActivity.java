/*
 * Shows the comments returned by fetchMyComments in a pull-to-refresh list, one page at a time.
 * initViews builds the adapter over commentList and registers this class as the refresh listener.
 * A refresh asks for page 1 and load-more asks for currentPage + 1, and each request passes its
 * page number and flags to a PageLoadCallback. Tapping a row opens its content as a UGC detail,
 * and tapping a comment's text or its more link posts an event.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.view.View;

import app.util3.AppUtils2;
import app.order.label.ShareLinkUtils;
import app.binding.RecyclerListBinding;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.helper.AppUtils;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({ "NotifyDataSetChanged", "NonConstantResourceId" })
public class MyCommentActivity extends BaseActivity<RecyclerListBinding>
        implements com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener,
        RefreshLoadListener {
    public static final int DEFAULT_TYPE = 0;

    // The adapter is built over this same list, so a change to it shows on screen only after
    // refreshAdapter.
    public final ArrayList commentList = new ArrayList<>();
    public MultiTypeAdapter adapter = null;
    // Base for load-more, which asks for currentPage + 1.
    public int currentPage = 0;
    public MineViewModel5 viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MineViewModel5.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131953102);
        binding.stateLayout.setBackgroundColor(getColor(2131099868));

        adapter = new MultiTypeAdapter(this,
                commentList, TrendsAdapterItem1.class);
        binding.recyclerView.addItemDecoration(new app.decor.DividerItemDecoration(this));
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public final void loadIfFirstVisit() {
        // With no comments yet and no refresh in progress, the state view is hidden and the
        // refresh layout's auto-refresh starts. Otherwise page 1 is reloaded directly with silent
        // set to false.
        if (binding != null && commentList != null && commentList.isEmpty()) {
            if (!binding.refreshLayout.isRefreshing()) {
                binding.stateLayout.setVisibility(View.GONE);
                binding.refreshLayout.autoRefresh();
            }
            return;
        }
        loadComments(1, true, false);
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            loadComments(1, true, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadComments(currentPage + 1, false, true);
        }
    }

    public final void loadComments(int pageNo, boolean shop, boolean silent) {
        MineViewModel5 model = viewModel;
        HashMap params = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.repository);
        // A page number of zero or less falls back to 1, so -1 becomes 1; the page size is fixed
        // at 20.
        cn.jpush.android.ab.ScreenHelpers.putInts(pageNo > 0 ? pageNo : 1, params, "currentPage", 20, "pageSize");
        // The page number and both flags go to the callback rather than into the request, together
        // with the tag 6.
        model.throttledRequest(AppUtils2.createServer("https://master.buyer-api.demo-market.example/").fetchMyComments(params))
                .observe(this, new PageLoadCallback(this, shop, pageNo, silent, 6));
    }

    public final void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRowChildClick(View view, int position) {
        // Positions at or beyond the list size are ignored.
        if (commentList != null && commentList.size() > position) {
            int viewId = view.getId();
            if (viewId == R.id.text_more || viewId == R.id.text_content) {
                AppUtils.postEventWithObject(201, 4);
            }
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem itemType,
                        View view,
                        int position,
                        Object model) {
        // The row model must be a NoteCommentModel or the cast throws; the origin is set to
        // MY_COMMENT before the detail screen opens.
        UgcModel ugcModel = ShareLinkUtils.commentToUgc((NoteCommentModel) model);
        ugcModel.setOrigin("MY_COMMENT");
        ActivityNavigator.openUgcDetail(ugcModel);
    }
}
