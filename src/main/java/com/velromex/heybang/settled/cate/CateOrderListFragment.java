/*
 * Shows a paged, pull-to-refresh list of StorePrizeModel rows loaded through CateOrderViewModel,
 * where tapping a row opens its change-drinks detail screen. onInitData creates the view model and
 * hooks the state view, and onPreInit wires an adapter over prizeList into the RecyclerView.
 * dispatchLazyLoad and the refresh and load-more callbacks all go through loadPage, which hands
 * each result to a PageLoadCallback that also receives this fragment. The adapter and the
 * bus-event handler share prizeList: the handler marks a matching entry paid in place and redraws.
 * A retry posts a delayed runnable on the main handler, and onDestroy removes it.
 */
package com.velromex.heybang.settled.cate;

import app.binding.RecyclerListBinding3;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.media3.DensityUtil;
import refresh.RefreshListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseFragment;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.home.PageLoadCallback;
import com.velromex.heybang.mine.DeferredActionRunnable;
import app.lock.ActivityNavigator;
import stateview.StateActionListener;

import java.util.ArrayList;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class CateOrderListFragment extends BaseFragment<RecyclerListBinding3> implements StateActionListener, RefreshListener,
        com.ixlanor.mcadapter.RowClickListener {

    // Page number used by onLoadMore, which asks for page + 1. It starts at 0 and is not assigned
    // anywhere in this class.
    public int page = 0;
    public MultiTypeAdapter adapter = null;
    public CateOrderViewModel viewModel = null;

    // Final and given to the adapter by reference, so edits made here appear on screen after
    // notifyAdapter without handing the adapter a new list.
    public final ArrayList<StorePrizeModel> prizeList = new ArrayList<>();

    @Override
    public void onPreInit() {
        // The adapter builds each row with ChangeDrinksAdapterItem from the shared prizeList;
        // binding must already be inflated because the lines below use it.
        adapter = new MultiTypeAdapter(this, prizeList, ChangeDrinksAdapterItem.class);

        int bottomPadding = getResources().getDimensionPixelSize(R.dimen.app_padding_two_fifths);
        int spacing = DensityUtil.dpToPx(2.5f);

        int sidePadding = getResources().getDimensionPixelSize(R.dimen.app_verticalPadding);

        RecyclerView recyclerView = binding.recyclerView;
        // Rows get 2.5 dp spacing, sidePadding on the left and right, and bottomPadding below.
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, 0);
        decoration.setOffsets(sidePadding, 0, sidePadding, bottomPadding);
        recyclerView.addItemDecoration(decoration);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Item animations are turned off, so the full redraws from notifyDataSetChanged happen
        // without change animations.
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        // Pull and load-more gestures on the refresh layout call back into onRefresh and
        // onLoadMore.
        binding.refreshLayout.setRefreshListener(this);
    }

    @Override
    public void dispatchLazyLoad() {
        // On the first load (empty list) this resets the state view, stops any refresh or
        // load-more indicator, turns load-more off and shows the loading dialog before asking for
        // page 1. When rows already exist it reloads page 1 with finish false and shows no dialog.
        if (prizeList != null && prizeList.isEmpty()) {
            binding.stateView.reset();
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            com.library.glue2.component.refreshlayout.GlueRefreshLayout refreshLayout = binding.refreshLayout;
            refreshLayout.B = false;
            refreshLayout.setEnableLoadMore(false);

            UiUtils.showLoading(requireContext());
            loadPage(1, true, true);
        } else {
            loadPage(1, true, false);
        }
    }

    // Observes the LiveData from fetchPage with this fragment as lifecycle owner, so delivery
    // stops once the fragment's lifecycle ends. viewModel must already be set by onInitData.
    // Example: with page 2, onLoadMore calls loadPage(3, false, true).
    public void loadPage(int targetPage, boolean isRefresh, boolean finish) {
        this.viewModel.fetchPage(targetPage)
                .observe(this, new PageLoadCallback(this, finish, isRefresh, targetPage, finish, 16));
    }

    public void notifyAdapter() {
        // Full redraw. The null check covers calls made before onPreInit has created the adapter.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    @Override
    public void onInitData() {
        // The view model is bound to this fragment, and the state view's retry action comes back
        // to onRetry.
        viewModel = createViewModel(this, CateOrderViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending retry so it cannot run after the fragment is gone, and closes any
        // loading dialog still showing.
        if (retryRunner != null) {
            MyApplication.mainHandler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    private Runnable retryRunner = null;

    @Override
    public void onRetry() {
        // Shows the loading dialog and runs DeferredActionRunnable after 1000 ms on the main
        // handler. The runnable is kept in retryRunner so onDestroy can cancel it.
        UiUtils.showLoading(requireContext());
        retryRunner = new DeferredActionRunnable(this, 16);
        MyApplication.mainHandler.postDelayed(retryRunner, 1000L);
    }

    @Override
    public void onRefresh() {
        // Skipped until onInitData has created the view model; a refresh always restarts from page
        // 1.
        if (viewModel != null) loadPage(1, true, true);
    }

    @Override
    public void onLoadMore() {
        if (viewModel != null) loadPage(page + 1, false, true);
    }

    @Override
    public void onReceivedEvent(BusEvent message) {
        super.onReceivedEvent(message);

        // Only code 8004 with a CateTradeModel payload is handled. The first entry whose id equals
        // the payload's order id is marked paid, then the list redraws and the loop stops.
        // Example: ids A, B, C and order id B updates index 1. An empty list or an empty id
        // changes nothing.
        if (message.code == 8004) {
            if (prizeList != null && !prizeList.isEmpty()) {
                if (message.payload instanceof CateTradeModel) {
                    String id = ((CateTradeModel) message.payload).getOrderId();

                    if (!TextUtils.isEmpty(id)) {
                        for (int i = 0; i < prizeList.size(); i++) {
                            if (TextUtils.equals(prizeList.get(i).getId(), id)) {
                                prizeList.get(i).PaidOrder();
                                notifyAdapter();
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onRowClick(com.ixlanor.mcadapter.RowItem mcItem, View view, int position, Object model) {
        // The clicked model is cast to StorePrizeModel, and the detail screen opens only when
        // position is inside prizeList.
        StorePrizeModel prize = (StorePrizeModel) model;

        if (this.prizeList != null && this.prizeList.size() > position) {
            ActivityNavigator.openChangeDrinksDetail(prize.getId());
        }
    }
}
