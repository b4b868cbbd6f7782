/*
 * Shows a paged, refreshable list of StorePrizeModel entries. Tapping a row opens its detail page
 * by id. onFirstResume and pull-to-refresh load page 1 and replace the list. Load-more asks for
 * the page after pageNumber and appends. Each reply goes to a PageLoadCallback that is given this
 * activity, the clear flag, the page number and code 17. A paid-order bus event finds the entry
 * whose id matches and marks it paid.
 */
package com.velromex.heybang.settled.cate;

import app.binding.RefreshContentBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.lock.ActivityNavigator;
import refresh.RefreshListener;
import state.StateActionListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;
import com.velromex.heybang.mine.PageLoadCallback;

import java.util.ArrayList;

@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ChangeDrinksListActivity extends BaseActivity<RefreshContentBinding>
        implements StateActionListener, RefreshListener, com.ixlanor.mcadapter.RowClickListener {

    // Starts at 0 and is not changed in this class. onLoadMore reads it to choose the next page.
    public int pageNumber = 0;
    public MultiTypeAdapter adapter = null;
    public CateOrderViewModel viewModel = null;
    public final ArrayList items = new ArrayList();


    public static final int defaultValue = 0;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateOrderViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        // The first load shows the loading dialog and asks for page 1 with clearing on.
        this.loadPage(1, true);
    }

    @Override
    public final void initViews() {
        setTitleRes(2131953300);

        this.adapter = new MultiTypeAdapter(this, this.items,
                ChangeDrinksAdapterItem.class);

        //内容布局间隔
        int margin0 = getResources().getDimensionPixelSize(2131165684);
        int margin1 = getResources().getDimensionPixelSize(2131165641);
        int margin2 = getResources().getDimensionPixelSize(2131165648);

        SpacingItemDecoration decoration = new SpacingItemDecoration(margin1, 0);
        decoration.setOffsets(margin2, 0, margin2, margin0);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);

        binding.refreshLayout.setRefreshListener(this);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new DeferredActionRunnable(this, 15);
        MyApplication.mainHandler.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onRefresh() {
        if (this.viewModel != null) {
            // Refresh and load-more do nothing until onPostInit has obtained the view model.
            this.loadPage(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (this.viewModel != null) {
            // For example, with pageNumber at 2 this requests page 3 and keeps the current items,
            // because the clear flag is false.
            this.loadPage(this.pageNumber + 1, false);
        }
    }

    // Only starts the request. Any update to items, pageNumber and the adapter happens in
    // PageLoadCallback.
    public final void loadPage(int pageNumber, boolean clearWhenSuccess) {
        this.viewModel.fetchPage(pageNumber).observe(this,
                new PageLoadCallback(this, clearWhenSuccess, pageNumber, 17));
    }

    public final void notifyAdapterChanged() {
        if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unlike the detail page, super.onDestroy runs first, and the stored runnable is removed
        // but its reference is not cleared.
        if (retryRunner != null) {
            MyApplication.mainHandler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        switch (event.code) {
            // close this page
            case 8005: {
                finish();
            }
            break;

            // a trade order was paid
            case 8004: {
                // Skips the event when the list is empty or the payload is not a CateTradeModel.
                // An empty order id also skips the search.
                if (this.items != null && !this.items.isEmpty()
                        && event.payload instanceof CateTradeModel) {
                    String orderId = ((CateTradeModel) event.payload).getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        for (int i = 0; i < this.items.size(); i++) {
                            // Each item is cast to StorePrizeModel, so the list must hold only
                            // that type. The loop stops at the first entry whose id matches, and
                            // only that one is marked paid and redrawn.
                            if (TextUtils.equals(((StorePrizeModel) items.get(i)).getId(), orderId)) {
                                ((StorePrizeModel) items.get(i)).PaidOrder();
                                notifyAdapterChanged();
                                break;
                            }
                        }

                    }
                }
            }
            break;
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        StorePrizeModel drinksModel = (StorePrizeModel) data;

        // Navigation happens only when position is inside the current items. The id is still read
        // from the clicked data object, not from items.
        if (this.items != null && this.items.size() > position) {
            ActivityNavigator.openChangeDrinksDetail(drinksModel.getId());
        }
    }
}
