/*
 * Holds the badge counts for four order tabs. Every getter clamps negative values to zero, and
 * getTabCount adds up the clamped values.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class OrderTabModel implements Serializable {
    private int waitPay;
    private int waitShip;
    private int waitRog;
    private int afterSale;

    public int getAfterSale() {
        return Math.max(afterSale, 0);
    }

    /**
     * Sums through the getters rather than the raw fields: counts of 3, -1, 2 and 0 give 3 + 0 + 2
     * + 0 = 5.
     */
    public int getTabCount() {
        return getWaitPay() + getWaitShip() + getWaitRog() + getAfterSale();
    }

    public int getWaitPay() {
        return Math.max(waitPay, 0);
    }

    public int getWaitRog() {
        return Math.max(waitRog, 0);
    }

    public int getWaitShip() {
        return Math.max(waitShip, 0);
    }

    /**
     * The setters store negative values unchanged; only the read side clamps them.
     */
    public void setAfterSale(int afterSale) {
        this.afterSale = afterSale;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public void setWaitRog(int waitRog) {
        this.waitRog = waitRog;
    }

    public void setWaitShip(int waitShip) {
        this.waitShip = waitShip;
    }
}
