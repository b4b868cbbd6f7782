/*
 * Represents one conversation entry in a chat list and feeds the list adapter through ItemData.
 * getItemType sorts entries into system, pinned and ordinary rows, and getItemEntity returns the
 * object itself. Message text is stored raw and converted from HTML to plain text on each read.
 * The unread count changes through addUnread or setUnread and is clamped at zero when read.
 */
package com.velromex.heybang.framework.repository.model;

import app.helper.AppUtils;

import com.ixlanor.mcadapter.ItemData;

import java.io.Serializable;

public class TalkMessageModel implements ItemData, Serializable {

    /**
     * These are the values compared against NATIVE_type. Any other int makes both isNormalMessage
     * and isSystemMessage return false.
     */
    private final int TYPE_NORMAL_MESSAGE = 0;
    private final int TYPE_SYSTEM_MESSAGE = 1;

    /**
     * @category: 1: 系统消息，0：一般消息
     */
    private int NATIVE_type;
    private String id;
    private String face;
    private String name;
    private String lastTalkMessage;
    private String lastTalkTime;

    /**
     * @category: lastMessageType :- 最后一条消息类型
     */
    private String lastMessageType;
    private int unread;
    private String userId;
    private String createTime;
    private boolean NATIVE_isSystemAdd;
    private boolean storeFlag;
    private boolean top;

    /**
     * Leaves NATIVE_type at 0, so the entry starts as a normal message.
     */
    public TalkMessageModel() {
    }

    /**
     * Adds one to the raw counter. If setUnread stored -2, one call gives -1 and getUnread still
     * reports 0.
     */
    public void addUnread() {
        unread ++;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFace() {
        return face;
    }

    public String getId() {
        return id;
    }

    @Override
    public int getItemType() {
        // A system message yields 0 whatever top says. Otherwise a pinned entry yields 1 and the
        // rest yield 2.
        return isSystemMessage() ? 0 : isTop() ? 1 : 2;
    }

    @Override
    public Object getItemEntity() {
        return this;
    }

    public String getLastMessageType() {
        return lastMessageType;
    }

    public String getLastTalkMessage() {
        // Converts the text on every call without caching, and a null message stays null.
        // getLastTalkMessageNonNull returns an empty string instead.
        return lastTalkMessage != null ? AppUtils.htmlToPlainText(lastTalkMessage) : null;
    }

    public String getLastTalkMessageNonNull() {
        return lastTalkMessage != null ? AppUtils.htmlToPlainText(lastTalkMessage) : "";
    }

    public String getLastTalkTime() {
        return lastTalkTime;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return NATIVE_type;
    }

    public int getUnread() {
        // Clamps negatives to 0, so a stored -3 reads as 0. hadUnread tests the raw value and also
        // treats it as no unread.
        return Math.max(unread, 0);
    }

    public String getUserId() {
        return userId;
    }

    public boolean hadUnread() {
        return unread > 0;
    }

    public boolean isNormalMessage() {
        return NATIVE_type == TYPE_NORMAL_MESSAGE;
    }

    public boolean isStoreFlag() {
        return storeFlag;
    }

    public boolean isSystemAdd() {
        return NATIVE_isSystemAdd;
    }

    public boolean isSystemMessage() {
        return TYPE_SYSTEM_MESSAGE == NATIVE_type;
    }

    public boolean isTop() {
        return top;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFace(String face) {
        this.face = face;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setStoreFlag(boolean storeFlag) {
        this.storeFlag = storeFlag;
    }

    public void setSystemAdd(boolean systemAdd) {
        this.NATIVE_isSystemAdd = systemAdd;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public void setType(int type) {
        this.NATIVE_type = type;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public TalkMessageModel(int type) {
        this.NATIVE_type = type;
    }
}
