/*
 * Shows one deduct card, identified by the intent extra "param1", together with a paged list of
 * its usage records. The card is fetched on first resume and handled by an ActivityCallback in
 * mode 29. Records load 20 per page, newest first, through refresh and load-more into a
 * PageLoadCallback. Both state views send retries to onRetry, which waits while card is null and
 * otherwise starts a refresh. Tapping a record child opens that record's order detail.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.binding.CardListBinding;
import app.decor.DividerItemDecoration;
import app.dialog.UiUtils;
import app.keys.ResourceUtils;
import app.lock.ActivityNavigator;
import app.pullrefresh.RefreshListener;
import app.state.StateActionListener;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import cn.jpush.android.ab.ScreenHelpers;

import com.ixlanor.mcadapter.RowChildClickListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.CardRecordModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@SuppressLint("NotifyDataSetChanged")
public class DeductCardDetailActivity extends BaseActivity<CardListBinding> implements StateActionListener, RefreshListener, RowChildClickListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * onLoadMore requests currentPage + 1, and this class never assigns the field itself.
     */
    public int currentPage = 0;
    /**
     * Read from the intent in onBindCompleted; a missing extra leaves it null and a non-String
     * extra throws ClassCastException.
     */
    public String cardId = null;
    /**
     * Null until the card has loaded; onRetry chooses its branch on this field, and nothing in
     * this class assigns it.
     */
    public CardModel card = null;
    public MultiTypeAdapter adapter = null;
    public ServerViewModel4 viewModel = null;
    public final ArrayList<CardRecordModel> recordList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ServerViewModel4.class);
        // Both state views report retries to this activity's onRetry.
        binding.stateView.setOnStateActionListener(this);
        binding.stateView2.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        cardId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // Only the card detail is requested here; records are loaded later, by a refresh.
        loadCardDetail(cardId);
    }

    @Override
    public final void initViews() {
        resetToolbar();

        adapter = new MultiTypeAdapter(this, recordList, DeductCardRecordAdapterItem.class);
        final DividerItemDecoration decoration = new DividerItemDecoration(this);
        // requireNonNull throws at setup if the divider drawable cannot be loaded.
        decoration.divider = Objects.requireNonNull(ResourceUtils.getDrawable(this, 2131231720));
        binding.recyclerView.addItemDecoration(decoration);
        ScreenHelpers.setVerticalList(binding.recyclerView);
        ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    /**
     * Kept so onDestroy can remove a pending delayed retry from the app executor.
     */
    private Runnable retryRunner = null;

    @Override
    public final synchronized void onRetry() {
        if (card == null) {
            // the card is not loaded yet, retry after a short delay
            UiUtils.showLoading(this);
            retryRunner = new DeferredActionRunnable(this, 4);
            MyApplication.appExecutor.postDelayed(retryRunner, 1000L);
        }
        else {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // A refresh always restarts at page 1.
            loadRecords(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadRecords(currentPage + 1, false);
        }
    }

    public final void loadRecords(int page, boolean isRefresh) {
        // Example: loadRecords(0, true) sends cardId, sort=createTime, order=desc, pageNumber 1
        // and pageSize 20.
        final ServerViewModel4 serverViewModel = viewModel;
        final HashMap map = ScreenHelpers.paramsOf(serverViewModel.server, "cardId", cardId);
        // The tested string is a non-empty literal, so the sort key is always sent.
        if (!TextUtils.isEmpty("createTime")) {
            map.put("sort", "createTime");
        }
        map.put("order", "desc");
        ScreenHelpers.putInts(page > 0 ? page : 1, map, "pageNumber", 20, "pageSize");
        // The result is observed on this activity with the refresh flag, the page and mode 2.
        serverViewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchMemberCardRecords(map))
                .observe(this, new PageLoadCallback(this, isRefresh, page, 2));
    }

    public final void loadCardDetail(String cardId) {
        // The id goes through OkhttpDownloadUtil.toRequestId before the request. The result is handled
        // by ActivityCallback mode 29.
        final String requestId = OkhttpDownloadUtil.encodeOrEmpty(cardId);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchCard(requestId))
                .observe(this, new ActivityCallback(29, this, false));
    }

    /**
     * update the data set.
     */
    public final void notifyAdapter() {
        // Guards calls made before initViews has created the adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the delayed retry so it cannot run after the activity is gone.
        if (retryRunner != null) {
            MyApplication.appExecutor.removeCallbacks(retryRunner);
        }
        // Closes any loading dialog left open by onRetry.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowChildClick(View views, int bindPosition) {
        // go to the order detail of this card record
        if (recordList != null && recordList.size() > bindPosition) {
            ActivityNavigator.openOrderDetail(recordList.get(bindPosition).getOrderSn());
        }

    }
}
