/*
 * Shows an after-sale order screen, starting from the order passed in the "param1" extra. On first
 * resume, the order's serial number is encoded and sent to the server, and the response goes to
 * AfterSaleDetailCallback. The action button runs through onActionBtnClicked into
 * handleActionByType. That method checks the order and its id, then either asks for confirmation
 * through one reused dialog or opens the after-sale screen with the order's goods. A bus event
 * with code 3008 closes the screen, and onDestroy dismisses the loading indicator and the dialog.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.view.View;
import android.text.TextUtils;

import app.callback.ActionClickListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.lock.ActivityNavigator;
import app.order.label.OrderLabels;
import app.binding.ItemPanelBinding;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.List;

/**
 * 展示售后订单
 */
@SuppressLint("NonConstantResourceId")
public class CateAfterSaleDetailActivity extends BaseActivity<ItemPanelBinding> {

    public static final int DEFAULT_INT = 0;

    public CateAfterSaleModel afterSaleModel = null;//售后订单实体

    /**
     * Action for the bottom button; while it is null, or hasPositiveType rejects it, a tap does
     * nothing.
     */
    public MessageBox actionTarget = null;

    public CateViewModel3 viewModel = null;

    /**
     * Set in onBindCompleted and dereferenced without a check in onFirstResume, so the "param1"
     * extra must hold a CateOrderModel before the first resume.
     */
    public CateOrderModel orderModel = null;//订单实体

    /**
     * Created lazily by showConfirmDialog and reused on every later call; onDestroy dismisses it
     * and clears the reference.
     */
    public AlertDialogFragment loadingDialog = null;

    @Override
    public final void onPostInit() {
        this.viewModel = obtainViewModel(this, CateViewModel3.class);
    }

    @Override
    public final void onBindCompleted() {
        this.orderModel = (CateOrderModel) getIntentSerializable("param1");
    }

    @Override
    public final void onFirstResume() {
        CateViewModel3 model = this.viewModel;
        // The order serial number goes through encodeOrEmpty before it becomes the request
        // parameter.
        String param = OkhttpDownloadUtil.encodeOrEmpty(this.orderModel.getSn());
        // The call is wrapped by the view model's throttledRequest and observed with this activity
        // as owner, so the callback is tied to the activity's lifecycle.
        model.throttledRequest(AppUtils2.createServer("https://api.shop.example/").fetchAfterSaleByOrderSn(param))
                .observe(this, new AfterSaleDetailCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
    }

    /**
     * Shows or hides the panel of the order's goods.
     */
    public final void setPanel1Visibility(boolean visible) {
        // Guards calls made while the view binding is absent.
        if (binding != null) {
            binding.panel1Layout.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Reuses one dialog instance across calls. The action listener goes on the negative (OK) button
     * and the positive (cancel) button gets none.
     */
    public final synchronized void showConfirmDialog(String title, ActionClickListener listener) {
        if (this.loadingDialog == null) {
            this.loadingDialog = new AlertDialogFragment();
        }
        // Every field is reassigned on each call, so a title or listener from an earlier use never
        // carries over to the next dialog.
        this.loadingDialog.titleText = title;
        this.loadingDialog.positiveText = getString(R.string.app_cancel_action);
        this.loadingDialog.positiveListener = null;
        this.loadingDialog.negativeText = getString(R.string.app_ok);
        this.loadingDialog.negativeListener = listener;
        this.loadingDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * Code 1 asks for confirmation before acting on the order, code 2 opens the after-sale screen,
     * and any other code does nothing; both branches need an order with a non-empty id.
     */
    public final synchronized void handleActionByType(MessageBox target) {
        // 订单数据为空
        if (this.orderModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        String orderId = this.orderModel.getId();
        if (TextUtils.isEmpty(orderId)) {
            AppUtils.showWarningToast();
            return;
        }

        int code = target.code;
        if (code == 1) {
            String message = getString(R.string.order_detail_cancel_confirm);
            // The listener carries the order id, so the dialog's OK button can act on this order
            // without reading the activity's state again.
            ActionClickListener listener = new ActionClickListener(this, 2, orderId);
            showConfirmDialog(message, listener);
        } else if (code == 2) {
            List<CateSkuModel> itemList = this.orderModel.getGoodsDetailList();
            // A null or empty goods list leaves nothing to apply after-sale for, so a warning is
            // shown instead of navigating.
            if (itemList == null || itemList.isEmpty()) {
                AppUtils.showWarningToast();
                return;
            }
            ActivityNavigator.openCateAfterSale(orderId, itemList);
        }
    }

    @OnClick({R.id.actionBtn})
    public synchronized void onActionBtnClicked() {
        // Drops rapid repeat taps so one action is not started twice.
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this.actionTarget != null && OrderLabels.hasPositiveType(this.actionTarget)) {
            handleActionByType(this.actionTarget);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator still showing from a request that had not finished.
        UiUtils.dismissLoading();
        if (this.loadingDialog != null) {
            this.loadingDialog.dismissDialog();
            this.loadingDialog = null;
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        int type = event.code;
        // Event code 3008 closes this screen; other codes are left to the base class.
        if (type == 3008) {
            finish();
        }
    }
}
