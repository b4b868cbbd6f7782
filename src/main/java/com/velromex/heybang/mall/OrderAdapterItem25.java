/*
 * Turns off every status source of OrderAdapterItem2: onUpdateViews writes nothing to itemText,
 * though it still makes it visible. The logistics panel is always hidden, leaving the product
 * details and guarantee tags.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem25 extends OrderAdapterItem2 {

    public OrderAdapterItem25() {}

    public OrderAdapterItem25(Object o) {
        super(o);
    }

    @Override
    public boolean isShowComplainStatusFirst() {
        return false;
    }

    @Override
    public final boolean isShowCommentStatusFirst() {
        return false;
    }

    @Override
    public final boolean isShowAfterSaleStatus() {
        return false;
    }

    @Override
    public final boolean isShowAfterSaleStatusDetailInfo() {
        return false;
    }

    @Override
    public final boolean isShowLogisticMessage() {
        return false;
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }
}
