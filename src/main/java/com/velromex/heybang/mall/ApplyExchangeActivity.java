/*
 * Collects an exchange request for one order item and submits it as an AfterSaleModel through
 * AfterSaleViewModel. The request holds a quantity between 1 and maxQuantity, a reason chosen in a
 * picker, a replacement SKU, up to 4 picked images and a free-text description. onBindCompleted
 * reads the order item number and ApplyAfterSaleModel from the intent, and initViews reads
 * afterSaleModel, so that hook must run first. onFirstResume requests the reason list from the
 * server, while the SKU list is only requested on the first click of the exchange row and is then
 * reused. Picker dialogs are created once, kept in fields and dismissed in onDestroy.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import app.callback.ItemLongClickListener;
import app.helper.AppUtils;
import app.ui.text.TextInputDispatcher;
import router.ActivityRouter;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import app.binding.ExchangeFormBinding;

import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.framework.repository.model.SkuModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import app.util3.AppUtils2;

/**
 * 商品换货
 */
@SuppressLint("NonConstantResourceId")
public class ApplyExchangeActivity extends BaseActivity<ExchangeFormBinding> implements ExchangeListener {
    /**
     * Zero used in the bounds checks and as the starting character count of the description
     * counter.
     */
    public static final int ZERO = 0;

    /**
     * Requested item count. It starts at 1, and the minus and plus buttons keep it between 1 and
     * maxQuantity.
     */
    public int quantity = 1;
    /**
     * Upper bound for quantity, set in initViews from afterSaleModel.getNumNonZero(). Submission
     * is refused when it is zero or less.
     */
    public int maxQuantity = 1;
    public String orderItemSn = null;
    public double goodsPrice;
    /**
     * Replacement SKU id. It is not assigned in this class and must be non-empty to submit. While
     * it is empty, showSkuPicker preselects the order's own SKU instead.
     */
    public String exchangeSkuId = null;
    /**
     * Chosen reason. It is not assigned in this class, is handed back to the picker as the current
     * selection, and must be non-empty to submit.
     */
    public String reason = null;

    public ApplyAfterSaleModel afterSaleModel = null;
    public AfterSaleViewModel viewModel = null;
    public OptionPickerFragment reasonPicker = null;
    /**
     * SKU list kept between clicks. While it is empty, a click on the exchange row fetches the
     * list instead of opening the picker.
     */
    public final ArrayList<SkuModel> skus = new ArrayList<>();
    /**
     * Reasons from the server. When this list is empty, the picker falls back to the local
     * reasonNames array.
     */
    public final ArrayList<String> reasonList = new ArrayList<>();
    /**
     * Uris of attached images in the order they were added. They are sent with the submission, and
     * onActivityResult stops adding from a multi-selection once 4 are held.
     */
    public final ArrayList<Uri> selectedImages = new ArrayList<>();
    public String[] reasonNames = null;
    public ExchangeSkuDialog skuDialog = null;

    public final ClickRouter clickRouter = new ClickRouter(this, 1);
    public AlertDialogFragment deleteDialog = null;

    @Override
    public final void onPostInit() {
        // The view model is obtained here because onFirstResume and every request and submit
        // handler use it.
        viewModel = obtainViewModel(this, AfterSaleViewModel.class);
        binding.panel4Supple.addTextChangedListener(new TextInputDispatcher(this, 10));
        binding.flowLayout.setChildClickListener(clickRouter);
    }

    @Override
    public final void onBindCompleted() {
        orderItemSn = (String) getIntentSerializable("param1");
        afterSaleModel = (ApplyAfterSaleModel) getIntentSerializable("param2");
    }

    @Override
    public final void onFirstResume() {
        // Local fallback reasons, loaded before the server request so the picker has options even
        // if reasonList stays empty.
        reasonNames = getResources().getStringArray(2130903047);
        // Reasons are requested for the EXCHANGE_GOODS service type, the same type that is set on
        // the submitted model.
        String serviceType = OkhttpDownloadUtil.encodeOrEmpty("EXCHANGE_GOODS");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchAfterSaleReasons(serviceType))
                .observe(this, new ApplyExchangeCallback(this));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        // goodsPrice is later compared with each SKU price to decide which SKUs can be exchanged.
        goodsPrice = afterSaleModel.getGoodsPrice();
        maxQuantity = afterSaleModel.getNumNonZero();
        // The action counter is formatted with 4, the same image limit that onActivityResult
        // enforces.
        binding.actionCount.setText(getString(2131951690, 4));
        // The description counter starts at 0 of 200.
        binding.panel4Count.setText(getString(2131951696, ZERO, 200));
    }

    @OnClick(R.id.panel1_sub)
    public synchronized void onPanel1SubClicked() {
        if (ClickUtils.isFastClick()) return;
        // Quantity never drops below 1. At 1, a toast is shown instead of decrementing.
        if (quantity == 1) {
            AppUtils.showToast(this, 2131955018, Toast.LENGTH_SHORT);
        } else {
            quantity -= 1;
            binding.panel1Num.setText(String.valueOf(quantity));
        }
    }

    @OnClick(R.id.panel1_add)
    public synchronized void onPanel1AddClicked() {
        if (ClickUtils.isFastClick()) return;
        // Example: with maxQuantity 3, quantity goes 1, 2, 3, and a fourth click shows a toast
        // formatted with 3.
        if (quantity < maxQuantity) {
            quantity += 1;
            binding.panel1Num.setText(String.valueOf(quantity));
        } else {
            AppUtils.showToastText(this, this.getString(2131954803, maxQuantity), Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.reason_layout)
    public synchronized void onReasonLayoutClicked() {
        if (ClickUtils.isFastClick()) return;
        // The picker is built once with its selection callback and then reused, so only its
        // options and hint are refreshed per click.
        if (reasonPicker == null) {
            reasonPicker = new OptionPickerFragment();
            reasonPicker.selectionListener = new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 28);
        }
        if (reasonList != null && !reasonList.isEmpty()) {
            reasonPicker.setOptions(reason, reasonList);
        } else {
            reasonPicker.setOptions(reason, Arrays.asList(reasonNames));
        }
        reasonPicker.hintText = getString(2131951681);
        reasonPicker.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ActivityRouter.isResultOk(requestCode, resultCode)) {
            if (data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    // For a multi-selection, items are added in order until 4 images are held.
                    // Example: with 3 attached and 5 picked, the first pick is added, then a toast
                    // shows and the remaining picks are dropped.
                    int count = clipData.getItemCount();
                    if (count > ZERO) {
                        for (int i = 0; i < count; ++i) {
                            if (selectedImages.size() < 4) {
                                Uri uri = clipData.getItemAt(i).getUri();
                                addImage(uri);
                            } else {
                                AppUtils.showToastText(this, getString(2131954790, 4), Toast.LENGTH_SHORT);
                                break;
                            }
                        }
                    }
                } else {
                    // A single pick arrives through getData rather than through ClipData.
                    Uri uri = data.getData();
                    if (uri != null) addImage(uri);
                }
            }
        }
    }

    /**
     * Builds a square thumbnail tagged with its uri and a nonce made from the uri path, then adds
     * it to the flow layout. The same uri is appended to selectedImages, so the layout and the
     * list grow together.
     */
    public final synchronized void addImage(@NonNull Uri uri) {
        AlbumItem1 item = new AlbumItem1(this);
        item.setImageUri(uri);
        item.setTag(R.id.album_item_uri, uri);
        item.setTag(R.id.album_item_file_nonce, AppUtils.createNonce(uri.getPath()));
        int width = getResources().getDimensionPixelSize(2131165500);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        binding.flowLayout.addView(item, params);
        selectedImages.add(uri);
        item.setOnLongClickListener(new ItemLongClickListener(this, 5));
    }

    @OnClick(R.id.exchange_layout)
    public synchronized void onExchangeLayoutClicked() {
        if (ClickUtils.isFastClick()) return;
        //走缓存
        if (skus == null || skus.isEmpty()) {
            // The SKU list is requested by the order's goods id. Each request in this class passes
            // ApplyExchangeCallback a different second argument: none, 1 or 2.
            String goodsId = afterSaleModel.getGoodsId();
            HashMap<String, Object> map = new HashMap<>();
            map.put("goodsId", goodsId);
            viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchGoodsSkuList(map))
                    .observe(this, new ApplyExchangeCallback(this, 1));
        } else {
            showSkuPicker(skus);
        }
    }

    /**
     * 弹出SKU弹框
     *
     * @param skus List
     */
    public final synchronized void showSkuPicker(@NonNull List<SkuModel> skus) {
        if (skuDialog == null) {
            skuDialog = new ExchangeSkuDialog();
            skuDialog.listener = this;
        }
        // If no replacement has been chosen yet, the order's own SKU is the one that can show as
        // selected. Otherwise it is the last chosen SKU.
        boolean containsNull = TextUtils.isEmpty(exchangeSkuId);
        for (int i = ZERO; i < skus.size(); ++i) {
            SkuModel sku = skus.get(i);
            // Prices are compared through their String.valueOf forms, so a SKU is selectable and
            // exchangeable only at exactly the goods price. Example: goodsPrice 59.9 against a SKU
            // at 69.9 gives canExchange false, and that SKU is never selected.
            boolean isEqualPrice = TextUtils.equals(String.valueOf(goodsPrice), String.valueOf(sku.getPrice()));
            if (containsNull) {
                skus.get(i).setSelected(TextUtils.equals(afterSaleModel.getSkuId()
                        , sku.getId()) && isEqualPrice);
            } else {
                skus.get(i).setSelected(TextUtils.equals(exchangeSkuId
                        , sku.getId()) && isEqualPrice);
            }
            skus.get(i).setCanExchange(isEqualPrice);
        }
        // The same list instance is handed to the dialog, so the flags set above are the ones it
        // sees.
        skuDialog.dataList = skus;
        skuDialog.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        // Checks run in this order: intent data, reason, quantity range, replacement SKU. The
        // first one that fails shows a toast and returns before the loading indicator appears.
        if (TextUtils.isEmpty(orderItemSn) || afterSaleModel == null || maxQuantity <= ZERO) {
            AppUtils.showWarningToast();
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            AppUtils.showToast(this, 2131954807, Toast.LENGTH_SHORT);
            return;
        }
        if (quantity <= ZERO || quantity > maxQuantity) {
            AppUtils.showToast(this, 2131954810, Toast.LENGTH_SHORT);
            return;
        }
        if (TextUtils.isEmpty(exchangeSkuId)) {
            AppUtils.showToast(this, 2131951702, Toast.LENGTH_SHORT);
            return;
        }
        UiUtils.showLoading(this);
        AfterSaleModel model = new AfterSaleModel();
        model.setServiceType("EXCHANGE_GOODS");
        // The exchange keeps the original goods id, and only the SKU id changes.
        model.setExchangeGoodsId(afterSaleModel.getGoodsId());
        model.setExchangeSkuId(exchangeSkuId);
        model.setOrderItemSn(orderItemSn);
        model.setNum(quantity);
        model.setReason(reason);
        Editable editable = binding.panel4Supple.getText();
        // A null description is sent as an empty string.
        model.setProblemDesc(editable != null ? editable.toString() : "");
        viewModel.submitAfterSale(model, selectedImages).observe(this, new ApplyExchangeCallback(this, 2));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loading indicator is dismissed here in case a submission is still pending when the
        // screen closes.
        UiUtils.dismissLoading();
        if (deleteDialog != null) {
            deleteDialog.dismissDialog();
            deleteDialog = null;
        }
        if (skuDialog != null) {
            skuDialog.dismissDialog();
            skuDialog = null;
        }
        if (reasonPicker != null) {
            reasonPicker.dismissDialog();
            reasonPicker = null;
        }
    }
}
