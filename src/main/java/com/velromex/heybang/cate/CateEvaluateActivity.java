/*
 * Lets the user review the first product of an order passed in the "param1" extra. initViews
 * builds one evaluate item from that product. The item's image requests arrive at onImageRemoved,
 * which opens a chooser while fewer than 4 images are selected. onActivityResult adds the chosen
 * URIs to the item at currentItemIndex. Long-pressing a tag shows a reused confirmation dialog,
 * and the action button builds a comment from the item, attaches the order id and uploads it, with
 * the response going to ResponseTask.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.callback.EvaluateActionListener;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import app.binding.ButtonItemBinding;

import butterknife.OnClick;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价Activity
 */
@SuppressLint("NonConstantResourceId")
public class CateEvaluateActivity extends BaseActivity<ButtonItemBinding>
        implements EvaluateActionListener {

    public static final int DEFAULT_INT = 0;

    public CommentUploadViewModel viewModel = null;
    public AlertDialogFragment progressDialog = null;

    public CateOrderModel orderModel = null;

    /**
     * Child index in itemLayout that receives picked images; set by onImageRemoved before the
     * chooser opens.
     */
    public int currentItemIndex = 0;
    /**
     * Images already on that item; onImageRemoved sets it and onActivityResult raises it to
     * enforce the limit of 4.
     */
    public int selectedCount = 0;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CommentUploadViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        this.orderModel = (CateOrderModel) getIntentSerializable("param1");
    }

    @Override
    public final void onImageRemoved(int index, int count) {
        this.currentItemIndex = index;
        this.selectedCount = count;
        // With 3 images the chooser opens; with 4, a toast states the limit of 4 instead.
        if (count < 4) {
            ActivityLauncher.openImageChooser(this, getString(R.string.app_image_choose), true);
        } else {
            AppUtils2.showToastText(this, getString(R.string.app_choose_no_more, 4), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void initViews() {
        setToolbarIconClick(false);

        // orderModel is used without a check here, so the extra must be set before views are
        // created.
        List<CateSkuModel> skuList = orderModel.getGoodsDetailList();
        // Only the first product gets an item; an empty list leaves itemLayout empty, and the
        // action button then only shows a warning.
        if (skuList != null && !skuList.isEmpty()) {
            CateSkuModel sku = skuList.get(0);
            binding.itemLayout.addView(
                    ViewFactory.createEvaluateItem(this, sku.getThumbnail(), sku.getGoodsName(), true,
                            true, 4, 0, this));
        }
    }

    @Override
    public final void onTagLongClicked(int which, String value) {
        String label = getString(R.string.evaluate_tag_exist_tips);
        // The listener keeps the tag's position and value, so the OK button can act on that tag.
        ItemClickListener listener = new ItemClickListener(this, which, value, 2);
        synchronized (this) {
            // Same lazy, reused dialog as elsewhere; all fields are reset on every show.
            if (this.progressDialog == null) {
                this.progressDialog = new AlertDialogFragment();
            }
            this.progressDialog.titleText = label;
            this.progressDialog.positiveText = getString(R.string.app_cancel_action);
            this.progressDialog.positiveListener = null;
            this.progressDialog.negativeText = getString(R.string.app_ok);
            this.progressDialog.negativeListener = listener;
            this.progressDialog.showDialog(getSupportFragmentManager());
        }
    }

    /**
     * 上传商品评论
     */
    @OnClick({R.id.actionBtn})
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) {
            return;
        }

        if (this.orderModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        // With no evaluate item there is nothing to build a comment from.
        if (binding.itemLayout.getChildCount() == 0) {
            AppUtils.showWarningToast();
            return;
        }

        // Child 0 is the item created in initViews; when buildComment returns null, nothing is
        // uploaded.
        EvaluateItem evaluateItem = (EvaluateItem) binding.itemLayout.getChildAt(0);
        GoodsCommentModel model = evaluateItem.buildComment();
        if (model == null) {
            return;
        }

        // 将订单号和商品关联
        String orderId = this.orderModel.getId();
        // The comment is tied to the order before upload, and ResponseTask receives the same order
        // id.
        model.setOrderId(orderId);
        viewModel.uploadComment(model, false)
                .observe(this, new ResponseTask(this, 2, orderId));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (ActivityLauncher.isImageChooseResult(requestCode, resultCode)) {
            // A cancelled chooser returns no data, and nothing changes.
            if (data == null) {
                return;
            }

            // A single pick arrives through getData with no ClipData, and a multiple pick arrives
            // as ClipData items.
            ClipData clipData = data.getClipData();
            if (clipData == null) {
                Uri oneUri = data.getData();
                if (oneUri != null) {
                    synchronized (this) {
                        // With one item and index 0, the check passes and child 0 receives the
                        // image.
                        if (binding != null && binding.itemLayout.getChildCount() >= this.currentItemIndex) {
                            EvaluateItem layout = (EvaluateItem) binding.itemLayout.getChildAt(this.currentItemIndex);
                            layout.addImage(oneUri);
                        }
                    }
                    // Counted after adding, so the next onImageRemoved check sees the new total.
                    this.selectedCount++;
                }
            } else {
                int count = clipData.getItemCount();
                if (count > 0) {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    for (int i = 0; i < count; i++) {
                        // Stops at the limit. For example, with 2 images selected and 5 picked,
                        // two URIs are taken, the count reaches 4, and the third pick shows the
                        // toast and ends the loop.
                        if (this.selectedCount < 4) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uriList.add(item.getUri());
                            this.selectedCount++;
                        } else {
                            AppUtils2.showToastText(this, getString(R.string.app_choose_no_more, 4), Toast.LENGTH_SHORT);
                            break;
                        }
                    }

                    // URIs are gathered first, then added to the item in one locked pass.
                    synchronized (this) {
                        if (binding != null && binding.itemLayout.getChildCount() >= this.currentItemIndex) {
                            EvaluateItem layout = (EvaluateItem) binding.itemLayout.getChildAt(this.currentItemIndex);
                            for (Uri uri : uriList) {
                                layout.addImage(uri);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears any loading indicator still showing from an unfinished upload.
        UiUtils.dismissLoading();
        if (this.progressDialog != null) {
            this.progressDialog.dismissDialog();
            this.progressDialog = null;
        }
    }
}
