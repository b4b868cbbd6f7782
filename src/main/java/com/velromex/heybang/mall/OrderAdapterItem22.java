/*
 * Configures OrderAdapterItem2 to show comment status first. When that yields nothing
 * (WAIT_CHASE), complain status is off, so the inline after-sale summary fills itemText instead.
 * The logistics panel is always hidden.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem22 extends OrderAdapterItem2 {

    public OrderAdapterItem22() {}

    public OrderAdapterItem22(Object o) {
        super(o);
    }

    @Override
    public boolean isShowComplainStatusFirst() {
        return false;
    }

    @Override
    public final boolean isShowCommentStatusFirst() {
        return true;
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
