/*
 * Collects a return-and-refund request for one order item and submits it through
 * AfterSaleViewModel with the RETURN_MONEY service type. The request holds a quantity, a delivery
 * status, a reason, a refund amount, up to 4 picked images and a description. initViews computes
 * the refund cap as the per-item refund price times maxQuantity and prefills the amount field with
 * it. onActionBtnClicked then accepts only an amount above zero and no greater than that cap.
 * onBindCompleted must run before initViews because initViews reads afterSaleModel.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.OnClick;

import app.callback.ItemLongClickListener;
import app.helper.AppUtils;
import router.ActivityRouter;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import util.ClickUtils;
import app.util3.OkhttpDownloadUtil;
import binding.ActionClickListener7;

import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.Arrays;
import app.util3.AppUtils2;

/**
 * 退货退款
 */
@SuppressLint("NonConstantResourceId")
public class ApplyRefundActivity extends BaseActivity<ActionClickListener7> {
    public static final int ZERO = 0;

    /**
     * Requested item count, kept between 1 and maxQuantity by the minus and plus buttons.
     */
    public int quantity = 1;
    public int maxQuantity = 1;
    public String orderItemSn = null;
    /**
     * Refund cap computed in initViews. Submission is refused when it is zero or less, or when the
     * typed amount exceeds it.
     */
    public double refundPrice = 0;
    /**
     * Sent as-is on submit. It is not assigned in this class, so it may still be null.
     */
    public String deliveryStatus = null;
    /**
     * Current status choice, handed to the status picker so it can show the existing selection.
     */
    public String status = null;
    public String reason = null;
    public boolean enabled = true;

    public ApplyAfterSaleModel afterSaleModel = null;
    public AfterSaleViewModel viewModel = null;
    public RefundOptionPickerFragment statusPicker = null;
    public OptionPickerFragment reasonPicker = null;
    public final ArrayList<String> reasonList = new ArrayList<>();
    public final ArrayList<Uri> selectedImages = new ArrayList<>();

    public String[] statusOptions = null;
    public String[] reasonNames = null;

    public final ClickRouter clickRouter = new ClickRouter(this, 2);
    public AlertDialogFragment deleteDialog = null;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, AfterSaleViewModel.class);
        // The amount field gets DecimalInputFilter and PriceTextWatcher index 0. The description
        // field gets PriceTextWatcher index 1.
        binding.panel2Sum.setFilters(new InputFilter[]{new DecimalInputFilter(this, 0)});
        binding.panel2Sum.addTextChangedListener(new PriceTextWatcher(this, 0));
        binding.panel4Supple.addTextChangedListener(new PriceTextWatcher(this, 1));
        binding.flowLayout.setChildClickListener(clickRouter);
    }

    @Override
    public final void onBindCompleted() {
        orderItemSn = (String) getIntentSerializable("param1");
        afterSaleModel = (ApplyAfterSaleModel) getIntentSerializable("param2");
    }

    @Override
    public final void onFirstResume() {
        // Local fallback reasons and the status options are both loaded before the reasons
        // request.
        reasonNames = getResources().getStringArray(2130903056);
        statusOptions = getResources().getStringArray(2130903044);
        String serviceType = OkhttpDownloadUtil.encodeOrEmpty("RETURN_MONEY");
        viewModel.throttledRequest(AppUtils2.createServer("https://api.example/").fetchAfterSaleReasons(serviceType))
                .observe(this, new ApplyRefundCallback(this, 0));
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);
        maxQuantity = afterSaleModel.getNumNonZero();
        // Example: a per-item price of 25.5 with maxQuantity 2 gives 51.0, which is formatted and
        // prefilled. The cap uses maxQuantity rather than quantity, and nothing in this class
        // recomputes it when quantity changes.
        refundPrice = afterSaleModel.getApplyRefundPrice() * maxQuantity;
        String amount = AppUtils.formatDouble(refundPrice);
        binding.panel2Sum.setText(amount);
        binding.panel2Amount.setText(getString(2131951686, amount));
        binding.actionCount.setText(getString(2131951690, 4));
        binding.panel4Count.setText(getString(2131951696, ZERO, 200));
    }

    @OnClick(R.id.panel1_sub)
    public synchronized void onPanel1SubClicked() {
        if (ClickUtils.isFastClick()) return;
        // Quantity never drops below 1. At 1, a toast is shown instead.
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
        // Increments until maxQuantity. After that, a toast formatted with maxQuantity is shown.
        if (quantity < maxQuantity) {
            quantity += 1;
            binding.panel1Num.setText(String.valueOf(quantity));
        } else {
            AppUtils.showToastText(this, this.getString(2131954803, maxQuantity), Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.panel2_input)
    public synchronized void onPanel2InputClicked() {
        if (ClickUtils.isFastClick()) return;
        // Tapping the amount row focuses the field and puts the cursor at its end. Example: with
        // "51.0", the cursor goes to position 4.
        binding.panel2Sum.setFocusable(true);
        binding.panel2Sum.requestFocus();
        Editable text = binding.panel2Sum.getText();
        if (text != null && text.length() > ZERO)
            binding.panel2Sum.setSelection(text.length());
    }

    @OnClick(R.id.statusLayout)
    public synchronized void onStatusLayoutClicked() {
        if (ClickUtils.isFastClick()) return;
        // The status picker is created once with its selection callback and reused on later
        // clicks.
        if (statusPicker == null) {
            statusPicker = new RefundOptionPickerFragment();
            statusPicker.selectionListener = new MultiTargetCallback(this, 1);
        }
        statusPicker.setOptions(statusOptions, status);
        statusPicker.showDialog(getSupportFragmentManager());
    }

    @OnClick(R.id.reason_layout)
    public synchronized void onReasonLayoutClicked() {
        if (ClickUtils.isFastClick()) return;
        // The reason picker is reused the same way. It shows server reasons when there are any and
        // otherwise the local array.
        if (reasonPicker == null) {
            reasonPicker = new OptionPickerFragment();
            reasonPicker.selectionListener = new androidx.compose.ui.input.pointer.ScreenInputCallback(this, 29);
        }
        if (reasonList != null && !reasonList.isEmpty()) {
            reasonPicker.setOptions(reason, reasonList);
        } else {
            reasonPicker.setOptions(reason, Arrays.asList(reasonNames));
        }
        reasonPicker.hintText = getString(2131951679);
        reasonPicker.showDialog(getSupportFragmentManager());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ActivityRouter.isResultOk(requestCode, resultCode)) {
            if (data != null) {
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    int count = clipData.getItemCount();
                    if (count > ZERO) {
                        // Adds picks in order until 4 images are held. It then shows a toast and
                        // drops the rest.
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
                    Uri uri = data.getData();
                    if (uri != null) addImage(uri);
                }
            }
        }
    }

    /**
     * Adds a square tagged thumbnail to the flow layout and appends the same uri to
     * selectedImages, so the two stay in step.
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
        item.setOnLongClickListener(new ItemLongClickListener(this, 6));
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (ClickUtils.isFastClick()) return;
        // A zero cap or a missing item number blocks submission before any field checks run.
        if (TextUtils.isEmpty(orderItemSn) || maxQuantity <= ZERO || refundPrice <= ZERO) {
            AppUtils.showWarningToast();
            return;
        }
        if (TextUtils.isEmpty(reason)) {
            AppUtils.showToast(this, 2131954805, Toast.LENGTH_SHORT);
            return;
        }
        if (quantity <= ZERO || quantity > maxQuantity) {
            AppUtils.showToast(this, 2131954808, Toast.LENGTH_SHORT);
            return;
        }
        Editable editable = binding.panel2Sum.getText();
        double number;
        // A null text or unparsable text becomes -1, so it fails the same range check as zero.
        // Example: with a cap of 51.0, "60" and "abc" are rejected and "51" is accepted.
        if (editable != null) {
            try {
                number = Double.parseDouble(editable.toString());
            } catch (Exception e) {
                number = -1;
            }
        } else {
            number = -1;
        }
        if (number <= ZERO || number > refundPrice) {
            AppUtils.showToast(this, 2131954811, Toast.LENGTH_SHORT);
            return;
        }
        UiUtils.showLoading(this);
        AfterSaleModel model = new AfterSaleModel();
        model.setServiceType("RETURN_MONEY");
        model.setDeliveryStatus(deliveryStatus);
        model.setOrderItemSn(orderItemSn);
        model.setNum(quantity);
        model.setReason(reason);
        // The submitted amount is the typed value, which may be less than the prefilled cap.
        model.setApplyRefundPrice(number);
        editable = binding.panel4Supple.getText();
        model.setProblemDesc(editable != null ? editable.toString() : "");
        viewModel.submitAfterSale(model, selectedImages).observe(this, new ApplyRefundCallback(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The loading indicator shown by onActionBtnClicked is dismissed here, together with any
        // open dialogs.
        UiUtils.dismissLoading();
        if (deleteDialog != null) {
            deleteDialog.dismissDialog();
            deleteDialog = null;
        }
        if (statusPicker != null) {
            statusPicker.dismissDialog();
            statusPicker = null;
        }
        if (reasonPicker != null) {
            reasonPicker.dismissDialog();
            reasonPicker = null;
        }
    }
}
