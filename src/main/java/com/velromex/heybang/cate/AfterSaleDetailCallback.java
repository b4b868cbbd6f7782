/*
 * Handles the results of after-sale requests for the after-sale detail screen, using the mode
 * chosen at construction. Mode 0 takes a CateAfterSaleModel and stores it on the activity. It then
 * fills the purchased-goods panel from the activity's order, then the application panel, then the
 * proof, description and remark panel, and finally the bottom action button. Mode 1, on
 * completion, marks the stored after-sale model canceled and refreshes the status label and action
 * button. All state is written straight into the activity's fields and its view binding.
 */
package com.velromex.heybang.cate;

import com.velromex.heybang.R;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.binding.ItemPanelBinding;
import app.callback.ViewFactory;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.util3.AppUtils2;
import app.helper.AppUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velromex.heybang.framework.component.view.AlbumItem;
import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.component.view.CateItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateAfterSaleModel;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.ArrayList;
import java.util.List;

public final class AfterSaleDetailCallback extends ToastObserver {

    /**
     * Selects the branch in onResult and onComplete: 0 renders the detail and 1 applies a cancel.
     * Other values fall through to the ToastObserver default in onResult and do nothing in
     * onComplete.
     */
    public final int mode;
    /**
     * Target screen. Its afterSaleModel, orderModel, actionTarget and binding are read and written
     * directly, and mode 0 uses binding without a null check, so the binding must exist when a
     * result arrives.
     */
    public final CateAfterSaleDetailActivity activity;

    /**
     * 0: 加载售后详情
     * 1: 取消售后
     *
     * @param activity activity
     * @param mode 操作
     */
    public AfterSaleDetailCallback(CateAfterSaleDetailActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both branches only dismiss the loading indicator, so the mode makes no difference here.
     */
    @Override
    public final void onRetry() {
        switch (this.mode) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    /**
     * Only mode 0 renders a result here. Every other mode defers to ToastObserver.onResult.
     */
    @Override
    public void onResult(Object data) {
        switch (mode) {
            // 售后详情
            case 0:
                final CateAfterSaleModel model;
                // Null data ends here after showToastOne, and nothing on screen is changed.
                if ((model = (CateAfterSaleModel) data) == null) {
                    ToastObserver.showToastOne();
                    break;
                }
                // Stored before anything else so that the after-sale count below, and the cancel
                // path in onComplete, both read this same model.
                activity.afterSaleModel = model;
                // Applied refund amount. It is compared against the single item's effective price
                // further down to choose the format of the amount label.
                final double newTotalAmount = model.getApplyRefundPrice();
                // Stays false unless the order has exactly one item whose effective price is below
                // the applied refund. Orders with several items never set it.
                boolean gTotalAmount = false;
                final CateOrderModel orderModel;
                if ((orderModel = activity.orderModel) != null) {
                    // 展示购买列表
                    final List<CateSkuModel> skuList;
                    // With no order, or with a null or empty goods list, the goods panel is hidden
                    // and no price comparison takes place.
                    if ((skuList = orderModel.getGoodsDetailList()) != null && !skuList.isEmpty()) {
                        final double orderTotalAmount = activity.orderModel.getPayPrice();
                        // One item gets the detailed single-item row. Two or more items get a
                        // strip of tiles with a total count and the order's pay price.
                        if (skuList.size() == 1) {
                            activity.binding.itemMask.setVisibility(View.GONE);
                            activity.binding.itemLayout2.setVisibility(View.GONE);
                            final CateSkuModel sku = skuList.get(0);
                            final double lTotalAmount = sku.getSubTotalPrice();
                            final double sTotalAmount = sku.getDiscountedPrice();
                            activity.binding.itemOneTitle.setText(sku.getGoodsName());
                            activity.binding.itemOneText.setText(sku.getSimpleSpecs());
                            AppUtils.loadImageByUrl(activity, sku.getThumbnail(), 2131231901,
                                    activity.binding.itemOneCover);
                            // An item counts as discounted only when its discounted price is
                            // positive and below the subtotal. Example: a subtotal of 100 with a
                            // discounted price of 80 shows 100 struck through beside 80, and a
                            // refund of 90 then sets gTotalAmount. A discounted price of 0 takes
                            // the else branch, which compares the refund against 100.
                            if (sTotalAmount > 0.0 && lTotalAmount > sTotalAmount) {
                                // 有优惠：原价加删除线
                                activity.binding.itemOneIcon.setVisibility(View.VISIBLE);
                                final SpannableString originalPrice = new SpannableString(
                                        activity.getString(R.string.product_amount3, AppUtils.formatDouble(lTotalAmount)));
                                // The strikethrough span covers the whole formatted original-price
                                // string.
                                originalPrice.setSpan(new StrikethroughSpan(), 0, originalPrice.length(),
                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                activity.binding.itemOneOriginalPrice.setText(originalPrice);
                                activity.binding.itemOnePrice.setText(
                                        activity.getString(R.string.product_amount3, AppUtils.formatDouble(sTotalAmount)));
                                gTotalAmount = newTotalAmount > sTotalAmount;
                            } else {
                                activity.binding.itemOneIcon.setVisibility(View.GONE);
                                activity.binding.itemOneOriginalPrice.setText("");
                                activity.binding.itemOnePrice.setText(
                                        activity.getString(R.string.product_amount3, AppUtils.formatDouble(lTotalAmount)));
                                gTotalAmount = newTotalAmount > lTotalAmount;
                            }
                            activity.binding.itemOneCount.setText(
                                    activity.getString(2131952095, Integer.valueOf(sku.getNumNonZero())));
                            activity.binding.itemLayout1.setVisibility(View.VISIBLE);
                        } else {
                            // Old tiles are removed first so that binding a new result does not
                            // stack tiles from an earlier one.
                            activity.binding.itemLayout2.removeAllViews();
                            activity.binding.itemLayout1.setVisibility(View.GONE);
                            activity.binding.itemLayout2.setVisibility(View.VISIBLE);
                            final int itemSize = activity.getResources().getDimensionPixelSize(2131165803);
                            final int itemPadding = activity.getResources().getDimensionPixelSize(2131165660);
                            int productCount = 0;
                            // Only the first four items get a tile, but the count is summed over
                            // every item. Example: six items of quantity 1 show four tiles and a
                            // count of 6.
                            for (int i = 0; i < skuList.size(); i++) {
                                final CateSkuModel sku = skuList.get(i);
                                // 最多展示 4 个商品
                                if (i < 4) {
                                    final CateItem item = ViewFactory.createCateItem(activity, sku.getThumbnail(),
                                            sku.getGoodsName());
                                    final ViewGroup itemLayout2 = activity.binding.itemLayout2;
                                    item.setColumnWidth(4, itemSize);
                                    item.setCustomPadding(itemPadding, itemPadding, itemPadding);
                                    itemLayout2.addView(item);
                                }
                                productCount += sku.getNumNonZero();
                            }
                            // The multi-item row shows the order's pay price to two decimals, not
                            // any per-item price.
                            activity.binding.itemPrice.setText(
                                    activity.getString(R.string.product_amount3, AppUtils.formatDecimal(orderTotalAmount, 2)));
                            activity.binding.itemCount.setText(
                                    activity.getString(2131952226, Integer.valueOf(productCount)));
                            activity.binding.itemMask.setVisibility(View.VISIBLE);
                        }
                        activity.setPanel1Visibility(true);
                    } else {
                        activity.setPanel1Visibility(false);
                    }
                } else {
                    activity.setPanel1Visibility(false);
                }
                // 处理申请单信息
                final String status = model.getServiceStatus();
                activity.binding.panel3Item1Text.setText(model.getOrderSn());
                activity.binding.panel3Item3Text.setText(2131951689);
                final TextView panel3Item4Text = activity.binding.panel3Item4Text;
                // 售后商品数量，解析失败或不大于 0 时为 1
                int afterSaleCount = 1;
                // This reads the model stored on the activity a few lines above, so it is the same
                // object as model.
                final CateAfterSaleModel afterSaleModel = activity.afterSaleModel;
                if (afterSaleModel != null) {
                    final String goodsDetails = afterSaleModel.getGoodsDetails();
                    if (!TextUtils.isEmpty(goodsDetails)) {
                        try {
                            // goodsDetails is parsed with Gson as a JSON array of CateSkuModel,
                            // and the quantities of all entries are summed. Example: entries with
                            // counts 2 and 3 give 5, while a null or empty list leaves the
                            // starting value of 1.
                            final List<CateSkuModel> goodsList = new Gson().fromJson(goodsDetails,
                                    new TypeToken<List<CateSkuModel>>() {}.getType());
                            if (goodsList != null && !goodsList.isEmpty()) {
                                afterSaleCount = 0;
                                for (final CateSkuModel goods : goodsList) {
                                    afterSaleCount += goods.getNumNonZero();
                                }
                                if (afterSaleCount <= 0) {
                                    afterSaleCount = 1;
                                }
                            }
                        } catch (Exception e) {
                            afterSaleCount = 1;
                        }
                    }
                }
                panel3Item4Text.setText(String.valueOf(afterSaleCount));
                activity.binding.panel3Item5Text.setText(OrderLabels.afterSaleStatusLabel(status));
                activity.binding.panel3Item6Text.setText(model.getReason());
                // 售后金额
                if (gTotalAmount) {
                    activity.binding.panel3Item7Text.setText(
                            activity.getString(R.string.product_after_sale_total_amount_large, String.valueOf(newTotalAmount)));
                } else {
                    activity.binding.panel3Item7Text.setText(
                            activity.getString(R.string.product_amount3, String.valueOf(newTotalAmount)));
                }
                // 申请时间
                activity.binding.panel3Item8Text.setText(model.getCreateTime());
                // 结果时间
                final String updateTime = model.getUpdateTime();
                // The result-time row is only ever made visible here and never hidden, so without
                // an update time it keeps its layout default.
                if (!TextUtils.isEmpty(updateTime)) {
                    activity.binding.panel3Item9Text.setText(updateTime);
                    activity.binding.panel3Item9.setVisibility(View.VISIBLE);
                }
                // Each of the three sections below can set this flag, and the outer panel is shown
                // only if at least one of them had content.
                boolean showPanel6 = false;
                // 处理凭证
                final String imageJson = model.getAfterSaleImage();
                final ArrayList<String> proofList;
                // UrlListParser turns the image string into a URL list. Each URL becomes an
                // AlbumItem tile, sized square from one dimension resource, and is added to the
                // flow layout.
                if (!TextUtils.isEmpty(imageJson) &&
                        (proofList = androidx.camera.core.UrlListParser.parse(imageJson)) != null && !proofList.isEmpty()) {
                    for (final String url : proofList) {
                        synchronized (activity) {
                            final AlbumItem item = new AlbumItem1(activity);
                            item.loadImage(url);
                            final int size = activity.getResources().getDimensionPixelSize(2131165500);
                            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                            activity.binding.flowLayout.addView(item, params);
                        }
                    }
                    activity.binding.panel6Layout1.setVisibility(View.VISIBLE);
                    showPanel6 = true;
                }
                // 处理问题描述
                final String problem = model.getProblemDesc();
                if (!TextUtils.isEmpty(problem)) {
                    activity.binding.panel6Supple2.setText(problem);
                    activity.binding.panel6Layout2.setVisibility(View.VISIBLE);
                    showPanel6 = true;
                }
                // 处理备注
                final String remark = model.getAuditRemark();
                if (!TextUtils.isEmpty(remark)) {
                    activity.binding.panel6Supple3.setText(remark);
                    activity.binding.panel6Layout3.setVisibility(View.VISIBLE);
                    showPanel6 = true;
                }
                if (showPanel6) {
                    activity.binding.panel6Layout.setVisibility(View.VISIBLE);
                }
                // The content area is revealed only after every field above has been filled.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);
                // Posted to the item strip's queue so that it runs on the UI thread after this
                // method has returned.
                activity.binding.itemLayout2.post(new LayoutAdjustRunnable(activity, 2));
                // The action is derived from the service status alone, and a null action hides the
                // bottom bar.
                activity.actionTarget = OrderLabels.applyStatusAction(status);
                if (activity.actionTarget != null) {
                    AppUtils.bindActionButton(activity.binding.actionBtn, activity.actionTarget);
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.bottomLayout.setVisibility(View.GONE);
                }
                break;
            default:
                super.onResult(data);
                break;
        }
    }

    /**
     * Both branches show the loading indicator on the activity, so the mode makes no difference
     * here.
     */
    @Override
    public final void onErrorFallback() {
        switch (this.mode) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    /**
     * Only mode 1 acts on completion, because mode 0 does its rendering in onResult.
     */
    @Override
    public void onComplete() {
        switch (this.mode) {
            // 取消售后
            case 1:
                // The toast is shown before the null check, so it appears even when the screen
                // then finishes.
                AppUtils2.showToast(activity, R.string.after_sale_detail_tips_1, Toast.LENGTH_SHORT);
                if (activity.binding == null || activity.afterSaleModel == null) {
                    activity.finish();
                    break;
                }
                // The local model is marked canceled so that the status read next reflects the
                // cancel without a reload. The label and action are then derived the same way as
                // in onResult.
                activity.afterSaleModel.setCanceled();
                final String status = activity.afterSaleModel.getServiceStatus();
                activity.binding.panel3Item5Text
                        .setText(OrderLabels.afterSaleStatusLabel(status));
                activity.actionTarget = OrderLabels.applyStatusAction(status);
                if (activity.actionTarget != null) {
                    AppUtils.bindActionButton(activity.binding.actionBtn, activity.actionTarget);
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.bottomLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
