/*
 * Represents one node of an address hierarchy that runs from country through province, city and
 * district down to street. Lower levels are nested in children. The level string is compared with
 * five fixed constants by isCountry, isProvince, isCity, isDistrict and isStreet. As a
 * SelectableOption, the node shows its name and is always enabled. isSelected always returns false
 * and setSelected ignores its argument, so no selection state is kept on the node. The NonNull
 * getters turn a null id, name or city code into an empty string.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.component2.picker.SelectableOption;

import java.io.Serializable;
import java.util.List;

/**
 * 国家 -> 省份 -> 城市 -> 县区 -> 街道
 */
public class CityModel implements SelectableOption, Serializable {

    /**
     * Compared with equals on the constant, so a null or unknown level matches none of the is...
     * checks.
     */
    private final String TYPE_LEVEL_COUNTRY = "country";
    private final String TYPE_LEVEL_PROVINCE = "province";
    private final String TYPE_LEVEL_CITY = "city";
    private final String TYPE_LEVEL_DISTRICT = "district";
    private final String TYPE_LEVEL_STREET = "street";

    private String id;
    private String parentId;
    private String name;
    /**
     * A null or empty list both mean no lower level is loaded for this node.
     */
    private List<CityModel> children;
    private String path;
    private String level;
    /**
     * Only stored and returned, like adCode and center. center stays text and is not parsed here.
     */
    private int orderNum;
    private String adCode;
    private String cityCode;
    private String center;

    public String getAdCode() {
        return adCode;
    }

    public String getCenter() {
        return center;
    }

    /**
     * 下级子地址
     */

    public List<CityModel> getChildren() {
        return children;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityCodeNonNull() {
        // Example: a null cityCode returns "", and "010" returns "010".
        return this.cityCode != null ? this.cityCode : "";
    }

    public String getId() {
        return id;
    }

    public String getIdNonNull() {
        return this.id != null ? id : "";
    }

    public String getName() {
        return name;
    }

    public String getNameNonNull() {
        return this.name != null ? name : "";
    }

    public String getLevel() {
        return level;
    }

    /**
     * 获取地址名称（用以显示）
     */

    @Override
    public String getOption() {
        // A node without a name shows as an empty option instead of null.
        return getNameNonNull();
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPath() {
        return path;
    }

    public boolean isCity() {
        // The match is exact and case-sensitive, so "City" is not treated as a city.
        return TYPE_LEVEL_CITY.equals(level);
    }

    public boolean isCountry() {
        return TYPE_LEVEL_COUNTRY.equals(level);
    }

    public boolean isDistrict() {
        return TYPE_LEVEL_DISTRICT.equals(level);
    }

    /**
     * 是否可选
     */

    @Override
    public boolean isEnabled() {
        return true;
    }

    public boolean isProvince() {
        return TYPE_LEVEL_PROVINCE.equals(level);
    }

    /**
     * 是否被选中
     */

    @Override
    public boolean isSelected() {
        // Always false, whatever was passed to setSelected, which stores nothing. Any highlighting
        // must be tracked outside the node.
        return false;
    }

    public boolean isStreet() {
        return TYPE_LEVEL_STREET.equals(level);
    }

    /**
     * 是否显示被选状态
     */

    @Override
    public boolean showSelectState() {
        return true;
    }

    /**
     * set
     */

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setCenter(String center) {
        this.center = center;
    }

    public void setChildren(List<CityModel> children) {
        this.children = children;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 设置为选中（选项不能被设置为选中状态）
     */

    @Override
    public void setSelected(boolean selected) {

    }

}
