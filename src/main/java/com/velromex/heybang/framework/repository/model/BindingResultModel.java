package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * The account that already holds a mobile number, as the server returns it when a binding is
 * refused (code 20034); the change-mobile screen shows it. The mobile number is the one entered.
 */
public class BindingResultModel implements Serializable {
    private String mobile;
    private String face;
    private String nickName;
    private String createTime;
    private boolean disabled;
    private String token;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getFace() {
        return face;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public String getToken() {
        return token;
    }
}
