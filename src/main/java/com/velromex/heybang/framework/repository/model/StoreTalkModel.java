/*
 * Pairs an unread message count with a list of TalkMessageModel entries; the count getter clamps
 * negatives to zero, and the list is returned as stored, which may be null.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class StoreTalkModel implements Serializable {

    private int unreadQuantity;

    private List<TalkMessageModel> vos;

    public int getUnreadQuantity() {
        // A negative stored count reads as 0, so -1 gives 0 and 5 gives 5.
        return Math.max(unreadQuantity,0);
    }

    public List<TalkMessageModel> getVos() {
        return vos;
    }

    public void setUnreadQuantity(int unreadQuantity) {
        this.unreadQuantity = unreadQuantity;
    }

    public void setVos(List<TalkMessageModel> vos) {
        this.vos = vos;
    }
}
