/*
 * Binds one catering order to a list row. The first goods entry fills the fixed item view, any
 * further entries are built into the extra layout, and text lines show the service type and
 * status, the amount paid and the schedule window. An action button is chosen from the delivery
 * method and the order status. A pending order with at least a second left subscribes to a
 * countdown timer shared by all rows. Its ticks rewrite the button with the time left, and the
 * finish marks the row cancelled and reports action 302 to the registered listener. Rebinding and
 * recycling first unsubscribe the row from any earlier timer.
 */
package com.velromex.heybang.settled.cate;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velromex.heybang.MyApplication;
import com.velromex.heybang.R;
import com.velromex.heybang.cate.MemberReceiptItemListener;
import com.velromex.heybang.framework.component.view.DelicacyItem;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.TimerListener;
import app.helper.AppUtils;

import java.util.List;

@SuppressLint({"NonConstantResourceId"})
public class DelicacyOrderAdapterItem extends BaseAdapterItem<CateOrderModel> implements TimerListener {
    // The button action chosen in the last onUpdateViews after reprocessAction, or null when the
    // button is hidden; it is reset at the start of every bind.
    MessageBox action;
    @BindView(R.id.delicacy_order_item_amount)
    TextView itemAmount;
    @BindView(R.id.item_btn)
    Button itemBtn;
    @BindView(R.id.delicacy_order_item_delicacy)
    DelicacyItem itemDelicacy;
    @BindView(R.id.delicacy_order_item_icon)
    ImageView itemIcon;
    @BindView(R.id.delicacy_order_item_layout)
    LinearLayout itemLayout;
    @BindView(R.id.delicacy_order_item_layout3)
    LinearLayout itemLayout3;
    @BindView(R.id.itemTime)
    TextView itemTime;
    @BindView(R.id.delicacy_order_item_type)
    TextView itemType;
    // Set only through registerListener, and only when the object passed implements this
    // interface; while it is null, onTimerFinish skips the callback.
    MemberReceiptItemListener listener;
    // The shared countdown this row currently listens to, or null; it is dropped on every rebind
    // and on recycle.
    private CountdownTimer timer;

    // Empty hook; the timer callbacks below other than tick and finish are also empty, so pause,
    // restart, start and cancel leave the row unchanged.
    public void onAttachedToRecyclerView() {
    }

    public void onBindViewHolder(int i) {
    }

    public void onDetachedFromRecyclerView() {
    }

    public void onTimerCancel() {
    }

    public void onTimerPause(long j, long j2) {
    }

    public void onTimerRestart(long j, long j2) {
    }

    public void onTimerStart() {
    }

    public void onViewAttachedToWindow() {
    }

    public void onViewDetachedFromWindow() {
    }

    // Unsubscribing here keeps the shared timer from ticking into a row that is about to show
    // another order; clearing the field lets the next bind decide afresh whether to subscribe.
    public void onViewRecycled() {
        if (this.timer != null) {
            this.timer.removeListener(this);
            this.timer = null;
        }
    }

    @Override
    public int getLayoutResId() {
        return 2131558985;
    }

    public DelicacyOrderAdapterItem() {
    }

    // Hands the object to the base adapter item unchanged.
    public DelicacyOrderAdapterItem(Object obj) {
        super(obj);
    }

    @Override
    public void onSetViews() {
        // Both clicks go through DelicacyItemClickListener with this item; index 0 marks the icon
        // and index 1 the action button.
        this.itemIcon.setOnClickListener(new DelicacyItemClickListener(this, 0));
        this.itemBtn.setOnClickListener(new DelicacyItemClickListener(this, 1));
    }

    @Override
    public void registerListener(Object item) {
        if (item instanceof MemberReceiptItemListener) {
            this.listener = (MemberReceiptItemListener) item;
        }
    }

    @Override
    public void onUpdateViews(CateOrderModel model) {
        CateSkuModel skuModel;
        this.action = null;
        if (this.timer != null) {
            this.timer.removeListener(this);
            this.timer = null;
        }
        // isEmpty is called on the result directly, so this getter must return a list and not
        // null.
        List<CateSkuModel> skuModelList = model.getGoodsDetailListNonNull();
        if (skuModelList.isEmpty()) {
            ImageView imageView = this.itemDelicacy.imageView;
            if (imageView != null) {
                // With no goods, a null URL is passed so only the placeholder resource is shown,
                // and every text of the fixed item is cleared so no text from a previous order
                // remains.
                AppUtils.loadImageByUrl(this.itemDelicacy.getContext(), null, 2131231902, imageView);
            }
            TextView titleView = this.itemDelicacy.titleView;
            if (titleView != null) {
                titleView.setText(null);
            }
            TextView priceView = this.itemDelicacy.priceView;
            if (priceView != null) {
                priceView.setText(null);
            }
            TextView specsView = this.itemDelicacy.specsView;
            if (specsView != null) {
                specsView.setText(null);
            }
            TextView subtotalView = this.itemDelicacy.subtotalView;
            if (subtotalView != null) {
                subtotalView.setText(null);
            }
            // Clears the extra entries added by an earlier bind before the extra layout is hidden.
            this.itemLayout.removeAllViews();
            this.itemLayout.setVisibility(View.GONE);
        } else {
            skuModel = skuModelList.get(0);
            String thumbnail = skuModel.getThumbnail();
            // Each DelicacyItem subview is null-checked because the item may not have every child
            // view.
            ImageView imageView = this.itemDelicacy.imageView;
            if (imageView != null) {
                AppUtils.loadImageByUrl(this.itemDelicacy.getContext(), thumbnail, 2131231902, imageView);
            }
            String goodsName = skuModel.getGoodsName();
            TextView titleView = this.itemDelicacy.titleView;
            if (titleView != null) {
                titleView.setText(goodsName);
            }
            // The unit price is boxed as a Double and passed into the string resource format.
            String priceText = getResources().getString(2131953334, new Object[]{Double.valueOf(skuModel.getUnitPrice())});
            TextView priceView = this.itemDelicacy.priceView;
            if (priceView != null) {
                priceView.setText(priceText);
            }
            String specsText = getResources().getString(2131953335, new Object[]{skuModel.getSimpleSpecs()});
            TextView specsView = this.itemDelicacy.specsView;
            if (specsView != null) {
                specsView.setText(specsText);
            }
            String subtotalText = getResources().getString(2131953336, new Object[]{Double.valueOf(skuModel.getSubTotalPrice())});
            TextView subtotalView = this.itemDelicacy.subtotalView;
            if (subtotalView != null) {
                subtotalView.setText(subtotalText);
            }
            // Extra entries from an earlier, longer order must be removed before adding, or they
            // would stay under this order's goods.
            this.itemLayout.removeAllViews();
            // The first goods entry fills the fixed view, the rest are added below it
            for (int i = 1; i < skuModelList.size(); i++) {
                ViewGroup viewGroup = this.itemLayout;
                // A new DelicacyItem is built for each entry after index 0 on every bind; its
                // strings come from the application instance but use the same resource ids as the
                // fixed item.
                CateSkuModel skuModel2 = skuModelList.get(i);
                DelicacyItem itemDelicacy = new DelicacyItem(requireContext());
                String itemThumbnail = skuModel2.getThumbnail();
                ImageView itemImage = itemDelicacy.imageView;
                if (itemImage != null) {
                    AppUtils.loadImageByUrl(itemDelicacy.getContext(), itemThumbnail, 2131231902, itemImage);
                }
                String itemGoodsName = skuModel2.getGoodsName();
                TextView itemTitle = itemDelicacy.titleView;
                if (itemTitle != null) {
                    itemTitle.setText(itemGoodsName);
                }
                String itemPriceText = MyApplication.instance.getString(2131953334, new Object[]{Double.valueOf(skuModel2.getUnitPrice())});
                TextView itemPrice = itemDelicacy.priceView;
                if (itemPrice != null) {
                    itemPrice.setText(itemPriceText);
                }
                String itemSpecsText = MyApplication.instance.getString(2131953335, new Object[]{skuModel2.getSimpleSpecs()});
                TextView itemSpecs = itemDelicacy.specsView;
                if (itemSpecs != null) {
                    itemSpecs.setText(itemSpecsText);
                }
                String itemSubtotalText = MyApplication.instance.getString(2131953336, new Object[]{Double.valueOf(skuModel2.getSubTotalPrice())});
                TextView itemSubtotal = itemDelicacy.subtotalView;
                if (itemSubtotal != null) {
                    itemSubtotal.setText(itemSubtotalText);
                }
                viewGroup.addView(itemDelicacy);
            }
            // For example, three entries fill the fixed view with the first and add two views
            // here, so the layout is visible; with one entry the loop does not run and the layout
            // is hidden.
            this.itemLayout.setVisibility(skuModelList.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // Both labels are looked up from the delivery method, and the status label also takes the
        // order status.
        this.itemType.setText(getResources().getString(2131953343, new Object[]{OrderLabels.serviceTypeLabel(model.getDeliveryMethod()), OrderLabels.takeoutStatusLabel(model.getDeliveryMethod(), model.getOrderStatus())}));
        this.itemAmount.setText(getResources().getString(2131953345, new Object[]{Double.valueOf(model.getPayPrice())}));
        String scheduleStartTime = model.getScheduleStartTime();
        String scheduleEndTime = model.getScheduleEndTime();
        // Null times become empty strings so the length checks and the later span offsets work
        // without a null check.
        if (scheduleEndTime == null) {
            scheduleEndTime = "";
        }
        if (scheduleStartTime == null) {
            scheduleStartTime = "";
        }
        // Same day: show only the time part of the end
        if (scheduleStartTime.length() == 19 && scheduleEndTime.length() == 19 && TextUtils.equals(scheduleStartTime.substring(0, 10), scheduleEndTime.substring(0, 10))) {
            // Reached only when both strings have exactly 19 characters and the same first ten;
            // substring(11, 19) keeps only the last eight characters of the end.
            scheduleEndTime = scheduleEndTime.substring(11, 19);
        }
        SpannableString spannable = new SpannableString(MyApplication.instance.getString(2131953347, new Object[]{scheduleStartTime, scheduleEndTime}));
        // Colours the single character at an offset equal to the start-time length in the
        // formatted text, so the format must place the start time first for this to land after it.
        spannable.setSpan(new ForegroundColorSpan(MyApplication.instance.getColor(2131099771)), scheduleStartTime.length(), scheduleStartTime.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The time row is shown only when the formatted text is longer than one character.
        if (spannable.length() > 1) {
            this.itemTime.setText(spannable);
            this.itemLayout3.setVisibility(View.VISIBLE);
        } else {
            this.itemLayout3.setVisibility(View.GONE);
        }
        // From here this variable holds the delivery method, not a time.
        scheduleStartTime = model.getDeliveryMethod();
        String status = model.getOrderStatus();
        MessageBox messageBox = null;
        // TAKE_OUT and DINE_IN map PENDING to code 1, ACCEPTED to code 2 and MEAL_READY to code 3;
        // SELF_PICKUP maps PENDING to 1 and ACCEPTED to 4; every other combination leaves no
        // action, so the button is hidden.
        if ("TAKE_OUT".equals(scheduleStartTime) || "DINE_IN".equals(scheduleStartTime)) {
            if ("PENDING".equals(status)) {
                messageBox = new MessageBox(1, 2, MyApplication.instance.getString(2131953328));
            } else if ("ACCEPTED".equals(status)) {
                messageBox = new MessageBox(2, 2, MyApplication.instance.getString(2131953330));
            } else if ("MEAL_READY".equals(status)) {
                messageBox = new MessageBox(3, 2, MyApplication.instance.getString(2131953331));
            }
        } else if ("SELF_PICKUP".equals(scheduleStartTime)) {
            if ("PENDING".equals(status)) {
                messageBox = new MessageBox(1, 2, MyApplication.instance.getString(2131953328));
            } else if ("ACCEPTED".equals(status)) {
                messageBox = new MessageBox(4, 2, MyApplication.instance.getString(2131953332));
            }
        }
        this.action = messageBox;
        // Only a code-1 action can be changed here: its text becomes a countdown, or it is dropped
        // when less than a second is left.
        messageBox = reprocessAction(messageBox);
        this.action = messageBox;
        if (messageBox != null) {
            this.itemBtn.setText(messageBox.text);
            this.itemBtn.setVisibility(View.VISIBLE);
        } else {
            this.itemBtn.setVisibility(View.GONE);
        }
        // Pending orders share one countdown timer
        if (model.isPending() && model.getMillisTaking() - SystemClock.elapsedRealtime() >= 1000) {
            // The timer is created on first use and kept in OrderLabels.sharedTimer, so every
            // pending row listens to the same instance.
            if (OrderLabels.sharedTimer == null) {
                // Reached only for pending orders whose deadline, on the elapsedRealtime clock, is
                // at least 1000 ms away; the shared instance is created lazily the first time such
                // a row binds.
                OrderLabels.sharedTimer = new CountdownTimer();
            }
            this.timer = OrderLabels.sharedTimer;
            if (this.timer != null) {
                // The row is added as a listener and start is called on every qualifying bind,
                // including when the shared timer is already in use by other rows.
                this.timer.addListener(this);
                this.timer.start();
            }
        }
    }

    // Returns other codes and null unchanged. For code 1 it computes the deadline minus
    // elapsedRealtime; with 1500 ms left it writes the formatted duration into the passed box's
    // text and returns it, and with 800 ms left it returns null so the button is hidden.
    public <T> MessageBox reprocessAction(MessageBox messageBox) {
        if (messageBox == null || messageBox.code != 1) {
            return messageBox;
        }
        // Cancel action shows the remaining time and is dropped once it has run out
        long millisTaking = getBindModel().getMillisTaking() - SystemClock.elapsedRealtime();
        if (millisTaking >= 1000) {
            messageBox.text = AppUtils.formatDuration(2131953329, millisTaking);
            return messageBox;
        }
        return null;
    }

    @Override
    public void onTimerTick(long j, long j2) {
        CateOrderModel model = getBindModel();
        if (model != null) {
            j2 = model.getMillisTaking();
            if (j2 > 0) {
                j2 -= j;
                if (j2 >= 1000) {
                    if (this.itemBtn != null) {
                        this.itemBtn.setText(AppUtils.formatDuration(2131953329, j2));
                    }
                } else if (j2 < 500) {
                    onTimerFinish();
                }
            }
        }
    }

    @Override
    public void onTimerFinish() {
        CateOrderModel model = getBindModel();
        if (!(model == null || this.itemType == null || this.itemBtn == null)) {
            this.itemType.setText(getResources().getString(2131953343, new Object[]{OrderLabels.serviceTypeLabel(model.getDeliveryMethod()), OrderLabels.takeoutStatusLabel(model.getDeliveryMethod(), "CANCELLED")}));
            this.itemBtn.setVisibility(View.GONE);
        }
        if (this.timer != null) {
            this.timer.removeListener(this);
        }
        if (this.listener != null) {
            this.listener.onItemAction(getBindPosition(), 302);
        }
    }
}
