/*
 * Configures OrderAdapterItem2 with no comment or complain line: itemText shows the detailed
 * after-sale message from OrderLabels.buildAfterSaleStatus. The logistics panel is shown whenever
 * the order checks in onUpdateViews allow it. Only isShowComplainStatusFirst stays overridable.
 */
package com.velromex.heybang.mall;

public class OrderAdapterItem21 extends OrderAdapterItem2 {

    public OrderAdapterItem21() {}

    public OrderAdapterItem21(Object o) {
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
        return true;
    }

    @Override
    public void registerListener(Object listener) {
        super.registerListener(listener);
    }
}
