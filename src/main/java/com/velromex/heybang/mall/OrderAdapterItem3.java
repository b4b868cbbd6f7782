/*
 * Binds one whole order (OrderModel) to a summary card: item count, payment status, total price
 * with an enlarged integer part, up to three action buttons and, for eligible orders, a five-star
 * rating entry. onItemAction attaches debounced OrderItem3ClickListener instances, coded 0 to 3,
 * to the more icon, the root, the buttons and the stars. onUpdateViews refreshes the content and
 * keeps the operation list built by OrderLabels in the list field. reprocessAction lets subclasses
 * adjust the message on the first button.
 */
package com.velromex.heybang.mall;

import android.annotation.SuppressLint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.OrderItemModel;
import com.velromex.heybang.framework.repository.model.OrderModel;

import app.timer.DebouncedClickListener;
import app.helper.AppUtils;
import app.order.label.OrderLabels;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class OrderAdapterItem3 extends BaseAdapterItem<OrderModel> {

    /**
     * Protected so subclasses can read it; set only when registerListener receives a
     * ValueCallback.
     */
    protected ValueCallback listener;

    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.itemCount)
    TextView itemCount;

    @BindView(R.id.itemIcon)
    ImageView itemIcon;
    @BindView(R.id.itemPrice)
    TextView itemPrice;

    /**
     * Replaced by the new operation list on every bind; the clear at the start of onUpdateViews
     * empties the list instance from the previous bind.
     */
    List<MessageBox> list = new ArrayList<>();

    public OrderAdapterItem3() {}

    public OrderAdapterItem3(Object o) {
        super(o);
    }

    /**
     * The default returns the message unchanged; onUpdateViews applies it only to the first
     * button's entry, never to the second or third.
     */
    public <T> MessageBox reprocessAction(MessageBox msg) {
        return msg;
    }

    @BindView(R.id.item_star_1)
    ImageView itemStar1;
    @BindView(R.id.item_star_2)
    ImageView itemStar2;
    @BindView(R.id.item_star_3)
    ImageView itemStar3;
    @BindView(R.id.item_star_4)
    ImageView itemStar4;
    @BindView(R.id.item_star_5)
    ImageView itemStar5;

    @BindView(R.id.itemLayout)
    LinearLayout itemLayout;

    /**
     * One instance serves all three buttons and another all five stars, so every view in a group
     * carries the same code.
     */
    private final DebouncedClickListener buttonClickListener = new OrderItem3ClickListener(this, 2);

    private final DebouncedClickListener starClickListener = new OrderItem3ClickListener(this, 3);

    @BindView(R.id.actionLayout)
    LinearLayout actionLayout;
    @BindView(R.id.item_btn_1)
    Button itemBtn1;
    @BindView(R.id.item_btn_2)
    Button itemBtn2;
    @BindView(R.id.item_btn_3)
    Button itemBtn3;

    @Override
    public int getLayoutResId() {
        return R.layout.adaper_order_2;
    }

    @Override
    public void onItemAction() {
        itemBtn1.setOnClickListener(buttonClickListener);
        itemBtn2.setOnClickListener(buttonClickListener);
        itemBtn3.setOnClickListener(buttonClickListener);
        itemStar1.setOnClickListener(starClickListener);
        itemStar2.setOnClickListener(starClickListener);
        itemStar3.setOnClickListener(starClickListener);
        itemStar4.setOnClickListener(starClickListener);
        itemStar5.setOnClickListener(starClickListener);
        itemIcon.setOnClickListener(new OrderItem3ClickListener(this, 0));
        rootView.setOnClickListener(new OrderItem3ClickListener(this, 1));
    }

    @Override
    public void registerListener(Object listener) {
        if (listener instanceof ValueCallback) {
            this.listener = (ValueCallback) listener;
        }
    }

    @Override
    public void onUpdateViews(OrderModel order) {

        if (this.list != null) {
            list.clear();
        }

        itemCount.setText(getResources().getString(R.string.order_title_count, order.getGroupCount()));
        // Paid wins over unpaid; an order that is neither shows the invalid status.
        itemStatus.setText(order.isOrderPaid() ? R.string.order_status_paid : order.isOrderUnpaid() ? R.string.order_status_pay : R.string.order_status_invalid);

        double flowPrice = order.getFlowPrice();
        // A zero, negative or NaN price shows the free string instead.
        if (flowPrice > 0) {
            String price = String.valueOf(flowPrice);
            // Example: 12.5 gives "12.5" and a dot index of 2, so the 16dp span covers offsets 1
            // to 3 of the formatted string. The offsets come from the raw price, so they land on
            // its integer digits only when the format puts one character before it. With no dot,
            // the span covers the whole price length.
            int lastIndex = price.indexOf(".");
            if (lastIndex <= 0) {
                lastIndex = price.length();
            }
            SpannableString ss = new SpannableString(getResources().getString(R.string.cyc_price_helper, price));
            int sizeValue = 16;
            AbsoluteSizeSpan snippet = new AbsoluteSizeSpan(sizeValue, true);
            ss.setSpan(snippet, 1, lastIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            itemPrice.setText(ss);
        } else {
            itemPrice.setText(R.string.order_price_free);
        }

        // 构造操作面板
        ArrayList<MessageBox> msgList = OrderLabels.buildOrderOperations(order.getAllowOperationVONonNull(), order.getOrderType(), order.getOrderStatus(), order.getPayStatus(), order.getDeliverStatus());

        // The list is built from the order's allowed-operation flags plus its type, order, pay and
        // deliver statuses.
        this.list = msgList;
        // The first entry always goes to itemBtn1 through reprocessAction. Buttons 2 and 3 are
        // hidden first, and a slot that receives no entry stays GONE.
        if (!this.list.isEmpty()) {// 视为可操作订单
            AppUtils.bindActionButton(itemBtn1, reprocessAction(this.list.get(0)));
            int visibility = View.GONE;
            itemBtn2.setVisibility(visibility);
            itemBtn3.setVisibility(visibility);
            int size = this.list.size();
            if (size > 1) {
                int end = 3;
                // index walks the list, while count numbers the filled slots and ends the loop
                // once slots 2 and 3 are taken. Codes 3 and 14 never get a button but turn the
                // more icon on. Example: codes [A,3,B,C,D] put B on button 2 and C on button 3,
                // and the icon shows, both for code 3 and because D remains.
                for (int index = 1, count = 1; index < size && count < end; index++) {
                    MessageBox msg = this.list.get(index);
                    int key = msg.code;
                    if (key != 3 && key != 14) {
                        if (count < 2) {// 显示在第二个位置
                            AppUtils.bindActionButton(itemBtn2, msg);
                        } else {// 显示在第三个位置
                            AppUtils.bindActionButton(itemBtn3, msg);
                            if ((index + 1) < size) {// 列表中还有后续可操作项
                                visibility = View.VISIBLE;
                            }
                        }
                        count++;
                    } else {// 不显示追评入口
                        visibility = View.VISIBLE;
                    }
                }
                itemIcon.setVisibility(visibility);
            } else {// 只有一个操作项，隐藏更多操作按钮
                itemIcon.setVisibility(View.GONE);
            }
            actionLayout.setVisibility(View.VISIBLE);
        } else {// 不可操作订单
            actionLayout.setVisibility(View.GONE);
        }

        // 是否显示评价入口
        boolean visible = false;
        // do/while(false) lets each failed condition break out early. The rating entry needs a
        // completed order that allows evaluation and has exactly one order item still awaiting a
        // comment.
        do {
            if (!order.isCompleted() || !order.getAllowOperationVONonNull().isEvaluate()) {// 非已完成订单，或者不允许评价
                break;
            }
            List<OrderItemModel> orderItems = order.getOrderItems();
            if (orderItems == null || orderItems.size () != 1 || !orderItems.get (0).isUnComment ()) {// 多个不同商品，或者单个商品已评价
                break;
            }
            visible = true;
        } while (false);
        if (!visible) {
            itemLayout.setVisibility(View.GONE);
        } else {// 展示评价入口
            // Stars are reset to unchecked each time the entry is shown, so a reused card does not
            // keep an earlier selection.
            itemStar1.setImageResource(R.drawable.bg_star_uncheck);
            itemStar2.setImageResource(R.drawable.bg_star_uncheck);
            itemStar3.setImageResource(R.drawable.bg_star_uncheck);
            itemStar4.setImageResource(R.drawable.bg_star_uncheck);
            itemStar5.setImageResource(R.drawable.bg_star_uncheck);
            itemLayout.setVisibility(View.VISIBLE);
        }
    }
}
