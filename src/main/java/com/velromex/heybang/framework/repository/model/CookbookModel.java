/*
 * Extends NoteModel with cookbook fields: classification, difficulty, time, kitchenware,
 * ingredients, steps, production count and unit, story, a heat display code, tag layout and view
 * count. Title and cover URL, width and height are not stored here. The cookbook-named accessors
 * forward to the NoteModel title and cover members, so both names reach the same state. Like,
 * collect and comment actions also delegate to the superclass.
 */
package com.velromex.heybang.framework.repository.model;

import com.velromex.heybang.framework.lang.UriString;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜谱信息对象model
 */
public class CookbookModel extends NoteModel {

    //菜品分类
    private String classification;

    //烹饪难度
    private String cookingDifficulty;

    private String cookBookDetail;

    //烹饪时间
    private String cookingTime;

    //菜品缩略图
    private UriString NATIVE_cover;

    //是否展示热量数量
    private int displayHeat;

    //厨具
    private String kitchenware;

    /**
     * Only 1 counts as shown in showHeatQuantity. setHeatQuantity writes 1 or 0, but
     * setDisplayHeat accepts any int, so a value such as 2 reads as hidden.
     */
    private final int HIDE_HEAT_QUANTITY = 0;

    private final int SHOW_HEAT_QUANTITY = 1;

    //	菜品用料
    private List<CookFoodModel> materialsUsed;

    //烹饪步骤
    private List<CookStepModel> process;

    //食用人数
    private int productionCount;

    //生产单位
    private String productionUnit;

    //菜谱
    private String story;

    //是否为竖排标签
    private boolean switchTags;

    //菜谱查看数量
    private int viewCount;

    /**
     * 收藏
     */
    public void collectionCookbook() {
        super.collectionNote();
    }

    /**
     * 评论
     */
    public void commentCookbook() {
        super.commentNote();
    }

    /**
     * 删除评论相关信息
     */
    @Override
    public void deleteComment() {
        super.deleteComment();
    }

    public String getClassification() {

        return classification;
    }

    public String getClassificationNonNull() {

        return classification == null ? "" : classification;
    }

    public int getCookBookCoverHeight() {

        return getNoteCoverHeight();
    }

    public String getCookBookCoverUrl() {

        return getNoteCover();
    }

    public int getCookBookCoverWidth() {

        return getNoteCoverWidth();
    }

    public String getCookBookDetail() {

        return cookBookDetail;
    }

    public String getCookBookStory() {

        return story;
    }

    public String getCookBookTitle() {

        return getTitle();
    }

    public String getCookBookTitleNonNull() {

        return getTitleNonNull();
    }

    public String getCookingDifficulty() {

        return cookingDifficulty;
    }

    public String getCookingTime() {

        return cookingTime;
    }

    /**
     * Independent of getCookBookCoverUrl, which reads the NoteModel cover, so setting one does not
     * update the other.
     */
    public UriString getCover(){

        return NATIVE_cover;
    }

    public int getDisplayHeat() {

        return displayHeat;
    }

    public String getKitchenware() {

        return kitchenware;
    }

    public String getKitchenwareNonNull() {

        return kitchenware == null ? "" : kitchenware;
    }

    public List<CookFoodModel> getMaterialsUsed() {

        return materialsUsed;
    }

    /**
     * When the list is null, this returns a new empty list that is not stored, so items added to
     * it are lost. Otherwise it returns the stored list itself, and getProcessNonNull behaves the
     * same way.
     */
    public List<CookFoodModel> getMaterialsUsedNonNull() {
        return materialsUsed == null ? new ArrayList<>() : materialsUsed;
    }

    public List<CookStepModel> getProcess() {
        return process;
    }

    public List<CookStepModel> getProcessNonNull() {
        return process == null ? new ArrayList<>() : process;
    }

    /**
     * Appends the unit directly to the count with no separator, so count 3 and unit "pcs" give
     * "3pcs". A count of 0 or below gives an empty string regardless of the unit.
     */
    public String getProduction(){
        if (productionCount > 0) {
            return productionCount + productionUnit;
        } else {
            return "";
        }
    }

    public int getProductionCount() {

        return productionCount;
    }

    public String getProductionUnit() {

        return productionUnit;
    }

    /**
     * Reads the same story field as getCookBookStory, and setStory and setCookBookStory both write
     * that one field.
     */
    @Deprecated
    public String getStory() {

        return story;
    }

    public boolean getSwitchTags() {

        return switchTags;
    }

    public int getViewCount() {

        return viewCount;
    }

    /**
     * Returns the same switchTags field as getSwitchTags.
     */
    public boolean isVertical() {
        return switchTags;
    }

    /**
     * 点赞
     */
    public void likeCookbook() {
        super.likeNote();
    }

    public void setClassification(String classification) {

        this.classification=classification;
    }

    public void setCookBookCoverHeight(int cookBookCoverHeight) {

        setNoteCoverHeight(cookBookCoverHeight);
    }

    public void setCookBookCoverUrl(String cookBookCoverUrl) {

        setNoteCover(cookBookCoverUrl);
    }

    public void setCookBookCoverWidth(int cookBookCoverWidth) {

        setNoteCoverWidth(cookBookCoverWidth);
    }

    public void setCookBookDetail(String cookBookDetail) {

        this.cookBookDetail = cookBookDetail;
    }

    public void setCookBookStory(String cookBookstory) {
        this.story = cookBookstory;
    }

    public void setCookBookTitle(String cookBookTitle) {

        setTitle(cookBookTitle);
    }

    public void setCookingDifficulty(String cookingDifficulty) {

        this.cookingDifficulty=cookingDifficulty;
    }

    public void setCookingTime(String cookingTime) {

        this.cookingTime=cookingTime;
    }

    public void setCover(UriString cover){
        this.NATIVE_cover = cover;
    }

    public void setDisplayHeat(int displayHeat){
        this.displayHeat = displayHeat;
    }

    public void setHeatQuantity(boolean showHeatQuantity){
        if (showHeatQuantity) {
            setDisplayHeat(SHOW_HEAT_QUANTITY);
        } else {
            setDisplayHeat(HIDE_HEAT_QUANTITY);
        }
    }

    public void setKitchenware(String kitchenware) {

        this.kitchenware = kitchenware;
    }

    public void setMaterialsUsed(List<CookFoodModel> materialsUsed) {

        this.materialsUsed = materialsUsed;
    }

    public void setProcess(List<CookStepModel> process) {
        this.process = process;
    }

    /**
     * Parses with Integer.parseInt and falls back to 0 on any exception. So "4" stores 4, while
     * null, "", "abc" or "2.5" store 0.
     */
    public void setProductionCount(String productionCount) {

        int pcount = 0;
        try {
            pcount = Integer.parseInt(productionCount);
        } catch (Exception e) {
        }
        setProductionCount(pcount);
    }

    public void setProductionCount(int productionCount) {

        this.productionCount=productionCount;
    }

    public void setProductionUnit(String productionUnit) {

        this.productionUnit=productionUnit;
    }

    @Deprecated
    public void setStory(String story) {

        this.story=story;
    }

    public void setSwitchTags(boolean switchTags) {

        this.switchTags=switchTags;
    }

    public void setViewCount(int viewCount) {

        this.viewCount=viewCount;
    }

    public boolean showHeatQuantity(){

        return displayHeat == SHOW_HEAT_QUANTITY;
    }

    /**
     * Overrides the NoteModel canAdjust and returns true for every cookbook instance.
     */
    @Override
    public boolean canAdjust() {
        return true;
    }

}
