/*
 * Shows the details of one supplier order, identified by the serial read from the "param1" extra.
 * On first resume it requests the detail through the view model and hands the result to
 * SupplierCallback with code 0, so viewModel from onPostInit and orderSn from onBindCompleted must
 * already be set. Click handlers toggle the item panel and open the shipping screens with either
 * the loaded detail or just the serial. A String option opens a reusable confirm dialog. Bus event
 * 9005 for this serial switches the screen to the delivered state and refreshes the logistics
 * line.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.DetailPanelBinding;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.dialog2.AlertDialogFragment;
import app.dialog.UiUtils;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import app.order.label.OrderLabels;
import state.StateActionListener;
import app.helper.AppUtils;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderDetailModel;
import com.velromex.heybang.settled.cate.DelayedActivityTask;

@SuppressLint("NonConstantResourceId")
public class SupplierOrderDetailActivity extends BaseActivity<DetailPanelBinding> implements StateActionListener, OptionCallback {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Shown in the collapsed label of the item panel; stays 0 unless something assigns it.
     */
    public int itemCount = 0;

    /**
     * Whether panel1Layout2 is visible; starts collapsed and is flipped by onActionLayoutClicked.
     */
    public boolean expanded = false;
    public String orderSn = null;

    /**
     * Stays null until assigned; every handler that reads it checks for null first.
     */
    public SupplierOrderDetailModel orderDetail = null;
    public SupplierOrderViewModel viewModel = null;
    /**
     * One dialog instance reused across option selections, created lazily and dismissed and
     * cleared in onDestroy.
     */
    public AlertDialogFragment loadingDialog = null;


    @Override
    public final void onBindCompleted() {
        // The cast assumes the extra is a String; the click handlers later treat an empty serial
        // as unusable.
        orderSn = (String) getIntentSerializable("param1");
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, SupplierOrderViewModel.class);
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onFirstResume() {
        String orderSnParam = OkhttpDownloadUtil.encodeOrEmpty(orderSn);
        // The response is observed with this activity as owner, and the callback receives code 0.
        viewModel.throttledRequest(AppUtils2.createServer("https://buyer-api.example/").fetchSupplierOrderDetail(orderSnParam)).observe(this, new SupplierCallback(this, 0));
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }


    /**
     * Kept so onDestroy can cancel a retry that has not run yet.
     */
    private Runnable retryRunner = null;

    @Override
    public final void onRetry() {
        UiUtils.showLoading(this);

        retryRunner = new DelayedActivityTask(this, 10);
        // The retry runs one second after the loading indicator appears, through
        // DelayedActivityTask with code 10.
        MyApplication.instance.postDelayed(retryRunner, 1000L);
    }

    /**
     * Without a logistics name the text is left unchanged; with a name and number both appear in
     * the format, and with a name only, e.g. name "A" and empty number, it shows just "A".
     */
    public final synchronized void updateLogisticsText(OrderInfoModel order) {
        String name = order.getLogisticsName();
        if (TextUtils.isEmpty(name)) {
            return;
        }
        String no = order.getLogisticsNo();
        if (!TextUtils.isEmpty(no)) {
            binding.panel2Text6.setText(getString(R.string.label_logistics_fmt, name, no));
        } else {
            binding.panel2Text6.setText(name);
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }

        if (orderDetail != null) {
            // This screen's serial is written into the detail before it is passed on, so the
            // shipping screen gets it inside the model.
            orderDetail.setOrderSn(orderSn);
            SupplierOrderDetailModel detail = orderDetail;
            // ignore repeated launches of the same screen within 500 ms
            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(SupplierOrderShippingActivity.class, 500L)) {
                    ActivityLauncher.launch(MyApplication.instance, SupplierOrderShippingActivity.class, detail);
                }
            }
        } else {
            // Without a loaded detail the shipping screen is launched with only the serial string.
            String sn = orderSn;
            synchronized (ActivityNavigator.class) {
                if (!AppUtils.isRecordedToday(SupplierOrderShippingActivity.class, 500L)) {
                    ActivityLauncher.launch(MyApplication.instance, SupplierOrderShippingActivity.class, sn);
                }
            }
        }
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        // The branch reads the state before the tap: if expanded, the panel is hidden and the
        // label shows the item count with a down arrow; otherwise the panel is shown with an up
        // arrow.
        if (expanded) {
            binding.panel1Layout2.setVisibility(View.GONE);
            binding.actionText.setText(getString(R.string.action_expand_items, Integer.valueOf(itemCount)));
            binding.actionIcon.setImageResource(R.drawable.ic_arrow_down_24);
        } else {
            binding.actionText.setText(getString(R.string.action_expand));
            binding.actionIcon.setImageResource(R.drawable.ic_arrow_up_24);
            binding.panel1Layout2.setVisibility(View.VISIBLE);
        }
        expanded = !expanded;
    }

    @OnClick(R.id.panel_2_text_6)
    public synchronized void onPanel2Text6Clicked() {
        if (AppUtils.isFastClick()) {
            return;
        }
        String txt = binding.panel2Text6.getText().toString();
        // Text of zero or one character is treated as having no logistics details to open.
        if (txt.length() <= 1) {
            return;
        }
        // Unlike the action button, this needs the loaded detail; a serial alone is not enough.
        if (orderDetail == null || TextUtils.isEmpty(orderSn)) {
            AppUtils.showWarningToast();
            return;
        }
        orderDetail.setOrderSn(orderSn);
        SupplierOrderDetailModel detail = orderDetail;
        synchronized (ActivityNavigator.class) {
            if (!AppUtils.isRecordedToday(SupplierOrderShippingInfoActivity.class, 500L)) {
                ActivityLauncher.launch(MyApplication.instance, SupplierOrderShippingInfoActivity.class, detail);
            }
        }
    }

    @Override
    public final void onOptionSelected(Object value) {
        // Values of any other type are ignored; the String is inserted into the confirm message.
        if (value instanceof String) {
            String content = getString(R.string.message_confirm_delivery_fmt, value);
            ItemClickHandler callback = new ItemClickHandler(this, 3);
            // Locks the same monitor as the synchronized methods, so dialog setup does not
            // interleave with them.
            synchronized (this) {
                if (loadingDialog == null) {
                    loadingDialog = new AlertDialogFragment();
                }
                loadingDialog.headlineText = getString(R.string.title_tips);
                loadingDialog.contentText = content;

                String cancelText = getString(R.string.action_cancel);
                // The cancel button gets no listener; only confirm runs ItemClickHandler with code
                // 3.
                loadingDialog.primaryClickListener = null;
                loadingDialog.primaryText = cancelText;

                String confirmText = getString(R.string.action_confirm);
                loadingDialog.secondaryClickListener = callback;
                loadingDialog.secondaryText = confirmText;

                loadingDialog.showSafely(getSupportFragmentManager());
            }
        }
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        // Only event 9005 whose String payload equals this screen's serial applies; with an empty
        // serial nothing matches.
        if (event.code == 9005) {
            if (!TextUtils.isEmpty(orderSn)) {
                if (event.payload instanceof String) {
                    String payload = (String) event.payload;
                    if (TextUtils.equals(payload, orderSn)) {
                        // The bottom action area is hidden and the status shows the DELIVERED
                        // label in red.
                        binding.bottomLayout.setVisibility(View.GONE);
                        binding.panel2Text5.setTextColor(getColor(R.color.red));
                        binding.panel2Text5.setText(OrderLabels.deliveryStepLabel("DELIVERED"));

                        // Logistics data is applied only when the event carries an OrderInfoModel;
                        // the detail is updated only if loaded, but the text is updated either
                        // way.
                        if (event.extra instanceof OrderInfoModel) {
                            OrderInfoModel order = (OrderInfoModel) event.extra;
                            if (orderDetail != null) {
                                orderDetail.setSupplierOrder(order);
                            }
                            updateLogisticsText(order);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes a pending retry so it cannot run after destruction, then closes the loading
        // indicator and the confirm dialog.
        if (retryRunner != null) {
            MyApplication.handler.removeCallbacks(retryRunner);
        }
        UiUtils.dismissLoading();

        if (loadingDialog != null) {
            loadingDialog.dismissSafely();
            loadingDialog = null;
        }
    }
}
