/*
 * Holds the card summary read from the server. After loading, only the two counts can change,
 * through the update methods, so the amount and totality stay as loaded.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * Summary of the deduct cards of a holder: totals and the activated and unactivated counts.
 */
public class CardInfoModel implements Serializable {
    private double amount;
    private int totality;
    private int activatedCount;
    private int unactivatedCount;

    public double getAmount() {
        return amount;
    }

    public int getTotality() {
        return totality;
    }

    public int getActivatedCount() {
        return activatedCount;
    }

    public int getUnactivatedCount() {
        return unactivatedCount;
    }

    /**
     * Replaces this count only; totality and the other count keep their values.
     */
    public void updateActivatedCount(int activatedCount) {
        this.activatedCount = activatedCount;
    }

    public void updateUnactivatedCount(int unactivatedCount) {
        this.unactivatedCount = unactivatedCount;
    }
}
