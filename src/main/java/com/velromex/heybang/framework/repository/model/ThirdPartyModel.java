/*
 * Records a link between a user and an external account identified by unionId and unionType. Its
 * helpers use TextUtils, so empty strings are treated like null.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class ThirdPartyModel implements Serializable {

    private String createTime;
    private String id;
    private String unionId;
    private String unionType;
    private String updateTime;
    private String userId;

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    /**
     * Prefers updateTime and falls back to createTime when updateTime is null or empty.
     */
    public String getNewlyTime() {
        return !TextUtils.isEmpty(updateTime) ? updateTime : createTime;
    }

    public String getUnionId() {
        return unionId;
    }

    public String getUnionType() {
        return unionType;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns true only when unionId is neither null nor zero-length.
     */
    public boolean hasUnionId() {
        return !TextUtils.isEmpty(unionId);
    }

    /**
     * TextUtils.equals is null-safe and returns true when both values are null, so an unset
     * unionType matches a null argument.
     */
    public boolean isUnionType(String unionType) {
        return TextUtils.equals(this.unionType, unionType);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    public void setUnionType(String unionType) {
        this.unionType = unionType;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
