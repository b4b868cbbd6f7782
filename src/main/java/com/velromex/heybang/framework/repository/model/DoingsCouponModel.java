/*
 * Describes one coupon record: its amount and threshold, the issuing and receiving members,
 * timestamps kept as strings, a ticket code and a status string. Three predicates compare status
 * with fixed constants, so at most one of isExpired, isReceived and isUnReceived is true, and all
 * three are false for null or any other value. Two getters derive display values: a coupon count
 * of at least one, and a recipient label that falls back from nickname to name. The label uses
 * Android's TextUtils, which ties the class to the Android runtime.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class DoingsCouponModel implements Serializable {

    private String activityRecordId;
    private double amount;
    private String avatar;
    private int couponCount;
    private String createTime;
    /**
     * Stored as an unparsed string; isExpired reads only status, so this value never decides
     * expiry here.
     */
    private String expirationTime;
    private String id;
    private String memberId;
    private String memberName;
    private String nickname;
    private String recipientId;
    private String recipientAvatar;
    private String recipientNickname;
    private String recipientName;
    private String receiveTime;
    private String status;
    private double threshold;
    private String ticketCode;
    private String updateTime;

    private final String STATUS_UN_RECEIVE = "UN_RECEIVE";
    private final String STATUS_RECEIVED = "RECEIVED";
    /**
     * The three predicates below match these texts case-sensitively. Because the constant is the
     * receiver of equals, a null status gives false instead of throwing.
     */
    private final String STATUS_EXPIRED = "EXPIRED";

    public String getActivityRecordId() {
        return activityRecordId;
    }

    public double getAmount() {
        return amount;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCouponCount() {
        return couponCount;
    }

    /**
     * Math.max keeps the count at one or more: 4 stays 4, while 0 or -1 become 1, so a label or
     * divisor built from it is never zero.
     */
    public int getCouponCountNonZero() {
        return Math.max(couponCount, 1);
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getExpirationTime() {
        return expirationTime;
    }

    public String getId() {
        return id;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getNickname() {
        return nickname;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public String getRecipientAvatar() {
        return recipientAvatar;
    }

    public String getRecipientId() {
        return recipientId;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientNickname() {
        return recipientNickname;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a recipientNickname of "" with a
     * recipientName of "x" gives "x". When both are empty the result is recipientName as stored,
     * which may itself be null.
     */
    public String getRecipientNicknameFirst() {
        return !TextUtils.isEmpty(recipientNickname) ? recipientNickname : recipientName;
    }

    public String getStatus() {
        return status;
    }

    public double getThreshold() {
        return threshold;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public boolean isExpired() {
        return STATUS_EXPIRED.equals(status);
    }

    public boolean isReceived() {
        return STATUS_RECEIVED.equals(status);
    }

    public boolean isUnReceived() {
        return STATUS_UN_RECEIVE.equals(status);
    }

    public void setActivityRecordId(String activityRecordId) {
        this.activityRecordId = activityRecordId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setExpirationTime(String expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public void setRecipientAvatar(String recipientAvatar) {
        this.recipientAvatar = recipientAvatar;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientNickname(String recipientNickname) {
        this.recipientNickname = recipientNickname;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
