/*
 * Lists the member's drink rewards as ConsumptionSituationModel rows, each with a store id and a
 * progress value, under a header that shows a remaining amount. On first resume it requests the
 * member's spending sum, and refresh and load-more fetch the reward list page by page with the
 * device location. Bus events 3102 and 3103 that carry a CateTradeModel change remainingAmount,
 * recompute the rows' progress in place and then redraw the list. Tapping a row posts event 3100
 * and opens the drink exchange for that store. The two header buttons swap their highlight and
 * open the consumption record or the reward record.
 */
package com.velromex.heybang.drinks;

import app.binding.HeaderListBinding;

import android.annotation.SuppressLint;
import android.view.View;

import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;
import refresh.RefreshListener;
import state.StateActionListener;
import app.util3.AppUtils2;
import util.ClickUtils;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.PageLoadTask;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.ConsumptionSituationModel;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ReceiveDrinksActivity extends BaseActivity<HeaderListBinding>
        implements StateActionListener, RefreshListener, com.ixlanor.mcadapter.RowClickListener {

    public MultiTypeAdapter listAdapter = null;
    public ReceiveDrinksViewModel viewModel = null;

    // -1.0 means no amount yet: the 3103 handler subtracts only when the value is above it, and
    // the 3102 handler sets it to 0.0.
    public double remainingAmount = -1.0;
    // Starts at 0, and onLoadMore asks for currentPage + 1, so a load-more with no change to this
    // field requests page 1.
    public int currentPage = 0;
    public final ArrayList<ConsumptionSituationModel> situationList = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, ReceiveDrinksViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        UiUtils.showLoading(this);
        loadDrinks();
    }

    @Override
    public final void initViews() {
        resetToolbar();
        int paddingBottom = (getResources()
                .getDimensionPixelSize(2131165684));
        int paddingSide = (getResources()
                .getDimensionPixelSize(2131165648));
        // The adapter is built over situationList, which the event handler edits in place before
        // calling refreshAdapter.
        listAdapter = new MultiTypeAdapter(this, situationList, ReceiveDrinksAdapterItem.class);
        SpacingItemDecoration decoration = new SpacingItemDecoration(paddingBottom, 0);
        decoration.setOffsets(paddingSide, 0, paddingSide, paddingBottom);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(listAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        binding.refreshLayout.setRefreshListener(this);
    }

    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // The retry is put off by one second behind a loading dialog, and the runnable is kept so
        // onDestroy can pass it to MyApplication.handler.removeCallbacks.
        retryRunner = new androidx.compose.material.ripple.DeferredScreenAction(this, 10);
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // refresh adapter and respond remain price
        if (!situationList.isEmpty()) {
            Object payload = event.payload;
            int code = event.code;
            if (code == 3102) {
                if (payload instanceof CateTradeModel) {
                    // Code 3102 sets the amount and every row's progress to zero.
                    remainingAmount = 0.0;
                    // update amount
                    binding.headAmount.setText(getString(2131951954, remainingAmount));
                    for (int i = 0; i < situationList.size(); i++) {
                        situationList.get(i).setProgress(0.0);
                    }
                    refreshAdapter();
                }
            } else if (code == 3103) {
                if (payload instanceof CateTradeModel) {
                    double total = ((CateTradeModel) payload).getPayPrice();
                    // Zero or negative totals and an amount still at -1.0 are ignored.
                    if (total > 0 && remainingAmount > -1.0) {
                        // update amount
                        remainingAmount = Math.max(remainingAmount - total, 0.0);
                        binding.headAmount.setText(getString(2131951954, remainingAmount));
                        // update progress
                        for (int i = 0; i < situationList.size(); i++) {
                            double thresholdAmount = situationList.get(i).getThresholdAmount();
                            // Progress is the remaining amount as a percentage of the row's
                            // threshold. 30 against 60 gives 50.0, and against 20 it gives 150.0,
                            // which is set as is. A zero threshold or zero remaining gives 0.0, so
                            // the division never uses a zero threshold.
                            if (remainingAmount > 0.0 && thresholdAmount > 0.0) {
                                situationList.get(i).setProgress(remainingAmount * 100.0 / thresholdAmount);
                            } else {
                                situationList.get(i).setProgress(0.0);
                            }
                        }
                        refreshAdapter();
                    }
                }
            }
        }
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        String storeId = ((ConsumptionSituationModel) data).getStoreId();
        // The store id event goes out before the exchange page opens, and the page gets source
        // "RECEIVE_DRINKS" and amount 0.0.
        AppUtils.postEventWithObject(3100, storeId);
        ActivityNavigator.openExchangeDrinks(storeId, "RECEIVE_DRINKS", 0.0);
    }

    @Override
    public final void onRefresh() {
        if (viewModel != null) {
            // Refresh always reloads page 1 with force set, while load-more passes force as false.
            loadConsumptionPage(1, true);
        }
    }

    @Override
    public final void onLoadMore() {
        if (viewModel != null) {
            loadConsumptionPage(currentPage + 1, false);
        }
    }

    private void loadDrinks() {
        ReceiveDrinksViewModel model = viewModel;
        // The sum request carries only the base parameters built from buyerApi, and
        // DrinksActivityCallback handles the result with code 2.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.emptyParams(model.buyerApi);
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchSumExpense(map))
                .observe(this, new DrinksActivityCallback(this, 2));
    }

    public final void loadConsumptionPage(int pageNum, boolean force) {
        // Coordinates are read as lon at index 0 and lat at index 1.
        String[] location = OrderLabels.getCoordinateOrDefault();
        ReceiveDrinksViewModel model = viewModel;
        String lon = location[0];
        String lat = location[1];
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(model.buyerApi, "lon", lon, "lat", lat);
        // Page numbers of zero or below become 1, so 0 or -3 both request page 1; 10 is passed
        // next to "pageSize".
        cn.jpush.android.ab.ScreenHelpers.putInts(pageNum > 0 ? pageNum : 1, map, "pageNumber", 10, "pageSize");
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchMemberRewardPage(map))
                .observe(this, new PageLoadTask(this, force, pageNum, 8));
    }

    public final void refreshAdapter() {
        if (listAdapter != null) {
            listAdapter.notifyDataSetChanged();
        }
    }


    public static final int DEFAULT_CODE = 0;
    
    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The clicked button takes one look and the other button the other, so the pair works as a
        // toggle before navigating.
        binding.actionBtn2.setTextColor(getColor(2131100055));
        binding.actionBtn2.setBackgroundResource(2131230919);
        binding.actionBtn1.setBackgroundResource(2131230980);
        binding.actionBtn1.setTextColor(getColor(2131099834));
        ActivityNavigator.openConsumptionRecord2();
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        binding.actionBtn1.setTextColor(getColor(2131100055));
        binding.actionBtn1.setBackgroundResource(2131230919);
        binding.actionBtn2.setBackgroundResource(2131230980);
        binding.actionBtn2.setTextColor(getColor(2131099834));
        // The record page is started under the ActivityNavigator.class lock, and the start is
        // skipped when AppUtils.isRecordedToday reports it for 500L.
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(RewardRecordActivity.class, 500L)) {
                ActivityLauncher.start(MyApplication.instance, RewardRecordActivity.class);
            }
        }
    }
}
