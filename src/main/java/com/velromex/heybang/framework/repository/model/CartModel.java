/*
 * Holds the state of one checkout as a plain serializable bean: delivery address, receipt choice,
 * coupons per store and for the platform, cards and coupons split into usable and unusable lists,
 * the cart lines and a price breakdown. Every getter hands back the stored reference and every
 * setter keeps the reference it is given, so lists and maps are shared with the caller rather than
 * copied. Only getPriceDetailDTONonNull adds logic, substituting an empty price detail when none
 * is set.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class CartModel implements Serializable {

    /**
     * Public and static, so other code can refer to these two values as CartModel.TYPE_BUY_NOW and
     * CartModel.TYPE_CART without an instance.
     */
    public static final String TYPE_BUY_NOW = "BUY_NOW";
    public static final String TYPE_CART = "CART";

    /**
     * Primitive, so it reads false until setNeedReceipt is called.
     */
    private boolean needReceipt;
    private AddressModel memberAddress;

    private ReceiptModel selectedReceipt;

    /**
     * Keyed by String; getStoreCoupons and setStoreCoupons pass the same map reference through, so
     * edits made on either side change the same map.
     */
    private Map<String, CouponsModel> storeCoupons;
    private CouponsModel platformCoupon;

    /**
     * Usable and unusable cards and coupons are four separate lists, each null until its setter
     * runs; nothing here keeps an item out of both lists of a pair.
     */
    private List<CardModel> canUseCards;
    private List<CardModel> cantUseCards;
    private List<CouponModel> canUseCoupons;
    private List<CouponModel> cantUseCoupons;
    private CardsModel platformCard;
    private List<CartDetailModel> cartList;
    private List<String> support;
    private PriceDetailModel priceDetailDTO;


    /**
     * Non-static and private, so each instance carries its own copy, only this class can reach
     * them, and Java serialization writes them out like any other instance field.
     */
    private final String TYPE_VIRTUAL = "VIRTUAL";
    private final String TYPE_PINTUAN = "PINTUAN";
    private final String TYPE_POINTS = "POINTS";
    private final String TYPE_KANJIA = "KANJIA";

    public List<CardModel> getCanUseCards() {
        return canUseCards;
    }

    public List<CouponModel> getCanUseCoupons() {
        return canUseCoupons;
    }

    public List<CardModel> getCantUseCards() {
        return cantUseCards;
    }

    public List<CouponModel> getCantUseCoupons() {
        return cantUseCoupons;
    }

    public List<CartDetailModel> getCartList() {
        return cartList;
    }

    public AddressModel getMemberAddress() {
        return memberAddress;
    }

    public CardsModel getPlatformCard() {
        return platformCard;
    }

    public CouponsModel getPlatformCoupon() {
        return platformCoupon;
    }

    public PriceDetailModel getPriceDetailDTO() {
        return priceDetailDTO;
    }

    /**
     * Never returns null: with no price detail set it builds a new PriceDetailModel on each call
     * without storing it, so values written into that object are lost by the next call.
     */
    public PriceDetailModel getPriceDetailDTONonNull() {
        return priceDetailDTO != null ? priceDetailDTO : new PriceDetailModel();
    }

    public ReceiptModel getSelectedReceipt() {
        return selectedReceipt;
    }

    public Map<String, CouponsModel> getStoreCoupons() {
        return storeCoupons;
    }

    public List<String> getSupport() {
        return support;
    }

    public boolean isNeedReceipt() {
        return needReceipt;
    }

    public void setCanUseCards(List<CardModel> canUseCards) {
        this.canUseCards = canUseCards;
    }

    public void setCanUseCoupons(List<CouponModel> canUseCoupons) {
        this.canUseCoupons = canUseCoupons;
    }

    public void setCantUseCards(List<CardModel> cantUseCards) {
        this.cantUseCards = cantUseCards;
    }

    public void setCantUseCoupons(List<CouponModel> cantUseCoupons) {
        this.cantUseCoupons = cantUseCoupons;
    }

    public void setCartList(List<CartDetailModel> cartList) {
        this.cartList = cartList;
    }

    public void setMemberAddress(AddressModel memberAddress) {
        this.memberAddress = memberAddress;
    }

    public void setNeedReceipt(boolean needReceipt) {
        this.needReceipt = needReceipt;
    }

    public void setPlatformCard(CardsModel platformCard) {
        this.platformCard = platformCard;
    }

    public void setPlatformCoupon(CouponsModel platformCoupon) {
        this.platformCoupon = platformCoupon;
    }

    public void setPriceDetailDTO(PriceDetailModel priceDetailDTO) {
        this.priceDetailDTO = priceDetailDTO;
    }

    public void setSelectedReceipt(ReceiptModel selectedReceipt) {
        this.selectedReceipt = selectedReceipt;
    }

    public void setStoreCoupons(Map<String, CouponsModel> storeCoupons) {
        this.storeCoupons = storeCoupons;
    }

    public void setSupport(List<String> support) {
        this.support = support;
    }
}
