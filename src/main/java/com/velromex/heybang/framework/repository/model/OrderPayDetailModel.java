/*
 * Carries payment details for one order, or for a merged payment across several orders: totals,
 * wallet balance, allowed payment methods and a countdown. The countdown exists in two forms.
 * remainTime is read as seconds by getMillisRemainTime, and a separate millisecond value is stored
 * on its own; setAutoCancel zeroes both. getOrderSns(String) joins the order-id list into one
 * string and falls back to the single order id when the list is absent.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class OrderPayDetailModel implements Serializable {
    /**
     * getMillisRemainTime multiplies this by 1000, so it is kept in seconds. No method derives
     * NATIVE_millisFinished from it; the two are set separately.
     */
    private long remainTime;//总剩余时间
    private int NATIVE_actionType;
    private String tradeSn;//订单主id
    private String NATIVE_orderSn;//订单id
    private String NATIVE_storeId;
    private List<String> orderSns;//订单id
    private double walletValue;//用户钱包余额
    private List<String> support;//支持的交易方式
    /**
     * Holds one OrderListBean per store when several orders are paid together.
     */
    private List<OrderListBean> mergePaymentOrderList;
    private double price;//总价
    private double goodsPrice;//商品金额
    private long NATIVE_millisFinished;//剩余时间

    public int getActionType() {
        return NATIVE_actionType;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public List<OrderListBean> getMergePaymentOrderList() {
        return mergePaymentOrderList;
    }

    public long getMillisFinished() {
        return NATIVE_millisFinished;
    }

    /**
     * For example, a remainTime of 90 gives 90000. The product is computed in long arithmetic.
     */
    public long getMillisRemainTime() {
        return remainTime * 1000;
    }

    public String getOrderSn() {
        return NATIVE_orderSn;
    }

    public List<String> getOrderSns() {
        return orderSns;
    }

    public double getPrice() {
        return price;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public String getStoreId() {
        return NATIVE_storeId;
    }

    public List<String> getSupport() {
        return support;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    public double getWalletValue() {
        return walletValue;
    }

    public void setActionType(int actionType) {
        this.NATIVE_actionType = actionType;
    }

    /**
     * Zeroes both countdown values, so the expired state reads as zero whichever getter a caller
     * uses.
     */
    public void setAutoCancel() {
        setRemainTime(0);
        setMillisFinished(0);
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setMergePaymentOrderList(List<OrderListBean> mergePaymentOrderList) {
        this.mergePaymentOrderList = mergePaymentOrderList;
    }

    public void setMillisFinished(long millisFinished) {
        this.NATIVE_millisFinished = millisFinished;
    }

    public void setOrderSn(String orderSn) {
        this.NATIVE_orderSn = orderSn;
    }

    public void setOrderSns(List<String> orderSns) {
        this.orderSns = orderSns;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRemainTime(long remainTime) {
        this.remainTime = remainTime;
    }

    public void setStoreId(String storeId) {
        this.NATIVE_storeId = storeId;
    }

    public void setSupport(List<String> support) {
        this.support = support;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    public void setWalletValue(double walletValue) {
        this.walletValue = walletValue;
    }

    /**
     * Joins orderSns in list order with the divider between entries and none at the ends: ["A",
     * "B", "C"] with "," gives "A,B,C", and a single entry is returned alone. A null or empty list
     * returns NATIVE_orderSn instead, which may itself be null. A null divider is appended by
     * StringBuilder as the text "null".
     */
    public String getOrderSns(String divider) {
        if (orderSns != null && !orderSns.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < orderSns.size(); i++) {
                if (i > 0) {
                    sb.append(divider);
                }
                sb.append(orderSns.get(i));
            }
            return sb.toString();
        } else {
            return NATIVE_orderSn;
        }
    }

    /**
     * Summary row for one store in a merged payment; none of its values are checked or derived.
     */
    public static class OrderListBean implements Serializable {
        private int goodsNum;//商品数量
        private double orderPrice;//总价
        private String storeName;//商家名称

        public int getGoodsNum() {
            return goodsNum;
        }

        public double getOrderPrice() {
            return orderPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public void setOrderPrice(double orderPrice) {
            this.orderPrice = orderPrice;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }
    }
}
