/*
 * Shows one evaluation row for each order item that still awaits a comment, then submits all the
 * collected comments in one upload. onBindCompleted fills orderItems from the intent list.
 * initViews drops items that are null or already commented and adds an EvaluateItem for each
 * remaining item, tagged with its list index. onActionBtnClicked reads each visible row back into
 * selectedComments and matches rows to items by that index. Picking images relies on shared state:
 * onImageRemoved records the current row and its image count, and onActivityResult appends picked
 * images to that row with a cap of 9.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import app.binding.ButtonItemBinding;
import app.callback.EvaluateActionListener;
import app.callback.ViewFactory;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.dialogaction.ItemClickListener;
import app.helper.AppUtils;
import router.ActivityRouter;
import app.helper.AppUtils;
import app.util3.AppUtils2;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.velromex.heybang.framework.component.view.EvaluateItem;
import com.velromex.heybang.framework.core.ActivityCallback;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.GoodsCommentModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易评价
 */
@SuppressLint("NonConstantResourceId")
public class TransactionEvaluateActivity extends BaseActivity<ButtonItemBinding> implements EvaluateActionListener {

    /**
     * 评价的商品
     */
    public final ArrayList<OrderItemModel> orderItems = new ArrayList<>();
    /**
     * 提交参数
     */
    public final ArrayList<GoodsCommentModel> selectedComments = new ArrayList<>();
    /**
     * 当前应用的图片所在的索引
     */
    public int currentPosition = 0;
    /**
     * 已经选择图片的数量
     */
    public int selectedImageCount = 0;

    /**
     * 网络请求类
     */
    public GoodsCommentUploadViewModel presenter = null;
    /**
     * 提示
     */
    public AlertDialogFragment progressDialog = null;
    /**
     * 提交状态
     */
    public boolean submitting = false;

    @Override
    public final void onPostInit() {
        // onActionBtnClicked calls uploadComments on this view model, so it must be set before a
        // submit.
        presenter = obtainViewModel(this, GoodsCommentUploadViewModel.class);
    }

    @Override
    public final void onBindCompleted() {
        Object value = getIntentSerializable("param1");
        // Only the first element is type-checked. A list whose first item is an OrderItemModel is
        // added whole, and anything else leaves orderItems empty.
        if (firstItemOf(value) instanceof OrderItemModel) {
            orderItems.addAll((List<OrderItemModel>) value);
        }
    }

    @Override
    public final void initViews() {
        resetToolbar();
        if (!orderItems.isEmpty()) {
            // Removes items in place while iterating by index, and steps i back after a removal so
            // the item that slid into slot i is still checked. For example, with [A (commented),
            // B], A is removed, i returns to 0, and B is checked next.
            for (int i = 0; i < orderItems.size(); i ++) {
                OrderItemModel orderItem = orderItems.get(i);
                if (orderItem != null && orderItem.isUnComment()) {
                    // The index i passed here is the item's position after earlier removals, and
                    // onActionBtnClicked uses that position to find the item again. The limit 9
                    // matches the cap used in onImageRemoved and onActivityResult.
                    View view = ViewFactory.createEvaluateItem(this, orderItem.getImage(), orderItem.getGoodsName(),
                            true, true, 9, i, this);
                    binding.itemLayout.addView(view);
                } else {
                    orderItems.remove(i);
                    i --;
                }
            }
        }
    }

    @Override
    public final void onTagLongClicked(int position, String tag) {
        String unsign = getString(R.string.wares_delete_image);
        // The positive button gets an ItemClickListener with code 6 that carries the row position
        // and tag.
        ItemClickListener itemListener = new ItemClickListener(this, position, tag, 6);
        synchronized (TransactionEvaluateActivity.this) {
            // One AlertDialogFragment is reused across long clicks, and its title, texts and
            // listeners are rewritten each time.
            if (null == progressDialog) {
                progressDialog = new AlertDialogFragment();
            }
            progressDialog.titleText = unsign;
            progressDialog.negativeListener = null;
            progressDialog.negativeText = getString(R.string.delete_cancel);
            progressDialog.positiveListener = itemListener;
            progressDialog.positiveText = getString(R.string.user_sign_continue);
            progressDialog.showDialog(getSupportFragmentManager());
        }
    }

    @Override
    public final void onImageRemoved(int position, int count) {
        // Stores the row and its image count so that onActivityResult knows where to add images
        // and how many slots remain. With count 7 the add path runs; with 9 the toast formatted
        // with 9 is shown.
        currentPosition = position;
        selectedImageCount = count;
        if (count < 9) {
            ActivityRouter.showMessage(this, getString(R.string.wares_add_image), true);
        } else {
            AppUtils2.showToastText(this, getString(R.string.wares_max_image, 9), Toast.LENGTH_SHORT);
        }
    }

    @OnClick(R.id.id_btn_submit)
    public synchronized void onActionBtnClicked() {
        // Fast clicks are dropped before the flag is checked, so they produce no toast.
        if (AppUtils.isFastClick()) {
            return;
        }
        if (submitting) {
            AppUtils2.showToast(this, R.string.wares_submitting, Toast.LENGTH_SHORT);
            return;
        }
        // The flag is set before validation, so each early return below must clear it again. On
        // the upload path it stays true here.
        submitting = true;
        if (null == orderItems || orderItems.isEmpty()) {
            AppUtils.showWarningToast();
            submitting = false;
            return;
        }
        // Cleared so a retry after an aborted attempt does not carry old comments.
        selectedComments.clear();
        int childCount = binding.itemLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            EvaluateItem commentItem = (EvaluateItem) binding.itemLayout.getChildAt(i);
            // Hidden rows are skipped, and only visible rows contribute comments.
            if (commentItem.getVisibility() == View.VISIBLE) {
                GoodsCommentModel comment = commentItem.buildComment();
                // A null comment from any row aborts the whole submission, and nothing is
                // uploaded.
                if (comment == null) {
                    submitting = false;
                    return;
                }
                int index = commentItem.getIndex();
                // A row whose index lies past the end of orderItems is ignored rather than
                // failing.
                if (orderItems.size() > index) {
                    OrderItemModel orderItem = orderItems.get(index);
                    comment.setOrderItemSn(orderItem.getSn());
                    comment.setGoodsId(orderItem.getGoodsId());
                    comment.setSkuId(orderItem.getSkuId());
                    selectedComments.add(comment);
                }
            }
        }
        if (selectedComments.isEmpty()) {
            AppUtils.showDefaultToast();
            submitting = false;
            return;
        }
        // ActivityCallback with code 20 receives the upload reply.
        presenter.uploadComments(selectedComments).observe(this, new ActivityCallback(20, this, false));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Multi-select results arrive as ClipData, and a single pick arrives through getData.
        if (ActivityRouter.isResultOk(requestCode, resultCode) && data != null) {
            ClipData clip = data.getClipData();
            if (null != clip) {
                int itemCount = clip.getItemCount();
                if (itemCount > 0) {
                    ArrayList<Uri> imageUris = new ArrayList<>();
                    for (int index = 0; index < itemCount; index++) {
                        // Counting continues from selectedImageCount. With 7 already chosen and 4
                        // picked, two are taken, and the third shows the toast and stops the loop.
                        if (selectedImageCount < 9) {
                            Uri imageUri = clip.getItemAt(index).getUri();
                            imageUris.add(imageUri);
                            selectedImageCount ++;
                        } else {
                            AppUtils2.showToastText(this, getString(R.string.wares_max_image, 9), Toast.LENGTH_SHORT);
                            break;
                        }
                    }
                    // Images are added only after the loop, so the row receives only the ones
                    // within the cap.
                    synchronized (TransactionEvaluateActivity.this) {
                        if (binding != null) {
                            int viewCount = binding.itemLayout.getChildCount();
                            if (viewCount >= currentPosition) {
                                View view = binding.itemLayout.getChildAt(currentPosition);
                                EvaluateItem evalItem = (EvaluateItem) view;
                                for (Uri imageUri : imageUris) {
                                    evalItem.addImage(imageUri);
                                }
                            }
                        }
                    }
                }
            } else {
                // A single picked image is added to the current row and then counted.
                Uri imageUri = data.getData();
                if (null != imageUri) {
                    synchronized (TransactionEvaluateActivity.this) {
                        if (binding != null) {
                            int viewCount = binding.itemLayout.getChildCount();
                            if (viewCount >= currentPosition) {
                                View view = binding.itemLayout.getChildAt(currentPosition);
                                EvaluateItem evalItem = (EvaluateItem) view;
                                evalItem.addImage(imageUri);
                            }
                        }
                    }
                    selectedImageCount ++;
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog. The dialog is closed and its reference dropped so it
        // does not outlive the activity.
        UiUtils.dismissLoading();
        if (progressDialog != null) {
            progressDialog.dismissDialog();
            progressDialog = null;
        }
    }
}
