/*
 * Observes results for the order payment activity, with kind choosing the flow. Kind 0 receives
 * the cart through onResultWithTime and fills the screen: the takeout, self-pickup and dine-in
 * sections, the item list with its set-menu rows, the coupon fields, the totals and the bottom
 * bar. It also stores the cart and timing values on the activity. Kind 1 reacts on completion by
 * dismissing the receipt dialog and marking the cart as not needing a receipt. Kind 2 takes the
 * created trade, stores its order number and opens either the pay screen or the result screen.
 * Every kind shows loading in onRetry and hides it in onErrorFallback.
 */
package com.velromex.heybang.cate;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Toast;

import com.velromex.heybang.framework.component2.view.SetMenuItem;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CateTradeModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.MemberModel;
import com.velromex.heybang.framework.repository.model.ReceiptModel;
import com.velromex.heybang.framework.repository.model.SetMenuGroupModel;
import com.velromex.heybang.framework.repository.model.SetMenuModel;

import app.binding.OrderPanelBinding;
import app.callback.ViewFactory;
import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.helper.SessionStore;
import app.order.label.OrderLabels;
import app.lock.ActivityNavigator;
import app.callback.ViewFactory;
import app.util3.AppUtils2;
import app.helper.AppUtils;

import java.util.Iterator;
import java.util.List;

/// 支付结果
public final class PaymentTask extends ToastObserver {
    /**
     * kind picks which callback acts: 0 loads the cart, 1 handles receipt completion and 2 handles
     * trade creation.
     */
    public PaymentTask(CateOrderPaymentActivity activity, int kind)
    {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void onErrorFallback()
    {
        // Every kind, including values other than 0 to 2, ends by dismissing the loading
        // indicator.
        switch (this.kind)
        {
            case 0:
                UiUtils.dismissLoading();
                return;
            case 1:
                UiUtils.dismissLoading();
                return;
        }
        UiUtils.dismissLoading();
    }

    @Override
    public final void onRetry()
    {
        // Every kind, including values other than 0 to 2, shows the loading indicator over the
        // activity.
        switch (this.kind)
        {
            case 0:
                UiUtils.showLoading(this.activity);
                return;
            case 1:
                UiUtils.showLoading(this.activity);
                return;
        }
        UiUtils.showLoading(this.activity);
    }

    @Override
    public void onResult(Object resultObject)
    {
        // Only kind 2 handles a plain result; other kinds leave it to ToastObserver.
        if(this.kind != 2)
        {
            super.onResult(resultObject);
            return;
        }
        CateTradeModel tradeModel = (CateTradeModel)resultObject;
        // A missing trade shows ToastObserver's toast, leaves the screen open and posts no event.
        if(tradeModel == null)
        {
            ToastObserver.showToastTwo();
        }
        else
        {
            // The order number is kept on the activity as orderNote. An empty one is treated like
            // a missing trade.
            this.activity.orderNote = tradeModel.getOrderSn();
            if(TextUtils.isEmpty(this.activity.orderNote))
            {
                ToastObserver.showToastTwo();
            }
            else
            {
                // Event 3004 is posted with the store id once an order number exists, before
                // choosing where to navigate.
                AppUtils.postEventWithObject(3004, this.activity.storeId);
                // A positive pay price opens the pay screen with the trade tagged with the store
                // id. A price of zero or less skips payment: it posts event 3005 and opens the
                // result screen with the order number and store id.
                if(tradeModel.getPayPrice() > 0.0)
                {
                    tradeModel.setStoreId(this.activity.storeId);
                    ActivityNavigator.openCatePayOrder(tradeModel, true);
                }
                else
                {
                    CateOrderPaymentActivity paymentActivity = this.activity;
                    synchronized (paymentActivity)
                    {
                        AppUtils.postEventWithObject(3005, this.activity.storeId);
                        ActivityNavigator.openCatePayResult(this.activity.orderNote, this.activity.storeId);
                        this.activity.finish();
                    }
                }
                // Both paths end by finishing the payment activity.
                this.activity.finish();
            }
        }
    }
    // 购物车信息返回
    @Override
    public void onResultWithTime(Object resultObject, long timeOffset)
    {
        // Only kind 0 uses the timed result; other kinds pass it on to ToastObserver.
        if(this.kind != 0)
        {
            super.onResultWithTime(resultObject, timeOffset);
            return;
        }
        
        // A null cart shows ToastObserver's toast and leaves the activity's cart and views
        // unchanged.
        CateCartModel cartModel = (CateCartModel) resultObject;        // 购物车模型
        if(cartModel == null)
        {
            ToastObserver.showToastTwo();
            return;
        }
        // The screen is filled only when at least one of takeout, dine-in or self-pickup is
        // enabled; otherwise a toast is shown and the cart is not stored.
        if(cartModel.isTakeout() || cartModel.isDineIn() || cartModel.isSelfPickup())
        {
            // The server's timeOffset is stored together with an elapsed-realtime reading taken
            // when the result arrives.
            this.activity.startElapsedTime = SystemClock.elapsedRealtime();    // 启动操作的时间
            this.activity.timeOffset = timeOffset;
            this.activity.cart = cartModel;
            // The three modes can all be on together, and each enabled mode fills its own section.
            // safePickup holds the dine-in flag and needPickup holds the takeout flag.
            boolean safePickup = cartModel.isDineIn();
            boolean needPickup = cartModel.isTakeout();
            boolean selfPickup = cartModel.isSelfPickup();
            if(needPickup || selfPickup)
            {
                if(needPickup)
                {
                    // Takeout stores the cart's address on the activity, then shows the address
                    // and the formatted delivery time range.
                    this.activity.binding.panel1Layout11.setVisibility(View.VISIBLE);
                    this.activity.deliveryAddress = cartModel.getAddress();
                    this.activity.showDeliveryAddress(this.activity.deliveryAddress);
                    this.activity.binding.panel1Time1.setText(this.activity.getString(2131952113, new Object[]{OrderLabels.formatTimeRangeShort(cartModel.getExpectedDeliveryStart(), cartModel.getExpectedDeliveryEnd())}));
                    this.activity.binding.panel1Layout12.setVisibility(View.VISIBLE);
                    // The schedule row is shown only when the cart reports that scheduled delivery
                    // is open.
                    if(cartModel.isOpenScheduleDelivery())
                    {
                        this.activity.binding.panel1Layout13.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        this.activity.binding.panel1Layout13.setVisibility(View.GONE);
                    }
                }
                if(selfPickup)
                {
                    // orderType becomes SELF_PICKUP only when takeout is off; when both modes are
                    // on, orderType is left as it was.
                    if(!needPickup)
                    {
                        this.activity.orderType = "SELF_PICKUP";
                        this.activity.previousOrderType = "SELF_PICKUP";
                    }
                    this.activity.binding.panel1Address2.setText(cartModel.getStoreAddress());
                    // defaultIfBlank is applied to the cart's mobile before it is formatted into
                    // the contact line.
                    this.activity.binding.panel1Contacts2.setText(this.activity.getString(2131952631, new Object[]{AppUtils.defaultIfBlank(cartModel.getMobile())}));
                    this.activity.binding.panel1Layout14.setVisibility(View.VISIBLE);
                }
            }
            if(safePickup)
            {
                // switchToDineIn is called only when dine-in is the sole mode. The store logo,
                // address and table rows are filled whenever dine-in is on.
                if(!needPickup && !selfPickup)
                {
                    this.activity.switchToDineIn();
                }
                AppUtils.loadImageByUrl(this.activity, cartModel.getStoreLogo(), 2131231902, this.activity.binding.panel1Head);
                this.activity.binding.panel1Location.setText(cartModel.getStoreAddress());
                // A cart that needs a table choice shows the table selector and hides layout20;
                // otherwise the two swap.
                if(cartModel.isNeedChooseTable())
                {
                    this.activity.binding.panel1Layout20.setVisibility(View.GONE);
                    this.activity.binding.selectTableLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    this.activity.binding.selectTableLayout.setVisibility(View.GONE);
                    this.activity.binding.panel1Layout20.setVisibility(View.VISIBLE);
                }
                // The member's mobile fills the phone field and is also stored in tableNo, but
                // only when it is non-empty and passes AppUtils.isValidPhone.
                MemberModel memberModel = SessionStore.getMemberInfo();
                String mobile = null;
                if(memberModel != null)
                {
                    mobile = memberModel.getMobile();
                }
                if(!TextUtils.isEmpty(mobile) && AppUtils.isValidPhone(mobile))
                {
                    this.activity.binding.panel1Phone.setText(mobile);
                    this.activity.tableNo = mobile;
                }
            }
            this.activity.binding.panel2Name.setText(cartModel.getStoreName());
            // The three padding sizes are read once and reused for every set-menu heading and row
            // below.
            int dimensionPixelSize = this.activity.getResources().getDimensionPixelSize(2131165642);
            int dimensionPixelSize_3 = this.activity.getResources().getDimensionPixelSize(2131165643);        // 0x7f0701cb
            int dimensionPixelSize_2 = this.activity.getResources().getDimensionPixelSize(2131165676);        // 0x7f0701ec
            List<CateSkuModel> skuList = cartModel.getCartSkuListNonNull();
            // The first three items go into panel2Layout1 and the rest into panel2Layout2. For
            // example, five items put indexes 0 to 2 in the first container and 3 and 4 in the
            // second.
            for(int i = 0; i < skuList.size(); i += 1)
            {
                CateSkuModel skuModel = skuList.get(i);
                if(i < 3)
                {
                    this.activity.binding.panel2Layout1.addView(ViewFactory.createCateItem2(this.activity, skuModel, i));
                    List<SetMenuGroupModel> skuMenuList = skuModel.getGoodsVO();
                    // An item with set-menu groups gets a bold heading, then one row per combo
                    // item. The first row of each group also carries the group name and a top
                    // padding, while later rows have a top padding of zero.
                    if(skuMenuList != null && !skuMenuList.isEmpty())
                    {
                        View skuMenuView = ViewFactory.createBoldTextView(this.activity, this.activity.getString(2131951878));
                        skuMenuView.setPadding(dimensionPixelSize_2, 0, dimensionPixelSize_3, 0);
                        this.activity.binding.panel2Layout1.addView(skuMenuView);
                        Iterator skuMenuIterator = skuMenuList.iterator();
                        while(skuMenuIterator.hasNext())
                        {
                            SetMenuGroupModel menuGroupModel = (SetMenuGroupModel)skuMenuIterator.next();
                            List<SetMenuModel> itemList = menuGroupModel.getComboItemsListNonNull();
                            for(int i2 = 0; i2 < itemList.size(); i2 += 1)
                            {
                                SetMenuModel setMenuModel = itemList.get(i2);
                                if(i2 == 0)
                                {
                                    SetMenuItem item = ViewFactory.createSetMenuItem(
                                        this.activity, 
                                        menuGroupModel.getName(), 
                                        this.activity.getString(2131951879, new Object[]{setMenuModel.getGoodsName()}), 
                                        this.activity.getString(2131951880, new Object[]{Integer.valueOf(setMenuModel.getCopiesNonZero())}), 
                                        this.activity.getString(2131951881, new Object[]{AppUtils.formatDouble(setMenuModel.getTotalPrice())}));
                                    item.setCustomPadding(dimensionPixelSize_2, dimensionPixelSize, dimensionPixelSize_3);
                                    this.activity.binding.panel2Layout1.addView(item);
                                }
                                else
                                {
                                    SetMenuItem item = ViewFactory.createSetMenuRow(
                                        this.activity, 
                                        this.activity.getString(2131951879, new Object[]{setMenuModel.getGoodsName()}), 
                                        this.activity.getString(2131951880, new Object[]{Integer.valueOf(setMenuModel.getCopiesNonZero())}), 
                                        this.activity.getString(2131951881, new Object[]{AppUtils.formatDouble(setMenuModel.getTotalPrice())}));
                                    item.setCustomPadding(dimensionPixelSize_2, 0, dimensionPixelSize_3);
                                    this.activity.binding.panel2Layout1.addView(item);
                                }
                            }
                        }
                    }
                }
                else
                {
                    // Same layout as the first three items, but added to the second container.
                    this.activity.binding.panel2Layout2.addView(ViewFactory.createCateItem2(this.activity, skuModel, i));
                    List<SetMenuGroupModel> skuMenuList = skuModel.getGoodsVO();
                    if(skuMenuList != null && !skuMenuList.isEmpty())
                    {
                        View skuMenuView = ViewFactory.createBoldTextView(this.activity, this.activity.getString(2131951878));
                        skuMenuView.setPadding(dimensionPixelSize_2, 0, dimensionPixelSize_3, 0);
                        this.activity.binding.panel2Layout2.addView(skuMenuView);
                        Iterator skuMenuIterator = skuMenuList.iterator();
                        while(skuMenuIterator.hasNext())
                        {
                            SetMenuGroupModel menuGroupModel = (SetMenuGroupModel)skuMenuIterator.next();
                            List<SetMenuModel> itemList = menuGroupModel.getComboItemsListNonNull();
                            for(int i2 = 0; i2 < itemList.size(); i2 += 1)
                            {
                                SetMenuModel setMenuModel = itemList.get(i2);
                                if(i2 == 0)
                                {
                                    SetMenuItem item = ViewFactory.createSetMenuItem(
                                        this.activity, 
                                        menuGroupModel.getName(), 
                                        this.activity.getString(2131951879, new Object[]{setMenuModel.getGoodsName()}), 
                                        this.activity.getString(2131951880, new Object[]{Integer.valueOf(setMenuModel.getCopiesNonZero())}), 
                                        this.activity.getString(2131951881, new Object[]{AppUtils.formatDouble(setMenuModel.getTotalPrice())}));
                                    item.setCustomPadding(dimensionPixelSize_2, dimensionPixelSize, dimensionPixelSize_3);
                                    this.activity.binding.panel2Layout2.addView(item);
                                }
                                else
                                {
                                    SetMenuItem item = ViewFactory.createSetMenuRow(
                                        this.activity, 
                                        this.activity.getString(2131951879, new Object[]{setMenuModel.getGoodsName()}), 
                                        this.activity.getString(2131951880, new Object[]{Integer.valueOf(setMenuModel.getCopiesNonZero())}), 
                                        this.activity.getString(2131951881, new Object[]{AppUtils.formatDouble(setMenuModel.getTotalPrice())}));
                                    item.setCustomPadding(dimensionPixelSize_2, 0, dimensionPixelSize_3);
                                    this.activity.binding.panel2Layout2.addView(item);
                                }
                            }
                        }
                    }
                }
            }
            // panel2Layout3 is visible only when there are more than three items, which is exactly
            // when panel2Layout2 has received any.
            this.activity.binding.panel2Layout3.setVisibility(skuList.size() > 3 ? View.VISIBLE : View.GONE);
            // The service price depends on the activity's current orderType, which the self-pickup
            // step above may have changed. It is added to the discounted price in both totals.
            double priceForService = OrderLabels.priceForService(this.activity.orderType, cartModel.getEstimatedDeliveryFee());
            this.activity.binding.panel2Price.setText(this.activity.getString(2131952073, new Object[]{AppUtils.formatDouble(priceForService)}));
            List<CouponModel> plat = cartModel.getPlatformCouponList();
            // A non-empty platform coupon list selects one hint and an empty or null list selects
            // the other. The text itself appears only for a positive amount.
            if(plat != null && !plat.isEmpty())
            {
                this.activity.binding.panel2Packet.setHint(2131952087);
            }
            else
            {
                this.activity.binding.panel2Packet.setHint(2131952077);
            }
            double platformCouponAmount = cartModel.getPlatformCouponAmount();
            if(platformCouponAmount > 0.0)
            {
                this.activity.binding.panel2Packet.setText(this.activity.getString(2131952079, new Object[]{String.valueOf(platformCouponAmount)}));
            }
            else
            {
                this.activity.binding.panel2Packet.setText("");
            }
            List<CouponModel> store = cartModel.getStoreCouponList();
            // Same rule for the store coupon field, with the same two hints and format string.
            if(store != null && !store.isEmpty())
            {
                this.activity.binding.panel2Coupon.setHint(2131952087);
            }
            else
            {
                this.activity.binding.panel2Coupon.setHint(2131952077);
            }
            double storeCouponAmount = cartModel.getStoreCouponAmount();
            if(storeCouponAmount > 0.0)
            {
                this.activity.binding.panel2Coupon.setText(this.activity.getString(2131952079, new Object[]{String.valueOf(storeCouponAmount)}));
            }
            else
            {
                this.activity.binding.panel2Coupon.setText("");
            }
            // The combined discount is platform plus store, e.g. 3.0 + 2.5 shows 5.5. The colour
            // span starts at index 3, so the formatted text must have at least 3 characters or
            // setSpan throws.
            if(platformCouponAmount > 0.0 || storeCouponAmount > 0.0)
            {
                int color = this.activity.getColor(2131100022);        // 0x7f060176
                SpannableString spannableString = new SpannableString(this.activity.getString(2131952081, new Object[]{String.valueOf(platformCouponAmount + storeCouponAmount)}));
                spannableString.setSpan(new ForegroundColorSpan(color), 3, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                this.activity.binding.panel2Discount.setText(spannableString);
            }
            else
            {
                this.activity.binding.panel2Discount.setText("");
            }
            // Both totals use the discounted price plus the service price, rounded to two decimals
            // by formatDecimal; for example, 20.0 plus 3.5 is formatted from 23.5.
            double discountedPrice = cartModel.getDiscountedPrice();
            this.activity.binding.panel2Amount.setText(AppUtils.formatDecimal(discountedPrice + priceForService, 2));
            // activity.cart was set to cartModel above, so the receipt comes from the new cart.
            // The receipt is given that cart's email and mobile before the invoice text is chosen.
            ReceiptModel receiptModel = this.activity.cart.getMemberReceipt();
            if(receiptModel != null)
            {
                receiptModel.setEmail(this.activity.cart.getEmail());
                receiptModel.setMobile(this.activity.cart.getMobile());
                if(this.activity.cart.isNeedReceipt())
                {
                    // When a receipt is needed, the text is chosen in order: special invoice
                    // first, then company title, then the remaining case.
                    this.activity.binding.panel4Invoice.setText(receiptModel.isSpecialInvoice() ? 2131955229 : receiptModel.isTitleCompany() ? 2131955228 : 2131955227);
                }
                else
                {
                    this.activity.binding.panel4Invoice.setText("");
                }
            }
            else
            {
                this.activity.binding.panel4Invoice.setText("");
            }
            // The badge shows the number of entries in the SKU list and is hidden when that number
            // is zero.
            int size2 = skuList.size();
            this.activity.binding.bottomTextPrice.setText(AppUtils.formatDecimal(discountedPrice + priceForService, 2));
            this.activity.binding.bottomIconBadge.setText(String.valueOf(size2));
            this.activity.binding.bottomIconBadge.setVisibility(size2 > 0 ? View.VISIBLE : View.GONE);
            // The mask view is hidden only on this path; the null-cart and no-mode paths leave it
            // as it was.
            this.activity.binding.maskView.setVisibility(View.GONE);
            return;
        }
        else
        {
            AppUtils2.showToast(this.activity, 2131955060, Toast.LENGTH_SHORT);
            return;
        }
    }

    @Override
    public void onComplete() {
        // Only kind 1 acts on completion.
        if(this.kind != 1)
        {
            return;
        }
        // The receipt dialog is dismissed whenever it exists, whether or not the binding or the
        // cart is present.
        if(this.activity.receiptDialog != null)
        {
            this.activity.receiptDialog.dismiss();
        }
        // The cart flag and the invoice text change only when both the binding and the cart exist.
        if (this.activity.binding != null) {
            if (this.activity.cart != null) {
                this.activity.cart.setNeedReceipt(false);
                this.activity.binding.panel4Invoice.setText(2131955204);
            }
        }
    }
    /**
     * Chooses which callbacks act: 0 loads the cart, 1 handles receipt completion and 2 handles
     * trade creation.
     */
    public final int kind;
    public final CateOrderPaymentActivity activity;
    

}
