/*
 * Configures OrderAdapterItem2 so itemText carries the detailed after-sale message built by
 * OrderLabels.buildAfterSaleStatus, with the comment and complain lines off and the logistics
 * panel always hidden. Only isShowComplainStatusFirst remains open to overriding.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem23 extends OrderAdapterItem2 {

    public OrderAdapterItem23() {}

    public OrderAdapterItem23(Object o) {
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
        return true;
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
