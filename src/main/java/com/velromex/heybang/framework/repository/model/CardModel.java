package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A shopping or deduct card: number, activation code, balance, discount, validity and whether it
 * can be used and is used in an order.
 */
public class CardModel implements Serializable {
    /**
     * Card numbers carry this prefix; getCardNumberUnprefixed shows the number without it.
     */
    public static final String NUMBER_PREFIX = "NO.";

    /**
     * cardType of a card not yet used.
     */
    public static final String TYPE_NEW = "NEW";

    private String id;
    private String storeId;
    private String cardNumber;
    private String activationCode;
    private String cardType;
    private double amount;
    private double price;
    private float percent;
    private String endTime;
    private String reason;
    private boolean canUse;
    private boolean use;

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public double getAmount() {
        return amount;
    }

    public double getPrice() {
        return price;
    }

    public float getPercent() {
        return percent;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public boolean isUse() {
        return use;
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public String getIdNonNull() {
        return id == null ? "" : id;
    }

    public String getReasonNonNull() {
        return reason == null ? "" : reason;
    }

    public String getCardNumberUnprefixed() {
        if (cardNumber != null && cardNumber.startsWith(NUMBER_PREFIX)) {
            return cardNumber.substring(NUMBER_PREFIX.length());
        }
        return cardNumber == null ? "" : cardNumber;
    }

    public boolean isTypeNew() {
        return TYPE_NEW.equals(cardType);
    }
}
