/*
 * Describes one conversation between two users. Each side is stored as a numbered set of fields:
 * user id, avatar, name and a store flag. The record also keeps the last message text, time and
 * type. getFace, getName and isStoreFlag take a user id and return the field of the matching side.
 * They check side 1 before side 2 and fall back to "" or false when neither side matches.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ChatInfoModel implements Serializable {

    private String id;
    private String userId1;
    private String userId2;
    private String face1;
    private String face2;
    private String name1;
    private String name2;
    /**
     * One flag per side, paired by number with userId1 and userId2. It is read for a given user
     * through isStoreFlag.
     */
    private boolean storeFlag1;
    private boolean storeFlag2;
    private String lastTalkMessage;
    private String lastTalkTime;
    private String lastMessageType;

    public String getFace(String userId) {
        // TextUtils.equals treats two nulls as equal, so a null userId matches a side whose id is
        // also null. Side 1 is checked first, so if both ids are the same, side 1's avatar wins.
        if (TextUtils.equals(userId, getUserId1())) {
            return getFace1();
        }
        if (TextUtils.equals(userId, getUserId2())) {
            return getFace2();
        }
        // Returns an empty string rather than null when the user is on neither side.
        return "";
    }

    public String getFace1() {
        return face1;
    }

    public String getFace2() {
        return face2;
    }

    public String getId() {
        return id;
    }

    public String getLastMessageType() {
        return lastMessageType;
    }

    public String getLastTalkMessage() {
        return lastTalkMessage;
    }

    public String getLastTalkTime() {
        return lastTalkTime;
    }

    public String getName(String userId) {
        // Uses the same matching as getFace: side 1 first, nulls compare equal, and no match
        // returns "".
        if (TextUtils.equals(userId, getUserId1())) {
            return getName1();
        }
        if (TextUtils.equals(userId, getUserId2())) {
            return getName2();
        }
        return "";
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getUserId1() {
        return userId1;
    }

    public String getUserId2() {
        return userId2;
    }

    public boolean isStoreFlag(String userId) {
        // Uses the same side matching. A user id on neither side returns false rather than one of
        // the stored flags.
        if (TextUtils.equals(userId, getUserId1())) {
            return isStoreFlag1();
        }
        if (TextUtils.equals(userId, getUserId2())) {
            return isStoreFlag2();
        }
        return false;
    }

    public boolean isStoreFlag1() {
        return storeFlag1;
    }

    public boolean isStoreFlag2() {
        return storeFlag2;
    }

    public void setFace1(String face1) {
        this.face1 = face1;
    }

    public void setFace2(String face2) {
        this.face2 = face2;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastMessageType(String lastMessageType) {
        this.lastMessageType = lastMessageType;
    }

    public void setLastTalkMessage(String lastTalkMessage) {
        this.lastTalkMessage = lastTalkMessage;
    }

    public void setLastTalkTime(String lastTalkTime) {
        this.lastTalkTime = lastTalkTime;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public void setStoreFlag1(boolean storeFlag1) {
        this.storeFlag1 = storeFlag1;
    }

    public void setStoreFlag2(boolean storeFlag2) {
        this.storeFlag2 = storeFlag2;
    }

    public void setUserId1(String userId1) {
        this.userId1 = userId1;
    }

    public void setUserId2(String userId2) {
        this.userId2 = userId2;
    }

}
