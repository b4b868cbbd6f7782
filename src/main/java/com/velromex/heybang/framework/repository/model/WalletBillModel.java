/*
 * Holds one wallet bill line as read-only strings; billMoney stays a String, so its sign and
 * number format are kept exactly as they were filled in.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One wallet bill line: service type, detail, money and time.
 */
public class WalletBillModel implements Serializable {
    private String serviceType;
    private String detail;
    private String billMoney;
    private String createTime;

    public String getServiceType() {
        return serviceType;
    }

    public String getDetail() {
        return detail;
    }

    public String getBillMoney() {
        return billMoney;
    }

    public String getCreateTime() {
        return createTime;
    }
}
