/*
 * Read-only screen that shows the logistics trace of one supplier order and lets the user copy the
 * info text. The order detail comes from the intent's "param1" extra; when it is present, its
 * order number drives the trace request made on first resume, and when it is absent the request is
 * made with a null number passed through encodeOrEmpty. A retry shows loading and schedules an
 * ActionRunner one second later; onDestroy cancels that runnable and dismisses the loading.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.DetailPanelBinding3;

import android.annotation.SuppressLint;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.SupplierOrderDetailModel;
import com.velromex.heybang.settled.cate.ActionRunner;

import app.dialog.UiUtils;
import state.StateActionListener;
import app.dialog.UiUtils;
import util.ClickUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.util3.AppUtils2;

/**
 * 发货详情(物流信息)
 */
@SuppressLint("NonConstantResourceId")
public class SupplierOrderShippingInfoActivity extends BaseActivity<DetailPanelBinding3> implements StateActionListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Stays null when the extra is missing.
     */
    public String orderSn = null;
    public SupplierOrderDetailModel orderDetail = null;
    public SupplierOrderViewModel viewModel = null;

    private ActionRunner retryRunner = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierOrderViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // An extra of any other type fails this cast.
        orderDetail = (SupplierOrderDetailModel) getIntentSerializable("param1");
        if (orderDetail != null) {
            orderSn = orderDetail.getOrderSn();
        }
    }

    @Override
    public final void onFirstResume() {
        // 加载物流信息
        loadShippingInfo(orderSn);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new ActionRunner(this, 13);
        // The delay is 1000 ms; onDestroy removes the runnable if the screen closes first.
        MyApplication.taskRunner.postDelayed(retryRunner, 1000L);
    }

    /**
     * The order number goes through OkhttpDownloadUtil.toParam before the logistics request.
     */
    public final void loadShippingInfo(String sn) {
        String param = OkhttpDownloadUtil.encodeOrEmpty(sn);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchSupplierOrderTraces(param))
                .observe(this, new SupplierCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (retryRunner != null) {
            MyApplication.taskRunner.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();
    }

    @OnClick(R.id.panel_action)
    public synchronized void onPanelActionClicked() {
        if (ClickUtils.isFastClick()) return;
        // The whole panelInfo text is copied, even when it is empty, and the toast still shows.
        UiUtils.copyText(this, binding.panelInfo.getText().toString());
        AppUtils.showToast(this, 2131954735, Toast.LENGTH_SHORT);
    }
}
