/*
 * Holds the details of one order complaint as a serializable bean: the order and goods it
 * concerns, the buyer's complaint, the store's appeal, the arbitration result and the negotiation
 * history. Apart from plain getters and setters, the only logic reads complainStatus. isCompleted
 * and isFinish compare it against the status constants, and setCanceled writes one of them back
 * through setComplainStatus. No call order is required, since every field can be set or read
 * independently.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;
import java.util.List;

/**
 * @description: 订单交易投诉详情
 */
public class OrderComplainModel implements Serializable {

    /**
     * The only field the status helpers read. The comparison is exact and case-sensitive, so a
     * null, lower-case or unknown value counts as neither completed nor finished.
     */
    private String complainStatus; //订单投诉状态 NEW 新投诉 CANCEL 已取消 WAIT_APPEAL 待申诉 COMMUNICATION 对话中 WAIT_ARBITRATION 待仲裁 COMPLETE 已完成
    private String complainTopic; //投诉主题
    private String content;    //投诉内容
    /**
     * The complaint images are held here as a single string, while orderComplaintImages is a list;
     * nothing in this class converts one form into the other.
     */
    private String images;    //图片
    /**
     * Kept apart from the string field appealImages, and each has its own setter, so updating one
     * leaves the other as it was.
     */
    private List<String> appealImagesList; //商家申诉图片
    private String memberId; //会员id
    private String memberName; //会员姓名
    private String goodsId; //商品id
    private String goodsName; //商品名称
    private String goodsImage; //商品图片
    private String orderSn; //订单编号
    /**
     * Amounts are plain doubles and are not cross-checked. For example, goodsPrice 10.0, num 2 and
     * freightPrice 5.0 are stored as given even if orderPrice is not 25.0.
     */
    private double orderPrice; //订单总金额
    /**
     * Times in this class are kept as strings and are never parsed or compared here.
     */
    private String orderTime; //下单时间
    private String consigneeName; //收货人
    private String consigneeMobile; //收货人手机
    private String consigneeAddressPath; //收货人地址
    private String storeId; //商家id
    private String storeName; //商家名称
    private String skuId; //skuid
    private double goodsPrice; //商品价格
    private double freightPrice; //运费
    private String logisticsNo; //物流单号
    /**
     * An int that defaults to 0 when no quantity has been set.
     */
    private int num; //数量
    private String createTime; //订单投诉时间
    private List<String> orderComplaintImages; //订单投诉凭证

    private String appealTime; //商品申诉时间
    private String appealContent; //申诉内容
    private String appealImages; //申诉图片
    private String arbitrationResult; //仲裁结果
    private String id; //唯一标识
    private String updateTime; //更新时间

    /**
     * Stored and returned as the same list reference, so changes a caller makes to it show up in
     * this model.
     */
    private List<OrderComplaintCommunicationModel> orderComplaintCommunications; //协商历史
    /**
     * These values must match the status strings in complainStatus exactly. Only STATUS_CANCEL and
     * STATUS_COMPLETE are read by the methods of this class.
     */
    private final String STATUS_NEW = "NEW"; //新投诉
    private final String STATUS_CANCEL = "CANCEL"; //已取消
    private final String STATUS_WAIT_APPEAL = "WAIT_APPEAL";
    private final String STATUS_COMMUNICATION = "COMMUNICATION";
    private final String STATUS_WAIT_ARBITRATION = "WAIT_ARBITRATION";
    private final String STATUS_COMPLETE = "COMPLETE";

    /**
     * Leaves every reference null and every number zero, so a new instance reports isFinish() and
     * isCompleted() as false until a status is set.
     */
    public OrderComplainModel() {
    }

    public String getAppealContent() {
        return appealContent;
    }

    public String getAppealImages() {
        return appealImages;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<String> getAppealImagesList() {
        return appealImagesList;
    }

    public String getAppealTime() {
        return appealTime;
    }

    public String getArbitrationResult() {
        return arbitrationResult;
    }

    public String getComplainStatus() {
        return complainStatus;
    }

    public String getComplainTopic() {
        return complainTopic;
    }

    public String getConsigneeAddressPath() {
        return consigneeAddressPath;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getNum() {
        return num;
    }

    public List<OrderComplaintCommunicationModel> getOrderComplaintCommunications() {
        return orderComplaintCommunications;
    }

    public List<String> getOrderComplaintImages() {
        return orderComplaintImages;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * 投诉是否已完成
     */
    public boolean isCompleted() {
        // Calling equals on the constant means a null status yields false instead of throwing.
        return STATUS_COMPLETE.equals(complainStatus);
    }

    /**
     * 订单投诉是否已结束（已取消或已完成）
     */
    public boolean isFinish() {
        // Two end states count as finished: CANCEL or COMPLETE gives true, while WAIT_ARBITRATION
        // or NEW gives false.
        return STATUS_CANCEL.equals(complainStatus) || STATUS_COMPLETE.equals(complainStatus);
    }

    public void setAppealContent(String appealContent) {
        this.appealContent = appealContent;
    }

    public void setAppealImages(String appealImages) {
        this.appealImages = appealImages;
    }

    public void setAppealImagesList(List<String> appealImagesList) {
        this.appealImagesList = appealImagesList;
    }

    public void setAppealTime(String appealTime) {
        this.appealTime = appealTime;
    }

    public void setArbitrationResult(String arbitrationResult) {
        this.arbitrationResult = arbitrationResult;
    }

    /**
     * 设置为投诉取消状态
     */
    public void setCanceled() {
        // Goes through the public setter, so after this call isFinish() is true and isCompleted()
        // is false.
        setComplainStatus(STATUS_CANCEL);
    }

    /**
     * Takes any string without checking it against the status constants.
     */
    public void setComplainStatus(String complainStatus) {
        this.complainStatus = complainStatus;
    }

    public void setComplainTopic(String complainTopic) {
        this.complainTopic = complainTopic;
    }

    public void setConsigneeAddressPath(String consigneeAddressPath) {
        this.consigneeAddressPath = consigneeAddressPath;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrderComplaintCommunications(List<OrderComplaintCommunicationModel> orderComplaintCommunications) {
        this.orderComplaintCommunications = orderComplaintCommunications;
    }

    public void setOrderComplaintImages(List<String> orderComplaintImages) {
        this.orderComplaintImages = orderComplaintImages;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
