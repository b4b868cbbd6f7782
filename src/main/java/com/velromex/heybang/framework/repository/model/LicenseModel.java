/*
 * Serializable record of a company's name, its operating address in short and full form, its
 * business scope and two photo strings. It has getters and setters and no other logic.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class LicenseModel implements Serializable {

    private String companyAddress;//公司经营地址
    /**
     * Kept separately from companyAddress. No code here derives one from the other, so whoever
     * fills this model must set both.
     */
    private String companyAddressPath;//公司经营地址全名
    private String companyName;//公司名称
    /**
     * Both photo fields are plain strings. The model does not check their format or whether they
     * are present.
     */
    private String foodLicensePhoto;//餐饮服务许可证
    private String licensePhoto;//营业执照
    private String scope;//经营范围

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyAddressPath() {
        return companyAddressPath;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFoodLicensePhoto() {
        return foodLicensePhoto;
    }

    public String getLicensePhoto() {
        return licensePhoto;
    }

    public String getScope() {
        return scope;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyAddressPath(String companyAddressPath) {
        this.companyAddressPath = companyAddressPath;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFoodLicensePhoto(String foodLicensePhoto) {
        this.foodLicensePhoto = foodLicensePhoto;
    }

    public void setLicensePhoto(String licensePhoto) {
        this.licensePhoto = licensePhoto;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }
}
