/*
 * Groups three option lists: difficulty and time choices as CookbookOptionModel entries, and
 * production units as plain strings. The accessors hand out the lists by reference without
 * copying.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class CookOptionsModel implements Serializable {

    //烹饪难度
    private List<CookbookOptionModel> cookingDifficulty;
    //烹饪时间
    private List<CookbookOptionModel> cookingTime;
    //生产菜品单位
    private List<String> productUnit;

    /**
     * 检查配置数据
     */
    @Deprecated
    public boolean checkData() {
        // Returns false at the first list that is null or empty, checking units, then time, then
        // difficulty. It returns true only when all three hold at least one entry.
        if (productUnit == null || productUnit.isEmpty()) {
            return false;
        }
        if (cookingTime == null || cookingTime.isEmpty()) {
            return false;
        }
        if (cookingDifficulty == null || cookingDifficulty.isEmpty()) {
            return false;
        }
        return true;
    }

    public List<CookbookOptionModel> getCookingDifficulty() {
        return cookingDifficulty;
    }

    public List<CookbookOptionModel> getCookingTime() {
        return cookingTime;
    }

    public List<String> getProductUnit() {
        return productUnit;
    }

    public void setCookingDifficulty(List<CookbookOptionModel> cookingDifficulty) {
        this.cookingDifficulty = cookingDifficulty;
    }

    public void setCookingTime(List<CookbookOptionModel> cookingTime) {
        this.cookingTime = cookingTime;
    }

    public void setProductUnit(List<String> productUnit) {
        this.productUnit = productUnit;
    }

}
