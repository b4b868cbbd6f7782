/*
 * Represents one note comment or reply: server fields, a nested list of child comments of the same
 * type, and NATIVE_ fields that hold picked files, hint text, a list position and boolean flags.
 * An id that is null or "" marks a comment not yet published (isNew), and getCommentPid picks the
 * parent id, treating "0" as no parent. like() toggles the liked flag and adjusts likeCount
 * together. Lists are stored and returned by reference; addFile creates the file list on first
 * use.
 */
package com.velromex.heybang.framework.repository.model;

import android.net.Uri;
import android.text.TextUtils;

import com.velromex.heybang.framework.lang.UriString;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * id是空（null或者""）就是没发布前，直接使用id判断就行
 * <p>
 * 意味着id是主键
 */
public class NoteCommentModel implements Serializable {
    private String avatar;
    /**
     * Child comments use the same class and may be null when there are no replies; setChildren
     * stores the given list itself.
     */
    private List<NoteCommentModel> children;
    private String content;
    private String createTime;
    /**
     * 可多选图片文件
     */
    private List<UriString> NATIVE_files;
    private String NATIVE_hintText;
    private String id;
    /**
     * 图片连接
     */
    private List<String> images;
    private boolean isLike;
    private int likeCount;
    private String nid;
    private String nickname;
    private String noteCover;
    private String pid;
    private int NATIVE_position;
    private String replyContent;
    private String replyId;
    /**
     * 评论被回复的回复人昵称
     */
    private String replyNickname;
    /**
     * 回复别人的uid
     */
    private String replyUid;
    private int resourceType;
    private int saveType;
    /**
     * 评论id的uid
     */
    private String uid;

    /**
     * A pid equal to this value is treated in getCommentPid the same as a missing pid.
     */
    private final String ROOT_ID = "0";

    private boolean NATIVE_isRoot = false;
    /**
     * 子评论是否全展开
     */
    private boolean NATIVE_unfold = false;
    private boolean NATIVE_outside = false;
    private boolean NATIVE_canReply = false;
    private boolean NATIVE_canDelete = false;

    /**
     * Creates the file list on the first call, then wraps the Uri in a new UriString. Duplicates
     * are appended again, not merged.
     */
    public void addFile(Uri uri) {
        if (NATIVE_files == null) {
            NATIVE_files = new ArrayList<>();
        }
        NATIVE_files.add(new UriString(uri));
    }

    /**
     * Appends the given UriString as is, without a null or duplicate check.
     */
    public void addFile(UriString uriString) {
        if (NATIVE_files == null) {
            NATIVE_files = new ArrayList<>();
        }
        NATIVE_files.add(uriString);
    }

    public boolean canDelete() {
        return NATIVE_canDelete;
    }

    public boolean canReply() {
        return NATIVE_canReply;
    }

    public String getAvatar() {
        return avatar;
    }

    public List<NoteCommentModel> getChildren() {
        return children;
    }

    public String getCommentPid() {
        // Returns pid when it is non-empty and not "0"; otherwise returns the comment's own id.
        // For example, pid "17" yields "17", while pid "0" or null with id "42" yields "42". For
        // an unpublished top-level comment the result is that empty id.
        if (!TextUtils.isEmpty(pid) && !TextUtils.equals(pid, ROOT_ID)) {
            return pid;
        } else {
            return id;
        }
    }

    public String getContent() {
        return content;
    }

    /**
     * 获取笔记评论内容。
     * ui层普遍需给一个""作为用户评论的初始值
     */
    public String getContentNonNull() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<UriString> getFiles() {
        return NATIVE_files;
    }

    public String getHintText() {
        return NATIVE_hintText;
    }

    public String getId() {
        return id;
    }

    public List<String> getImages() {
        return images;
    }

    public List<String> getImagesNonNull() {
        // When images is null, returns a fresh empty list on each call. Items added to that list
        // are not stored back into the model.
        return images == null ? new ArrayList<>() : images;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getNid() {
        return nid;
    }

    public String getNoteCover() {
        return noteCover;
    }

    public String getPid() {
        return pid;
    }

    public int getPosition() {
        return NATIVE_position;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getReplyNickname() {
        return replyNickname;
    }

    public String getReplyNicknameNonNull() {
        // Maps only null to ""; an empty nickname is returned as is.
        return replyNickname == null ? "" : replyNickname;
    }

    public String getReplyUid() {
        return replyUid;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSaveType() {
        return saveType;
    }

    public String getUid() {
        return uid;
    }

    public boolean isLike() {
        return isLike;
    }

    public boolean isNew() {
        // True for a null or "" id, so setting any non-empty id through setId makes the comment
        // count as published.
        return TextUtils.isEmpty(id);
    }

    public boolean isOutside() {
        return NATIVE_outside;
    }

    public boolean isRoot() {
        return NATIVE_isRoot;
    }

    public boolean isUnfold() {
        return NATIVE_unfold;
    }

    /**
     * Synchronized on this instance, so concurrent like() calls cannot interleave; the plain
     * setters are not synchronized. Unliking decrements the count but never below 0: with isLike
     * true and likeCount 0, the flag becomes false and the count stays 0. Liking always
     * increments.
     */
    public synchronized void like() {
        if (isLike()) {
            isLike = false;
            if (likeCount > 0) {
                likeCount--;
            }
        } else {
            isLike = true;
            likeCount++;
        }
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCanDelete(boolean canDelete) {
        this.NATIVE_canDelete = canDelete;
    }

    public void setCanReply(boolean canReply) {
        this.NATIVE_canReply = canReply;
    }

    public void setChildren(List<NoteCommentModel> children) {
        this.children = children;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Stores the caller's list, so later addFile calls append to that same list; passing null
     * makes the next addFile create a new one.
     */
    public void setFiles(List<UriString> files) {
        this.NATIVE_files = files;
    }

    public void setHintText(String hintText) {
        this.NATIVE_hintText = hintText;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * Sets only the flag; likeCount is left unchanged, unlike in like().
     */
    public void setIsLike(boolean like) {
        isLike = like;
    }

    /**
     * Accepts any int, including negative ones; only like() guards the count at zero.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNid(String nid) {
        this.nid = nid;
    }

    public void setNoteCover(String noteCover) {
        this.noteCover = noteCover;
    }

    public void setOutside(boolean outside) {
        this.NATIVE_outside = outside;
    }

    /**
     * Changes what getCommentPid returns: any value other than empty or "0" is used instead of id.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPosition(int position) {
        this.NATIVE_position = position;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public void setReplyNickname(String replyNickname) {
        this.replyNickname = replyNickname;
    }

    public void setReplyUid(String replyUid) {
        this.replyUid = replyUid;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Independent of pid; isRoot reports only what was set here, not whether the pid marks a root.
     */
    public void setRoot(boolean root) {
        NATIVE_isRoot = root;
    }

    public void setSaveType(int saveType) {
        this.saveType = saveType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUnfold(boolean unfold) {
        this.NATIVE_unfold = unfold;
    }
}
