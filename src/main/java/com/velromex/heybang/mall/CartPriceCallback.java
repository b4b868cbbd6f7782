/*
 * Handles the repriced cart that the checkout screen gets back after the user changes which cards
 * or coupons apply, and keeps the screen's selection flags, open panel and totals in step with it.
 * The type chosen at construction picks the branch: 0 treats selectedItems as UseCardModel entries
 * from the card panel, and any other value treats them as UseCouponModel entries from the coupon
 * panel. Each branch writes the discounts into the OrderPaymentActivity's fields and updates its
 * shared couponList and cardList. It then pushes the new price detail into activity.cart and the
 * bound views, and can dismiss the panel. onRetry shows the loading indicator, while
 * onErrorFallback and onResult hide it.
 */
package com.velromex.heybang.mall;

import com.velromex.heybang.R;

import android.text.TextUtils;
import android.widget.Toast;

import app.dialog.UiUtils;
import app.helper.AppUtils;
import app.util3.AppUtils2;
import com.velromex.heybang.framework.core.ToastObserver;
import com.velromex.heybang.framework.repository.model.CardModel;
import com.velromex.heybang.framework.repository.model.CartModel;
import com.velromex.heybang.framework.repository.model.CouponModel;
import com.velromex.heybang.framework.repository.model.PriceDetailModel;
import com.velromex.heybang.framework.repository.model.UseCardModel;
import com.velromex.heybang.framework.repository.model.UseCouponModel;

import java.util.ArrayList;
import java.util.List;

public final class CartPriceCallback extends ToastObserver {
    /**
     * 0 selects the card path in all three callbacks and every other value selects the coupon
     * path, though onRetry and onErrorFallback act the same either way.
     */
    public final int type;

    public final OrderPaymentActivity activity;
    /**
     * Raw list cast per branch: UseCardModel for type 0 and UseCouponModel otherwise, so the
     * caller must pass the element type that matches type or the loops throw ClassCastException.
     */
    public final List selectedItems;
    /**
     * When true, a successful result closes the panel that made the change (cardDialog for type 0,
     * couponDialog otherwise); a null result leaves it open.
     */
    public final boolean shouldRefresh;

    public CartPriceCallback(OrderPaymentActivity activity, ArrayList selectedItems, boolean shouldRefresh, int type) {
        super();
        this.type = type;
        this.activity = activity;
        this.selectedItems = selectedItems;
        this.shouldRefresh = shouldRefresh;
    }

    @Override
    public final void onResult(Object result) {
        switch (type) {
            case 0:
                CartModel cart = (CartModel) result;
                UiUtils.dismissLoading();
                // A null cart stops here once the loading indicator is gone, so no flags,
                // discounts or totals change and only the network-error toast appears.
                if (cart == null) {
                    AppUtils2.showToast(activity, R.string.networkError, Toast.LENGTH_SHORT);
                    return;
                }
                PriceDetailModel priceDetailDTONonNull = cart.getPriceDetailDTONonNull();
                // Discounts are stored on the activity before the panel refresh below, because
                // setCardList is handed activity.cardDiscount for its summary line.
                activity.couponDiscount = priceDetailDTONonNull.getCouponPrice();
                activity.cardDiscount = priceDetailDTONonNull.getCardPrice();
                // Matching is by store: any coupon whose store id equals a selected card entry's
                // store id loses its use flag, whether that entry turns its card on or off; e.g.
                // choosing a card for store S clears every coupon of store S.
                if (activity.couponList != null && !activity.couponList.isEmpty()) {
                    // 清除优惠券使用状态
                    for (UseCardModel item : (List<UseCardModel>) selectedItems) {
                        for (CouponModel coupon : (ArrayList<CouponModel>) activity.couponList) {
                            if (TextUtils.equals(item.getStoreId(), coupon.getStoreId())) {
                                coupon.setUse(false);
                            }
                        }
                    }
                }
                if (activity.cardList != null && !activity.cardList.isEmpty()) {
                    // 更新卡使用状态
                    for (UseCardModel item : (List<UseCardModel>) selectedItems) {
                        // Because of the break, only the first card with the matching id is
                        // updated, and an entry with no matching card changes nothing; e.g. item
                        // {cardId A, use true} marks card A used.
                        for (CardModel card : (ArrayList<CardModel>) activity.cardList) {
                            if (TextUtils.equals(item.getCardId(), card.getId())) {
                                card.setUse(item.isUse());
                                break;
                            }
                        }
                    }
                    // 刷新卡列表
                    CardListFragment cardDialog = activity.cardDialog;
                    // isAdded keeps a created but unattached panel from being touched; the panel's
                    // list is set to the same activity list and redrawn.
                    if (cardDialog != null && cardDialog.isAdded()) {
                        cardDialog.cards = activity.cardList;
                        cardDialog.setCardList(activity.cardList, activity.cardDiscount);
                        if (cardDialog.adapter != null) {
                            cardDialog.adapter.notifyDataSetChanged();
                        }
                    }
                }
                // 刷新购物车金额参数
                if (activity.cart != null) {
                    // activity.cart receives getPriceDetailDTO as returned, while the figures
                    // shown below come from getPriceDetailDTONonNull.
                    activity.cart.setPriceDetailDTO(cart.getPriceDetailDTO());
                }
                // 刷新金额显示
                double flowPrice = priceDetailDTONonNull.getFlowPrice();
                activity.binding.panel3Section1A.setRCaption(activity.getString(
                        R.string.sampleOrderCartPrice3, AppUtils.formatDouble(activity.cardDiscount)));
                activity.binding.panel3Section2.setRCaption(activity.getString(
                        R.string.sampleOrderCartPrice3, AppUtils.formatDouble(activity.couponDiscount)));
                activity.binding.panel3Price.setPrice(flowPrice);
                activity.binding.bottomActionBar.setActionTotal(activity.getString(
                        R.string.sampleOrderSubmitTotal, String.valueOf(flowPrice)));
                if (shouldRefresh) {
                    // 关闭弹窗
                    CardListFragment fragment = activity.cardDialog;
                    if (fragment != null) {
                        fragment.dismissSafely();
                    }
                }
                break;
            // Coupon path, mirroring case 0 with the roles swapped: card flags are cleared by
            // store id, coupon flags are set from each item, and the coupon panel is refreshed and
            // possibly closed.
            default:
                cart = (CartModel) result;
                UiUtils.dismissLoading();
                if (cart == null) {
                    AppUtils2.showToast(activity, R.string.networkError, Toast.LENGTH_SHORT);
                    return;
                }
                priceDetailDTONonNull = cart.getPriceDetailDTONonNull();
                activity.couponDiscount = priceDetailDTONonNull.getCouponPrice();
                activity.cardDiscount = priceDetailDTONonNull.getCardPrice();
                if (activity.cardList != null && !activity.cardList.isEmpty()) {
                    // 清除卡使用状态
                    for (UseCouponModel item : (List<UseCouponModel>) selectedItems) {
                        for (CardModel card : (ArrayList<CardModel>) activity.cardList) {
                            if (TextUtils.equals(item.getStoreId(), card.getStoreId())) {
                                card.setUse(false);
                            }
                        }
                    }
                }
                if (activity.couponList != null && !activity.couponList.isEmpty()) {
                    // 更新优惠券使用状态
                    for (UseCouponModel item : (List<UseCouponModel>) selectedItems) {
                        for (CouponModel coupon : (ArrayList<CouponModel>) activity.couponList) {
                            // Coupons match on the member coupon id against CouponModel.getId, and
                            // only the first match takes the item's isUse value.
                            if (TextUtils.equals(item.getMemberCouponId(), coupon.getId())) {
                                coupon.setUse(item.isUse());
                                break;
                            }
                        }
                    }
                    // 刷新优惠券列表
                    CouponSelectFragment couponDialog = activity.couponDialog;
                    if (couponDialog != null && couponDialog.isAdded()) {
                        couponDialog.coupons = activity.couponList;
                        couponDialog.setCouponList(activity.couponList, activity.couponDiscount);
                        if (couponDialog.adapter != null) {
                            couponDialog.adapter.notifyDataSetChanged();
                        }
                    }
                }
                // 刷新购物车金额参数
                if (activity.cart != null) {
                    activity.cart.setPriceDetailDTO(cart.getPriceDetailDTO());
                }
                // 刷新金额显示
                flowPrice = priceDetailDTONonNull.getFlowPrice();
                activity.binding.panel3Section1A.setRCaption(activity.getString(
                        R.string.sampleOrderCartPrice3, AppUtils.formatDouble(activity.cardDiscount)));
                activity.binding.panel3Section2.setRCaption(activity.getString(
                        R.string.sampleOrderCartPrice3, AppUtils.formatDouble(activity.couponDiscount)));
                activity.binding.panel3Price.setPrice(flowPrice);
                activity.binding.bottomActionBar.setActionTotal(activity.getString(
                        R.string.sampleOrderSubmitTotal, String.valueOf(flowPrice)));
                if (shouldRefresh) {
                    // 关闭弹窗
                    CouponSelectFragment fragment = activity.couponDialog;
                    if (fragment != null) {
                        fragment.dismissSafely();
                    }
                }
                break;
        }
    }

    @Override
    public final void onRetry() {
        // Both branches show the loading indicator, so type has no effect here.
        switch (type) {
            case 0:
                UiUtils.showLoading(activity);
                break;
            default:
                UiUtils.showLoading(activity);
                break;
        }
    }

    @Override
    public final void onErrorFallback() {
        switch (type) {
            case 0:
                UiUtils.dismissLoading();
                break;
            default:
                UiUtils.dismissLoading();
                break;
        }
    }
}
