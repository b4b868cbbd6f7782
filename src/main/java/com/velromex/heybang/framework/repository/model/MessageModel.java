/*
 * Builds one chat message as a Serializable bean that also carries an operationType. setChatInfo
 * fills the routing fields (type, talkId, from, to, isStore) in one call and sets source to
 * "buyer". setMessage sets the message type and its content together. The single-field setters can
 * change most fields afterwards.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class MessageModel implements Serializable {
    private final String SOURCE_BUYER = "buyer";

    private String context;
    private String from;
    private boolean isStore;
    private String messageType;
    /**
     * buyer
     */
    private String source;
    /**
     * 区分上下架操作
     */
    private String operationType;
    private String talkId;
    private String to;
    private String type;

    public MessageModel() {
    }

    /**
     * Sets only operationType; every other field stays null or false until setChatInfo, setMessage
     * or the setters fill it.
     */
    public MessageModel(String operationType) {
        this.operationType = operationType;
    }

    public String getContext() {
        return context;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getSource() {
        return source;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getTo() {
        return to;
    }

    public String getType() {
        return type;
    }

    public boolean isStore() {
        return isStore;
    }

    public void setChatInfo(String type, String talkId, String from, String to, boolean isStore) {
        // Within this class, source is written only here, so it stays null until setChatInfo has
        // run once, unless the object is deserialized with a value.
        source = SOURCE_BUYER;
        this.isStore = isStore;
        this.talkId = talkId;
        this.type = type;
        this.from = from;
        this.to = to;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Overwrites both fields, even with null. To change just one of them, use setMessageType or
     * setContext.
     */
    public void setMessage(String messageType, String context) {
        this.messageType = messageType;
        this.context = context;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public void setSource(String source) {
    }

    public void setStore(boolean store) {
        isStore = store;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setType(String type) {
        this.type = type;
    }
}
