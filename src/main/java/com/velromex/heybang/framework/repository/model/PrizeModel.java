package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A drinks prize won: its name, photo, price, store, the spend it needed and when.
 */
public class PrizeModel implements Serializable {
    private String prizeName;
    private String prizePhoto;
    private double price;
    private String storeName;
    private double consumeQuota;
    private String createTime;

    public String getPrizeName() {
        return prizeName;
    }

    public String getPrizePhoto() {
        return prizePhoto;
    }

    public double getPrice() {
        return price;
    }

    public String getStoreName() {
        return storeName;
    }

    public double getConsumeQuota() {
        return consumeQuota;
    }

    public String getCreateTime() {
        return createTime;
    }
}
