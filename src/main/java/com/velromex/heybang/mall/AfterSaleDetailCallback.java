/*
 * Observes the after-sale requests made for AfterSaleDetailActivity and updates that activity's
 * views and state, with the type fixed at construction choosing the behaviour. Type 0 receives the
 * detail model, stores it on the activity, fills every panel and then builds the list of bottom
 * action buttons. Types 1 and 2 are the cancel and confirm requests sent by
 * AfterSaleClickListener; their results go to the base observer, and on completion the stored
 * record is switched to canceled or completed and the buttons are rebound. For all types a retry
 * shows the loading dialog and an error fallback dismisses it.
 */
package com.velromex.heybang.mall;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.camera.core.UrlListParser;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.AlbumItem;
import com.velromex.heybang.framework.component.view.AlbumItem1;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.AfterSaleOperationModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;
import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

public final class AfterSaleDetailCallback extends ToastObserver {
    public final int type;
    public final AfterSaleDetailActivity activity;

    public AfterSaleDetailCallback(AfterSaleDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onErrorFallback() {
        // All three branches do the same thing, so every type dismisses the loading dialog on an
        // error fallback.
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            case 1:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }

    @Override
    public final void onRetry() {
        // Each type shows the loading dialog again, bound to the activity, while the request is
        // retried.
        switch (type) {
            case 0:
                UiUtils.showLoading(this.activity);
                break;
            case 1:
                UiUtils.showLoading(this.activity);
                break;
            default:
                UiUtils.showLoading(this.activity);
                break;
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (type) {
            case 0: {
                AfterSaleModel model = (AfterSaleModel) obj;
                // A null payload shows the base class's toast and leaves the previously stored
                // record and the views untouched.
                if (model == null) {
                    showToastTwo();
                    return;
                }
                // Stored before any view work so that AfterSaleClickListener and onComplete act on
                // this record later.
                activity.afterSale = model;

                // 商品面板
                AppUtils.loadImageByUrl(activity, model.getGoodsImage(),
                        R.drawable.picture_background_image1, activity.binding.itemCover);
                activity.binding.itemTitle.setText(model.getGoodsName());
                activity.binding.itemWares.setText(model.getGoodsSimpleSpecs());
                activity.binding.itemPrice.setText(String.valueOf(model.getGoodsPrice()));

                // 商品统一保障
                List<GuaranteeModel> guarantees = model.getGuaranteeList();
                if (guarantees != null && !guarantees.isEmpty()) {
                    // Each guarantee name becomes one tag view in both flow layouts, so two
                    // guarantees add two tags to each layout.
                    for (GuaranteeModel guarantee : guarantees) {
                        String text = guarantee.getName();
                        activity.binding.flowLayout.addView(ViewFactory.createTagView(activity, text));
                        activity.binding.flowLayout2.addView(ViewFactory.createTagView(activity, text));
                    }
                }

                // 换货商品
                if (model.isExchangeGoods()) {
                    // The second goods panel and its icon appear only for an exchange; otherwise
                    // they keep their layout visibility.
                    AppUtils.loadImageByUrl(activity, model.getExchangeGoodsImage(),
                            R.drawable.picture_background_image1, activity.binding.itemCover2);
                    activity.binding.itemTitle2.setText(model.getExchangeGoodsName());
                    activity.binding.itemWares2.setText(model.getExchangeGoodsSimpleSpecs());
                    activity.binding.itemPrice2.setText(String.valueOf(model.getExchangeGoodsPrice()));
                    activity.binding.panel2Icon.setVisibility(View.VISIBLE);
                    activity.binding.panel2Layout.setVisibility(View.VISIBLE);
                }

                // 售后服务信息面板
                activity.binding.panel3Item1Text.setText(model.getOrderSn());
                activity.binding.panel3Item2Text.setText(model.getOrderItemSn());
                // Service type is picked by priority: return money first, then exchange, then
                // return goods (shown with the repair text), else empty, so a model flagged as
                // both return money and exchange shows only the return money text.
                activity.binding.panel3Item3Text.setText(
                        model.isReturnMoney()
                                ? MyApplication.application.getString(R.string.text_return_money)
                                : (model.isExchangeGoods()
                                ? MyApplication.application.getString(R.string.text_replace_goods)
                                : (model.isReturnGoods() ? MyApplication.application.getString(R.string.text_repair_goods) : "")
                        )
                );
                activity.binding.panel3Item4Text.setText(String.valueOf(model.getNumNonZero()));
                activity.binding.panel3Item5Text.setText(OrderLabels.afterSaleDisplayLabel(model));
                activity.binding.panel3Item6Text.setText(model.getReason());
                // The refund amount row is shown only for return money or return goods; an
                // exchange alone keeps it hidden.
                if (model.isReturnMoney() || model.isReturnGoods()) {
                    activity.binding.panel3Item7Text
                            .setText(activity.getString(R.string.text_refund_price, String.valueOf(model.getApplyRefundPrice())));
                    activity.binding.panel3Item7.setVisibility(View.VISIBLE);
                }
                activity.binding.panel3Item8Text.setText(model.getCreateTime());
                String complete = model.getUpdateTime();
                // The update time row appears only when that time is non-empty.
                if (!TextUtils.isEmpty(complete)) {
                    activity.binding.panel3Item9Text.setText(complete);
                    activity.binding.panel3Item9.setVisibility(View.VISIBLE);
                }

                // 物流面板
                String physicalSn = model.getSlogisticsNo();
                // When getSlogisticsNo is non-empty the logistics panel is filled here, with the
                // text_none string used for an empty remark; only when it is empty does a
                // non-empty getMlogisticsNo pass the whole model to activity.showLogistics.
                if (!TextUtils.isEmpty(physicalSn)) {
                    String physicalRemark = model.getLogisticMessage();
                    activity.binding.panel5Item1Text.setText(model.getSlogisticsName());
                    activity.binding.panel5Item2Text.setText(physicalSn);
                    activity.binding.panel5Item3Text.setText(TextUtils.isEmpty(physicalRemark)
                            ? activity.getString(R.string.text_none)
                            : physicalRemark);
                    activity.binding.panel5Layout.setVisibility(View.VISIBLE);
                } else {
                    String mechanicSn = model.getMlogisticsNo();
                    if (!TextUtils.isEmpty(mechanicSn)) {
                        activity.showLogistics(model);
                    }
                }

                // 售后凭证面板
                boolean visible = false;

                // 相关图片
                String images = model.getAfterSaleImage();
                if (!TextUtils.isEmpty(images)) {
                    // UrlListParser turns the image string into a list; a null or empty list
                    // leaves the image sub-panel hidden and visible unchanged.
                    ArrayList<String> imagelist = UrlListParser.parse(images);
                    if (imagelist != null && !imagelist.isEmpty()) {
                        for (String s : imagelist) {
                            synchronized (activity) {
                                AlbumItem item = new AlbumItem1(activity);
                                item.loadImage(s);
                                // Each image is a square AlbumItem1 whose side is the
                                // snap_image_width dimension in pixels, so every thumbnail in
                                // flowLayout3 has the same size.
                                int width = activity.getResources().getDimensionPixelSize(R.dimen.snap_image_width);
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
                                activity.binding.flowLayout3.addView(item, params);
                            }
                        }
                        activity.binding.panel6Layout1.setVisibility(View.VISIBLE);
                        visible = true;
                    }
                }

                // 问题说明
                String desc = model.getProblemDesc();
                if (!TextUtils.isEmpty(desc)) {
                    activity.binding.panel6Supple2.setText(desc);
                    activity.binding.panel6Layout2.setVisibility(View.VISIBLE);
                    visible = true;
                }

                // 审核时回复
                String remark = model.getAuditRemark();
                if (!TextUtils.isEmpty(remark)) {
                    activity.binding.panel6Supple3.setText(remark);
                    activity.binding.panel6Layout3.setVisibility(View.VISIBLE);
                    visible = true;
                }

                // The outer voucher panel opens only if images, a problem description or an audit
                // remark set visible; with none of them it stays as laid out.
                if (visible) {
                    activity.binding.panel6Layout.setVisibility(View.VISIBLE);
                }
                // The content layout is revealed only after every panel above has been filled.
                activity.binding.contentLayout.setVisibility(View.VISIBLE);

                List<MessageBox> items = new ArrayList<>();
                // A canceled record gets the remove entry, yet still goes on to the checks below,
                // so a canceled record that is not refused, terminated or completed can also
                // collect operation entries.
                if (model.isAfterSaleCanceled()) {
                    items.add(
                            new MessageBox(0, 3,
                                    MyApplication.application.getString(R.string.message_after_sale_remove)
                            )
                    );
                }
                // Refused or terminated records get the hide entry and no operations; a completed
                // record gets hide1 instead; any other state falls to the allowed operations.
                if (model.isAfterSaleRefuse() || model.isAfterSaleTermination()) {
                    items.add(
                            new MessageBox(0, 3,
                                    MyApplication.application.getString(R.string.message_after_sale_hide)
                            )
                    );
                } else if (model.isAfterSaleCompleted()) {
                    items.add(
                            new MessageBox(0, 3,
                                    MyApplication.application.getString(R.string.message_after_sale_hide1)
                            )
                    );
                } else {
                    // 售后允许的其它操作
                    AfterSaleOperationModel operation = model.getAfterSaleAllowOperationVONonNull();
                    // Cancel is added only when the allowed-operations model permits it.
                    if (operation.isCancel()) {
                        items.add(
                                new MessageBox(1, 0,
                                        MyApplication.application.getString(R.string.button_cancel_after_sale)
                                )
                        );
                    }
                    // Return goods status wins over buyer confirmation: for an exchange that
                    // allows both, only the return goods entry is added, and buyer confirmation
                    // requires an exchange.
                    if (operation.isReturnGoods() && (model.isReturnGoods() || model.isExchangeGoods())) {
                        items.add(
                                new MessageBox(2, 2,
                                        MyApplication.application.getString(R.string.button_return_goods_status)
                                )
                        );
                    } else if (operation.isBuyerConfirm() && model.isExchangeGoods()) {
                        items.add(
                                new MessageBox(3, 2,
                                        MyApplication.application.getString(R.string.button_verifying_after_sale)
                                )
                        );
                    }
                }

                // actionItems keeps a copy on the activity; entry 0 drives actionBtn1 and entry 1
                // drives actionBtn2. Example: a canceled return-goods record that allows cancel
                // and return goods gives three entries, and the third gets no button.
                activity.actionItems = new ArrayList<>(items);
                // With no entries the whole bottom bar is hidden; with exactly one, actionBtn2 is
                // hidden.
                if (!items.isEmpty()) {
                    AppUtils.bindActionButton(activity.binding.actionBtn1, activity.actionItems.get(0));
                    if (activity.actionItems.size() > 1) {
                        AppUtils.bindActionButton(activity.binding.actionBtn2, activity.actionItems.get(1));
                        activity.binding.actionBtn2.setVisibility(View.VISIBLE);
                    } else {
                        activity.binding.actionBtn2.setVisibility(View.GONE);
                    }
                    activity.binding.bottomLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.binding.bottomLayout.setVisibility(View.GONE);
                }
                break;
            }
            default:
                // Types 1 and 2 leave the result to the base ToastObserver.
                super.onResult(obj);
                break;
        }
    }

    @Override
    public void onComplete() {
        switch (type) {
            case 1:
                // On a finished cancel the stored record is set canceled and its status label
                // rebuilt; the null check skips this when no record is stored.
                if (activity.afterSale != null) {
                    activity.afterSale.setCanceled();
                    activity.binding.panel3Item5Text
                            .setText(OrderLabels.afterSaleDisplayLabel(activity.afterSale));
                }
                // The buttons are reset to the single remove entry that onResult would give a
                // canceled record, and the second button is hidden.
                AppUtils.bindActionButton(activity.binding.actionBtn1, new MessageBox(0, 3,
                        MyApplication.application.getString(R.string.message_after_sale_remove)));
                activity.binding.actionBtn2.setVisibility(View.GONE);
                break;
            case 2:
                // Confirm completion does the same with the completed state and the hide1 entry.
                if (activity.afterSale != null) {
                    activity.afterSale.setCompleted();
                    activity.binding.panel3Item5Text
                            .setText(OrderLabels.afterSaleDisplayLabel(activity.afterSale));
                }
                AppUtils.bindActionButton(activity.binding.actionBtn1, new MessageBox(0, 3,
                        MyApplication.application.getString(R.string.message_after_sale_hide1)));
                activity.binding.actionBtn2.setVisibility(View.GONE);
                break;
            // Type 0 has nothing to do on completion.
            default:
                break;
        }
    }
}
