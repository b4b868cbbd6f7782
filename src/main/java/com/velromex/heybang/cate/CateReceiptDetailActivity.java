/*
 * Shows the invoice state of a meal order together with the order's store, items and status, plus
 * up to two action buttons. Intent extra param1 is either a ReceiptModel or the order number as a
 * string, and param2 is the order detail. With a receipt at hand, onFirstResume draws it at once;
 * otherwise it fetches the receipt by order number and CateTaskHandler receives it. A later bus
 * event 2008 carrying a ReceiptModel redraws the page. Each action button carries a MessageBox
 * whose code picks between opening a chat with the store and opening the receipt application
 * screen.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import app.helper.AppUtils;
import app.binding.MainPanelBinding;
import app.dialog.UiUtils;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.media3.WindowHelper;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.core.BusEvent;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateOrderDetailModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.mall.MallRepositoryHolder;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CateReceiptDetailActivity extends BaseActivity<MainPanelBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Order number, taken from the receipt when one was passed, else the string extra itself.
     */
    public String orderSn = null;

    public ReceiptModel receipt = null;

    /**
     * showReceipt reads this without a null check, so it must be set before any receipt is drawn.
     */
    public CateOrderDetailModel orderDetail = null;

    public MallRepositoryHolder holder = null;

    @Override
    public final void onPostInit() {
        holder = obtainViewModel(this, MallRepositoryHolder.class);
    }

    @Override
    public final void onBindCompleted() {
        Object object = getIntentSerializable("param1");
        if (object instanceof ReceiptModel) {
            receipt = (ReceiptModel) object;
            orderSn = receipt.getOrderSn();
        } else {
            // Anything other than a ReceiptModel is cast to String; a null extra leaves both
            // orderSn and receipt null, so the fetch path runs.
            orderSn = (String) object;
        }

        orderDetail = (CateOrderDetailModel) getIntentSerializable("param2");
    }

    @Override
    public final void setupTransparentStatusBar() {
        WindowHelper.applyTransparentStatusBar(getWindow());
    }

    @Override
    public final void onFirstResume() {
        if (receipt != null) {
            showReceipt(receipt);
        } else {
            String param = OkhttpDownloadUtil.encodeOrEmpty(orderSn);
            // CateTaskHandler with mode 5 receives the fetched receipt.
            holder.throttledRequest(AppUtils2.createServer("https://master.buyer-api.example/").fetchReceiptByOrderSn(param))
                    .observe(this, new CateTaskHandler(this, 5));
        }
    }

    @Override
    public final void initViews() {
        resetToolbar();
        // Posted so the adjustment runs after initViews returns instead of during it.
        binding.appbar.post(new LayoutAdjustRunnable(this, 6));
    }

    @OnClick({R.id.actionBtn1, R.id.actionBtn2})
    public synchronized void onActionBtnClicked(View view) {
        if (AppUtils.isFastClick()) return;

        // Both the receipt and the order detail are required before any button acts, even for the
        // chat action that uses only the detail.
        if (receipt == null || orderDetail == null) {
            AppUtils.showWarningToast();
            return;
        }

        // The MessageBox stored under messagebox_id decides the action; a button without one, or
        // with one that hasPositiveType rejects, does nothing.
        Object tag = view.getTag(R.id.messagebox_id);
        if (tag instanceof MessageBox) {
            MessageBox msg = (MessageBox) tag;
            if (OrderLabels.hasPositiveType(msg)) {
                handleAction(msg);
            }
        }
    }

    /**
     * Code 1 opens a chat with the order's store; codes 2 and 3 both open the receipt application
     * for orderSn; any other code does nothing.
     */
    public final synchronized void handleAction(MessageBox msg) {
        switch (msg.code) {
            case 1:
                if (orderDetail == null) {
                    AppUtils.showWarningToast();
                    return;
                } else {
                    String storeId = orderDetail.getStoreId();
                    // An empty store id cannot open a chat, so a warning shows instead.
                    if (TextUtils.isEmpty(storeId)) {
                        AppUtils.showWarningToast();
                    } else {
                        ActivityNavigator.openChat(storeId, orderDetail.getStoreName(), orderDetail.getStoreLogo());
                    }
                }
                break;

            case 2:
            case 3:
                if (receipt == null) {
                    AppUtils.showWarningToast();
                    return;
                }

                if (TextUtils.isEmpty(orderSn)) {
                    AppUtils.showWarningToast();
                    return;
                }

                ActivityNavigator.openReceiptApply(orderSn, receipt);
                break;
        }
    }

    @OnClick(R.id.actionLayout)
    public synchronized void onActionLayoutClicked() {
        if (AppUtils.isFastClick()) return;

        // Only an invoiced receipt has a file to show; otherwise a warning shows.
        if (receipt == null || !receipt.isInvoiced()) {
            AppUtils.showWarningToast();
            return;
        }

        ArrayList<String> uriList = new ArrayList<>();
        uriList.add(receipt.getFileUrl());

        // The gallery gets a one-entry list and starts at position 0, with panel1Cover passed as
        // the source view.
        ActivityNavigator.openImageGallery(this, binding.panel1Cover, uriList, 0);
    }

    /**
     * Draws one of three states: invoiced; not completed or not invoiced; or neither, which hides
     * the receipt panel. The store, goods and action parts below are drawn in every state.
     */
    public final void showReceipt(ReceiptModel model) {
        if (model.isInvoiced()) {
            binding.headLayout.setTitle(2131955213);
            // The price is turned into text with String.valueOf and formatted into the header
            // string.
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
            AppUtils.loadImageByUrl(this, model.getFileUrl(), 2131231901,
                    binding.panel1Cover);

            // The count is fixed at 1, matching the single file URL the gallery shows.
            binding.panel1Count.setText(getString(2131955223, 1));
            binding.panel1Layout7.setVisibility(View.VISIBLE);
            binding.panelLayout.setVisibility(View.VISIBLE);
        } else if (model.isNotCompleted() || model.isNotInvoiced()) {
            binding.headLayout.setTitle(2131955206);
            binding.headLayout.setText(2131955208);

            // Example: a not-completed receipt gets colour 2131099948 and icon 2131231277 on both
            // steps, while a not-invoiced one shows its first step as an invoiced receipt does and
            // only the second step with that pair.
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
            // With no issued invoice, the file preview and count rows stay hidden.
            binding.panel1Layout5.setVisibility(View.GONE);
            binding.panel1Layout7.setVisibility(View.GONE);
            binding.panelLayout.setVisibility(View.VISIBLE);
        } else {
            binding.headLayout.setTitle(2131955206);
            binding.headLayout.setText(2131955207);
            binding.panelLayout.setVisibility(View.GONE);
        }

        binding.viewLayout.setBackgroundColor(getColor(2131099867));
        AppUtils.loadImageCircle(this, orderDetail.getStoreLogo(), 2131231894,
                binding.panel2Head);
        binding.panel2Name.setText(orderDetail.getStoreName());

        // Old item rows are removed first, so a redraw after event 2008 does not duplicate them.
        binding.panel2Layout1.removeAllViews();
        List<CateSkuModel> skuModels = orderDetail.getGoodsDetailListNonNull();
        int size = skuModels.size();
        for (int i = 0; i < size; i++) {
            CateSkuModel skuModel = skuModels.get(i);
            // One row per SKU, passing its index; an empty list leaves the panel empty.
            View view = ViewFactory.createCateItem2(this, skuModel, i);
            binding.panel2Layout1.addView(view);
        }

        binding.panel2Text1.setText(OrderLabels.deliveryStatusLabel(orderDetail.getOrderStatus()));
        binding.panel2Text2.setText(orderDetail.getSn());
        binding.panel2Text3.setText(orderDetail.getCreateTime());
        binding.panel2Layout.setVisibility(View.VISIBLE);

        // items.get(0) requires at least one action; the second button is bound only when there
        // are two, and hidden otherwise.
        ArrayList<MessageBox> items = OrderLabels.receiptOperations(model);

        MessageBox msg1 = items.get(0);
        AppUtils.bindActionButton(binding.actionBtn1, msg1);

        if (items.size() > 1) {
            MessageBox msg2 = items.get(1);
            binding.actionBtn2.setVisibility(View.VISIBLE);
            AppUtils.bindActionButton(binding.actionBtn2, msg2);
        } else {
            binding.actionBtn2.setVisibility(View.GONE);
            binding.actionBtn2.setTag(R.id.key_custom, null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();
    }

    @Override
    public final void onReceivedEvent(BusEvent message) {
        super.onReceivedEvent(message);

        Object object = message.payload;
        // Event 2008 with a ReceiptModel payload replaces the held receipt and redraws; any other
        // payload is ignored.
        if (message.code == 2008) {
            if (object instanceof ReceiptModel) {
                receipt = (ReceiptModel) object;
                showReceipt(receipt);
            }
        }
    }
}
