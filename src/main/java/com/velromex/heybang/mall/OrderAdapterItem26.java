/*
 * Configures OrderAdapterItem2 to show only complain status in itemText. Because after-sale status
 * is off, NO_APPLY or CANCEL leaves the line empty. The logistics panel is always hidden, and
 * isShowComplainStatusFirst stays overridable.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem26 extends OrderAdapterItem2 {

    public OrderAdapterItem26() {}

    public OrderAdapterItem26(Object o) {
        super(o);
    }

    @Override
    public boolean isShowComplainStatusFirst() {
        return true;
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
