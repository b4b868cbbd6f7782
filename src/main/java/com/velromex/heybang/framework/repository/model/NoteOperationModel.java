/*
 * Carries one operation record tied to a note. It holds the acting user's avatar, nickname and
 * uid, the item id and cover, a text content and a creation time, plus int codes for type,
 * resource type and save type. Every field is set and read through plain accessors with no checks
 * and no derived values, except for getContentNonNull.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class NoteOperationModel implements Serializable {
    private String itemId;

    private String itemCover;

    private String avatar;

    private String nickname;

    private String uid;

    private String noteId;

    private int type;

    private String content;

    private String createTime;

    private int resourceType;

    private int saveType;

    /**
     * A numeric time stored separately from the string createTime. The two are set independently,
     * and nothing in this class keeps them consistent.
     */
    private long time;

    public long getTime() {
        return time;
    }

    public String getItemId() {
        return itemId;
    }

    public String getItemCover() {
        return itemCover;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUid() {
        return uid;
    }

    public String getNoteId() {
        return noteId;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns content unchanged, or "" when it is null. Unlike NoteModel.getContentNonNull, it
     * applies no conversion to the text.
     */
    public String getContentNonNull() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSaveType() {
        return saveType;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setItemCover(String itemCover) {
        this.itemCover = itemCover;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNoteId(String noteId) {
        this.noteId = noteId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
