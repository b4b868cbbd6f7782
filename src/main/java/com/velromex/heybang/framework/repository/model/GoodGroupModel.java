/*
 * Pairs a group id with an integer sort key. The two-argument constructor fills both at once,
 * while the no-argument one leaves groupId null and sort 0 for the setters to fill.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class GoodGroupModel implements Serializable {
    private String groupId;
    private int sort;

    public GoodGroupModel() {}

    public String getGroupId() {
        return groupId;
    }

    public int getSort() {
        return sort;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public GoodGroupModel(String groupId, int sort) {
        this.groupId = groupId;
        this.sort = sort;
    }
}
