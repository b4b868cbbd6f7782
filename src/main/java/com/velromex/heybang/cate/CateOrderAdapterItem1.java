/*
 * Binds one order to a list row: the store header, a status label, one of two goods layouts, and
 * up to three action buttons plus a "more" link. onUpdateViews uses the detailed layout
 * (itemLayout1) when the order has exactly one goods entry, and the thumbnail strip (itemLayout2)
 * otherwise. It then asks OrderLabels for the order's operations and spreads them over the
 * buttons. Two hooks, canPay and reprocessAction, let subclasses change which operations are built
 * and how the first one is shown; CateOrderAdapterItem2 overrides both. Click wiring happens in
 * onItemAction, and the callback from registerListener is kept in listener for subclasses to use.
 */
package com.velromex.heybang.cate;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.helper.AppUtils;
import app.helper.AppUtils;
import app.order.label.OrderLabels;
import app.callback.ViewFactory;
import app.timer.DebouncedClickListener;
import com.velromex.heybang.R;
import com.velromex.heybang.framework.component.view.CateItem;
import com.velromex.heybang.framework.core.BaseAdapterItem;
import com.velromex.heybang.framework.core.MessageBox;
import com.velromex.heybang.framework.repository.model.CateOrderModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class CateOrderAdapterItem1 extends BaseAdapterItem<CateOrderModel> {
    @BindView(R.id.itemCover)          ImageView itemCover;
    @BindView(R.id.itemName)           TextView itemName;

    @BindView(R.id.item_status)         TextView itemStatus;
    @BindView(R.id.item_description)    TextView itemDescription;
    @BindView(R.id.itemLayout2)        LinearLayout itemLayout2;
    @BindView(R.id.itemMask)           RelativeLayout itemMask;

    @BindView(R.id.itemPrice)          TextView itemPrice;
    @BindView(R.id.itemCount)          TextView itemCount;

    @BindView(R.id.actionLayout)       LinearLayout actionLayout;
    @BindView(R.id.item_more)           TextView itemMore;
    @BindView(R.id.item_btn1)           Button itemBtn1;
    @BindView(R.id.item_btn2)           Button itemBtn2;
    @BindView(R.id.item_btn3)           Button itemBtn3;


    @BindView(R.id.itemLayout1)        RelativeLayout itemLayout1;
    @BindView(R.id.itemOneCover)      ImageView itemOneCover;
    @BindView(R.id.itemOneIcon)       ImageView itemOneIcon;
    @BindView(R.id.itemOneTitle)      TextView itemOneTitle;
    @BindView(R.id.itemOneText)       TextView itemOneText;
    @BindView(R.id.itemOneOriginalPrice)  TextView itemOneOriginalPrice;
    @BindView(R.id.itemOnePrice)      TextView itemOnePrice;
    @BindView(R.id.itemOneCount)      TextView itemOneCount;
    @BindView(R.id.itemOneAmount)     TextView itemOneAmount;

    /**
     * Operations from the latest bind; cleared at the start of onUpdateViews and replaced once the
     * goods views are filled.
     */
    List<MessageBox> list = new ArrayList<>();
    /**
     * Only assigned when registerListener receives a MemberReceiptItemListener; otherwise it keeps
     * its earlier value, possibly null.
     */
    protected MemberReceiptItemListener listener;

    public CateOrderAdapterItem1() {
    }

    public CateOrderAdapterItem1(Object value) {
        super(value);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.app_cate_order_item_swipe2;
    }

    @Override
    public void onItemAction() {
        // The three buttons share one click listener and the header, cover and description share
        // another, so the handler tells the two groups apart by the index given at construction,
        // not by the view.
        itemBtn1.setOnClickListener(buttonClickListener);
        itemBtn2.setOnClickListener(buttonClickListener);
        itemBtn3.setOnClickListener(buttonClickListener);
        itemMore.setOnClickListener(itemClickListener);
        itemName.setOnClickListener(itemClickListener);
        itemCover.setOnClickListener(itemClickListener);
        itemDescription.setOnClickListener(itemClickListener);
    }

    @Override
    public void registerListener(Object value) {
        super.registerListener(value);

        // Other callback types still go to the superclass but don't replace listener.
        if(value instanceof MemberReceiptItemListener) {
            listener = (MemberReceiptItemListener)value;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onUpdateViews(CateOrderModel model) {
        // From the goods list declaration below, plain `list` in this method means the local goods
        // list, so the operations field is reached as this.list.
        if(list != null) list.clear();

        itemName.setText(model.getStoreName());
        AppUtils.loadImageByUrl(requireContext(), model.getStoreLogo(), R.drawable.uni_ic_image, itemCover);
        itemStatus.setText(OrderLabels.orderDisplayStatus(model.getType(), model.getDeliveryMethod(), model.getOrderStatus(),
                model.getPayStatus(), model.getAfterSaleStatus(), 0));
        itemStatus.setTextColor(OrderLabels.statusColor(model.getType(), model.getOrderStatus(), model.getAfterSaleStatus()));
        itemDescription.setText(getResources().getString(R.string.app_tag_order_rating, 9.8));
        // The whole order's pay price; it is compared below against the single goods entry's
        // prices to decide whether a separate amount line is shown.
        double price = model.getPayPrice();
        List<CateSkuModel> list = model.getGoodsDetailListNonNull();
        // Exactly one goods entry uses the detailed single-item layout; zero or several entries
        // fall to the thumbnail strip.
        if(list.size() == 1) {
            itemMask.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.GONE);
            CateSkuModel sku = list.get(0);
            double subTotalPrice = sku.getSubTotalPrice();
            double discountedPrice = sku.getDiscountedPrice();
            itemOneTitle.setText(sku.getGoodsName());
            itemOneText.setText(sku.getSimpleSpecs());
            AppUtils.loadImageByUrl(requireContext(), sku.getThumbnail(), R.drawable.uni_ic_image, itemOneCover);
            // The struck-through original price appears only for a real discount: subtotal 20 and
            // discounted 15 show "20" crossed out and 15. A discounted price of 0, or one not
            // below the subtotal, shows just the subtotal.
            if(discountedPrice > 0 && subTotalPrice > discountedPrice) {
                itemOneIcon.setVisibility(View.VISIBLE);
                SpannableString price0 = new SpannableString(getResources().getString(R.string.app_pay_money,
                        AppUtils.formatDouble(subTotalPrice)));
                price0.setSpan(new StrikethroughSpan(), 0, price0.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                itemOneOriginalPrice.setText(price0);
                itemOnePrice.setText(getResources().getString(R.string.app_pay_money,
                        AppUtils.formatDouble(discountedPrice)));
            } else {
                itemOneIcon.setVisibility(View.GONE);
                // Cleared explicitly because row views are rebound and would otherwise keep a
                // previous order's struck-through price.
                itemOneOriginalPrice.setText("");
                itemOnePrice.setText(getResources().getString(R.string.app_pay_money,
                        AppUtils.formatDouble(subTotalPrice)));
            }
            itemOneCount.setText(getResources().getString(R.string.app_item_num, sku.getNumNonZero()));
            // The order amount is shown only when the pay price exceeds the prices already shown.
            // Pay 22 with subtotal 20 shows it; pay 15 with discounted 15 and subtotal 20 hides
            // it.
            if((discountedPrice > 0 && price > discountedPrice) || price > subTotalPrice) {
                itemOneAmount.setText(getResources().getString(R.string.item_money_txt, AppUtils.formatDecimal(price, 2)));
                itemOneAmount.setVisibility(View.VISIBLE);
            } else {
                itemOneAmount.setVisibility(View.GONE);
            }
            itemLayout1.setVisibility(View.VISIBLE);
        } else {
            // Emptied first because a rebound row would otherwise append these thumbnails after
            // the previous order's.
            itemLayout2.removeAllViews();
            itemLayout1.setVisibility(View.GONE);
            itemLayout2.setVisibility(View.VISIBLE);
            int width = getResources().getDimensionPixelSize(R.dimen.cate_item_size);
            int margin = getResources().getDimensionPixelSize(R.dimen.margin_small);
            int count = 0;
            // Only the first four goods entries get a thumbnail, but the count sums every entry's
            // quantity; six entries of 2 each give four thumbnails and a count of 12.
            for(int i = 0; i < list.size(); i++) {
                CateSkuModel sku = list.get(i);
                if(i < 4) {
                    CateItem item = ViewFactory.createCateItem(requireContext(), sku.getThumbnail(), sku.getGoodsName());
                    item.setColumnWidth(4, width);
                    item.setCustomPadding(margin, margin, margin);
                    itemLayout2.addView(item);
                }
                count += sku.getNumNonZero();
            }
            // View.post defers the runnable to a later turn of the UI thread's message queue,
            // after the thumbnails added above have been attached.
            itemLayout2.post(new LayoutAdjustRunnable(this, 1));

            itemPrice.setText(getResources().getString(R.string.app_pay_money, AppUtils.formatDecimal(price, 2)));
            itemCount.setText(getResources().getString(R.string.app_item_count, count));
            itemMask.setVisibility(View.VISIBLE);
        }
        // canPay() is false here and true in CateOrderAdapterItem2, so the same order can yield a
        // different operation list depending on the row class.
        this.list = OrderLabels.buildCateOperations(model.getDeliveryMethod(), model.getOrderStatus(),
                model.getPayStatus(), model.getDeliveryStatus(), model.getEvaluateStatus(),
                canPay(), model.hadAfterSale());
        if(this.list.isEmpty()) {
            actionLayout.setVisibility(View.GONE);
        } else {
            // Only the first operation passes through reprocessAction before binding; the others
            // are bound as built. Buttons 2 and 3 are hidden first, so an order with fewer
            // operations shows no leftover buttons from a previous bind.
            AppUtils.bindActionButton(itemBtn1, reprocessAction(this.list.get(0)));
            itemBtn2.setVisibility(View.GONE);
            itemBtn3.setVisibility(View.GONE);
            if(this.list.size() > 1) {
                // the more button shows when some actions do not get a button of their own
                int visibility = View.GONE;
                // j counts filled button slots, starting at 1 for itemBtn1, and the loop stops
                // once itemBtn3 is filled.
                int j = 1;
                for(int i = 1;i < this.list.size() && j < 3;i++) {
                    MessageBox action = this.list.get(i);
                    // Trace with operations A, B, C, D, all allowed: B goes to itemBtn2, C to
                    // itemBtn3, and D is left over, so "more" becomes visible. With only A, B, C,
                    // "more" stays hidden. Any operation that isn't allowed gets no button and
                    // also makes "more" visible.
                    if(OrderLabels.isActionAllowed(action)) {
                        if (j < 2) {
                            AppUtils.bindActionButton(itemBtn2, action);
                        } else {
                            AppUtils.bindActionButton(itemBtn3, action);
                            if(i + 1 < this.list.size()) visibility = View.VISIBLE;
                        }
                        j++;
                    }
                    else visibility = View.VISIBLE;
                }
                itemMore.setVisibility(visibility);
            } else {
                itemMore.setVisibility(View.GONE);
            }
            actionLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Base rows pass false into the operation builder; override to include payment operations.
     */
    public boolean canPay() {
        return false;
    }

    /**
     * Hook applied to the first operation only; the base returns it unchanged.
     */
    public <T> MessageBox reprocessAction(MessageBox action) {
        return action;
    }

    /**
     * Both listeners are created per item and bound to it, with 0 marking the action buttons and 1
     * the header and description area.
     */
    private final DebouncedClickListener buttonClickListener = new CateOrderItemClickListener1(this, 0);
    private final DebouncedClickListener itemClickListener = new CateOrderItemClickListener1(this, 1);

}
