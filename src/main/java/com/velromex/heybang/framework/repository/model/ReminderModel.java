package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/***
 * 未读消息数量
 */
public class ReminderModel implements Serializable {
    /**
     * Raw counts are stored as given. Each getter clamps a negative count to zero.
     */
    private int chatUnreadCount;
    private int commentCount;
    private int followCount;
    private int likeCollectionCount;
    private int systemMessageCount;

    public int getChatUnreadCount() {
        return Math.max(chatUnreadCount, 0);
    }

    public int getCommentCount() {
        return Math.max(commentCount, 0);
    }

    public int getFollowCount() {
        return Math.max(followCount, 0);
    }

    public int getLikeCollectionCount() {
        return Math.max(likeCollectionCount, 0);
    }

    public int getReminderCount() {
        // Adds the clamped getters, so a negative count cannot lower the total. For example,
        // counts 2, -5, 1, 0 and 4 give 2+0+1+0+4 = 7.
        return getLikeCollectionCount() + getFollowCount() + getCommentCount() + getChatUnreadCount() + getSystemMessageCount();
    }

    public int getSystemMessageCount() {
        return Math.max(systemMessageCount, 0);
    }

    public void setChatUnreadCount(int chatUnreadCount) {
        this.chatUnreadCount = chatUnreadCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public void setLikeCollectionCount(int likeCollectionCount) {
        this.likeCollectionCount = likeCollectionCount;
    }

    public void setSystemMessageCount(int systemMessageCount) {
        this.systemMessageCount = systemMessageCount;
    }
}
