/*
 * Holds one chat message as a serializable bean. The server fields (ids, role, model, content,
 * creation time) sit beside list and playback state that only the client sets. The speaker is
 * decided solely by isUser, which compares the role with ROLE_USER, so any other or null role
 * counts as the assistant's. The read-aloud state is a single int with three values, moved only by
 * the three changeTransliteration methods, so playing and paused can never both be true.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One message of an AI assistant chat: the user's question or the assistant's reply, with its
 * list state (shown, selected, time gap to the previous message), the reply's progress (done,
 * successful) and the read-aloud state and highlighted span of the reply.
 */
public class AiDialogueModel implements Serializable {
    public static final String ROLE_USER = "user";

    /**
     * The three read-aloud states. A new message starts in NORMAL, where isPlaying and isPause
     * both return false.
     */
    private static final int TRANSLITERATION_NORMAL = 0;
    private static final int TRANSLITERATION_PLAYING = 1;
    private static final int TRANSLITERATION_PAUSE = 2;

    private String id;
    private String chatWindowId;
    private String role;
    private String model;
    private String content;
    private String createTime;
    private boolean done;
    private boolean successful;
    private boolean show;
    private boolean selected;
    private long intervalTime;
    /**
     * Bounds of the highlighted span of content; the class never checks them against the content
     * length or against each other.
     */
    private int start;
    private int end;
    private int transliteration = TRANSLITERATION_NORMAL;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatWindowId() {
        return chatWindowId;
    }

    public void setChatWindowId(String chatWindowId) {
        this.chatWindowId = chatWindowId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean isUser() {
        // Equals is called on the constant, so a null role returns false instead of throwing.
        return ROLE_USER.equals(role);
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The text of this message, whichever side wrote it (what is copied).
     */
    public String getRoleContent() {
        // A null content becomes the empty string, so callers can copy or measure it without a
        // null check. getUserContent and getResponseContent both delegate here and return this
        // same value whatever the role.
        return content == null ? "" : content;
    }

    public String getUserContent() {
        return getRoleContent();
    }

    public String getResponseContent() {
        return getRoleContent();
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDone() {
        return done;
    }

    public void setDone(boolean done) {
        this.done = done;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getIntervalTime() {
        return intervalTime;
    }

    public void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isPlaying() {
        return transliteration == TRANSLITERATION_PLAYING;
    }

    public boolean isPause() {
        return transliteration == TRANSLITERATION_PAUSE;
    }

    /**
     * Each change replaces the previous state: pause followed by playing leaves isPause false and
     * isPlaying true.
     */
    public void changeTransliterationToNormal() {
        transliteration = TRANSLITERATION_NORMAL;
    }

    public void changeTransliterationToPlaying() {
        transliteration = TRANSLITERATION_PLAYING;
    }

    public void changeTransliterationToPause() {
        transliteration = TRANSLITERATION_PAUSE;
    }
}
