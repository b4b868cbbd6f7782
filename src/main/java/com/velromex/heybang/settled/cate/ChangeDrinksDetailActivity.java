/*
 * Shows one store prize order, identified by an id passed in the intent, and lets the user start a
 * trade for it. onPostInit obtains the CateOrderViewModel. onBindCompleted reads the order id, and
 * onFirstResume requests the detail through that view model. Replies to both the detail request
 * and the trade request go to ChangeDrinksDetailCallback, with mode 0 for the detail and mode 1
 * for the trade. A bus event that reports the matching order as paid hides the bottom actions and
 * changes the status label. The close event finishes the page.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.binding.ListPanelBinding;
import app.decor.SpacingItemDecoration;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import state.StateActionListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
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

@SuppressLint({"NotifyDataSetChanged", "NonConstantResourceId"})
public class ChangeDrinksDetailActivity extends BaseActivity<ListPanelBinding>
        implements StateActionListener {

    // Taken from the intent extra "param1" and never changed afterwards. Both requests and the
    // paid-event match depend on it.
    public String orderId = null;
    public StorePrizeModel storePrizeModel = null;
    public MultiTypeAdapter adapter = null;
    public CateOrderViewModel viewModel = null;
    // This same list instance is handed to the adapter, so code that fills it must call
    // notifyAdapterChanged before the rows update.
    public final ArrayList items = new ArrayList();

    public static final int defaultValue = 0;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CateOrderViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        // The cast assumes the extra is a String. A missing extra leaves orderId null, which the
        // action button treats as empty.
        orderId = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        // Uses the id read in onBindCompleted and the view model from onPostInit. If either is
        // missing, the request does not reach the server.
        fetchOrderDetail(orderId);
    }

    @Override
    public final void initViews() {

        setToolbarIconClick(false);

        // Every row uses ChangeDrinksAdapterItem2, which casts its model to StorePrizePoolModel,
        // so only that type may be put in items.
        this.adapter = new MultiTypeAdapter(this, this.items,
                ChangeDrinksAdapterItem2.class);

        //内容布局间隔
        int margin1 = getResources().getDimensionPixelSize(2131165684);
        int margin2 = getResources().getDimensionPixelSize(2131165648);

        // Two dimension resources set the spacing. margin1 is both the spacing passed to the
        // constructor and the last of the four offsets, and margin2 fills the first and third.
        SpacingItemDecoration decoration = new SpacingItemDecoration(margin1, 0);
        decoration.setOffsets(margin2, 0, margin2, margin1);
        binding.recyclerView.addItemDecoration(decoration);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(this.adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    // Kept so onDestroy can remove a pending retry. Otherwise the runnable would still fire after
    // the page is gone.
    private Runnable retryRunnable = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);
        // Shows the loading dialog, then runs a DeferredActionRunnable built with this activity
        // and code 14 one second later on the shared main handler. Each retry replaces the stored
        // reference.
        retryRunnable = new DeferredActionRunnable(this, 14);
        MyApplication.mainHandler.postDelayed(retryRunnable, 1000L);
    }

    public final void fetchOrderDetail(String orderId) {
        // encodeOrEmpty prepares the id before it is passed to fetchStorePrizeById.
        // throttledRequest wraps the call and returns something observed with this activity as
        // lifecycle owner.
        String idParam = OkhttpDownloadUtil.encodeOrEmpty(orderId);
        this.viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchStorePrizeById(idParam))
                .observe(this, new ChangeDrinksDetailCallback(this, 0));
    }

    public final void notifyAdapterChanged() {
        if (this.adapter != null) this.adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.action_button)
    public synchronized void onActionBtnClicked() {
        // Quick repeat taps are dropped, so one tap sends at most one createPrizeTrade request.
        if (AppUtils.isFastClick()) return;
        // With no order id, a warning toast is shown and nothing is sent.
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showWarningToast();
            return;
        }

        // Starts from the common client parameters and adds orderId. The reply is handled by the
        // same callback class in mode 1.
        HashMap params = OkhttpDownloadUtil.buildClientParams();
        params.put("orderId", this.orderId);
        this.viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").createPrizeTrade(params))
                .observe(this, new ChangeDrinksDetailCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        // The pending retry is removed and cleared before super.onDestroy. After that, the loading
        // dialog is dismissed in case a retry or request left it open.
        if (retryRunnable != null) {
            MyApplication.mainHandler.removeCallbacks(retryRunnable);
            retryRunnable = null;
        }
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);

        // Codes not listed here are handled only by the base class call above.
        switch (event.code) {
            // close this page
            case 8005: {
                finish();
            }
            break;

            // a trade order was paid
            case 8004: {
                // Acts only when this page has an id, the payload is a CateTradeModel, and its
                // order id equals this page's id. For example, a payment event for another order
                // leaves this page unchanged.
                if (!TextUtils.isEmpty(this.orderId) && event.payload instanceof CateTradeModel
                        && TextUtils.equals(((CateTradeModel) event.payload).getOrderId(),
                        this.orderId)) {
                    if (this.storePrizeModel != null) {
                        this.storePrizeModel.PaidOrder();
                    }

                    // After payment, the bottom bar and bottom layout are hidden. The second
                    // navigation bar takes the toolbar's current visibility, and the status text
                    // is replaced with the "PAY" label.
                    setBottomBarVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.navigationBar2.setVisibility(getToolbarVisibility());

                    binding.panel1Text3.setText(OrderLabels.payTabLabel("PAY"));
                }
            }
            break;
        }
    }
}
