/*
 * Configures OrderAdapterItem2 so itemText carries the inline after-sale summary resolved from the
 * item's after-sale records and refund flag. The comment and complain lines are off, and the
 * logistics panel is always hidden.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem24 extends OrderAdapterItem2 {

    public OrderAdapterItem24() {}

    public OrderAdapterItem24(Object o) {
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
        return true;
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
