/*
 * Fills one row of a food-order list from a CateOrderModel and keeps its countdown running.
 * onUpdateViews sets the store, the status label, either a single-item detail block or a strip of
 * up to four thumbnails, and up to three action buttons built by OrderLabels. For an unpaid or
 * pending order with at least a second left, the row registers on a CountdownTimer. onTimerTick
 * then rewrites the pay button or the status text. When the window closes, onTimerFinish shows the
 * row as cancelled and code 301 or 302 is reported to the listener.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.ViewFactory;
import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.timer.CountdownTimer;
import app.timer.DebouncedClickListener;
import app.timer.TimerListener;

import butterknife.BindView;

import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CateItem;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CateOrderAdapterItem extends BaseAdapterItem<CateOrderModel>
    implements TimerListener {

  /**
   * Set only by registerListener, and only when the registered object is a
   * MemberReceiptItemListener; while it stays null the auto-cancel reports go nowhere.
   */
  protected MemberReceiptItemListener listener;
  @BindView(R.id.actionLayout)
  LinearLayout actionLayout;
  @BindView(R.id.item_btn1)
  Button itemBtn1;
  @BindView(R.id.item_btn2)
  Button itemBtn2;
  @BindView(R.id.item_btn3)
  Button itemBtn3;
  @BindView(R.id.itemCount)
  TextView itemCount;
  @BindView(R.id.itemCover)
  ImageView itemCover;
  @BindView(R.id.item_description)
  TextView itemDescription;
  @BindView(R.id.itemLayout1)
  RelativeLayout itemLayout1;
  @BindView(R.id.itemLayout2)
  LinearLayout itemLayout2;
  @BindView(R.id.item_more)
  TextView itemMore;
  @BindView(R.id.itemName)
  TextView itemName;
  @BindView(R.id.itemOneAmount)
  TextView itemOneAmount;
  @BindView(R.id.itemOneCount)
  TextView itemOneCount;
  @BindView(R.id.itemOneCover)
  ImageView itemOneCover;
  @BindView(R.id.itemOneIcon)
  ImageView itemOneIcon;
  @BindView(R.id.itemOneOriginalPrice)
  TextView itemOneOriginalPrice;
  @BindView(R.id.itemOnePrice)
  TextView itemOnePrice;
  @BindView(R.id.itemOneText)
  TextView itemOneText;
  @BindView(R.id.itemOneTitle)
  TextView itemOneTitle;
  @BindView(R.id.itemPrice)
  TextView itemPrice;
  @BindView(R.id.item_status)
  TextView itemStatus;
  @BindView(R.id.itemMask)
  RelativeLayout itemMask;

  /**
   * Taken from OrderLabels.defaultCache() when a countdown starts and may stay null. The row
   * removes itself from it when it is bound again, when the countdown finishes, and when a tick
   * finds no model bound.
   */
  private CountdownTimer timer;

  /**
   * Actions for the currently bound order, rebuilt on every bind; entry 0 always goes to the first
   * button.
   */
  List<MessageBox> list = new ArrayList<>();

  /**
   * ll serves the three action buttons and lll serves the store name, cover, description and more
   * link; the index 0 or 1 passed in is what separates them.
   */
  private final DebouncedClickListener ll =
      new CateOrderItemClickListener(this, 0);

  private final DebouncedClickListener lll =
      new CateOrderItemClickListener(this, 1);

  public CateOrderAdapterItem() {}

  public CateOrderAdapterItem(Object o) {
    super(o);
  }

  /**
   * Reports code 301 for the row's bound position when the payment window has run out; onTimerTick
   * calls it right after onTimerFinish.
   */
  private void autoCancelPlay() {
    if (listener != null) {
      listener.onItemAction(getBindPosition(), 301);
    }
  }

  /**
   * Works like autoCancelPlay but reports code 302, for a pending order whose taking window has
   * run out.
   */
  private void autoCancelTakingOrder() {
    if (listener != null) {
      listener.onItemAction(getBindPosition(), 302);
    }
  }

  public void onAttachedToRecyclerView() {

  }

  public void onBindViewHolder(int i) {

  }

  @Override
  public int getLayoutResId() {
    return R.layout.fragment_cate_order_item;
  }

  public void onDetachedFromRecyclerView() {

  }

  @Override
  public void onItemAction() {
    itemBtn1.setOnClickListener(ll);
    itemBtn2.setOnClickListener(ll);
    itemBtn3.setOnClickListener(ll);

    itemMore.setOnClickListener(lll);
    itemName.setOnClickListener(lll);
    itemCover.setOnClickListener(lll);
    itemDescription.setOnClickListener(lll);
  }

  public void onTimerCancel() {

  }

  @Override
  public synchronized void onTimerFinish() {
    if (itemStatus != null) {
      itemStatus.setText(R.string.cate_order_status_cancelled);
      itemStatus.setTextColor(
          getResources().getColor(R.color.color_common_txt_2, null));
    }
    CateOrderModel payload = getBindModel();
    if (payload != null && payload.isOrderUnpaid() && itemBtn1 != null) {
      AppUtils.bindActionButton(itemBtn1, OrderLabels.disabledAction());
    }
    if (timer != null) {
      timer.removeListener(this);
    }
  }

  public void onTimerPause(long diff, long rest) {

  }

  public void onTimerRestart(long diff, long rest) {

  }

  public void onTimerStart() {

  }

  @SuppressLint("SetTextI18n")
  @Override
  public synchronized void onTimerTick(long diff, long rest) {
    // remaining = deadline - diff. For example, 5,000,000 - 1,000,000 = 4,000,000 ms is at least
    // 3,600,000, so the pay button gets two-line text. The finish path runs when under 1000 ms is
    // left or when the deadline value itself is 500 or less.
    CateOrderModel payload = getBindModel();
    if (payload != null) {
      if (payload.isOrderUnpaid()) {
        long fin = payload.getMillisFinished();
        if (fin > 500) {
          long remaining = fin - diff;
          if (remaining < 1000) {
            onTimerFinish();
            autoCancelPlay();
            // Returning here keeps the button text from being written again after it was just
            // disabled.
            return;
          }
          if (itemBtn1 != null) {
            // an hour or more left: two-line text split at the line break
            if (remaining >= 3600000L) {
              String txt = AppUtils.formatDuration(R.string.format_button_pay_remaining_multi, remaining);
              AppUtils.setSplitButtonText(itemBtn1, txt, txt.indexOf("\n"));
            } else {
              itemBtn1.setText(AppUtils.formatDuration(R.string.format_button_pay_remaining, remaining));
            }
          }
        } else {
          onTimerFinish();
          autoCancelPlay();
        }
      } else if (payload.isPending()) {
        long tak = payload.getMillisTaking();
        if (tak > 500) {
          long remaining = tak - diff;
          if (remaining < 1000) {
            onTimerFinish();
            autoCancelTakingOrder();
            return;
          }
          if (itemStatus != null) {
            if ("TAKE_OUT".equals(payload.getDeliveryMethod())) {
              itemStatus.setText(
                  getResources().getString(R.string.cate_order_sub_status_takeout) + AppUtils.formatPlayTime(remaining));
            } else {
              itemStatus.setText(
                  getResources().getString(R.string.cate_order_sub_status_dine) + AppUtils.formatPlayTime(remaining));
            }
            itemStatus.setTextColor(getResources().getColor(R.color.color_theme, null));
          }
        } else {
          onTimerFinish();
          autoCancelTakingOrder();
        }
      }

    } else if (timer != null) {
      // With no model bound the row stops listening, so ticks stop arriving for it.
      timer.removeListener(this);
    }

  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onUpdateViews(CateOrderModel payload) {
    // The old timer listener is removed first, so ticks for the order this recycled row showed
    // before can no longer write into the new order's views.
    if (timer != null) timer.removeListener(this);
    if (list != null) {
      list.clear();
    }
    itemName.setText(payload.getStoreName());
    AppUtils.loadImageByUrl(
        requireContext(), payload.getStoreLogo(),
        R.drawable.placeholder_rect, itemCover);
    // Milliseconds left to take the order on the elapsedRealtime clock; the value is negative once
    // the window has passed and only helps pick the status label.
    long remaining = payload.getMillisTaking() - SystemClock.elapsedRealtime();
    String label =
        OrderLabels.orderDisplayStatus(payload.getType(), payload.getDeliveryMethod(), payload.getOrderStatus(),
            payload.getPayStatus(), payload.getAfterSaleStatus(), remaining);
    itemStatus.setText(label);
    int color = OrderLabels.statusColor(payload.getType(), payload.getOrderStatus(), payload.getAfterSaleStatus());
    itemStatus.setTextColor(color);
    itemDescription.setText(
        getResources().getString(R.string.cate_order_min_send, 9.8));
    double total = payload.getPayPrice();
    List<CateSkuModel> details = payload.getGoodsDetailListNonNull();
    // Exactly one item gets the detailed block. Zero or several items get the thumbnail strip, so
    // an empty list shows an empty strip with an item count of 0.
    if (details.size() == 1) {
      itemMask.setVisibility(View.GONE);
      itemLayout2.setVisibility(View.GONE);
      CateSkuModel member = details.get(0);
      double line = member.getSubTotalPrice();
      double saved = member.getDiscountedPrice();
      itemOneTitle.setText(member.getGoodsName());
      itemOneText.setText(member.getSimpleSpecs());
      AppUtils.loadImageByUrl(
          requireContext(), member.getThumbnail(),
          R.drawable.placeholder_rect, itemOneCover);
      if (saved > 0 && line > saved) {
        itemOneIcon.setVisibility(View.VISIBLE);
        String origin = getResources().getString(R.string.format_price_label, AppUtils.formatDouble(line));
        SpannableString span = new SpannableString(origin);
        span.setSpan(new StrikethroughSpan(), 0, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        itemOneOriginalPrice.setText(span);
        itemOnePrice.setText(getResources().getString(
            R.string.format_price_label, AppUtils.formatDouble(saved)));
      } else {
        itemOneIcon.setVisibility(View.GONE);
        itemOneOriginalPrice.setText("");
        itemOnePrice.setText(getResources().getString(
            R.string.format_price_label, AppUtils.formatDouble(line)));
      }
      itemOneCount.setText(getResources().getString(
          R.string.format_item_count, member.getNumNonZero()));
      // The order-total line appears when the paid total exceeds the discounted price or the line
      // price. A total of 22 against a line of 20 shows it; a total of 20 against a line of 20
      // with no discount hides it.
      if ((saved > 0 && total > saved) || total > line) {
        itemOneAmount.setText(getResources().getString(
            R.string.format_item_count_amount,
            AppUtils.formatDecimal(total, 2)));
        itemOneAmount.setVisibility(View.VISIBLE);
      } else {
        itemOneAmount.setVisibility(View.GONE);
      }
      itemLayout1.setVisibility(View.VISIBLE);
    } else {
      itemLayout2.removeAllViews();
      itemLayout1.setVisibility(View.GONE);
      itemLayout2.setVisibility(View.VISIBLE);
      int columnWidth =
          getResources().getDimensionPixelSize(R.dimen.cate_order_item_cover);
      int padding =
          getResources().getDimensionPixelSize(R.dimen.cate_item_padding);
      int count = 0;
      for (int i = 0; i < details.size(); i++) {
        CateSkuModel member = details.get(i);
        // Only the first four items get a thumbnail, each sized as one of four columns, but count
        // adds up the quantities of every item. For example, six items of 2 each show four
        // thumbnails and a count of 12.
        if (i < 4) {
          CateItem child = ViewFactory.createCateItem(
              requireContext(), member.getThumbnail(), member.getGoodsName());
          ViewGroup parent = itemLayout2;
          child.setColumnWidth(4, columnWidth);
          child.setCustomPadding(padding, padding, padding);
          parent.addView(child);
        }
        count += member.getNumNonZero();
      }
      // Posted to the view's queue so the adjustment runs after this method returns and all the
      // thumbnails have been added.
      itemLayout2.post(new LayoutAdjustRunnable(this, 0));
      itemPrice.setText(getResources().getString(
          R.string.format_price_label,
          AppUtils.formatDecimal(total, 2)));
      itemCount.setText(getResources().getString(
          R.string.format_item_total, count));
      itemMask.setVisibility(View.VISIBLE);
    }
    // The action list depends on delivery method, order, pay, delivery and evaluation status,
    // unpaid state and after-sale history; an empty list hides the whole action bar.
    list = OrderLabels.buildCateOperations(
        payload.getDeliveryMethod(),
        payload.getOrderStatus(),
        payload.getPayStatus(),
        payload.getDeliveryStatus(),
        payload.getEvaluateStatus(),
        payload.isOrderUnpaid(),
        payload.hadAfterSale());
    if (!list.isEmpty()) {
      // The first action always goes to itemBtn1, passed through reprocessAction so that a pay
      // action shows the time left.
      AppUtils.bindActionButton(itemBtn1, reprocessAction(list.get(0)));
      itemBtn2.setVisibility(View.GONE);
      itemBtn3.setVisibility(View.GONE);
      int sz = list.size();
      // Up to two more allowed actions fill itemBtn2 and itemBtn3 in list order, and a disallowed
      // one sets hasMore. With A, B, C and D all allowed, B and C fill the buttons and D sets
      // hasMore; with only A and B, the more link stays hidden.
      if (sz > 1) {
        int count = 1;
        // "more" is shown when actions are left over or not allowed as buttons
        boolean hasMore = false;
        for (int i = 1; i < sz && count < 3; i++) {
          MessageBox item = list.get(i);
          if (OrderLabels.isActionAllowed(item)) {
            if (count < 2) {
              AppUtils.bindActionButton(itemBtn2, item);
            } else {
              AppUtils.bindActionButton(itemBtn3, item);
              if (i + 1 < sz) {
                hasMore = true;
              }
            }
            ++count;
          } else {
            hasMore = true;
          }
        }
        itemMore.setVisibility(hasMore ? View.VISIBLE : View.GONE);
      } else {
        itemMore.setVisibility(View.GONE);
      }
      actionLayout.setVisibility(View.VISIBLE);
    } else {
      actionLayout.setVisibility(View.GONE);
    }
    // The timer is used only when at least one second is left. The timer may be null. The row's
    // listener from an earlier binding was removed above; the finish and tick paths remove it too.
    if (payload.isOrderUnpaid()) {
      long due = payload.getMillisFinished() - SystemClock.elapsedRealtime();
      if (due >= 1000) {
        timer = OrderLabels.defaultCache();
        if (timer != null) {
          timer.addListener(this);
          timer.start();
        }
      }
    } else if (payload.isPending()) {
      long due = payload.getMillisTaking() - SystemClock.elapsedRealtime();
      if (due >= 1000 ) {
        timer = OrderLabels.defaultCache();
        if (timer != null) {
          timer.addListener(this);
          timer.start();
        }
      }
    }

  }

  public void onViewAttachedToWindow() {

  }

  public void onViewDetachedFromWindow() {

  }

  public void onViewRecycled() {

  }

  @Override
  public void registerListener(Object listener) {
    // The base class gets every listener; only a MemberReceiptItemListener is kept here, for the
    // 301 and 302 reports.
    super.registerListener(listener);
    if (listener instanceof MemberReceiptItemListener) {
      this.listener = (MemberReceiptItemListener) listener;
    }
  }

  /**
   * For code 1 the text becomes the time left until getMillisFinished: the multi-line pay format
   * at one hour or more (90 minutes, 5,400,000 ms), the single-line one below that (30 s), and the
   * disabled action under a second. The item is changed in place, and a model must be bound. Other
   * codes come back unchanged.
   */
  public <T> MessageBox reprocessAction(MessageBox item) {
    if (item.code == 1) {
      long diff = getBindModel().getMillisFinished() - SystemClock.elapsedRealtime();
      if (diff >= 1000) {
        if (diff >= 3600000L) {
          item.text = AppUtils.formatDuration(R.string.format_button_pay_remaining_multi, diff);
        } else {
          item.text = AppUtils.formatDuration(R.string.format_button_pay_remaining, diff);
        }
      } else {
        item = OrderLabels.disabledAction();
      }
    }
    return item;
  }

}
