/*
 * Shows the detail of a drinks prize order. On first resume it fetches the default store prize
 * through DelicacyServerViewModel and hands the response to SendDrinksDetailCallback. actionBtn1
 * creates a trade for the order id, actionBtn2 opens the shipping info, and action_btn3 asks for
 * confirmation in a dialog. Each of these first needs prizeModel to be set. Bus event 8005 closes
 * the page. Event 8004 carrying a payment for this order marks it paid and hides the bottom bar.
 * onRetry posts a delayed runnable, and onDestroy removes it.
 */
package com.velromex.heybang.settled.cate;

import app.helper.AppUtils;
import app.binding.DualPanelBinding;
import app.decor.SpacingItemDecoration;
import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import state.StateActionListener;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.StorePrizeModel;
import com.velromex.heybang.mine.DeferredActionRunnable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 送酒水-详情页面
 */
@Deprecated
@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class SendDrinksDetailActivity extends BaseActivity<DualPanelBinding> implements StateActionListener {
    public static final int defaultValue = 0;

    public MultiTypeAdapter adapter = null;
    public DelicacyServerViewModel viewModel = null;
    // While this is null, the three action buttons only show a warning toast.
    public StorePrizeModel prizeModel = null; // 订单数据
    // Created once and reused, and its texts and listener are overwritten on every show.
    public AlertDialogFragment confirmDialog = null;
    public final ArrayList items = new ArrayList<>();

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, DelicacyServerViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        // 网络请求
        DelicacyServerViewModel model = this.viewModel;
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchStorePrizeDefault())
                .observe(this, new SendDrinksDetailCallback(this, 0));
    }

    @Override
    public final void initViews() {
        // 设置标题栏, 菜单是否启用
        setToolbarIconClick(false);

        adapter = new MultiTypeAdapter(this, items, SendDrinksAdapterItem.class);

        // 设置 RecyclerView 的分割线样式
        int spacing = getResources().getDimensionPixelSize(2131165684);
        int padding = getResources().getDimensionPixelSize(2131165648);
        SpacingItemDecoration decoration = new SpacingItemDecoration(spacing, 0);
        decoration.setOffsets(padding, 0, padding, spacing);
        binding.recyclerView.addItemDecoration(decoration);

        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);

        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    public final synchronized void showConfirmDialog(String contentText, ReservationActionClickListener listener) {
        if (confirmDialog == null) {
            confirmDialog = new AlertDialogFragment();
        }

        // Only the secondary button carries the listener. The primary listener is reset to null on
        // each call, so a listener from an earlier use cannot carry over.
        confirmDialog.headlineText = getString(2131951801);
        confirmDialog.contentText = contentText;
        confirmDialog.primaryClickListener = null;
        confirmDialog.primaryText = getString(2131954897);
        confirmDialog.secondaryClickListener = listener;
        confirmDialog.secondaryText = getString(2131954900);
        confirmDialog.showSafely(obtainFragmentManager());
    }

    public final void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        // Events with other codes are ignored here after the base class has handled them.
        switch (event.code) {
            case 8005:
                finish();
                break;
            case 8004: {
                // The payment event applies only when an order is loaded and its id equals the
                // payload's order id. Example: with order id "42", a CateTradeModel for "41"
                // leaves the page untouched.
                final String orderId = (prizeModel == null) ? null : prizeModel.getId();
                if (!TextUtils.isEmpty(orderId)) {
                    Object payload = event.payload;
                    if (payload instanceof CateTradeModel
                            && TextUtils.equals(((CateTradeModel) payload).getOrderId(), orderId)) {
                        // 已付款: 隐藏底部栏, 状态改为待发货
                        if (prizeModel != null)
                            prizeModel.hadPaid();

                        setBottomBarVisibility(View.GONE);
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.navigationBar2.setVisibility(getToolbarVisibility());
                        // Both bottom bars are hidden, and the status label switches to the
                        // to-be-delivered text.
                        binding.panel1Text3.setText(OrderLabels.orderTabLabel("TOBEDELIVERED"));
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a retry still pending in the shared scheduler, so it cannot run after the page
        // is gone.
        if (retryRunner != null) {
            MyApplication.scheduler.removeCallbacks(retryRunner);
        }

        UiUtils.dismissLoading();
    }

    @OnClick(R.id.actionBtn1)
    public synchronized void onActionBtn1Clicked() {
        if (AppUtils.isFastClick())
            return;

        if (prizeModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        String orderId = prizeModel.getId();
        DelicacyServerViewModel model = viewModel;
        // Builds the shared client parameters and adds the order id. ActionCallback receives the
        // same id.
        HashMap params = OkhttpDownloadUtil.buildClientParams();
        params.put("orderId", orderId);
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").createStorePrizeTrade(params))
                .observe(this, new ActionCallback(this, orderId, 0));
    }

    @OnClick(R.id.actionBtn2)
    public synchronized void onActionBtn2Clicked() {
        if (AppUtils.isFastClick())
            return;

        if (prizeModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        ActivityNavigator.openSendDrinksOrderShippingInfo(prizeModel);
    }

    @OnClick(R.id.action_btn3)
    public synchronized void onActionBtn3Clicked() {
        if (AppUtils.isFastClick())
            return;

        if (prizeModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        String contentText = getString(2131954966);
        // The listener's integer 3 identifies which action the confirmation carries out.
        showConfirmDialog(contentText, new ReservationActionClickListener(this, 3));
    }

    @OnClick(R.id.action_btn4)
    public synchronized void onActionBtn4Clicked() {
        // Only the fast-click guard runs, and the button triggers nothing else.
        if (AppUtils.isFastClick())
            return;
    }

    // Holds the latest retry so onDestroy can cancel it.
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        retryRunner = new DeferredActionRunnable(this, 28);
        // The retry runs after a delay of 1000 ms, with the loading indicator shown in the
        // meantime.
        MyApplication.scheduler.postDelayed(retryRunner, 1000L);
    }
}
