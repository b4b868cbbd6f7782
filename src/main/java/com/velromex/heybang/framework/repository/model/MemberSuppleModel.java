package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * A member's engagement counts: likes and collections received, follows and fans.
 */
public class MemberSuppleModel implements Serializable {
    private int likeAndCollectionCount;
    private int followCount;
    private int fansCount;

    public int getLikeAndCollectionCount() {
        return likeAndCollectionCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public int getFansCount() {
        return fansCount;
    }
}
