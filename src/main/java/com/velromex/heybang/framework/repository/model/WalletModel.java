/*
 * Carries a member's available and frozen balances. The getters clamp negative values to zero,
 * while the setters store whatever they are given, so the raw stored value can differ from what
 * callers read.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class WalletModel implements Serializable {

    //会员冻结余额
    private double memberFrozenWallet;
    //会员正常可用余额
    private double memberWallet;

    /**
     * 获取会员冻结余额，负数时返回0
     */
    public double getMemberFrozenWallet() {
        return Math.max(memberFrozenWallet, 0);
    }

    /**
     * 获取会员可用余额，负数时返回0
     */
    public double getMemberWallet() {
        return Math.max(memberWallet, 0);
    }

    public void setMemberFrozenWallet(double memberFrozenWallet) {
        this.memberFrozenWallet = memberFrozenWallet;
    }

    public void setMemberWallet(double memberWallet) {
        this.memberWallet = memberWallet;
    }
}
