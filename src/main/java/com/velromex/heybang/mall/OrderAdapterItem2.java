/*
 * Binds one order line item (OrderItemModel) to a row: cover image, title, specs, price, quantity
 * and guarantee tags, then one status line in itemText and an optional logistics panel.
 * onUpdateViews picks the status line by priority. Comment status comes first when its hook allows
 * it and it yields text. Complain status comes next if enabled, and after-sale status last, either
 * built by OrderLabels or resolved inline from the item's after-sale records. The five boolean
 * hooks are the only switches, and subclasses override them to fix one combination each.
 * OrderAdapterItem2_ViewBinding fills the view fields.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.library.glue.component.FlowLayout;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.AfterSaleModel;
import com.velromex.heybang.framework.repository.model.GuaranteeModel;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.PackModel;

import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class OrderAdapterItem2 extends BaseAdapterItem<OrderItemModel> {

    /**
     * Set only by registerListener; this class itself never reads it.
     */
    ValueCallback listener;

    /**
     * The view fields stay package-private so OrderAdapterItem2_ViewBinding, in the same package,
     * can assign them and later null them.
     */
    @BindView(R.id.itemCover)
    ImageView itemCover;
    @BindView(R.id.itemTitle)
    TextView itemTitle;
    @BindView(R.id.itemSymbol)
    TextView itemSymbol;
    @BindView(R.id.itemPrice)
    TextView itemPrice;
    @BindView(R.id.itemWares)
    TextView itemWares;
    @BindView(R.id.itemCount)
    TextView itemCount;
    @BindView(R.id.flowLayout)
    FlowLayout flowLayout;

    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;
    @BindView(R.id.item_price_2)
    TextView itemPrice2;
    @BindView(R.id.item_sub)
    ImageView itemSub;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.item_add)
    ImageView itemAdd;

    @BindView(R.id.itemText)
    TextView itemText;

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;
    @BindView(R.id.item_text_1)
    TextView itemText1;
    @BindView(R.id.item_text_2)
    TextView itemText2;
    @BindView(R.id.item_text_3)
    TextView itemText3;

    @BindView(R.id.item_layout_2)
    LinearLayout itemLayout2;
    @BindView(R.id.item_text_4)
    TextView itemText4;
    @BindView(R.id.item_text_5)
    TextView itemText5;
    @BindView(R.id.item_text_6)
    TextView itemText6;

    public OrderAdapterItem2() {}

    public OrderAdapterItem2(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.adaper_order_4;
    }

    @Override
    public void onItemAction() {
        // Only the row root gets a click handler, with code 7; the buttons and steppers inside
        // actionLayout get none, and that panel is hidden on every bind.
        rootView.setOnClickListener(new ClickRouter(this, 7));
    }

    /**
     * 是否显示物流信息
     */
    public boolean isShowLogisticMessage() {
        return true;
    }

    /**
     * 是否显示售后状态
     */
    public boolean isShowAfterSaleStatus() {
        return true;
    }

    /**
     * 是否显示详细的售后状态
     */
    public boolean isShowAfterSaleStatusDetailInfo() {
        return false;
    }

    /**
     * Both "first" hooks default to false, so the base class goes straight to the after-sale
     * summary.
     */
    public boolean isShowComplainStatusFirst() {
        return false;
    }

    public boolean isShowCommentStatusFirst() {
        return false;
    }

    @Override
    public void registerListener(Object listener) {
        // Non-ValueCallback objects, including null, are ignored and leave any earlier listener in
        // place.
        if (listener instanceof ValueCallback) {
            this.listener = (ValueCallback) listener;
        }
    }

    @Override
    public void onUpdateViews(final OrderItemModel order) {
        AppUtils.loadImageByUrl(
                requireContext(), order.getImage(), R.drawable.bg_default, itemCover);

        itemTitle.setText(order.getGoodsName());
        itemWares.setText(order.getSimpleSpecs());
        itemPrice.setText(String.valueOf(order.getGoodsPrice()));

        // Colour and text are set on every bind, so a reused row does not keep values from the
        // order it showed before.
        itemCount.setTextColor(getResources().getColor(R.color.gray7, null));
        itemCount.setText(getResources().getString(R.string.order_goods_nums, order.getNumNonZero()));

        actionLayout.setVisibility(View.GONE);// 默认隐藏操作面板

        // 服务标签列表
        flowLayout.removeAllViews();
        // Tags are cleared first so re-binding does not append to old ones. A null or empty list
        // leaves the layout empty; otherwise each guarantee adds one tag view built from its name.
        List<GuaranteeModel> guaranteeList = order.getGuaranteeList();
        if (guaranteeList != null && !guaranteeList.isEmpty()) {
            for (GuaranteeModel guarantee : guaranteeList) {
                flowLayout.addView(ViewFactory.createTagView(requireContext(), guarantee.getName()));
            }
        }

        // Comment status gets first claim on itemText. WAIT_CHASE maps to an empty string, which
        // clears the local flag so the complain or after-sale branch below can fill the line
        // instead.
        boolean isShowCommentStatusFirst = isShowCommentStatusFirst();
        if (isShowCommentStatusFirst) {
            String commentStatus = order.getCommentStatus();
            String commentStatusText;
            if ("WAIT_CHASE".equals(commentStatus)) {// 已评价，待追评
                commentStatusText = "";
            } else if ("FINISHED".equals(commentStatus)) {
                commentStatusText = MyApplication.instance.getString(R.string.order_comment_finished);
            } else {
                commentStatusText = MyApplication.instance.getString(R.string.order_comment_unfinished);
            }
            if (!TextUtils.isEmpty(commentStatusText)) {
                itemText.setText(commentStatusText);
            } else {
                isShowCommentStatusFirst = false;
            }
        }
        // Complain status is consulted only when comment status produced no text. Unlike the
        // comment branch, an empty complain text (NO_APPLY or CANCEL) is still written and still
        // blocks the after-sale branch.
        boolean isShowComplainStatusFirst = isShowComplainStatusFirst() && !isShowCommentStatusFirst;
        if (isShowComplainStatusFirst) {

            String key;

            key = order.getComplainStatus();

            String text;

            if ("NO_APPLY".equals(key) || "CANCEL".equals(key)) {// 无投诉
                text = "";
            } else if ("APPLYING".equals(key) || "COMPLETE".equals(key)) {// 投诉中
                text = MyApplication.instance.getString(R.string.order_complain_applying);
            } else if ("EXPIRED".equals(key)) {
                text = MyApplication.instance.getString(R.string.order_complain_expired);
            } else {
                // Any status not matched above, including null, gets this last label.
                text = MyApplication.instance.getString(R.string.order_complain_pass);
            }
            itemText.setText(text);

        }
        // After-sale status is the fallback and runs only if neither earlier branch claimed
        // itemText.
        if (!isShowCommentStatusFirst && !isShowComplainStatusFirst && isShowAfterSaleStatus()) {
            if (isShowAfterSaleStatusDetailInfo()) {
                // Detailed mode hands the whole decision to OrderLabels and shows only the message
                // of the returned pack.
                PackModel pack = OrderLabels.buildAfterSaleStatus(order.getGoodsId(), order.getSkuId(),
                        order.getAfterSaleStatus(), order.getIsRefund(), order.getAfterSaleList());
                itemText.setText(pack.getMessage());
            } else {
                String goodsId = order.getGoodsId();
                String skuId = order.getSkuId();
                String afterSaleStatus = order.getAfterSaleStatus();
                String isRefund = order.getIsRefund();
                List<AfterSaleModel> afterSaleList = order.getAfterSaleList();
                // text starts empty, so a NEW status, or no usable record together with no refund
                // flag, leaves itemText blank.
                String text = "";
                //订单售后
                resolved:
                {
                    // The labeled block lets each branch that settles the text jump past the
                    // refund-flag fallback with break resolved. A NEW status skips both the record
                    // check and the refund check.
                    if (!"NEW".equals(afterSaleStatus)) {
                        //售后单
                        if (afterSaleList != null && !afterSaleList.isEmpty()) {
                            for (int i = 0; i < afterSaleList.size(); i++) {
                                AfterSaleModel afterSale = afterSaleList.get(i);
                                // A record matches on both goods and SKU ids; TextUtils.equals
                                // treats two nulls as equal. Canceled or non-matching records are
                                // skipped and the scan moves on.
                                if (TextUtils.equals(goodsId, afterSale.getGoodsId()) && TextUtils.equals(skuId, afterSale.getSkuId()) && !afterSale.isAfterSaleCanceled()) {
                                    // In-progress states take a type-specific label from
                                    // OrderLabels.
                                    if (afterSale.isAfterSaleApply() || afterSale.isAfterSalePass() || afterSale.isAfterSaleReturned() || afterSale.isAfterSaleConfirm()
                                            || afterSale.isAfterSaleShipped() || afterSale.isAfterSaleWaitRefund()) {
                                        text = OrderLabels.afterSaleTypeLabel(afterSale);
                                        break resolved;
                                    }
                                    // Refused and completed records pick a string by after-sale
                                    // type, checked in the order return money, exchange, return
                                    // goods. A record with none of these types falls through to
                                    // the plain break.
                                    if (afterSale.isAfterSaleRefuse()) {
                                        if (afterSale.isReturnMoney()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_101);
                                            break resolved;
                                        }
                                        if (afterSale.isExchangeGoods()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_102);
                                            break resolved;
                                        }
                                        if (afterSale.isReturnGoods()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_103);
                                            break resolved;
                                        }
                                    }
                                    if (afterSale.isAfterSaleCompleted()) {
                                        if (afterSale.isReturnMoney()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_r_status_5_1);
                                            break resolved;
                                        }
                                        if (afterSale.isExchangeGoods()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_r_status_5_2);
                                            break resolved;
                                        }
                                        if (afterSale.isReturnGoods()) {
                                            text = MyApplication.instance.getString(R.string.after_sale_label_r_status_5_3);
                                            break resolved;
                                        }
                                    }
                                    // 只检查第一条匹配的售后单
                                    break;
                                }
                            }
                        }
                        // Reached when no record produced a label. Example: status other than NEW,
                        // first matching record refused but of none of the three types, isRefund
                        // PART_REFUND. The plain break leaves the loop, and the same string as a
                        // completed return-money record is shown.
                        if ("ALL_REFUND".equals(isRefund) || "PART_REFUND".equals(isRefund)) {
                            text = MyApplication.instance.getString(R.string.after_sale_label_r_status_5_1);
                        } else if ("REFUNDING".equals(isRefund)) {
                            text = MyApplication.instance.getString(R.string.after_sale_label_106);
                        }
                    }
                }
                itemText.setText(text);
            }

        }

        // itemText is made visible whatever the branches above produced, including an empty
        // string.
        itemText.setVisibility(View.VISIBLE);
        /*
         * 售前-物流待发货信息
         *   只针对状态为：待发货，已发货，已收货 的订单。
         */
        if (!isShowLogisticMessage()
                || !order.isTypeNormal()
                || order.isCancelled()
                || order.iSelfPickUp()
                || (!order.isPaid() && (!order.isOrderPaid() || order.isStayPickUp()))
        ) {// 非自提商品，已支付
            // Binding stops with the panel hidden in any of these cases: the hook is off; the
            // order is not of the normal type; it is cancelled; it is self pick-up; or it is not
            // isPaid and is either not isOrderPaid or waiting for pick-up. Example: isPaid false,
            // isOrderPaid true, isStayPickUp false passes the check.
            itemLayout.setVisibility(View.GONE);
            return;
        }
        // The message is trimmed only for the emptiness test; a blank message switches each state
        // to its default description, while a non-blank one is shown untrimmed.
        final String logisticMessage = order.getLogisticMessageNonNull();
        boolean isLogisticMessageEmpty = logisticMessage.trim().isEmpty();
        // The undelivered, delivered and received states are checked in that order. Only the
        // undelivered state shows itemText2, and its default description takes 18 as a format
        // argument.
        if (order.isUndelivered()) {
            itemText1.setText(R.string.song_order_status_deliver_v2_title);
            itemText2.setVisibility(View.VISIBLE);
            itemText3.setText(isLogisticMessageEmpty
                    ? getResources().getString(R.string.song_order_status_deliver_v2_desc, 18)
                    : logisticMessage
            );
            itemLayout.setVisibility(View.VISIBLE);
        } else if (order.isDelivered()) {// 待收货
            itemText1.setText(R.string.order_wait_received);
            itemText2.setVisibility(View.GONE);
            itemText3.setText(isLogisticMessageEmpty
                    ? getResources().getString(R.string.song_order_status_delivered_v2_desc)
                    : logisticMessage
            );
            itemLayout.setVisibility(View.VISIBLE);
        } else if (order.isReceived()) {// 已完成
            itemText1.setText(R.string.order_completed);
            itemText2.setVisibility(View.GONE);
            itemText3.setText(isLogisticMessageEmpty
                    ? getResources().getString(R.string.song_order_logistic_message_received)
                    : logisticMessage
            );
            itemLayout.setVisibility(View.VISIBLE);
        } else {
            // Any other delivery state hides the panel.
            itemLayout.setVisibility(View.GONE);
        }
    }
}
