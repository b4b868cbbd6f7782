/*
 * Shows the invoice state of one order, together with the order's store, items and status, and
 * offers the actions allowed in that state. The order number and order model come from intent
 * extras, and onFirstResume requests the receipt by order number. A ReceiptModel delivered through
 * onReceivedEvent with code 2008 is stored and passed to bindReceipt, which fills every panel and
 * binds the action buttons. onActionBtnClicked reads a MessageBox from each button's key_custom
 * tag and either opens a chat with the store or reopens the apply screen with the current receipt.
 * Tapping the preview opens the invoice image only once the receipt is invoiced.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.binding.DetailPageBinding;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import navigation.OrderNavigator;
import app.media3.WindowHelper;
import app.order.label.OrderLabels;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.MultiTypeAdapter;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.main.DeferredUiAction;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"NonConstantResourceId", "NotifyDataSetChanged"})
public class ReceiptDetailActivity extends BaseActivity<DetailPageBinding> {

    public static final int DEFAULT_TYPE;

    // Order number from extra param1. It goes through encodeOrEmpty for the receipt query and is
    // passed unchanged to the apply screen.
    public String orderSn = null;
    // Null until an event with code 2008 delivers a ReceiptModel. The button and preview handlers
    // show a warning while it is null.
    public ReceiptModel receiptModel = null;
    // Order from extra param2. bindReceipt reads its store, items and status directly, so it must
    // be non-null when a receipt is bound.
    public OrderModel orderModel = null;

    public MultiTypeAdapter adapter = null;

    public MallRepositoryHolder viewModel = null;

    // Backing list handed to the adapter. bindReceipt replaces its contents in place, so the
    // adapter keeps the same reference.
    public final ArrayList orderItems = new ArrayList<>();

    static {
        DEFAULT_TYPE = 0;
    }

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, MallRepositoryHolder.class);
    }

    @Override
    public final void onBindCompleted() {
        orderSn = (String) getIntentSerializable("param1");
        orderModel = (OrderModel) getIntentSerializable("param2");
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onFirstResume() {
        MallRepositoryHolder holder = viewModel;
        String sn = orderSn;
        // The order number passes through encodeOrEmpty before it is used in the query.
        String encodedSn = OkhttpDownloadUtil.encodeOrEmpty(sn);
        // The result is observed with this activity as owner by an ActivityCallback created with
        // code 16.
        holder.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchReceiptByOrderSn(encodedSn))
                .observe(this, new ActivityCallback(16, this, false));
    }

    @Override
    public final void initViews() {
        // DeferredUiAction is posted to the app bar, so it runs later on the UI thread rather than
        // inside initViews.
        binding.appbar.post(new DeferredUiAction(this, 3));
        resetToolbar();
        // The adapter wraps orderItems, so changes to that list appear after refreshList.
        adapter = new MultiTypeAdapter(this, orderItems, OrderAdapterItem24.class);
        cn.jpush.android.ab.ScreenHelpers.setVerticalList(binding.recyclerView);
        cn.jpush.android.ab.ScreenHelpers.disableItemAnimator(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setFocusable(false);
    }

    // Does nothing while adapter is null, that is, before initViews has run.
    public final void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.actionBtn1, R.id.actionBtn2})
    public synchronized void onActionBtnClicked(View view) {
        if (AppUtils.isFastClick()) return;
        // The actions need both models, so a tap before the receipt arrives only shows a warning.
        if (receiptModel == null || orderModel == null) {
            AppUtils.showWarningToast();
            return;
        }
        Object tag = view.getTag(R.id.key_custom);
        // Views without a MessageBox under key_custom are ignored. Only actions that pass
        // hasPositiveType run.
        if (tag instanceof MessageBox) {
            MessageBox action = (MessageBox) tag;
            if (OrderLabels.hasPositiveType(action)) {
                handleAction(action);
            }
        }
    }

    public final synchronized void handleAction(MessageBox action) {
        // Code 1 opens a chat with the order's store when a store id exists. Codes 2 and 3 both
        // reopen the apply screen with the order number and the current receipt. Other codes do
        // nothing.
        switch (action.code) {
            case 1:
                if (orderModel == null) {
                    AppUtils.showWarningToast();
                } else {
                    String storeId = orderModel.getStoreId();
                    if (TextUtils.isEmpty(storeId)) {
                        AppUtils.showWarningToast();
                    } else {
                        OrderNavigator.openChat(storeId, orderModel.getStoreName(), orderModel.getStoreLogo());
                    }
                }
                break;
            case 2:
            case 3:
                if (receiptModel == null) {
                    AppUtils.showWarningToast();
                } else {
                    if (TextUtils.isEmpty(orderSn)) {
                        AppUtils.showWarningToast();
                    } else {
                        OrderNavigator.openReceiptApply(orderSn, receiptModel);
                    }
                }
                break;
        }
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (AppUtils.isFastClick()) return;
        // The preview works only for an invoiced receipt. Its single file URL becomes a one-item
        // list, opened at index 0 with panel1Cover as the source view.
        if (receiptModel == null || !receiptModel.isInvoiced()) {
            AppUtils.showWarningToast();
            return;
        }
        ArrayList images = new ArrayList<>();
        images.add(receiptModel.getFileUrl());
        OrderNavigator.openImageGallery(this, binding.panel1Cover, images, 0);
    }

    public final void bindReceipt(ReceiptModel model) {
        // There are three states. Invoiced shows the amount, dates and invoice image. Not
        // completed or not invoiced shows the request details but hides the image and update-time
        // rows. Anything else hides the receipt panel.
        if (model.isInvoiced()) {
            binding.headLayout.setTitle(2131955213);
            binding.headLayout.setText(getString(2131955214, String.valueOf(model.getReceiptPrice())));
            binding.panel1Title.setText(OrderLabels.invoiceTypeLabel(model));
            binding.panel1Divider1.setBackgroundColor(getColor(2131099815));
            binding.panel1Icon2.setImageResource(2131231279);
            binding.panel1Divider2.setBackgroundColor(getColor(2131099815));
            binding.panel1Icon3.setImageResource(2131231279);
            binding.panel1Text1.setText(OrderLabels.invoiceTypeLabel(model));
            binding.panel1Text2.setText(2131955215);
            binding.panel1Text3.setText(OrderLabels.invoiceTitleLabel(model));
            binding.panel1Text4.setText(String.valueOf(model.getReceiptPrice()));
            binding.panel1Text5.setText(model.getUpdateTime());
            binding.panel1Text6.setText(model.getCreateTime());
            binding.panel1Layout5.setVisibility(View.VISIBLE);
            AppUtils.loadImageByUrl(this, model.getFileUrl(), 2131231901, binding.panel1Cover);
            binding.panel1Count.setText(getString(2131955223, Integer.valueOf(1)));
            binding.panel1Layout7.setVisibility(View.VISIBLE);
            binding.panelLayout.setVisibility(View.VISIBLE);
        } else if (model.isNotCompleted() || model.isNotInvoiced()) {
            binding.headLayout.setTitle(2131955206);
            binding.headLayout.setText(2131955208);
            // Only the first step indicator differs between the two pending states; the second
            // always uses the pending style.
            if (model.isNotCompleted()) {
                binding.panel1Divider1.setBackgroundColor(getColor(2131099948));
                binding.panel1Icon2.setImageResource(2131231277);
            } else {
                binding.panel1Divider1.setBackgroundColor(getColor(2131099815));
                binding.panel1Icon2.setImageResource(2131231279);
            }
            binding.panel1Divider2.setBackgroundColor(getColor(2131099948));
            binding.panel1Icon3.setImageResource(2131231277);
            binding.panel1Text1.setText(OrderLabels.invoiceTypeLabel(model));
            binding.panel1Text2.setText(2131955215);
            binding.panel1Text3.setText(OrderLabels.invoiceTitleLabel(model));
            binding.panel1Text4.setText(String.valueOf(model.getReceiptPrice()));
            binding.panel1Text6.setText(model.getCreateTime());
            binding.panel1Layout5.setVisibility(View.GONE);
            binding.panel1Layout7.setVisibility(View.GONE);
            binding.panelLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headLayout.setTitle(2131955206);
            binding.headLayout.setText(2131955207);
            binding.panelLayout.setVisibility(View.GONE);
        }

        binding.viewLayout.setBackgroundColor(getColor(2131099867));
        // The store header and order panel are filled from orderModel in all three states.
        AppUtils.loadImageCircle(this, orderModel.getStoreLogo(), 2131231894, binding.panel2Head);
        binding.panel2Name.setText(orderModel.getStoreName());

        // Items are copied from the order on every bind, so a second receipt event replaces the
        // list instead of appending to it.
        orderItems.clear();
        List<OrderItemModel> items = orderModel.getOrderItems();
        if (items != null && !items.isEmpty()) {
            orderItems.addAll(items);
        }
        refreshList();

        binding.panel2Text1.setText(OrderLabels.deliveryStatusLabel(orderModel.getOrderStatus()));
        binding.panel2Text2.setText(orderModel.getSn());
        binding.panel2Text3.setText(orderModel.getCreateTime());
        binding.panel2Layout.setVisibility(View.VISIBLE);

        // actionsFor must return at least one action. The second button is bound only when there
        // are two, and hidden otherwise.
        ArrayList actions = OrderLabels.receiptOperations(model);
        AppUtils.bindActionButton(binding.actionBtn1, (MessageBox) actions.get(0));
        if (actions.size() > 1) {
            AppUtils.bindActionButton(binding.actionBtn2, (MessageBox) actions.get(1));
        } else {
            binding.actionBtn2.setVisibility(View.GONE);
            // Clearing the tag makes onActionBtnClicked ignore any tap on the hidden button.
            binding.actionBtn2.setTag(R.id.key_custom, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator after the base teardown.
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent event) {
        super.onReceivedEvent(event);
        Object object = event.payload;
        switch (event.code) {
            // Only code 2008 with a ReceiptModel payload is handled here; other events reach only
            // the base class.
            case 2008:
                if (object instanceof ReceiptModel) {
                    receiptModel = (ReceiptModel) object;
                    bindReceipt(receiptModel);
                }
                break;
        }
    }


}
