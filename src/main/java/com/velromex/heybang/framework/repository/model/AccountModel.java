/*
 * Extends LoginModel with two extra string fields, the login account and the login mode, each
 * exposed through a plain getter and setter with no checks.
 */
package com.velromex.heybang.framework.repository.model;

/**
 * Data class capturing user information for logged in users
 */
public class AccountModel extends LoginModel {
    /**
     * 登录账号
     */
    private String loginAccount;
    /**
     * 登录方式
     */
    private String loginMode;


    public String getLoginAccount() {
        return loginAccount;
    }

    public String getLoginMode() {
        return loginMode;
    }

    public void setLoginAccount(String loginAccount) {
        this.loginAccount = loginAccount;
    }

    public void setLoginMode(String loginMode) {
        this.loginMode = loginMode;
    }
}
