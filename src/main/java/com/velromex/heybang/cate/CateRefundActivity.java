/*
 * Collects a return or refund request for an order and submits it. onBindCompleted reads the order
 * id, the item list and the full-refund flag from the intent before initViews sums the item
 * quantities. onPostInit creates the view model that onFirstResume uses to fetch reasons and that
 * onActionBtnClicked uses to submit. The user picks a reason in a reusable option picker, writes
 * an optional note and adds up to four photos. If photos were added, submission starts with an
 * upload whose callback carries the request model; otherwise the model is posted directly. Both
 * paths run through throttledRequest and are observed by RefundActionTask with code 1.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.OnClick;

import app.binding.ReasonFlowBinding;
import app.dialog.AlertDialogFragment;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.nav.ActivityLauncher;
import io.reactivex.rxjava3.core.Observable;
import app.ui.text.TextInputDispatcher;
import app.dialog.BaseDialogFragment;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import app.util3.OkhttpDownloadUtil;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.BaseActivity;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.server.RestRepository;
import com.velromex.heybang.mall.OptionPickerFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 退货/退款申请
 */
@SuppressLint("NonConstantResourceId")
public class CateRefundActivity extends BaseActivity<ReasonFlowBinding> {

  public static final int FLAG_NONE = 0x00000000;
  /**
   * Taken from intent extra "param1". Submission is refused while it is null or empty.
   */
  public String orderId = null;
  /**
   * The chosen reason text. Submission is blocked while it is empty, and it is passed to the
   * picker as the current choice each time the picker opens.
   */
  public String reason = null;
  /**
   * Stays false unless "param3" is a Boolean.
   */
  public boolean fullRefund = false;
  /**
   * Stays null unless the first element of "param2" is a CateSkuModel. A null list shows a count
   * of 0 and blocks submission.
   */
  public List<CateSkuModel> skuList = null;
  public CateViewModel3 viewModel = null;
  public OptionPickerFragment reasonDialog = null;
  /**
   * When non-empty, the picker shows these options instead of the resource array in reasons.
   */
  public final ArrayList<String> selectedReasons = new ArrayList<>();
  /**
   * Picked images in the order they were added, each also shown as an AlbumItem1 in flowLayout.
   * The photo sent to the upload is this list.
   */
  public final ArrayList<Uri> photoUris = new ArrayList<>();
  /**
   * Loaded from a resource array in onFirstResume. It is the picker's fallback option list, so the
   * picker needs onFirstResume to have run first.
   */
  public String[] reasons = null;
  public final CateViewClickListener flowClickListener = new CateViewClickListener(this, 6);
  public AlertDialogFragment loadingDialog = null;

  public CateRefundActivity() {
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void onBindCompleted() {
    // 订单ID
    orderId = (String) getIntentSerializable("param1");
    // 商品列表
    Object param2 = getIntentSerializable("param2");
    // Only the first element is type-checked before the unchecked cast of the whole list.
    if (firstItemOf(param2) instanceof CateSkuModel) {
      skuList = (List<CateSkuModel>) param2;
    }
    // 全额退款标记
    Object param3 = getIntentSerializable("param3");
    if (param3 instanceof Boolean) {
      fullRefund = Boolean.TRUE.equals(param3);
    }
  }

  @Override
  public final void onPostInit() {
    viewModel = obtainViewModel(this, CateViewModel3.class);
    // 备注信息
    binding.panel4Supple.addTextChangedListener(new TextInputDispatcher(this, 4));
    // 图片点击
    binding.flowLayout.setChildClickListener(flowClickListener);
  }

  /**
   * The count label is the sum of getAmountNonZero over all items. For example, items with amounts
   * 2 and 3 show 5, and a null or empty list shows 0.
   */
  @Override
  public final void initViews() {
    // 设置工具栏图标不可点击
    setToolbarIconClick(false);
    // 商品总份数
    int sum = 0;
    List<CateSkuModel> list = skuList;
    if (list != null && !list.isEmpty()) {
      for (CateSkuModel model : list) {
        sum = sum + model.getAmountNonZero();
      }
    }
    binding.panel1Num.setText(getString(R.string.counting_label1, sum));
    // 操作按钮文本
    int second = 5 - 1;
    binding.actionCount.setText(getString(R.string.counting_label3, second));
    // 备注信息最大字符数
    binding.panel4Count.setText(getString(R.string.counting_label4, 0, 255));
  }

  /**
   * The local reason array is loaded before the request so the picker has options even if the
   * server reply never arrives. The reasons are requested for type "DELICACY_RETURN", URL-encoded,
   * and the reply goes to RefundActionTask with code 0.
   */
  @Override
  public final void onFirstResume() {
    // 初始化退货申请原因列表
    reasons = getResources().getStringArray(R.array.cate_refund_reasons);
    // 初始化已选的退货申请原因列表
    CateViewModel3 model = viewModel;

    String type = "DELICACY_RETURN";
    String encode = OkhttpDownloadUtil.encodeOrEmpty(type);
    model.throttledRequest(AppUtils2.createServer("https://api.market.example/").fetchAfterSaleReasons(encode))
      .observe(this, new RefundActionTask(this, 0));
  }

  /**
   * Closes the shared loading indicator and both dialogs. The fields are nulled so nothing later
   * reuses a dismissed dialog.
   */
  @Override
  public final void onDestroy() {
    super.onDestroy();
    // 关闭加载进度弹窗
    UiUtils.dismissLoading();
    // 关闭加载弹窗
    AlertDialogFragment loading = loadingDialog;
    if (loading != null) {
      loading.dismissDialog();
      loadingDialog = null;
    }
    // 关闭选项弹窗
    BaseDialogFragment dialog = reasonDialog;
    if (dialog != null) {
      dialog.dismiss();
      reasonDialog = null;
    }
  }

  /**
   * Results are used only when ActivityLauncher accepts the request and result codes. A
   * multi-select result arrives as ClipData, a single pick through getData.
   */
  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    boolean resultOk = ActivityLauncher.isResultOk(requestCode, resultCode);
    if (resultOk) {
      if (data != null) {
        // 多选结果
        ClipData clipData = data.getClipData();
        if (clipData != null) {
          int itemCount = clipData.getItemCount();
          if (itemCount > 0) {
            for (int i = 0; i < itemCount; i++) {
              // The cap is checked before each add. For example, with 2 photos held and 5 picked,
              // items 0 and 1 are added, then item 2 finds 4 photos, shows the limit toast and
              // stops the loop.
              if (photoUris.size() < 4) {
                ClipData.Item item = clipData.getItemAt(i);
                Uri uri = item.getUri();
                addPhoto(uri);
              } else {
                // 最多允许上传4张图片
                AppUtils2.showToastText(this, getString(R.string.select_album_max_count_1, 4), Toast.LENGTH_SHORT);
                break;
              }
            }
          }
        } else {
          Uri uri = data.getData();
          if (uri != null) {
            addPhoto(uri);
          }
        }
      }
    }
  }

  /**
   * Fast repeat clicks are ignored. The picker is created once and reused, but its options and
   * hint are reset on every open.
   */
  @OnClick({R.id.reason_layout})
  public synchronized void onReasonLayoutClicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    if (reasonDialog == null) {
      reasonDialog = new OptionPickerFragment();
      reasonDialog.selectionListener = new CateSearchCallback(this, 1);
    }
    if (selectedReasons != null && !selectedReasons.isEmpty()) {
      reasonDialog.setOptions(reason, selectedReasons);
    } else {
      reasonDialog.setOptions(reason, Arrays.asList(reasons));
    }
    reasonDialog.hintText = getString(R.string.cate_refund_hint2);
    reasonDialog.show(getSupportFragmentManager());
  }

  /**
   * 发送退货/退款申请
   */
  @OnClick({R.id.actionBtn})
  public synchronized void onActionBtnClicked() {
    if (AppUtils.isFastClick()) {
      return;
    }
    if (TextUtils.isEmpty(orderId) || skuList == null || skuList.isEmpty()) {
      AppUtils.showWarningToast();
      return;
    }
    if (TextUtils.isEmpty(reason)) {
      AppUtils2.showToast(this, R.string.cate_refund_hint1, Toast.LENGTH_SHORT);
      return;
    }
    UiUtils.showLoading(this);

    // 构建数据模型
    ArrayList<CateAfterSaleModel.SelectSkuBean> selectSkuList = new ArrayList<>();
    // Each item becomes one entry with its non-zero quantity and sku id, so the request always
    // covers the whole list passed in.
    for (CateSkuModel model : skuList) {
      CateAfterSaleModel.SelectSkuBean skuItem = new CateAfterSaleModel.SelectSkuBean();
      skuItem.setNum(model.getAmountNonZero());
      skuItem.setSkuId(model.getSkuId());
      selectSkuList.add(skuItem);
    }
    CateAfterSaleModel model = new CateAfterSaleModel();
    model.setReason(reason);
    model.setFullRefund(fullRefund);
    model.setSelectSkuList(selectSkuList);
    Editable text = binding.panel4Supple.getText();
    // A null Editable is sent as an empty description.
    String post2 = (text != null ? text.toString() : "");
    model.setProblemDesc(post2);

    CateViewModel3 task = viewModel;
    String orderId2 = orderId;
    Observable call;

    // 检查是否包含照片
    ArrayList<Uri> images = photoUris;
    if (images != null && !images.isEmpty()) {
      // 包含照片，先上传照片
      com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback callback =
        new com.bumptech.glide.load.resource.bitmap.UploadSubmitCallback(task, model, orderId2, 4);
      // The upload observable is built with a callback that holds the view model, the request
      // model and the order id, so the form data travels with the upload.
      call = RestRepository.uploadUrisWithCallback("image/*", images, callback);
    } else {
      // 不含照片，直接提交数据
      call = RestRepository.submitCateAfterSale(orderId2, model);
    }
    // Both branches share the same throttling and the same result handler, code 1.
    task.throttledRequest(call).observe(this, new RefundActionTask(this, 1));
  }

  /**
   * Builds a square thumbnail sized from cate_album_size3 and tags it with the URI and a nonce
   * derived from the URI's path. It then appends the thumbnail to flowLayout and the URI to
   * photoUris, and attaches a long-click handler. The URI must be non-null because getPath is
   * called on it.
   */
  public final synchronized void addPhoto(Uri uri) {
    AlbumItem1 photoItem = new AlbumItem1(this);
    photoItem.setImageUri(uri);
    photoItem.setTag(R.id.photo_item_tag, uri);
    photoItem.setTag(R.id.photo_item_tag2, AppUtils.createNonce(uri.getPath()));

    int size = getResources().getDimensionPixelSize(R.dimen.cate_album_size3);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
    binding.flowLayout.addView(photoItem, params);

    photoUris.add(uri);

    // 长按照片
    photoItem.setOnLongClickListener(new CateRefundLongClickListener(this));
  }
}
