/*
 * Holds one member's link to a distribution record: the ids and names on both sides, a mobile
 * value and the date the binding takes effect. All six fields are plain strings, set and read
 * through paired accessors with no checks or conversions, and Java serialization writes all of
 * them.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DistributionMemberModel implements Serializable {
    private String distributionId;
    private String distributionName;
    private String memberId;
    private String memberName;
    private String mobile;
    /**
     * Kept as an unparsed string with no format check, so callers must parse it themselves and
     * should expect null until the setter runs.
     */
    private String bindEffectiveDate;

    public String getBindEffectiveDate() {
        return bindEffectiveDate;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setBindEffectiveDate(String bindEffectiveDate) {
        this.bindEffectiveDate = bindEffectiveDate;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
