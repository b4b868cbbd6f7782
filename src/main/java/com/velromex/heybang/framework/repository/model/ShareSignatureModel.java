package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * The signature the WeChat share of a page needs.
 */
public class ShareSignatureModel implements Serializable {
    private String signature;
    private String nonceStr;
    private String timestamp;

    public String getSignature() {
        return signature;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
