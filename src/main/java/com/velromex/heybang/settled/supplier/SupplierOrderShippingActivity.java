/*
 * Screen where a supplier enters shipping details for one order: it lists the order's items and
 * the consignee address, lets the user pick a logistics company and type or scan a tracking
 * number, then submits order number, company id and tracking number. The intent's "param1" extra
 * is either the full detail model or a bare order number. onBindCompleted must run before
 * onFirstResume, which binds the model directly or fetches it by number, and also loads the
 * company list. selectedLogistic, set by onOptionSelected, is read both when marking picker rows
 * and when submitting. Scan results come back through onActivityResult into the tracking number
 * field.
 */
package com.velromex.heybang.settled.supplier;

import app.binding.ActionPanelBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnClick;
import butterknife.OnLongClick;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.SwitchCallback;
import com.velromex.heybang.framework.component2.picker.OptionCallback;
import com.velromex.heybang.framework.component2.picker.OptionPickerFragment;
import com.velromex.heybang.framework.component2.view.SupplierWaresItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.LogisticCompanyModel;
import com.velromex.heybang.framework.repository.model.OrderInfoModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderDetailModel;
import com.velromex.heybang.framework.repository.model.SupplierOrderItemModel;
import com.velromex.heybang.general.ScanCodeActivity;
import com.velromex.heybang.mine.TextInputFilter;
import com.velromex.heybang.settled.cate.ActionCallback;
import com.velromex.heybang.settled.cate.ActionRunner;

import app.media3.DensityUtil;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import keyboard.KeyboardUtils;
import app.lock.ActivityNavigator;
import app.nav.ActivityLauncher;
import state.StateActionListener;
import app.dialog.UiUtils;
import util.ClickUtils;
import app.helper.AppUtils;
import app.util3.OkhttpDownloadUtil;
import app.ui.text.TextInputDispatcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

/**
 * 发货详情(发货信息)
 */
@SuppressLint("NonConstantResourceId")
public class SupplierOrderShippingActivity extends BaseActivity<ActionPanelBinding>
        implements StateActionListener, OptionCallback {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Item count from the last bind, reused for the collapsed label text when the list is folded
     * again.
     */
    public int itemCount = 0;
    public String orderSn = null;
    /**
     * True while items beyond the first three are visible; starts collapsed and flips on each tap
     * of the action row.
     */
    public boolean expanded = false;
    /**
     * Set from the intent in onBindCompleted; the long-press copy does nothing while it is null.
     */
    public SupplierOrderDetailModel orderDetail = null;
    public SupplierOrderViewModel viewModel = null;
    /**
     * Last company chosen in the picker; while null, submit stops with a toast.
     */
    public LogisticCompanyModel selectedLogistic = null;
    /**
     * Options for the picker; when empty, tapping the company row reloads the list instead of
     * opening the picker.
     */
    public final ArrayList<LogisticCompanyModel> logisticCompanies = new ArrayList<>();
    /**
     * Created on first use and reused; dismissed and dropped in onDestroy.
     */
    public OptionPickerFragment optionPicker = null;

    /**
     * Kept so onDestroy can cancel a retry still waiting on its delay.
     */
    private ActionRunner retryRunner = null;

    @Override
    public final void onPostInit() {
        // Must be set here because onFirstResume, submitShipping and loadLogisticCompanies all
        // issue requests through it.
        viewModel = obtainViewModel(this, SupplierOrderViewModel.class);

        // 快递单号输入框
        binding.panel2Edit.setFilters(new InputFilter[]{
                new TextInputFilter(10),
                new InputFilter.LengthFilter(22)
        });
        // The length filter caps the tracking number at 22 characters; together with the
        // 4-character minimum checked on submit, accepted lengths are 4 to 22.
        binding.panel2Edit.addTextChangedListener(new TextInputDispatcher(this, 21));

        // The state view's retry action lands in onRetry.
        binding.stateView.setOnStateActionListener(this);
    }

    @Override
    public final void onBindCompleted() {
        Object serializable = getIntentSerializable("param1");
        if (serializable instanceof SupplierOrderDetailModel) {
            orderDetail = (SupplierOrderDetailModel) serializable;
            orderSn = orderDetail.getOrderSn();
        } else {
            // A null extra leaves orderSn null, so submit only shows the warning toast; any type
            // other than the model or String fails this cast.
            orderSn = (String) serializable;
        }
    }

    @Override
    public final void onFirstResume() {
        // With the model already in hand no detail request is made.
        if (orderDetail != null) {
            bindOrderDetail(orderDetail);
        } else {
            String sn = OkhttpDownloadUtil.encodeOrEmpty(orderSn);
            viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchSupplierOrderDetail(sn))
                    .observe(this, new SupplierCallback(this, 1));
        }
        // Runs in both branches with false; opening the picker on an empty list reloads with true.
        loadLogisticCompanies(false);
    }

    @Override
    public final void initViews() {
        resetToolbar();
    }

    @Override
    public final void onRetry() {
        // Loading shows at once, while the ActionRunner runs 1000 ms later on the shared task
        // runner.
        UiUtils.showLoading(this);
        retryRunner = new ActionRunner(this, 12);
        MyApplication.taskRunner.postDelayed(retryRunner, 1000L);
    }

    /**
     * 绑定数据
     */
    public final void bindOrderDetail(SupplierOrderDetailModel orderDetail) {
        // A null or empty list skips the item rows, but the address and panels below are still
        // shown.
        List<SupplierOrderItemModel> orderItems = orderDetail.getSupplierOrderItems();
        if (orderItems != null && !orderItems.isEmpty()) {
            // One padding value is read once and applied to every row.
            int supplierWaresItemTopPadding = getResources().getDimensionPixelSize(2131165648);
            for (int i = 0; i < orderItems.size(); i++) {
                SupplierOrderItemModel orderItem = orderItems.get(i);
                // Indices 0 to 2 go to the always-visible layout, the rest to the foldable one;
                // with 5 items, 3 rows land in panel1Layout1 and 2 in panel1Layout2. Rows are
                // appended without clearing either layout.
                if (i < 3) {
                    // 显示前3个sku，订单包含更多的sku则，点击展示全部
                    ViewGroup layout1 = binding.panel1Layout1;
                    SupplierWaresItem waresItem = ViewFactory.createWaresItem(
                            this,
                            orderItem.getImage(),
                            orderItem.getGoodsName(),
                            orderItem.getGoodsPrice(),
                            orderItem.getSimpleSpecs(),
                            orderItem.getNum()
                    );
                    waresItem.setTopPadding(supplierWaresItemTopPadding);
                    layout1.addView(waresItem);
                } else {
                    // 显示全部sku表
                    ViewGroup layout1 = binding.panel1Layout2;
                    SupplierWaresItem waresItem = ViewFactory.createWaresItem(
                            this,
                            orderItem.getImage(),
                            orderItem.getGoodsName(),
                            orderItem.getGoodsPrice(),
                            orderItem.getSimpleSpecs(),
                            orderItem.getNum()
                    );
                    waresItem.setTopPadding(supplierWaresItemTopPadding);
                    layout1.addView(waresItem);
                }
            }

            // 点击展示隐藏的sku
            itemCount = orderItems.size();
            // The expand row appears only above three items; with 5 the label is formatted with 5.
            if (itemCount > 3) {
                binding.actionText.setText(getString(2131954002, itemCount));
                binding.actionLayout.setVisibility(View.VISIBLE);
            }
        }

        OrderInfoModel orderInfo = orderDetail.getSupplierOrderNonNull();

        binding.panel1Text.setText(orderInfo.getConsigneeAddress());

        // 显示面板
        binding.contentLayout.setVisibility(View.VISIBLE);
        // Both panels stay hidden until the first bind.
        binding.bottomLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 提交发货信息
     */
    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        // An empty orderSn skips every check below and only shows a warning toast.
        if (!TextUtils.isEmpty(orderSn)) {
            // No selection maps to an empty id, so one empty check covers both cases.
            String logisticId = selectedLogistic != null ? selectedLogistic.getLogisticsId() : "";
            if (TextUtils.isEmpty(logisticId)) {
                // 未选择物流公司
                AppUtils.showToast(this, 2131953995, Toast.LENGTH_SHORT);
                return;
            }

            // The number must be non-empty, at least 4 characters and pass
            // AppUtils.isNotTrivialPassword; each failure toasts and moves focus to the field.
            // "AB1" fails on length alone.
            String trackingNo = AppUtils.getTextString(binding.panel2Edit);
            if (TextUtils.isEmpty(trackingNo)) {
                // 快递单号为空
                AppUtils.showToast(this, 2131953999, Toast.LENGTH_SHORT);
                binding.panel2Edit.setFocusable(true);
                binding.panel2Edit.requestFocus();
                return;
            } else if (trackingNo.length() < 4 || !AppUtils.isNotTrivialPassword(trackingNo)) {
                // 快递单号格式错误
                AppUtils.showToastText(this, getString(2131954894, getString(2131953998)), Toast.LENGTH_SHORT);
                binding.panel2Edit.setFocusable(true);
                binding.panel2Edit.requestFocus();
                return;
            }

            // The keyboard is hidden only once all checks pass.
            KeyboardUtils.hideSoftInput(getWindow());

            // 提交物流信息
            submitShipping(orderSn, logisticId, trackingNo);
        } else {
            // 订单号为空
            AppUtils.showWarningToast();
        }
    }

    /**
     * 收起/展开商品列表
     */
    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (ClickUtils.isFastClick()) return;
        // Folding hides the extra rows and restores the count label and icon; unfolding swaps
        // label and icon before showing them.
        if (expanded) {
            binding.panel1Layout2.setVisibility(View.GONE);
            binding.actionText.setText(getString(2131954002, itemCount));
            binding.actionIcon.setImageResource(2131231664);
        } else {
            binding.actionText.setText(getString(2131954003));
            binding.actionIcon.setImageResource(2131231536);
            binding.panel1Layout2.setVisibility(View.VISIBLE);
        }
        // The flag flips after the views are updated, so it always describes the state just shown.
        expanded = !expanded;
    }

    /**
     * 长按复制收货地址
     */
    @OnLongClick(R.id.panel1Text)
    public synchronized void onPanel1TextLongClicked() {
        if (ClickUtils.isFastClick()) return;
        // The address is read from orderDetail, not from the text view; nothing is copied when the
        // model is null or the address empty.
        if (orderDetail != null) {
            String address = orderDetail.getSupplierOrderNonNull().getConsigneeAddress();
            if (!TextUtils.isEmpty(address)) {
                // 拷贝文字
                UiUtils.copyText(this, address);
                AppUtils.showToast(this, 2131954736, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 扫描二维码
     */
    @OnClick(R.id.panel2Action)
    public synchronized void onPanel2ActionClicked() {
        if (ClickUtils.isFastClick()) return;
        // 单号扫码
        KeyboardUtils.hideSoftInput(getWindow());
        // Both strings are handed to the scan screen as launch arguments.
        String hint = getString(2131954000);
        String format = getString(2131954001);
        // 短时间内已打开过扫码页则不再打开
        synchronized (ActivityNavigator.class) {
            // The check takes the scan screen class and 500L; when it returns true the scanner is
            // not opened again.
            if (!AppUtils.isRecordedToday(ScanCodeActivity.class, 500L)) {
                ActivityLauncher.gotoActivity(this, ScanCodeActivity.class, hint, format);
            }
        }
    }

    /**
     * 显示物流公司列表
     */
    @OnClick({R.id.panel2Layout2, R.id.panel2_text})
    public synchronized void onPanel2Layout2Clicked() {
        if (ClickUtils.isFastClick()) return;
        // 加载物流公司列表
        if (logisticCompanies == null || logisticCompanies.isEmpty()) {
            loadLogisticCompanies(true);
            return;
        }
        // 携带选择（物流公司数据无更新）
        KeyboardUtils.hideSoftInput(getWindow());
        // Selection flags are refreshed on every open so the current choice is marked.
        markSelectedLogistic(logisticCompanies);
        showLogisticPicker(logisticCompanies);
    }

    /**
     * 提交发货信息
     */
    public final void submitShipping(String sn, String logisticsId, String trackingNo) {
        // The map holds orderSn and logisticsId; logisticsNo is added next, and the order number
        // is also handed to ActionCallback.
        HashMap map = cn.jpush.android.ab.ScreenHelpers.paramsOf(viewModel.orderService, "orderSn", sn, "logisticsId", logisticsId);
        map.put("logisticsNo", trackingNo);
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchDeliveryOrder(map))
                .observe(this, new ActionCallback(this, sn, 8));
    }

    /**
     * 加载物流公司列表
     */
    public final synchronized void loadLogisticCompanies(boolean checked) {
        // The flag is passed twice to SwitchCallback, which handles the response.
        viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.shop.example/").fetchCheckedLogistics())
                .observe(this, new SwitchCallback(this, checked, checked, 11));
    }

    /**
     * 标记选择项
     */
    public final synchronized void markSelectedLogistic(List<LogisticCompanyModel> logisticCompanies) {
        // Every item's flag is overwritten, so with no selection all end up false; only an id
        // equal to the chosen one marks a row.
        for (LogisticCompanyModel item : logisticCompanies) {
            String logisticId = selectedLogistic != null ? selectedLogistic.getLogisticsId() : "";
            boolean logisticChecked = !TextUtils.isEmpty(logisticId)
                    && TextUtils.equals(item.getLogisticsId(), logisticId);

            item.setSelected(logisticChecked);
        }
    }

    /**
     * 显示物流公司列表
     */
    public final synchronized void showLogisticPicker(List<LogisticCompanyModel> logisticCompanies) {
        // The picker reports choices to onOptionSelected through this listener.
        if (optionPicker == null) {
            optionPicker = new OptionPickerFragment();
            optionPicker.listener = this;
        }
        // Each show gets a fresh list holding the same items, so the flags just set by
        // markSelectedLogistic carry over.
        optionPicker.options = new ArrayList<>();
        optionPicker.options.addAll(logisticCompanies);
        optionPicker.showSafely(getSupportFragmentManager());
    }

    /**
     * 选择物流公司
     */
    @Override
    public final void onOptionSelected(Object object) {
        // The text size is reset to 14 on every callback, whatever the chosen object is.
        binding.panel2Text.setTextSize(TypedValue.COMPLEX_UNIT_PX, DensityUtil.toPx(14.0F));
        // A non-company object clears the label but leaves selectedLogistic unchanged, so submit
        // still uses the earlier choice.
        if (object instanceof LogisticCompanyModel) {
            selectedLogistic = (LogisticCompanyModel) object;
            binding.panel2Text.setText(selectedLogistic.getOption());
        } else {
            binding.panel2Text.setText("");
        }
    }

    /**
     * 处理扫描结果
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data whose action is the zxing SCAN action is used; an empty scan
        // result leaves the field untouched.
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            if (TextUtils.equals(data.getAction(), "com.google.zxing.client.android.SCAN")) {
                String code = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(code)) {
                    binding.panel2Edit.setText(code);
                    // Moves the cursor to the end of the scanned text.
                    binding.panel2Edit.setSelection(binding.panel2Edit.getText().length());
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops a pending retry from running against a destroyed activity.
        if (retryRunner != null) {
            MyApplication.taskRunner.removeCallbacks(retryRunner);
        }
        // Closes a loading dialog that onRetry may have left open.
        UiUtils.dismissLoading();
        // Dismissed and cleared so the fragment does not outlive the screen.
        if (optionPicker != null) {
            optionPicker.dismissSafely();
            optionPicker = null;
        }
    }
}
