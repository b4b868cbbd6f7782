/*
 * Shows the result after a prize order is paid. It reads the CateTradeModel passed in "param1" and
 * takes its order number and store id from it. It then loads the order and the store's data
 * through two view models, whose responses go to PayPrizeResultCallback. The store list in the
 * RecyclerView is driven through storeAdapter over items, and tapping a row opens ordering for
 * that StoreModel. Bus events with code 3000 for the same store switch the label on panel4Btn.
 */
package com.velromex.heybang.drinks;

import app.binding.PrizeResultBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import app.dialog.UiUtils;
import refresh.RefreshListener;
import app.lock.ActivityNavigator;
import app.timer.GridSpacingItemDecoration;

import com.velromex.heybang.cate.TabCateAdapterItem3;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.framework.repository.server.RestRepository;

import java.util.ArrayList;

/**
 * 大奖支付结果页面
 */
@SuppressLint("NotifyDataSetChanged")
public class PayPrizeResultActivity extends BaseActivity<PrizeResultBinding> implements RefreshListener, com.ixlanor.mcadapter.RowClickListener {
    /** Whether the member collects the store; set by the store and collect results. */
    public boolean collected = false;


    public String orderSn = null;
    public String storeId = null;
    /**
     * Set from the Boolean extra of matching code 3000 events; true picks one panel4Btn label,
     * false the other.
     */
    public boolean autoRefresh = true;
    public CateTradeModel tradeModel = null;
    public Object claimParams = null;

    public MultiTypeAdapter storeAdapter = null;
    public PayPrizeViewModel orderViewModel = null;
    public PrizePayViewModel storeViewModel = null;

    /**
     * The list storeAdapter is built over.
     */
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onPostInit() {
        orderViewModel = obtainViewModel(this, PayPrizeViewModel.class);
        storeViewModel = obtainViewModel(this, PrizePayViewModel.class);
        // The two action buttons get codes 0 and 1, and the drag icon and guide share
        // clickListener, which has code 2.
        binding.actionBtn1.setOnClickListener(new PayPrizeResultClickListener(this, 0));
        binding.actionBtn2.setOnClickListener(new PayPrizeResultClickListener(this, 1));
        binding.dragIcon.setOnClickListener(clickListener);
        binding.dragGuide.setOnClickListener(clickListener);
    }

    @Override
    public final void onBindCompleted() {
        tradeModel = (CateTradeModel) getIntentSerializable("param1");
        if (tradeModel != null) {
            orderSn = tradeModel.getOrderSn();
            storeId = tradeModel.getStoreId();
        }
    }

    @Override
    public final void onFirstResume() {
        // Order details are requested once, on the first resume, with the orderSn taken in
        // onBindCompleted; this response goes to the callback with code 1.
        orderViewModel.throttledRequest(RestRepository.getOrderByType(orderSn))
                .observe(this, new PayPrizeResultCallback(this, 1, false));
    }

    @Override
    public final void initViews() {
        resetToolbar();
        binding.actionBtn2.setText(2131955251);
        storeAdapter = new MultiTypeAdapter(this, items, TabCateAdapterItem3.class);
        int decorSize = getResources().getDimensionPixelSize(2131165660);
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(decorSize, 0);
        decoration.setOffsets(decorSize, 0, decorSize, decorSize);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(storeAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    @Override
    public final void loadIfFirstVisit() {
        super.loadIfFirstVisit();
        // The store request runs after the base class's first-visit work, using the storeId from
        // the trade model.
        addStoreCallback(storeId);
    }

    @Override
    public final void onRefresh() {
        // do nothing
    }

    @Override
    public final void onLoadMore() {
        // do nothing
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // collection submit status
        if (event.code == 3000) {
            Object payload = event.payload;
            if (payload instanceof String) {
                String storeId = (String) payload;
                // An empty id or another store's id is ignored, so events for other stores leave
                // this page alone.
                if (!TextUtils.isEmpty(storeId) && TextUtils.equals(storeId, this.storeId)) {
                    Object extra = event.extra;
                    if (extra instanceof Boolean) {
                        // A non-Boolean extra leaves both the flag and the label untouched, and
                        // the label is set only while binding exists.
                        autoRefresh = (boolean) extra;
                        if (binding != null) {
                            int stringId = autoRefresh ? 2131952667 : 2131953644;
                            binding.panel4Btn.setText(stringId);
                        }
                    }
                }
            }
        }
    }

    private synchronized void addStoreCallback(String storeId) {
        // Asks for the store's data with amount 0.0; the same callback class gets code 0 here and
        // code 1 for the order request in onFirstResume.
        storeViewModel.requestPayment(storeId, 0.0)
                .observe(this, new PayPrizeResultCallback(this, 0));
    }


    public static final int DEFAULT_CODE = 0;

    public final PayPrizeResultClickListener clickListener = new PayPrizeResultClickListener(this, 2);

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem item, View view, int position, Object data) {
        // The cast expects StoreModel row data; any other type throws ClassCastException.
        StoreModel storeModel = (StoreModel) data;
        ActivityNavigator.openOrderMeal(storeModel);
    }
}
