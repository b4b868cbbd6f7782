/*
 * Login result that extends MemberModel with an access token, a refresh token and its own memberId
 * field.
 */
package com.velromex.heybang.framework.repository.model;

/**
 * 登陆信息模型
 */

public class LoginModel extends MemberModel {

    private String accessToken;

    private String memberId;

    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Overrides the MemberModel accessor with this class's own memberId field. The overridden
     * setMemberId below writes the same field without calling the parent, so the two stay
     * consistent with each other.
     */
    @Override
    public String getMemberId() {
        return memberId;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    @Override
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
}
