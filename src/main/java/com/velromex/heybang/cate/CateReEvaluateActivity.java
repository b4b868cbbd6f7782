/*
 * Lets the user write a follow-up review for the first item of a meal order, attach up to 4 images
 * and upload it. initViews adds one EvaluateItem view for the first SKU of the order read in
 * onBindCompleted. Image requests come through onImageRemoved, which records the target item and
 * its image count before opening the picker. onActivityResult then adds the picked images to that
 * item within the limit of 4. The action button builds a GoodsCommentModel from the item, stamps
 * it with the order id and uploads it, and ResponseTask receives the result.
 */
package com.velromex.heybang.cate;

import app.binding.ButtonItemBinding;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import butterknife.OnClick;

import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.nav.ActivityLauncher;
import app.callback.EvaluateActionListener;
import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CateReEvaluateActivity extends BaseActivity<ButtonItemBinding> implements EvaluateActionListener {

    public static final int DEFAULT_CODE = 0;

    public CommentUploadViewModel viewModel = null;
    public AlertDialogFragment dialog = null;

    /**
     * From intent extra param1; initViews reads it without a null check, while the action button
     * guards against null.
     */
    public CateOrderModel orderModel = null;

    /**
     * Index in itemLayout of the view that receives picked images; set by onImageRemoved.
     */
    public int selectedItem = 0;
    /**
     * Images the selected item already holds; onActivityResult counts up from here and stops
     * adding at 4.
     */
    public int selectedImageCount = 0;

    @Override
    public final void onPostInit() {
        viewModel = obtainViewModel(this, CommentUploadViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        orderModel = (CateOrderModel) getIntentSerializable("param1");
    }

    @Override
    public final void onImageRemoved(int pos, int count) {
        selectedItem = pos;
        selectedImageCount = count;

        // Below 4 the picker opens; at 4 or more a toast shows the limit, formatted with 4, and
        // nothing opens.
        if (count < 4) {
            ActivityLauncher.pickImages(this, getString(2131952512), true);
        } else {
            AppUtils2.showToastText(this, getString(2131954790, 4), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void initViews() {
        setTitleRes(2131952802);

        // Only the first SKU gets a view, so itemLayout holds at most one child, which is the one
        // onActionBtnClicked reads.
        List<CateSkuModel> goodsModels = orderModel.getGoodsDetailList();
        if (goodsModels != null && !goodsModels.isEmpty()) {
            CateSkuModel model = goodsModels.get(0);

            binding.itemLayout.addView(ViewFactory.createEvaluateItem(this,
                    model.getThumbnail(), model.getGoodsName(),
                    false, false, 4,
                    0, this));
        }
    }

    @Override
    public final void onTagLongClicked(int itemPos, String content) {
        String msg = getString(2131954970);
        // The listener gets the item position and content and is attached to the negative button;
        // the positive button has no listener.
        ItemClickListener listener = new ItemClickListener(this, itemPos, content, 3);

        synchronized (this) {
            // One dialog is kept and reused; its title and both buttons are set again on every
            // show.
            if (dialog == null) {
                dialog = new AlertDialogFragment();
            }

            dialog.setTitle(msg);
            dialog.setPositive(getString(2131954897), null);
            dialog.setNegative(getString(2131954900), listener);
            dialog.showDialog(obtainFragmentManager());
        }
    }

    @OnClick(R.id.actionBtn)
    public synchronized void onActionBtnClicked() {
        if (AppUtils.isFastClick()) return;

        if (orderModel == null) {
            AppUtils.showWarningToast();
            return;
        }

        // No child means the order had no goods, so there is nothing to build a comment from.
        if (binding.itemLayout.getChildCount() == 0) {
            AppUtils.showWarningToast();
            return;
        }

        EvaluateItem item = (EvaluateItem) binding.itemLayout.getChildAt(0);
        GoodsCommentModel commentModel = item.buildComment();

        // A null comment stops the upload without a toast here.
        if (commentModel == null) {
            return;
        }

        // The order id goes into the comment and is also handed to ResponseTask with the result.
        String orderSn = orderModel.getId();
        commentModel.setOrderId(orderSn);

        viewModel.uploadComment(commentModel, true)
                .observe(this, new ResponseTask(this, 6, orderSn));
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A multi-select pick arrives as ClipData and a single pick as the data URI; both paths
        // are handled below.
        if (ActivityLauncher.isPickResult(requestCode, resultCode) && data != null) {
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                int itemCount = clipData.getItemCount();

                if (itemCount > 0) {
                    ArrayList<Uri> uriList = new ArrayList<>();
                    // Example: with 2 images already held and 3 picked, the first two are taken
                    // and the count reaches 4; the third shows the limit toast and ends the loop.
                    for (int i = 0; i < itemCount; i++) {
                        if (selectedImageCount < 4) {
                            ClipData.Item item = clipData.getItemAt(i);
                            uriList.add(item.getUri());
                            selectedImageCount++;
                        } else {
                            AppUtils2.showToastText(this, getString(2131954790, 4), Toast.LENGTH_SHORT);
                            break;
                        }
                    }

                    // URIs are collected first, then added to the selected item in one pass.
                    synchronized (this) {
                        if (binding != null) {
                            if (binding.itemLayout.getChildCount() >= selectedItem) {
                                EvaluateItem item = (EvaluateItem) binding.itemLayout.getChildAt(selectedItem);
                                for (Uri uri : uriList) {
                                    item.addImage(uri);
                                }
                            }
                        }
                    }
                }
            } else {
                Uri dataUri = data.getData();

                if (dataUri != null) {
                    synchronized (this) {
                        if (binding != null) {
                            if (binding.itemLayout.getChildCount() >= selectedItem) {
                                EvaluateItem item = (EvaluateItem) binding.itemLayout.getChildAt(selectedItem);
                                item.addImage(dataUri);
                            }
                        }
                    }
                    // A single pick counts as one more image.
                    selectedImageCount++;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        UiUtils.dismissLoading();

        // The reused dialog is dismissed and released along with the screen.
        if (dialog != null) {
            dialog.dismissDialog();
            dialog = null;
        }
    }
}
