/*
 * Holds one member's profile as a Serializable bean: string ids, paths and dates, long counters
 * such as points and experience, and boolean flags. Most methods read or write a single private
 * field. A few derive values instead: getMemberName prefers the nickname over the username, the
 * NonNull getters turn null into "", isHaveMobile tests the mobile string, and isHaveStore
 * combines three shop flags. The id field has two getter/setter pairs that share it. No method
 * here validates or copies data, and none is synchronized.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import java.io.Serializable;

public class MemberModel implements Serializable {
    /**
     * 背景路径
     */
    private String background;
    /**
     * 绑定生效时间
     */
    private String bindEffectiveDate;
    /**
     * 会员生日
     */
    private String birthday;
    /**
     * 客户端标识（区分PC与手机）
     */
    private String clientEnum;
    /**
     * 注册时间
     */
    private String createTime;
    /**
     * 美味商铺id
     */
    private String delicacyId;
    /**
     * 禁用标志
     */
    private boolean disabled;
    /**
     * 分销员绑定分销商
     */
    private String distributionId;
    /**
     * 分销员绑定分销商手机
     */
    private String distributionMobile;
    /**
     * 分销员绑定分销商名称
     */
    private String distributionName;
    /**
     * 分销员/合伙人等级
     */
    private String distributionRole;
    /**
     * 分销员状态
     */
    private String distributionStatus;
    /**
     * 经验值
     */
    private long experience;
    /**
     * 头像路径
     */
    private String face;
    /**
     * 会员等级id
     */
    private String gradeId;
    /**
     * 是否有美味商品
     */
    private boolean haveDelicacy;
    /**
     * 是否成为一手商区合伙人
     */
    private boolean havePLSupplier;
    /**
     * 是否有购物商品
     */
    private boolean haveShopping;
    /**
     * 是否有供应商
     */
    private boolean haveSupplier;
    /**
     * 会员id
     */
    private String id;
    /**
     * 介绍
     */
    private String intro;
    /**
     * 是否为分销员
     */
    private boolean isDistribution;
    /**
     * 是否有密码
     */
    private boolean isHavePassword;
    /**
     * 最后一次登录日期
     */
    private String lastLoginDate;
    /**
     * 管理员专用（分销员角色id）
     */
    private String managerDistributionRole;
    /**
     * 手机
     */
    private String mobile;
    /**
     * 昵称
     */
    private String nickName;
    /**
     * openId
     */
    private String openId;
    /**
     * 会员积分
     */
    private long point;
    /**
     * 地址
     */
    private String region;
    /**
     * 地址id
     */
    private String regionId;
    /**
     * 性别，默认为-1
     */
    private int sex = -1;
    /**
     * 购物商区商铺id
     */
    private String shoppingId;
    /**
     * 供应商id
     */
    private String supplierId;
    /**
     * 一手供货商品id
     */
    private String supplierPLId;
    /**
     * 同购导师状态
     */
    private String tgdsStatus;
    /**
     * 会员总积分
     */
    private long totalPoint;
    /**
     * 用户名
     */
    private String username;

    /**
     * 获取会员id
     */
    public String getMemberId() {
        // Reads the same id field as the deprecated getId, so a value written through setMemberId
        // or setId can be read through either getter.
        return id;
    }

    /**
     * 设置会员id
     */
    public void setMemberId(String id) {
        // Writes the shared id field, so a later setId call replaces this value; whichever write
        // comes last wins.
        this.id = id;
    }

    /**
     * 获取会员名
     * 如果没有昵称，则返回用户名
     */
    public String getMemberName() {
        // TextUtils.isEmpty is true for null and for a zero-length string. So a nickName of ""
        // with username "abc" yields "abc", while a nickname made only of spaces is not empty and
        // is returned as is. If the nickname is empty, the username is returned even when it is
        // null too.
        return !TextUtils.isEmpty(nickName) ? nickName : username;
    }

    /**
     * 获取用户名
     */
    public String getUserName() {
        return username;
    }

    /**
     * 设置用户名
     */
    public void setUserName(String username) {
        // Changes what getMemberName returns only while the nickname is null or empty.
        this.username = username;
    }

    /**
     * Returns the stored string unchanged, or null until it is set.
     */
    public String getBackground() {
        return background;
    }

    /**
     * Dates and times in this class are kept as raw strings; none is parsed or format-checked
     * here.
     */
    public String getBindEffectiveDate() {
        return bindEffectiveDate;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getClientEnum() {
        return clientEnum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDelicacyId() {
        return delicacyId;
    }

    public String getDistributionId() {
        return distributionId;
    }

    public String getDistributionMobile() {
        return distributionMobile;
    }

    public String getDistributionName() {
        return distributionName;
    }

    public String getDistributionRole() {
        return distributionRole;
    }

    public String getDistributionStatus() {
        return distributionStatus;
    }

    /**
     * The long counters experience, point and totalPoint default to 0 until set, and their setters
     * accept negative values.
     */
    public long getExperience() {
        return experience;
    }

    public String getFace() {
        return face;
    }

    public String getGradeId() {
        return gradeId;
    }

    @Deprecated
    public String getId() {
        // Returns the same field as getMemberId.
        return id;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * 获取会员介绍。
     *
     * @return 如果返回数据中{@link #intro member_info.intro}值为null，则返回""
     */
    public String getIntroNonNull() {
        // Maps only null to "", so callers need no null check; an empty or blank intro is returned
        // unchanged.
        return intro == null ? "" : intro;
    }

    public String getLastLoginDate() {
        return lastLoginDate;
    }

    public String getManagerDistributionRole() {
        return managerDistributionRole;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * 获取会员昵称
     */
    public String getNickName() {
        return nickName;
    }

    /**
     * Affects getMemberName, which uses a non-empty nickname ahead of the username.
     */
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOpenId() {
        return openId;
    }

    public long getPoint() {
        return point;
    }

    /**
     * 获取会员地址。
     */
    public String getRegion() {
        return region;
    }

    public String getRegionId() {
        return regionId;
    }

    /**
     * 获取会员地址。
     *
     * @return 如果返回数据中{@link #region member_info.region}值为null，则返回""
     */
    public String getRegionNonNull() {
        // Applies the same null-to-"" rule as getIntroNonNull, here to region; regionId has no
        // such variant.
        return region == null ? "" : region;
    }

    /**
     * 获取会员性别
     */
    public int getSex() {
        // Starts at -1, not 0, unless it is set or deserialized. This class gives no meaning to
        // other values, and setSex does not range-check its input.
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getSupplierPLId() {
        return supplierPLId;
    }

    public String getTgdsStatus() {
        return tgdsStatus;
    }

    public long getTotalPoint() {
        return totalPoint;
    }

    /**
     * Boolean flags in this class default to false until set.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDistribution() {
        return isDistribution;
    }

    public boolean isHaveDelicacy() {
        return haveDelicacy;
    }

    /**
     * 检查会员是否已经绑定了手机号。
     */
    public boolean isHaveMobile() {
        // True for any non-null, non-empty mobile string. The format is not checked, so " " counts
        // as a bound number.
        return !TextUtils.isEmpty(mobile);
    }

    public boolean isHavePLSupplier() {
        return havePLSupplier;
    }

    /**
     * 检查会员是否已经存在密码
     *
     * @return false: 未存在 ；
     * true: 已经设置过密码
     */
    public boolean isHavePassword() {
        // Reads the isHavePassword field, which setHavePassword writes.
        return isHavePassword;
    }

    public boolean isHaveShopping() {
        return haveShopping;
    }

    /**
     * 检查该会员是否已经设置店铺。
     *
     * @return true: 已经设置过店铺；false: 从未设置过店铺
     */
    public boolean isHaveStore() {
        // Combines the three flags with a short-circuit OR. With haveShopping false and
        // haveDelicacy true it returns true without reading haveSupplier. havePLSupplier is not
        // part of this check.
        return isHaveShopping() || isHaveDelicacy() || isHaveSupplier();
    }

    public boolean isHaveSupplier() {
        return haveSupplier;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBindEffectiveDate(String bindEffectiveDate) {
        this.bindEffectiveDate = bindEffectiveDate;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setClientEnum(String clientEnum) {
        this.clientEnum = clientEnum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Deprecated
    public void setDelicacyId(String delicacyId) {
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDistribution(boolean distribution) {
        // Writes the isDistribution field that isDistribution() reads.
        isDistribution = distribution;
    }

    public void setDistributionId(String distributionId) {
        this.distributionId = distributionId;
    }

    public void setDistributionMobile(String distributionMobile) {
        this.distributionMobile = distributionMobile;
    }

    public void setDistributionName(String distributionName) {
        this.distributionName = distributionName;
    }

    public void setDistributionRole(String distributionRole) {
        this.distributionRole = distributionRole;
    }

    public void setDistributionStatus(String distributionStatus) {
        this.distributionStatus = distributionStatus;
    }

    public void setExperience(long experience) {
        this.experience = experience;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    /**
     * @deprecated
     */
    @Deprecated
    public void setHaveDelicacy(boolean haveDelicacy) {
    }

    public void setHavePassword(boolean havePassword) {
        isHavePassword = havePassword;
    }

    @Deprecated
    public void setHavePLSupplier(boolean havePLSupplier) {
    }

    @Deprecated
    public void setHaveShopping(boolean haveShopping) {
    }

    @Deprecated
    public void setHaveSupplier(boolean haveSupplier) {
    }

    @Deprecated
    public void setId(String id) {
        // Writes the same field as setMemberId.
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }

    public void setManagerDistributionRole(String managerDistributionRole) {
        this.managerDistributionRole = managerDistributionRole;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPoint(long point) {
        this.point = point;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    @Deprecated
    public void setShoppingId(String shoppingId) {
    }

    @Deprecated
    public void setSupplierId(String supplierId) {
    }

    @Deprecated
    public void setSupplierPLId(String supplierPLId) {
    }

    public void setTgdsStatus(String tgdsStatus) {
        this.tgdsStatus = tgdsStatus;
    }

    public void setTotalPoint(long totalPoint) {
        // totalPoint is stored apart from point, and no method here keeps the two in step.
        this.totalPoint = totalPoint;
    }
}
