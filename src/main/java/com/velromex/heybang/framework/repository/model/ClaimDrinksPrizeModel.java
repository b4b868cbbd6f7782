/*
 * Reports progress toward claiming a drinks prize: a progress value, an amount and an optional
 * store prize pool. getAmount clamps the amount so it is never negative, and hadStorePrize tells
 * whether a pool is attached.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class ClaimDrinksPrizeModel implements Serializable {

    private double progress;
    private double amount;
    private DrinksPrizeModel storePrizePool;

    /**
     * 金额（不小于0）
     */

    public double getAmount() {
        // Example: a stored -5.0 returns 0.0, and 12.5 returns 12.5. The stored field itself is
        // left unchanged.
        return Math.max(this.amount, 0);
    }

    /**
     * 饮品奖池
     */

    public DrinksPrizeModel getStorePrizePool() {
        return storePrizePool;
    }

    /**
     * 进度
     */

    public double getProgress() {
        return progress;
    }

    /**
     * 是否存在饮品奖池
     */

    public boolean hadStorePrize() {
        // True whenever a pool object is set. Its contents are not checked.
        return storePrizePool != null;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public void setStorePrizePool(DrinksPrizeModel storePrizePool) {
        this.storePrizePool = storePrizePool;
    }

}
