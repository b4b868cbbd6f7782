/*
 * Serializable bean holding one comment: its text and images, three scores, follow-up and reply
 * data, the member's name, avatar and anonymity flag, and ids tying it to an order, SKU and goods.
 * Apart from getContentNonNull, every accessor just reads or writes one field, and setters store
 * the passed references without copying. Several accessors drop the NATIVE_ prefix of the field
 * they touch; getOrderId, for example, reads NATIVE_orderId.
 */
package com.velromex.heybang.framework.repository.model;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

/**
 * 评论请求
 */
public class CommentModel implements Serializable {

    private String id;
    private String content;           // 评论内容
    /**
     * Held as a list of strings, unlike images, which is a single String; reached through
     * getFileImages and setFileImages.
     */
    private List<String> NATIVE_fileImages;  // 附件图片
    private String images;            // 图片
    private String simpleSpecs;       // 商品简单规格
    /**
     * The scores are doubles left at 0.0 until set, and no range is checked here.
     */
    private double descriptionScore;  // 描述评分
    private double serviceScore;      // 服务评分
    private double deliveryScore;     // 物流评分
    private String addedContent;      // 追评内容
    private String addedImages;       // 追评图片
    private String NATIVE_orderId;    // 订单id
    private String skuId;             // skuid
    private String orderItemSn;
    private String memberName;        // 会员名称
    private String memberProfile;     // 会员头像
    private boolean anonymous;        // 是否匿名
    private String createTime;        // 评论的创建时间
    private String addedTime;         // 追评创建时间
    private String reply;             // 回复
    private String replyImage;        // 回复图
    private String goodsId;           // 商品ID

    /**
     * Reached through getFiles and setFiles, with no conversion to or from NATIVE_fileImages.
     */
    private List<Uri> NATIVE_files;
    /**
     * Plain long with no unit enforced here; reached through getTimestamp and setTimestamp, and 0
     * until set.
     */
    private long NATIVE_timestamp;

    public CommentModel() {
    }

    public String getAddedContent() {
        return this.addedContent;
    }

    public String getAddedImages() {
        return this.addedImages;
    }

    public String getAddedTime() {
        return this.addedTime;
    }

    public String getContent() {
        return this.content;
    }

    /**
     * Returns "" when content is unset, while getContent still returns null in that case.
     */
    public String getContentNonNull() {
        return this.content == null ? "" : this.content;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public double getDeliveryScore() {
        return this.deliveryScore;
    }

    public double getDescriptionScore() {
        return this.descriptionScore;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this model.
     */
    public List<String> getFileImages() {
        return this.NATIVE_fileImages;
    }

    public List<Uri> getFiles() {
        return this.NATIVE_files;
    }

    public String getGoodsId() {
        return this.goodsId;
    }

    public String getId() {
        return this.id;
    }

    public String getImages() {
        return this.images;
    }

    public String getMemberName() {
        return this.memberName;
    }

    public String getMemberProfile() {
        return this.memberProfile;
    }

    public String getOrderId() {
        return this.NATIVE_orderId;
    }

    public String getOrderItemSn() {
        return this.orderItemSn;
    }

    public String getReply() {
        return this.reply;
    }

    public String getReplyImage() {
        return this.replyImage;
    }

    public double getServiceScore() {
        return this.serviceScore;
    }

    public String getSimpleSpecs() {
        return this.simpleSpecs;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public long getTimestamp() {
        return this.NATIVE_timestamp;
    }

    public boolean isAnonymous() {
        return this.anonymous;
    }

    public void setAddedContent(String addedContent) {
        this.addedContent = addedContent;
    }

    public void setAddedImages(String addedImages) {
        this.addedImages = addedImages;
    }

    public void setAddedTime(String addedTime) {
        this.addedTime = addedTime;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeliveryScore(double deliveryScore) {
        this.deliveryScore = deliveryScore;
    }

    public void setDescriptionScore(double descriptionScore) {
        this.descriptionScore = descriptionScore;
    }

    /**
     * Stores the given reference and accepts null; later changes the caller makes to that list are
     * visible through getFileImages.
     */
    public void setFileImages(List<String> fileImages) {
        this.NATIVE_fileImages = fileImages;
    }

    public void setFiles(List<Uri> files) {
        this.NATIVE_files = files;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberProfile(String memberProfile) {
        this.memberProfile = memberProfile;
    }

    public void setOrderId(String orderId) {
        this.NATIVE_orderId = orderId;
    }

    public void setOrderItemSn(String orderItemSn) {
        this.orderItemSn = orderItemSn;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyImage(String replyImage) {
        this.replyImage = replyImage;
    }

    public void setServiceScore(double serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setSimpleSpecs(String simpleSpecs) {
        this.simpleSpecs = simpleSpecs;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setTimestamp(long timestamp) {
        this.NATIVE_timestamp = timestamp;
    }
}
