/*
 * Holds a member in a follow list, with the follow time both as display text and as a numeric
 * timestamp, and a followed-back flag that callers may change.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A follower or followed member: avatar, nickname, follow time and whether it is followed back.
 */
public class FollowerModel implements Serializable {
    private String uid;
    private String avatar;
    private String nickname;
    private String time;
    private long timestamp;
    private boolean follow;

    public String getUid() {
        return uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTime() {
        return time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFollow() {
        return follow;
    }

    public void setFollow(boolean follow) {
        this.follow = follow;
    }

    /**
     * Boxed overload: a null Boolean counts as not followed, so unboxing cannot throw; a literal
     * such as setFollow(true) still picks the primitive overload.
     */
    public void setFollow(Boolean follow) {
        this.follow = follow != null && follow;
    }
}
