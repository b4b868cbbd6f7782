/*
 * Represents one node of a two-level category tree used as a picker option. A top-level node keeps
 * its sub categories in children, and a fold flag that changeFold toggles records whether they are
 * collapsed. Whether a node is top level is decided only by comparing level with TOP_LEVEL. As a
 * SelectableOption, the node shows its labelName, is always enabled and always shows its selection
 * state. It also stores the selected flag that the picker sets and reads. isNew marks a category
 * that has no id yet.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import com.velromex.heybang.framework.component2.picker.SelectableOption;

import java.io.Serializable;
import java.util.List;

public class CategoryModel implements SelectableOption, Serializable {

    public static final int TOP_LEVEL = 0;
    /**
     * SUB_LEVEL is defined for callers. Inside this class only TOP_LEVEL is compared against.
     */
    public static final int SUB_LEVEL = 1;

    private String id;
    private String parentId;
    private String parentName;
    private String labelName;
    private String icon;
    /**
     * Only stored and returned. This class never sorts anything by it.
     */
    private int sortOrder;
    /**
     * 目录层级，0为一级分类
     */
    private int level;
    /**
     * 二级分类
     */
    private List<CategoryModel> children;

    /**
     * 是否折叠二级分类
     */
    private boolean fold;
    /**
     * Backs the SelectableOption isSelected and setSelected pair, so the selection lives on the
     * node itself.
     */
    private boolean selected;

    public void changeFold() {
        // Flips the current value, so two calls in a row restore the original state.
        fold = !isFold();
    }

    /**
     * 获取二级分类
     */

    public List<CategoryModel> getChildren() {
        return children;
    }

    /**
     * 分类图标
     */

    public String getIcon() {
        return icon;
    }

    /**
     * ID
     */

    public String getId() {
        return id;
    }

    /**
     * 名称
     */

    public String getLabelName() {
        return labelName;
    }

    /**
     * 所在层级
     */

    public int getLevel() {
        return level;
    }

    /**
     * 选项名称（用以显示）
     */

    @Override
    public String getOption() {
        // Returns labelName unchanged, so a category with no name gives a null option text.
        return getLabelName();
    }

    /**
     * 父级目录ID
     */

    public String getParentId() {
        return parentId;
    }

    /**
     * 父级目录名
     */

    public String getParentName() {
        return parentName;
    }

    /**
     * 排列顺序
     */

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * 选项是否可选
     */

    @Override
    public boolean isEnabled() {
        return true;
    }

    /**
     * 是否折叠
     */

    public boolean isFold() {
        return fold;
    }

    /**
     * 是否为新分类（ID是否为空）
     */

    public boolean isNew() {
        // Both a null id and an empty id count as new.
        return TextUtils.isEmpty(id);
    }

    /**
     * 选项是否被选中
     */

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * 是否显示选择状态
     */

    @Override
    public boolean showSelectState() {
        return true;
    }

    /**
     * 是否为一级分类
     */

    public boolean isTopLevel() {
        // Only level 0 counts as top level. Any other value, including a negative one, is not.
        return level == TOP_LEVEL;
    }

    /**
     * set
     */

    public void setChildren(List<CategoryModel> children) {
        this.children = children;
    }

    public void setFold(boolean fold) {
        this.fold = fold;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

}
