/*
 * Observes asynchronous results for two unrelated flows, chosen by kind. Kinds 0 and 1 follow a
 * platform or store apply-coupon request started by CouponClickListener: onRetry shows the loading
 * indicator over that listener's activity, onErrorFallback hides it, and onResult refreshes or
 * dismisses the coupon dialog. onResult then merges the returned cart's prices and coupon fields
 * into the activity's cart and rebinds the price panel. Kind 2 has a MessageCenterActivity as
 * owner and a message id as payload. For that kind, onComplete pins or unpins the message by
 * moving it within talkMessages and then refreshes the list.
 */
package com.velromex.heybang.cate;

import android.text.TextUtils;

import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CateCartModel;
import com.velromex.heybang.framework.repository.model.CateSkuModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.TalkMessageModel;
import com.velromex.heybang.mall.CouponSelectFragment;
import com.velromex.heybang.mine.MessageCenterActivity;

import app.binding.OrderPanelBinding;
import app.dialog.UiUtils;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/// 优惠卷
public final class CouponTask extends ToastObserver {
    /**
     * The callbacks cast without checking, so owner must be a CouponClickListener for kinds 0 and
     * 1 and a MessageCenterActivity for kind 2. Likewise, payload must be a CouponModel or a
     * String message id.
     */
    public CouponTask(Object owner, boolean selected, Serializable payload, int kind)
    {
        this.kind = kind;
        this.owner = owner;
        this.selected = selected;
        this.payload = payload;
    }
    @Override
    public void onErrorFallback()
    {
        // Both coupon kinds dismiss the loading indicator; kind 2 and any other kind do nothing
        // here.
        if(this.kind == 0)
        {
            UiUtils.dismissLoading();
            return;
        }
        if(this.kind == 1)
        {
            UiUtils.dismissLoading();
        }
    }

    @Override
    public void onRetry()
    {
        // Both coupon kinds show loading over the listener's activity; kind 2 returns without
        // showing anything.
        if(this.kind == 1)
        {
            CouponClickListener overlayBaseHolder = (CouponClickListener)this.owner;
            // 展示耐心
            UiUtils.showLoading(overlayBaseHolder.activity);
            return;
        }
        if(this.kind != 0)
        {
            return;
        }
        CouponClickListener clickListener = (CouponClickListener)this.owner;
        UiUtils.showLoading(clickListener.activity);
    }

    @Override
    public void onResult(Object resultObject)
    {
        switch (this.kind)
        {
            case 0:
            {
                // The result may be null; the dialog step below still runs in that case, with a
                // coupon amount of zero.
                CateCartModel cartModel = (CateCartModel)resultObject;
                // If the coupon was in use before the request, it is marked unused locally. The
                // open dialog is refreshed only when isAdded() is true. Otherwise the dialog is
                // dismissed.
                if(this.selected)
                {
                    ((CouponModel)this.payload).setUse(false);
                    CouponSelectFragment fragment = ((CouponClickListener) this.owner).activity.platformCouponDialog;
                    if (fragment != null) {
                        if (fragment.isAdded()) {
                            CouponSelectFragment couponDialog = ((CouponClickListener) this.owner).activity.platformCouponDialog;
                            List<CouponModel> coupons = ((CouponClickListener) this.owner).activity.platformCoupons;
                            // Defaults to 0.0 when no cart came back, so the dialog summary is
                            // still updated.
                            double couponAmount = 0.0;
                            if (cartModel != null) {
                                couponAmount = cartModel.getPlatformCouponAmount();
                            }
                            // The dialog is given the activity's list again and its adapter is
                            // redrawn, so that the coupon whose flag was just cleared is shown in
                            // its new state.
                            couponDialog.coupons = coupons;
                            couponDialog.updateCouponSummary(coupons, couponAmount);
                            androidx.recyclerview.widget.RecyclerView.Adapter adapter = couponDialog.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                else
                {
                    CouponSelectFragment dialog = ((CouponClickListener) this.owner).activity.platformCouponDialog;
                    if (dialog != null)
                    {
                        dialog.dismiss();
                    }
                }

                // Without a returned cart or an existing activity cart there is nothing to merge,
                // so the prices on screen are left as they were.
                if(cartModel == null)
                {
                    return;
                }
                if(((CouponClickListener) this.owner).activity.cart == null)
                {
                    return;
                }
                // Each item in the activity's cart gets a discounted price, looked up by SKU id in
                // the returned cart's item list. The activity's item objects are kept, and only
                // their price field changes.
                List<CateSkuModel> skuList = cartModel.getCartSkuListNonNull();
                CateOrderPaymentActivity orderPaymentActivity = ((CouponClickListener) this.owner).activity;
                Iterator cartSkuIterator = orderPaymentActivity.cart.getCartSkuListNonNull().iterator();
                while(true)
                {
                    if(!cartSkuIterator.hasNext())
                    {
                        break;
                    }
                    CateSkuModel skuModel = (CateSkuModel)cartSkuIterator.next();
                    double discountedPrice = CateOrderPaymentActivity.findDiscountedPriceBySkuId(orderPaymentActivity, skuModel.getSkuId(), skuList);
                    skuModel.setDiscountedPrice(discountedPrice);
                }
                // Only the platform coupon fields and the overall discounted price are copied; the
                // store coupon fields keep their earlier values.
                orderPaymentActivity.cart.setPlatformCoupon(cartModel.getPlatformCoupon());
                orderPaymentActivity.cart.setDiscountedPrice(cartModel.getDiscountedPrice());
                orderPaymentActivity.cart.setPlatformCouponList(cartModel.getPlatformCouponList());
                orderPaymentActivity.cart.setPlatformCouponAmount(cartModel.getPlatformCouponAmount());
                double platformCouponAmount = cartModel.getPlatformCouponAmount();
                // A positive amount is formatted from its String.valueOf text, so 5.0 passes "5.0"
                // to the format string. Zero or a negative amount clears the field.
                if(platformCouponAmount > 0.0)
                {
                    orderPaymentActivity.binding.panel2Packet.setText(orderPaymentActivity.getString(2131952079, new Object[]{String.valueOf(platformCouponAmount)}));
                }
                else
                {
                    orderPaymentActivity.binding.panel2Packet.setText("");
                }
                // Rebinds the price panel only after the cart fields above have been updated.
                CateOrderPaymentActivity.bindPanel2(orderPaymentActivity);
                return;
            }
            case 1:
            {
                CateCartModel cartModel = (CateCartModel)resultObject;
                // Same steps as kind 0, but applied to the store coupon dialog, the store coupon
                // list and the store coupon amount.
                if(this.selected)
                {
                    ((CouponModel)this.payload).setUse(false);
                    CouponSelectFragment fragment = ((CouponClickListener) this.owner).activity.storeCouponDialog;
                    if (fragment != null) {
                        if (fragment.isAdded()) {
                            CouponSelectFragment couponDialog = ((CouponClickListener) this.owner).activity.storeCouponDialog;
                            List<CouponModel> coupons = ((CouponClickListener) this.owner).activity.storeCoupons;
                            double couponAmount = 0.0;
                            if (cartModel != null) {
                                couponAmount = cartModel.getStoreCouponAmount();
                            }
                            couponDialog.coupons = coupons;
                            couponDialog.updateCouponSummary(coupons, couponAmount);
                            androidx.recyclerview.widget.RecyclerView.Adapter adapter = couponDialog.adapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
                else {
                    CouponSelectFragment dialog = ((CouponClickListener) this.owner).activity.storeCouponDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }

                if(cartModel == null)
                {
                    return;
                }
                if(((CouponClickListener) this.owner).activity.cart == null)
                {
                    return;
                }
                List<CateSkuModel> skuList = cartModel.getCartSkuListNonNull();
                CateOrderPaymentActivity orderPaymentActivity = ((CouponClickListener) this.owner).activity;
                Iterator cartSkuIterator = orderPaymentActivity.cart.getCartSkuListNonNull().iterator();
                while(true)
                {
                    if(!cartSkuIterator.hasNext())
                    {
                        break;
                    }
                    CateSkuModel skuModelTwo = (CateSkuModel) cartSkuIterator.next();
                    double discountedPrice = CateOrderPaymentActivity.findDiscountedPriceBySkuId(orderPaymentActivity, skuModelTwo.getSkuId(), skuList);
                    skuModelTwo.setDiscountedPrice(discountedPrice);
                }
                // Only the store coupon fields and the overall discounted price are copied; the
                // platform coupon fields are left untouched.
                orderPaymentActivity.cart.setStoreCoupon(cartModel.getStoreCoupon());
                orderPaymentActivity.cart.setDiscountedPrice(cartModel.getDiscountedPrice());
                orderPaymentActivity.cart.setStoreCouponList(cartModel.getStoreCouponList());
                orderPaymentActivity.cart.setStoreCouponAmount(cartModel.getStoreCouponAmount());
                double val = cartModel.getStoreCouponAmount();
                if(val > 0.0)
                {
                    orderPaymentActivity.binding.panel2Coupon.setText(orderPaymentActivity.getString(2131952079, new Object[]{String.valueOf(val)}));
                }
                else
                {
                    orderPaymentActivity.binding.panel2Coupon.setText("");
                }
                CateOrderPaymentActivity.bindPanel2(orderPaymentActivity);
                return;
            }
            default:
                // Kind 2 and any other kind pass the result on to ToastObserver's handling.
                super.onResult(resultObject);
                return;
        }
    }

    @Override
    public void onComplete() {
        // Only the message-pin flow acts on completion; the coupon kinds return at once.
        if(this.kind != 2)
        {
            return;
        }
        MessageCenterActivity activity =  (MessageCenterActivity) this.owner;
        // A null or empty message list returns without refreshing.
        if(activity.talkMessages == null)
        {
            return;
        }
        if(activity.talkMessages.isEmpty())
        {
            return;
        }
        // selected true pins the message with this id, and false unpins it.
        String messageId = (String)this.payload;
        if(this.selected)
        {
            // systemCount counts the entries that are not normal messages and appear before the
            // target. A pinned target is moved to index systemCount, just after them. For example,
            // with two such entries before it and the target at index 5, the target is removed and
            // reinserted at index 2.
            int systemCount = 0;
            for(int index = 0; index < activity.talkMessages.size(); index += 1)
            {
                TalkMessageModel message = (TalkMessageModel)activity.talkMessages.get(index);
                if(message.isNormalMessage())
                {
                    if(TextUtils.equals(messageId, message.getId()))
                    {
                        message.setTop(true);
                        // No move is made when no such entries come before the target, or when it
                        // already sits at or before index systemCount. Only the list is refreshed
                        // in those cases.
                        if(systemCount <= 0 || index <= systemCount)
                        {
                            activity.refreshMessages();
                            return;
                        }
                        activity.talkMessages.remove(index);
                        activity.talkMessages.add(systemCount, message);
                        activity.refreshMessages();
                        return;
                    }
                    continue;
                }
                systemCount += 1;
            }
            // If no normal message has this id, the loop ends here without a refresh.
            return;
        }
        // The loop counts in insertIndex every entry except the target and normal unpinned
        // messages, which means non-normal entries plus the other pinned ones. For example, in [S,
        // P1, T, P2, N] the count is 3. T is removed from index 2 and reinserted at index 3,
        // giving [S, P1, P2, T, N].
        TalkMessageModel targetMessage = null;
        int targetIndex = 0;
        int insertIndex = targetIndex;
        for(int index = insertIndex; index < activity.talkMessages.size(); index += 1)
        {
            TalkMessageModel message = (TalkMessageModel)activity.talkMessages.get(index);
            if(message.isNormalMessage())
            {
                if(TextUtils.equals(messageId, message.getId()))
                {
                    targetMessage = (TalkMessageModel)activity.talkMessages.get(index);
                    targetMessage.setTop(false);
                    targetIndex = index;
                    continue;
                }
                else if(!message.isTop())
                {
                    continue;
                }
            }
            insertIndex += 1;
        }
        // The move happens only when the target was found and the count is at least its index. The
        // list is refreshed on either path.
        if(targetMessage != null && insertIndex >= targetIndex)
        {
            activity.talkMessages.remove(targetIndex);
            activity.talkMessages.add(insertIndex, targetMessage);
        }
        activity.refreshMessages();
    }
    /**
     * Chooses the flow: 0 is the platform coupon, 1 the store coupon and 2 the message pin.
     */
    public final int kind;
    public final Object owner;
    public final boolean selected;
    public final Serializable payload;
}
