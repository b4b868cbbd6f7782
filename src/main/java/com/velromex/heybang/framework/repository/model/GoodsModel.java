/*
 * Serializable goods record that holds an id, a nested score object, a review count, an overall
 * score and a list of SKU entries. It exposes these through plain getters and setters, with one
 * null-safe reader for the score object.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

public class GoodsModel implements Serializable {

    private String goodsId;//商品ID
    private ScoreModel goodsScore;//商品评分对象
    private int noteCount;//评论人数
    private double score;//商品综合评分
    private List<SkuModel> skuList;//商品规格列表

    public String getGoodsId() {
        return goodsId;
    }

    public ScoreModel getGoodsScore() {
        return goodsScore;
    }

    /**
     * When no score object is set, this returns a fresh empty ScoreModel so callers can read score
     * fields without a null check. The new object is not stored, so each call made while the field
     * is null yields a different instance.
     */
    public ScoreModel getGoodsScoreNonNull() {
        return goodsScore == null ? new ScoreModel() : goodsScore;
    }

    public int getNoteCount() {
        return noteCount;
    }

    public double getScore() {
        return score;
    }

    public List<SkuModel> getSkuList() {
        return skuList;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsScore(ScoreModel goodsScore) {
        this.goodsScore = goodsScore;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public void setSkuList(List<SkuModel> skuList) {
        this.skuList = skuList;
    }
}
