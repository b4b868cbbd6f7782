package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * The latest message of a conversation kind: its text, time and unread count.
 */
public class BriefMessageModel implements Serializable {
    private String message;
    private String lastTime;
    private int unreadCount;

    public String getMessage() {
        return message;
    }

    public String getLastTime() {
        return lastTime;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
