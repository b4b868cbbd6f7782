/*
 * Holds one member record listed under a distributor: avatar, id, nickname, mobile value and
 * binding date. All five are plain strings read and written through paired accessors without
 * checks. Each field starts null and stays null until its setter is called, and Java serialization
 * writes all five.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DistributionSubordinateModel implements Serializable {

    private String memberAvatar;
    private String memberId;
    private String nickname;
    private String mobile;
    private String bindEffectiveDate;

    public String getBindEffectiveDate() {
        return bindEffectiveDate;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setBindEffectiveDate(String bindEffectiveDate) {
        this.bindEffectiveDate = bindEffectiveDate;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
