/*
 * Wraps a ChatMessageModel result with two type strings, messageResultType and sendType, in a
 * Serializable bean. isReceivedMessage is the only method that interprets a type: it compares
 * messageResultType with the MESSAGE constant.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class MessageEncapsModel implements Serializable {
    private String messageResultType;
    private ChatMessageModel result;
    private String sendType;

    private final String TYPE_PING = "PING";
    private final String TYPE_CREATE = "CREATE";
    private final String TYPE_MESSAGE = "MESSAGE";
    private final String TYPE_HISTORY = "HISTORY";
    private final String TYPE_READ = "READ";
    private final String TYPE_UNREAD = "UNREAD";

    public String getMessageResultType() {
        return messageResultType;
    }

    public ChatMessageModel getResult() {
        return result;
    }

    public String getSendType() {
        return sendType;
    }

    public boolean isReceivedMessage() {
        // The constant is the receiver of equals, so a null messageResultType gives false instead
        // of throwing. The match is case-sensitive, so "message" gives false.
        return TYPE_MESSAGE.equals(messageResultType);
    }

    public void setMessageResultType(String messageResultType) {
        this.messageResultType = messageResultType;
    }

    public void setResult(ChatMessageModel result) {
        this.result = result;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }
}
