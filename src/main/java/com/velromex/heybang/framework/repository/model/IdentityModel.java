/*
 * Serializable holder for an identity number and a real name, with a check that both are filled
 * in.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class IdentityModel implements Serializable {

    private String idNumber;//身份证号
    private String realName;//真实姓名

    public String getIdNumber() {
        return idNumber;
    }

    public String getRealName() {
        return realName;
    }

    /**
     * Returns true only when both strings are non-null and non-empty. A name with an empty number,
     * or a number with an empty name, counts as not authenticated.
     */
    public boolean hasRealNameAuthentication() {
        return !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(idNumber);
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
