/*
 * Collects a return-goods after-sale request for one order item and submits it. The intent extras
 * supply the item serial and an ApplyAfterSaleModel. initViews derives the returnable quantity and
 * the refund cap from that model, and onFirstResume requests the reason list for the RETURN_GOODS
 * type. The user sets the quantity with the add and sub buttons, picks a reason in an
 * OptionPickerFragment, edits the refund amount and attaches images, each shown as an AlbumItem1
 * in flowLayout and recorded in selectedImages. onActionBtnClicked checks these fields in turn and
 * sends an AfterSaleModel plus the image list to the view model's submitAfterSale.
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

import butterknife.OnClick;

import app.binding.CheckedFormBinding;
import app.callback.ItemLongClickListener;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.helper.AppUtils;

import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.ApplyAfterSaleModel;
import com.velromex.heybang.main.MultiTargetCallback;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressLint("NonConstantResourceId")
public class ApplyReturnedActivity extends BaseActivity<CheckedFormBinding> {
    /**
     * Zero base for the other constants in this class, so DEFAULT_INDEX + 0x1 is simply 1.
     */
    public static final int DEFAULT_INDEX = 0x0;
    /**
     * Quantity to return; it starts at 1, and the add and sub handlers keep it between 1 and
     * maxNum.
     */
    public int currentNum = DEFAULT_INDEX + 0x1;
    /**
     * Replaced in initViews by applyModel.getNumNonZero(); it is the upper limit for currentNum.
     */
    public int maxNum = DEFAULT_INDEX + 0x1;
    public String orderItemSn = null;
    /**
     * Unit refund price times maxNum; the amount typed in panel2Sum must be above zero and not
     * above this.
     */
    public double maxRefundPrice = 0.0;
    /**
     * Stays null until a reason is picked, and submission is refused while it is empty.
     */
    public String reason = null;
    public boolean reasonSelectable = true;
    public ApplyAfterSaleModel applyModel = null;
    public AfterSaleViewModel viewModel = null;
    public OptionPickerFragment reasonDialog = null;
    /**
     * The picker uses this list when it is non-empty and otherwise falls back to reasonArray.
     */
    public final ArrayList<String> reasonList = new ArrayList<>();
    /**
     * Uris in the same order as the AlbumItem1 views added to flowLayout; onActivityResult stops
     * adding from a multi-selection once four are held.
     */
    public final ArrayList<Uri> selectedImages = new ArrayList<>();
    public String[] reasonArray = null;
    /**
     * Shared listener given to flowLayout in onPostInit for clicks on its image children.
     */
    public final ClickRouter childClickListener = new ClickRouter(this, 3);
    public AlertDialogFragment deleteDialog = null;

    @Override
    public final void onBindCompleted() {
        // The cast throws ClassCastException if the param1 extra is not a String.
        this.orderItemSn = (String) this.getIntentSerializable("param1");
        this.applyModel = (ApplyAfterSaleModel) this.getIntentSerializable("param2");
    }

    @Override
    public final void onPostInit() {
        this.viewModel = this.obtainViewModel(this, AfterSaleViewModel.class);
        // The amount field gets a DecimalInputFilter, and both text fields share
        // ReturnedAmountWatcher: index 0 for the amount and index 1 for the supplementary
        // description.
        this.binding.panel2Sum.setFilters(new InputFilter[]{new DecimalInputFilter(this, 0x1)});
        this.binding.panel2Sum.addTextChangedListener(new ReturnedAmountWatcher(this, DEFAULT_INDEX + 0x0));
        this.binding.panel4Supple.addTextChangedListener(new ReturnedAmountWatcher(this, DEFAULT_INDEX + 0x1));
        this.binding.flowLayout.setChildClickListener(this.childClickListener);
    }

    @Override
    public final void onFirstResume() {
        // Kept as the fallback option list for the reason picker.
        this.reasonArray = this.getResources().getStringArray(2130903058);
        String returnType = OkhttpDownloadUtil.encodeOrEmpty("RETURN_GOODS");
        // The reason request is observed with callback index 0 and tied to this activity's
        // lifecycle.
        this.viewModel.throttledRequest(AppUtils2.createServer("https://master.buyer-api.mall.example/").fetchAfterSaleReasons(returnType))
                .observe(this, new ApplyReturnedCallback(this, DEFAULT_INDEX + 0x0));
    }

    @Override
    public final void initViews() {
        this.setToolbarIconClick(false);
        // applyModel is dereferenced here, so the param2 extra must be present; e.g. a count of 3
        // at 12.5 each gives maxRefundPrice 37.5, which also prefills the amount field.
        this.maxNum = this.applyModel.getNumNonZero();
        this.maxRefundPrice = this.applyModel.getApplyRefundPrice() * this.maxNum;
        String sumText = AppUtils.formatDouble(this.maxRefundPrice);
        this.binding.panel2Sum.setText(sumText);
        this.binding.panel2Amount.setText(this.getString(2131951686, sumText));
        // The counters are formatted with fixed values: 4 for actionCount, and 0 and 200 for
        // panel4Count.
        this.binding.actionCount.setText(this.getString(2131951690, DEFAULT_INDEX + 0x4));
        this.binding.panel4Count.setText(this.getString(2131951696, DEFAULT_INDEX + 0x0, DEFAULT_INDEX + 0xc8));
    }

    /**
     * Adds one picked image: it builds a square AlbumItem1, tags it with the Uri and a value
     * derived from the Uri path, appends it to flowLayout and selectedImages, and attaches a
     * long-click listener.
     */
    public final synchronized void addImageItem(Uri source) {
        final AlbumItem1 newItem = new AlbumItem1(this);
        newItem.setImageUri(source);
        // The tags let click handlers recover the Uri from the view itself.
        newItem.setTag(2131363809, source);
        newItem.setTag(2131362778, AppUtils.createNonce(source.getPath()));
        // 设置图片的宽和高
        final int desireSize = this.getResources().getDimensionPixelSize(2131165500);
        final LinearLayout.LayoutParams capsuleParams = new LinearLayout.LayoutParams(desireSize, desireSize);
        // 将图片填充到布局当中
        this.binding.flowLayout.addView(newItem, capsuleParams);
        // This append follows the addView above, so list index and child index stay aligned.
        this.selectedImages.add(source);
        newItem.setOnLongClickListener(new ItemLongClickListener(this, 7));
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        // 防止快速重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // 防止因状态异常而导致出错
        if (TextUtils.isEmpty(this.orderItemSn) ||
                this.maxNum <= 0 || this.maxRefundPrice <= 0) {
            AppUtils.showWarningToast();
            return;
        }
        // 获取退款原因
        if (TextUtils.isEmpty(this.reason)) {
            AppUtils2.showToast(this, 2131954806, Toast.LENGTH_SHORT);
            return;
        }
        // 检查退货数量
        if (this.currentNum <= 0 || this.currentNum > this.maxNum) {
            AppUtils2.showToast(this, 2131954809, Toast.LENGTH_SHORT);
            return;
        }
        // 检查退款金额是否在有效范围
        double currentAmount;
        Editable editable = this.binding.panel2Sum.getText();
        try {
            // Empty or non-numeric text makes parseDouble throw, and the catch turns that into -1.
            // That value fails the range check below, as does, for example, 40 when the cap is
            // 37.5.
            currentAmount = Double.parseDouble(editable != null ? editable.toString() : "-1");
        } catch (Exception e) {
            currentAmount = -1;
        }
        if (currentAmount <= 0 || currentAmount > this.maxRefundPrice) {
            AppUtils2.showToast(this, 2131954811, Toast.LENGTH_SHORT);
            return;
        }
        // 构造退货退款参数信息
        UiUtils.showLoading(this);
        AfterSaleModel applyRefund = new AfterSaleModel();
        applyRefund.setServiceType("RETURN_GOODS"); // 退货退款
        applyRefund.setOrderItemSn(this.orderItemSn);
        applyRefund.setNum(this.currentNum);
        applyRefund.setReason(this.reason);
        applyRefund.setApplyRefundPrice(currentAmount);
        editable = this.binding.panel4Supple.getText();
        applyRefund.setProblemDesc(editable != null ? editable.toString() : "");
        // The submitted result is handled by callback index 1.
        this.viewModel.submitAfterSale(applyRefund, this.selectedImages).observe(this, new ApplyReturnedCallback(this, DEFAULT_INDEX + 0x1));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with data is handled; otherwise the picked images are ignored.
        if (ActivityLauncher.isResultOk(requestCode, resultCode) && data != null) {
            // 选中了一个图片时候返回的是getData，选中多个图片的时候返回的是getClipData
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                // *注意这里getItemcount为选择的图片数量
                final int count = clipData.getItemCount();
                // *同样判断下是否选择了图片
                if (count > 0) {
                    for (int index = 0; index < count; index += 0x1) {
                        // The cap is checked before each add; e.g. with 3 images held and 2
                        // picked, the first is added and the second triggers the toast and ends
                        // the loop.
                        if (this.selectedImages.size() >= 4) {
                            AppUtils2.showToastText(this,
                                    this.getString(2131954790, 4), Toast.LENGTH_SHORT);
                            break; // 跳出当前的FOR循环
                        }
                        // 得到选择图片的地址ImageUri
                        final Uri imageUri = clipData.getItemAt(index).getUri();
                        this.addImageItem(imageUri);
                    }
                }
                return; // 返回多张图片时不再处理后面的逻辑
            }
            // 选中一个图片时，直接取其图片的路径
            Uri imageUri = data.getData();
            if (imageUri != null) {
                this.addImageItem(imageUri);
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The loading indicator and both dialogs are released, and the dialog fields are nulled so
        // a later call cannot reuse them.
        super.onDestroy(); // 先调用父类的销毁方法
        // 释放加载等待提示框
        UiUtils.dismissLoading();
        if (this.deleteDialog != null) {
            this.deleteDialog.dismissDialog();
            this.deleteDialog = null;
        }
        // 释放原因选择对话框
        if (this.reasonDialog != null) {
            this.reasonDialog.dismissDialog();
            this.reasonDialog = null;
        }
    }

    // 小于订单商品数的数量
    @OnClick(R.id.panel1_add_btn)
    public synchronized void onPanel1AddClicked() {
        // 防止快速重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // The quantity is raised only while below maxNum; at the limit a toast shows maxNum
        // instead.
        if (this.currentNum < this.maxNum) {
            this.currentNum += 0x1;
            this.binding.panel1Num.setText(String.valueOf(this.currentNum));
        } else {
            AppUtils2.showToastText(this, this.getString(2131954803, this.maxNum), Toast.LENGTH_SHORT);
        }
    }

    // 大于零的数量
    @OnClick(R.id.panel1_sub_btn)
    public synchronized void onPanel1SubClicked() {
        // 防止快速重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // At 1 the quantity cannot drop further, so it never reaches zero by this path.
        if (this.currentNum == 0x1) {
            AppUtils2.showToast(this, 2131955018, Toast.LENGTH_SHORT);
        } else {
            this.binding.panel1Num.setText(String.valueOf((this.currentNum -= 0x1)));
        }
    }

    // 输入区概述
    @OnClick(R.id.panel2_input_view)
    public synchronized void onPanel2InputClicked() {
        // 防止快速重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // Focus is forced onto the amount field, and the cursor moves to the end of any existing
        // text.
        this.binding.panel2Sum.setFocusable(true);
        this.binding.panel2Sum.requestFocus();
        CharSequence text = this.binding.panel2Sum.getText();
        if (text != null && text.length() > 0x0) {
            this.binding.panel2Sum.setSelection(text.length());
        }
    }

    @OnClick(R.id.reason_layout)
    public synchronized void onReasonLayoutClicked() {
        // 防止快速重复点击
        if (AppUtils.isFastClick()) {
            return;
        }
        // The picker is created once and reused; its selection goes to MultiTargetCallback kind 2.
        if (this.reasonDialog == null) {
            this.reasonDialog = new OptionPickerFragment();
            this.reasonDialog.selectionListener = new MultiTargetCallback(this, DEFAULT_INDEX + 0x2);
        }
        if (this.reasonList != null && !this.reasonList.isEmpty()) {
            // The current reason is passed along with the options on each open.
            this.reasonDialog.setOptions(this.reason, this.reasonList);
        } else {
            // Arrays.asList wraps reasonArray, which onFirstResume loads.
            this.reasonDialog.setOptions(this.reason, Arrays.asList(this.reasonArray));
        }
        this.reasonDialog.hintText = this.getString(2131951680);
        this.reasonDialog.show(this.getSupportFragmentManager());
    }
}
