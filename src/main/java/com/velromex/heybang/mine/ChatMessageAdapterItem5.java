/*
 * Renders a chat message that carries an order summary, using a layout with two mirrored halves.
 * onSetViews attaches long-press handlers to each half's container, registerListener keeps an
 * OnItemSelectedListener, and onUpdateViews builds the card. On each bind it picks the half by
 * comparing the current user id with the sender and rebuilds one row per order group inside that
 * half. It then fills status, order number, paid amount and payment time, hiding the last two for
 * unpaid or cancelled orders. The unused half is hidden.
 */
package com.velromex.heybang.mine;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlanor.mcadapter.OnItemSelectedListener;
import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.WaresItem3;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.repository.model.ChatInfoModel;
import com.velromex.heybang.framework.repository.model.ChatMessageModel;
import com.velromex.heybang.framework.repository.model.OrderBriefModel;

import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ChatMessageAdapterItem5 extends BaseAdapterItem<ChatMessageModel> {

    @BindView(R.id.itemTime) TextView itemTime;

    @BindView(R.id.item_layout_1) LinearLayout itemLayout1;
    @BindView(R.id.item_icon_1) ImageView itemIcon1;
    @BindView(R.id.item_layout_10) LinearLayout itemLayout10;
    @BindView(R.id.item_layout_11) LinearLayout itemLayout11;
    @BindView(R.id.item_text_11) TextView itemText11;
    @BindView(R.id.item_text_12) TextView itemText12;
    @BindView(R.id.item_text_13) TextView itemText13;
    @BindView(R.id.item_text_14) TextView itemText14;

    @BindView(R.id.item_layout_2) LinearLayout itemLayout2;
    @BindView(R.id.item_icon_2) ImageView itemIcon2;
    @BindView(R.id.item_layout_20) LinearLayout itemLayout20;
    @BindView(R.id.item_layout_21) LinearLayout itemLayout21;
    @BindView(R.id.item_text_21) TextView itemText21;
    @BindView(R.id.item_text_22) TextView itemText22;
    @BindView(R.id.item_text_23) TextView itemText23;
    @BindView(R.id.item_text_24) TextView itemText24;

    @BindView(R.id.item_status) ImageView itemStatus;

    /**
     * Null until registerListener receives an OnItemSelectedListener.
     */
    OnItemSelectedListener mLongClickListener;

    public ChatMessageAdapterItem5() {}

    public ChatMessageAdapterItem5(Object o) {
        super(o);
    }

    @Override
    public int getLayoutResId() {
        return 2131558971;
    }

    @Override
    public void onSetViews() {
        // Handlers go on the outer containers rather than on a text view; 0 marks the first half
        // and 1 the second.
        itemLayout10.setOnLongClickListener(new ChatMessageLongClickListener2(this, 0));
        itemLayout20.setOnLongClickListener(new ChatMessageLongClickListener2(this, 1));
    }

    @Override
    public void registerListener(Object listener) {
        // Any other listener type is ignored and leaves the stored value unchanged.
        if (listener instanceof OnItemSelectedListener) {
            mLongClickListener = (OnItemSelectedListener) listener;
        }
    }

    @Override
    public void onUpdateViews(ChatMessageModel model) {
        // 与上一条消息间隔 10 分钟以上时显示时间
        if (model.getIntervalTime() >= 600000L) {
            // Shown only at an interval of 600000 or more; at 599999 the else branch hides the row
            // with GONE.
            itemTime.setText(AppUtils.formatTimeShort(MyApplication.getAppContext(), model.getCreateTime()));
            itemTime.setVisibility(View.VISIBLE);
        } else {
            itemTime.setVisibility(View.GONE);
        }

        String userId = model.getUserId();
        ChatInfoModel chatInfo = model.getChatInfo();

        // A null or empty user id never matches, so such messages always use the first half.
        if (!TextUtils.isEmpty(userId) && TextUtils.equals(userId, model.getFromUser())) {
            itemStatus.setVisibility(model.isSendSuccess() ? View.GONE : View.VISIBLE);
            if (chatInfo != null) {
                String userIcon = chatInfo.getFace(model.getFromUser());
                AppUtils.loadImageCircle(requireContext(), userIcon,
                        2131231894, itemIcon2);
            } else {
                itemIcon2.setImageResource(2131231894);
            }
            // Cleared first because rows are appended below it. Without this, a repeated bind
            // would stack the previous order's rows under the new ones.
            itemLayout21.removeAllViews();

            OrderBriefModel order = model.getOrderNonNull();
            // Its size drives the loop, and an empty list leaves the container empty. Index i also
            // reads that group's image, flow price and count, so those per-index getters must line
            // up with this list.
            List<String> groupNames = order.getGroupNamesNonNull();
            // One padding value, read once, is applied above and below each row.
            int itemPadding = getResources()
                    .getDimensionPixelSize(2131165649);

            for (int i = 0; i < groupNames.size(); i++) {
                WaresItem3 waresItem3 = ViewFactory.createWaresItem3(requireContext(),
                        order.getGroupImage(i),
                        groupNames.get(i),
                        order.getFlowPrice(i),
                        order.getNum(i)
                );
                waresItem3.setVerticalPadding(itemPadding, itemPadding);
                itemLayout21.addView(waresItem3);
            }

            String orderStatus = order.getOrderStatus();
            String deliveryStatus = OrderLabels.deliveryStatusLabel(orderStatus);
            // The delivery label wins whenever it is non-empty; only an empty or null delivery
            // label lets the generic order status label take over.
            String statusLabel = TextUtils.isEmpty(deliveryStatus) ?
                    OrderLabels.orderStatusLabel(orderStatus) : deliveryStatus;
            itemText21.setText(getResources().getString(2131952915, statusLabel));
            itemText22.setText(getResources().getString(2131952916, order.getSn()));

            // Orders in either of these two states hide both the paid amount and the payment time,
            // whatever their values.
            boolean invalid = "UNPAID".equals(orderStatus) ||
                    "CANCELLED".equals(orderStatus);

            double payPrice = order.getPayPrice(); // 实付款
            itemText23.setText(getResources().getString(2131952917, payPrice));
            // The amount shows only for a valid order with payPrice of at least 0.01. For example,
            // 0.01 shows, while 0.005, 0 or any negative amount hides. The text is still set
            // before hiding, so the view never keeps a stale amount.
            itemText23.setVisibility(!invalid && !(payPrice < 0.01) ? View.VISIBLE : View.GONE);

            String paymentTime = order.getPaymentTime(); // 付款时间
            itemText24.setText(getResources().getString(2131952918, paymentTime));
            // Shown only for a valid order with a non-empty payment time; a null or empty time
            // hides the row.
            itemText24.setVisibility(!invalid && !TextUtils.isEmpty(paymentTime) ? View.VISIBLE : View.GONE);

            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);

        } else {
            // The incoming branch repeats the steps above on the first-half views and does not
            // touch itemStatus.
            if (chatInfo != null) {
                String userIcon = chatInfo.getFace(model.getFromUser());
                AppUtils.loadImageCircle(requireContext(), userIcon,
                        2131231894, itemIcon1);
            } else {
                itemIcon1.setImageResource(2131231894);
            }
            // Same clearing as in the other half, for the same reason.
            itemLayout11.removeAllViews();

            OrderBriefModel order = model.getOrderNonNull();
            List<String> groupNames = order.getGroupNamesNonNull();
            int itemPadding = getResources()
                    .getDimensionPixelSize(2131165649);

            for (int i = 0; i < groupNames.size(); i++) {
                WaresItem3 waresItem3 = ViewFactory.createWaresItem3(requireContext(),
                        order.getGroupImage(i),
                        groupNames.get(i),
                        order.getFlowPrice(i),
                        order.getNum(i)
                );
                waresItem3.setVerticalPadding(itemPadding, itemPadding);
                itemLayout11.addView(waresItem3);
            }

            String orderStatus = order.getOrderStatus();
            String deliveryStatus = OrderLabels.deliveryStatusLabel(orderStatus);
            String statusLabel = TextUtils.isEmpty(deliveryStatus) ?
                    OrderLabels.orderStatusLabel(orderStatus) : deliveryStatus;
            itemText11.setText(getResources().getString(2131952915, statusLabel));
            itemText12.setText(getResources().getString(2131952916, order.getSn()));

            boolean invalid = "UNPAID".equals(orderStatus) ||
                    "CANCELLED".equals(orderStatus);

            double payPrice = order.getPayPrice(); // 实付款
            itemText13.setText(getResources().getString(2131952917, payPrice));
            itemText13.setVisibility(!invalid && !(payPrice < 0.01) ? View.VISIBLE : View.GONE);

            String paymentTime = order.getPaymentTime(); // 付款时间
            itemText14.setText(getResources().getString(2131952918, paymentTime));
            itemText14.setVisibility(!invalid && !TextUtils.isEmpty(paymentTime) ? View.VISIBLE : View.GONE);

            itemLayout1.setVisibility(View.VISIBLE);
            itemLayout2.setVisibility(View.GONE);
        }
    }

}
