/*
 * Shows comment notices in a RecyclerView with pull-to-refresh and paging, twenty per page, and
 * reacts to taps and bus events on the rows. onPostInit must supply the presenter before any load,
 * because loadComments uses it directly. initViews binds the adapter to commentList, which is the
 * one list every other method reads. Refresh, load-more and the first visit all go through
 * loadComments, which passes each response to a PageLoadCallback. Row taps open the note, the
 * author's page or a comment detail screen, or delete the comment; like-state events update rows
 * in place.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.order.label.ShareLinkUtils;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.nav.ActivityLauncher;
import app.lock.ActivityNavigator;
import refresh.RefreshLoadListener;
import app.binding.RecyclerListBinding;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.ListActionTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.NoteCommentModel;
import com.velromex.heybang.framework.repository.model.UgcModel;
import com.velromex.heybang.home.CommentDetailActivity;
import com.velromex.heybang.home.PageLoadCallback;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ObtainCommentOrCallActivity extends BaseActivity<RecyclerListBinding> implements RefreshLoadListener
    , com.ixlanor.mcadapter.RowChildClickListener, com.ixlanor.mcadapter.RowClickListener {

    // Starting page value. loadComments never sends a page below 1, so this 0 goes out as page 1.
    public static final int INITIAL_PAGE = 0;

    public int currentPage = INITIAL_PAGE;
    public ServerBackedPresenter viewModel = null;
    // Raw list shared with the adapter. Every cast in this class reads its elements as
    // NoteCommentModel, so it must hold only that type.
    public final ArrayList commentList = new ArrayList<>();

    public MultiTypeAdapter adapter = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ServerBackedPresenter.class);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131953614);

        binding.stateLayout.setBackgroundColor(
            getColor(2131099868)
        );

        adapter = new MultiTypeAdapter(this, commentList, TrendsAdapterItem2.class);

        binding.recyclerView.addItemDecoration(new app.decor.DividerItemDecoration(this));

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);

        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    // With an empty list, loading is left to the refresh layout's autoRefresh, and nothing starts
    // if a refresh is already running. With rows present, page 1 is reloaded with no loading
    // indicator.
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
            // Example: while currentPage is still 0, the next page is 1. This reads the field, so
            // load-more only moves forward if the field is updated after a page arrives.
            int nextPage = currentPage + 1;
            loadComments(nextPage, false, true);
        }
    }

    // The currentPage parameter shadows the field of the same name, so the field is not written
    // here. Example: page 0 or -3 is sent as currentPage=1 with pageSize=20. The callback gets the
    // refresh flag, the page, the loading flag and the constant 11.
    public final void loadComments(int currentPage, boolean isRefresh, boolean showLoading) {
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(viewModel.server);
        cn.jpush.android.ab.ScreenHelpers.putInts(currentPage > 0 ? currentPage : 1, map, "currentPage", 20, "pageSize");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").fetchNoticeComments(map))
            .observe(this, new PageLoadCallback(this, isRefresh, currentPage, showLoading, 11));
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still open so it does not outlive the screen.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent busEvent) {
        super.onReceivedEvent(busEvent);

        // An empty list has no rows to update, so the event is ignored.
        if (commentList == null || commentList.isEmpty()) {
            return;
        }

        // 评论点赞状态
        if (busEvent.code == 1007) {

            final Object one = busEvent.payload;
            final Object two = busEvent.extra;

            // Event 1007 carries a String and a Boolean. The string is matched against each
            // comment's id, and only the first match gets the new like flag, followed by one full
            // adapter refresh.
            if (one instanceof String
                && two instanceof Boolean) {

                String loginUserId = (String) one;
                Boolean isLike = (Boolean) two;

                if (!TextUtils.isEmpty(loginUserId)) {

                    for (int i = 0; i < commentList.size(); i++) {
                        NoteCommentModel item = (NoteCommentModel) commentList.get(i);
                        if (TextUtils.equals(
                            loginUserId,
                            item.getId()
                        )) {

                            item.setIsLike(isLike);

                            notifyAdapterChanged();

                            break;
                        }
                    }

                }
            }

        }

    }

    @Override
    public final void onRowChildClick(View view, int position) {
        int id = view.getId();
        // Only the upper bound is checked; position is expected to be non-negative.
        if (commentList == null || commentList.size() <= position) {
            return;
        }

        NoteCommentModel item = (NoteCommentModel) commentList.get(position);
        // The row (TrendsAdapterItem2) hands on taps of its avatar, its name and its reply button.
        if (id == R.id.itemHead
            || id == R.id.itemName) {

            // A tap on one's own avatar or name posts event 201 with 4 instead of opening a
            // profile. A tap on anyone else's opens their subscriber page.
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

        if (id == R.id.item_action_iv) {
            // Delete sends the comment id through encodeOrEmpty. ListActionTask gets the row
            // position and the constant 13.
            String msgId = item.getId();
            synchronized (this) {
                String param = OkhttpDownloadUtil.encodeOrEmpty(msgId);
                viewModel.throttledRequest(AppUtils2.createServer("https://api.service.example/").deleteComment(param))
                    .observe(this, new ListActionTask(this, position, 13));
            }
            return;
        }

        if (id == R.id.item_action2) {
            synchronized (ActivityNavigator.class) {
                // Opens the detail screen with the comment and TRUE only when isRecordedToday
                // returns false for this class with 500L.
                if (!AppUtils.isRecordedToday(CommentDetailActivity.class, 500L)) {
                    ActivityLauncher.launch(
                        MyApplication.instance,
                        CommentDetailActivity.class,
                        item,
                        Boolean.TRUE
                    );
                }
            }
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object model) {
        // Turns the tapped comment into a UgcModel tagged OBTAIN_COMMENT, then opens the note's
        // detail page.
        final UgcModel ugc = ShareLinkUtils.commentToUgc((NoteCommentModel) model);
        ugc.setOrigin("OBTAIN_COMMENT");
        ActivityNavigator.openUgcDetail(ugc);
    }

}
