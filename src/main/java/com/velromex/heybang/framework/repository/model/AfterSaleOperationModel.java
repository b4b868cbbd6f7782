/*
 * Holds three boolean flags for the after-sale actions open to the buyer: cancel, return goods and
 * confirm. All start false, and setReturned clears only cancel, leaving returnGoods and
 * buyerConfirm unchanged.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class AfterSaleOperationModel implements Serializable {
    /**
     * 取消售后操作
     */
    private boolean cancel;

    /**
     * 申请退货操作
     */
    private boolean returnGoods;

    /**
     * 买家确认售后
     */
    private boolean buyerConfirm;

    public boolean isBuyerConfirm() {
        return buyerConfirm;
    }

    public boolean isCancel() {
        return cancel;
    }

    public boolean isReturnGoods() {
        return returnGoods;
    }

    public void setBuyerConfirm(boolean buyerConfirm) {
        this.buyerConfirm = buyerConfirm;
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
    }

    public void setReturnGoods(boolean returnGoods) {
        this.returnGoods = returnGoods;
    }

    /**
     * Called by AfterSaleModel.setReturned after it sets the BUYER_RETURN status.
     */
    public void setReturned() {

        setCancel(false);
    }
}
