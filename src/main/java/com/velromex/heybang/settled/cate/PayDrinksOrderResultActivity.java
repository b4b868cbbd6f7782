/*
 * Shows the outcome of a drinks order payment. It reads the same order type and trade model extras
 * as the payment page, and on first resume posts orderType and sn to fetchCashierResult through
 * throttledRequest, handing the response to DispatchTask with code 21. initViews sets up a
 * vertical, spaced list of TabCateAdapterItem3 rows backed by resultAdapterItems and hides the
 * store, recommend and drag areas. Tapping a row opens meal ordering for that StoreModel.
 */
package com.velromex.heybang.settled.cate;

import app.binding.PrizeResultBinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.UiUtils;
import refresh.RefreshLoadListener;
import app.lock.ActivityNavigator;
import app.timer.GridSpacingItemDecoration;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

import com.velromex.heybang.cate.TabCateAdapterItem3;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StoreModel;
import com.velromex.heybang.mine.DispatchTask;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NotifyDataSetChanged")
public class PayDrinksOrderResultActivity extends BaseActivity<PrizeResultBinding> implements RefreshLoadListener, com.ixlanor.mcadapter.RowClickListener {
    public static final int DEFAULT_CODE = 0;
    public String orderSn = null;
    public String orderType = null;

    public CateTradeModel tradeModel = null;
    public MultiTypeAdapter resultAdapter = null;
    /**
     * This list is handed to resultAdapter in initViews, and the rows shown come from it.
     */
    public final ArrayList<StoreModel> resultAdapterItems = new ArrayList<>();
    public CateDetailViewModel viewModel = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateDetailViewModel.class);
        // Indexes 0 and 1 tell the shared listener class which of the two buttons was pressed.
        binding.actionBtn1.setOnClickListener(new PayDrinksResultClickListener(this, 0));
        binding.actionBtn2.setOnClickListener(new PayDrinksResultClickListener(this, 1));
    }

    @Override
    public final void onBindCompleted() {
        orderType = (String) getIntentSerializable("param1");
        tradeModel = (CateTradeModel) getIntentSerializable("param2");
        // When the trade model extra is missing, orderSn stays null and onFirstResume sends a null
        // sn.
        if (tradeModel != null) {
            orderSn = tradeModel.getOrderSn();
            tradeModel.getStoreId();
        }
    }

    @Override
    public final void onFirstResume() {
        CateDetailViewModel model = viewModel;
        String sn = orderSn;
        String type = orderType;
        HashMap params = OkhttpDownloadUtil.buildClientParams();
        params.put("orderType", type);
        params.put("sn", sn);
        model.throttledRequest(AppUtils2.createServer("https://backend.shop.example/").fetchCashierResult(params))
                .observe(this, new DispatchTask(21, this, false));
    }

    @Override
    public final void initViews() {
        resetToolbar();
        binding.actionBtn2.setText(2131955252);
        resultAdapter = new MultiTypeAdapter(this, resultAdapterItems, TabCateAdapterItem3.class);
        int dimensionPixelSize = getResources().getDimensionPixelSize(2131165660);
        RecyclerView recyclerView = binding.recyclerView;
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(dimensionPixelSize, 0);
        // One dimension resource supplies the item spacing and three of the four edge-spacing
        // arguments; the other arguments are 0.
        decoration.setEdgeSpacing(dimensionPixelSize, 0, dimensionPixelSize, dimensionPixelSize);
        recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(resultAdapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
        // These sections stay hidden on this page; only the list and the two buttons are set up.
        binding.storeLayout.setVisibility(View.GONE);
        binding.recommendLayout.setVisibility(View.GONE);
        binding.dragLayout.setVisibility(View.GONE);
        binding.dragView.setVisibility(View.GONE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRowClick(com.ixlanor.mcadapter.RowItem mcItem, View view, int position, Object object) {
        // The row object is cast without a check, so every item in resultAdapterItems must be a
        // StoreModel.
        StoreModel model = (StoreModel) object;
        ActivityNavigator.openOrderMeal(model);
    }

    @Override
    public final void onRefresh() {
    }

    @Override
    public final void onLoadMore() {
    }
}
