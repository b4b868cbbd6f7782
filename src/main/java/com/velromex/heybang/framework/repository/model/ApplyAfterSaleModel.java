package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * What an order item allows for after-sale: the after-sale data plus whether a refund, a return or
 * an exchange may be applied for.
 */
public class ApplyAfterSaleModel extends AfterSaleModel implements Serializable {
    private boolean returnMoney;
    private boolean returnGoods;
    private boolean exchangeGoods;

    public boolean canReturnMoney() {
        return returnMoney;
    }

    public boolean canReturnGoods() {
        return returnGoods;
    }

    public boolean canExchangeGoods() {
        return exchangeGoods;
    }
}
