/*
 * Holds one goods review: its text and image fields, an added follow-up, three numeric scores,
 * anonymity, a store reply, and the order item and SKU it belongs to. It also carries three extra
 * fields reached through accessors whose names drop the NATIVE_ prefix (getOrderId, getFiles,
 * getFileImages), one of which is a list of Android Uri values. getContentNonNull is the only
 * accessor that substitutes a value: it returns an empty string for null content.
 */
package com.velromex.heybang.framework.repository.model;

import android.net.Uri;

import java.io.Serializable;
import java.util.List;

public class GoodsCommentModel implements Serializable {
    private String addedContent;
    /**
     * Image fields are single strings, not lists; nothing here splits or parses them.
     */
    private String addedImages;
    private String addedTime;
    private boolean anonymous;
    private String content;
    private String createTime;
    /**
     * The three scores are doubles with no range checks and come back exactly as set.
     */
    private double deliveryScore;
    private double descriptionScore;
    private String images;
    private String id;
    private String goodsId;
    private String memberName;
    private String memberProfile;
    private String orderItemSn;
    private String reply;
    private String replyImage;
    private double serviceScore;
    private String simpleSpecs;
    private String skuId;

    /**
     * Reached only through setOrderId and getOrderId, whose names do not match this field's name.
     */
    private String NATIVE_orderId;
    /**
     * setFiles and setFileImages store the lists by reference, and the getters return those same
     * lists, so a change made through one holder shows through all of them.
     */
    private List<Uri> NATIVE_files;
    private List<String> NATIVE_fileImages;


    public String getAddedContent() {
        return addedContent;
    }

    public String getAddedImages() {
        return addedImages;
    }

    public String getAddedTime() {
        return addedTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Lets callers append to or measure the text without a null check. Null gives "", and any
     * other value, even a blank one, is returned as is.
     */
    public String getContentNonNull() {
        return content == null ? "" : content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDeliveryScore() {
        return deliveryScore;
    }

    public double getDescriptionScore() {
        return descriptionScore;
    }

    public List<String> getFileImages() {
        return NATIVE_fileImages;
    }

    public List<Uri> getFiles() {
        return NATIVE_files;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberProfile() {
        return memberProfile;
    }

    public String getOrderId() {
        return NATIVE_orderId;
    }

    public String getOrderItemSn() {
        return orderItemSn;
    }

    public String getReply() {
        return reply;
    }

    public String getReplyImage() {
        return replyImage;
    }

    public double getServiceScore() {
        return serviceScore;
    }

    public String getSimpleSpecs() {
        return simpleSpecs;
    }

    public String getSkuId() {
        return skuId;
    }

    public boolean isAnonymous() {
        return anonymous;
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

    public void setFileImages(List<String> fileImages) {
        NATIVE_fileImages = fileImages;
    }

    public void setFiles(List<Uri> files) {
        NATIVE_files = files;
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
        NATIVE_orderId = orderId;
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
}
