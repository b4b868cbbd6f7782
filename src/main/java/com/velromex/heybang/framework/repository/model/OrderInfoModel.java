/*
 * Holds one order's details as a serializable bean of string codes, text fields and double
 * amounts, with a nested price-detail object. Three separate status fields, order, payment and
 * delivery, are each tested by their own is-methods against fixed code strings. A few composite
 * setters change two status fields in one call. The consignee address path is stored
 * comma-separated: setAddressPath and getAddressPath convert it to and from a space-separated
 * form, while the deprecated accessors and updateConsignee read or write the stored text
 * unchanged.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class OrderInfoModel implements Serializable {
    /**
     * Public delivery-method codes, so callers can write or compare deliveryMethod with the same
     * strings that isSelfPickUp tests.
     */
    public static final String TYPE_LOCAL_TOWN_DELIVERY = "LOCAL_TOWN_DELIVERY"; //同城配送
    public static final String TYPE_LOGISTICS_DELIVERY = "LOGISTICS";            //物流配送
    public static final String TYPE_SELF_PICK_UP = "SELF_PICK_UP";               //自提

    /**
     * Order-type and order-status codes, matched only against orderType and orderStatus; each
     * predicate calls equals on the constant, so a null field gives false instead of throwing.
     */
    private final String TYPE_ORDER_NORMAL = "NORMAL";                      //普通的实物交易订单
    private final String TYPE_ORDER_VIRTUAL = "VIRTUAL";                    //虚拟商品订单
    private final String TYPE_ORDER_E_COUPON = "E_COUPON";                  //电子卡券订单
    /**
     * Same text as TYPE_PAY_UNPAID, but tested against orderStatus, whereas that one is tested
     * against payStatus.
     */
    private final String TYPE_ORDER_UNPAID = "UNPAID";                      //订单状态为未付款
    private final String TYPE_ORDER_PAID = "PAID";                             //已付款
    private final String TYPE_ORDER_STAY = "STAY_PICKED_UP";                //待自提
    private final String TYPE_ORDER_SUPPLIER_UNDELIVERED = "UNSUPPLIERDELIVERED";    //供应商未发货
    private final String TYPE_ORDER_UNDELIVERED = "UNDELIVERED";            //未发货
    private final String TYPE_ORDER_DELIVERED = "DELIVERED";                //已发货
    private final String TYPE_ORDER_TAKE = "TAKE";                          //已取货
    private final String TYPE_ORDER_COMPLETED = "COMPLETED";                //已核验
    private final String TYPE_ORDER_CANCELLED = "CANCELLED";                //已取消
    private final String TYPE_ORDER_DELETED = "DELETED";                    //已删除

    /**
     * Payment codes for payStatus; the two cancel values are written by setCancel and
     * setAutoCancel, so they record how an order was cancelled while orderStatus shows only
     * CANCELLED.
     */
    private final String TYPE_PAY_UNPAID = "UNPAID";                //未付款
    private final String TYPE_PAY_PAID = "PAID";                    //已付款
    private final String TYPE_PAY_CANCEL = "CANCEL";                //已取消
    private final String TYPE_PAY_AUTO_CANCELLED = "AUTO_CANCELLED"; //自动取消

    /**
     * Delivery codes for deliverStatus; two share their text with order-status codes, but each
     * predicate picks the field it reads, so the matching order-status constant never decides
     * isDelivered or isUndelivered.
     */
    private final String TYPE_UNDELIVERED = "UNDELIVERED";          //未发货
    private final String TYPE_DELIVERED = "DELIVERED";              //已发货
    private final String TYPE_RECEIVED = "RECEIVED";                //已收货

    /**
     * Besides the values listed here, the methods below also test or write STAY_PICKED_UP,
     * UNSUPPLIERDELIVERED and DELETED in this field.
     */
    private String    orderStatus; //订单状态(UNPAID:`未付款`,PAID:已付款,CANCELLED:已取消,COMPLETED:已完成)
    private String    orderType; //(NORMAL:`普通的实物交易订单`,VIRTUAL:`虚拟商品订单`,E_COUPON:`电子卡券订单`),
    private String    remark; //`付款时的可备注项`,
    private String    storeId; //`店铺ID`,
    private String    storeName; //`店铺名称`,
    private String    clientType; //`根据客户端订单类型`,
    private String    memberName; //`买家名称`,
    private String    logisticsTime; //`物流时间`,
    private String    paymentMethod; //`付款方式`,
    private String    logisticsCode; //`物流公司code`,
    private String    logisticsName; //`物流公司名称`,
    private String    logisticsNo; //`物流公司单号`,
    private double    discountPrice; //`优惠金额`,
    private String    completeTime; //`完成时间`,

    private String    payStatus; //`付款状态`,

    /**
     * Stored with commas between path parts; setAddressPath turns spaces into commas on the way
     * in, and getAddressPath turns commas into spaces on the way out.
     */
    private String    consigneeAddressPath; //`配送地址目录`,详细地址由consigneeAddressPath与consigneeDetail组成
    private String    consigneeDetail; //`配送详细地址`,
    private String    consigneeName; //`收件人姓名`,
    private String    consigneeMobile; //`收件人手机`,

    private String    createTime; //`创建时间`,
    private double    finalPrice; //`最终支付金额`,
    private double    flowPrice; //`流水金额`,
    private double    freightPrice; //`物流费用`,
    private double    goodsPrice; //`商品价格`,
    private String    id;
    private String    deliverStatus; //(UNDELIVERED:未发货,DELIVERED:已发货,RECEIVED:已收货)`货运状态`,
    private String    deliveryMethod; //(LOGISTICS:`物流`,SELF_PICK_UP:`自提`, LOCAL_TOWN_DELIVERY:`同城配送`) `配送方式`,
    private String    paymentTime; //`付款时间`,
    /**
     * May stay null until set; callers that must not see null use getPriceDetailDTONonNull.
     */
    private PriceDetailModel priceDetailDTO;

    private String    storeAddressPath; //自提点
    private String    storeAddressMobile; //自提点电话
    private String    tradeSn; //`交易编号`

    /**
     * Display form of the stored path: "A,B,C" becomes "A B C". Because every comma is replaced, a
     * part that itself held a comma comes back split by a space. A null path stays null.
     */
    public String getAddressPath() {
        return consigneeAddressPath != null ? consigneeAddressPath.replaceAll(",", " ") : null;
    }

    /**
     * Converts a space-separated path to the stored comma form, so "A B C" is kept as "A,B,C";
     * null is stored as null.
     */
    public void setAddressPath(String addressPath) {
        this.consigneeAddressPath = addressPath != null ? addressPath.replaceAll(" ", ",") : null;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    /**
     * Joins buyer name, consignee mobile, the raw comma-separated path and the detail with single
     * spaces, e.g. "M", "1", "P,Q", "D" gives "M 1 P,Q D". String concatenation writes any null
     * part as the text "null".
     */
    public String getConsigneeAddress() {
        return getMemberName() + " " + getConsigneeMobile() + " " + getConsigneeAddressPath() + " " + getConsigneeDetail();
    }

    /**
     * Returns the stored comma form without conversion; use getAddressPath for the space-separated
     * form.
     */
    @Deprecated
    public String getConsigneeAddressPath() {
        return consigneeAddressPath;
    }

    public String getConsigneeDetail() {
        return consigneeDetail;
    }

    public String getConsigneeMobile() {
        return consigneeMobile;
    }

    public String getConsigneeName() {
        return consigneeName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public String getDeliveryMethod() {
        return deliveryMethod;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getFinalPrice() {
        return finalPrice;
    }

    public double getFlowPrice() {
        return flowPrice;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getId() {
        return id;
    }

    public String getLogisticsCode() {
        return logisticsCode;
    }

    public String getLogisticsName() {
        return logisticsName;
    }

    public String getLogisticsNo() {
        return logisticsNo;
    }

    public String getLogisticsTime() {
        return logisticsTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentTime() {
        return paymentTime;
    }

    public PriceDetailModel getPriceDetailDTO() {
        return priceDetailDTO;
    }

    /**
     * When the field is null, a new empty PriceDetailModel is returned on each call and not kept,
     * so changes made to it are not saved in this order.
     */
    public PriceDetailModel getPriceDetailDTONonNull() {
        return priceDetailDTO == null ? new PriceDetailModel() : priceDetailDTO;
    }

    public String getRemark() {
        return remark;
    }

    public String getStoreAddressMobile() {
        return storeAddressMobile;
    }

    /**
     * Gives an empty string in place of null, for callers that print or join the value.
     */
    public String getStoreAddressMobileNonNull() {
        return storeAddressMobile != null ? storeAddressMobile : "";
    }

    public String getStoreAddressPath() {
        return storeAddressPath;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTradeSn() {
        return tradeSn;
    }

    /**
     * Each status predicate compares one constant with one field; only isOrderUnpaid combines two
     * fields.
     */
    public boolean isCancelled() {
        return TYPE_ORDER_CANCELLED.equals(orderStatus);
    }

    public boolean isCompleted() {
        return TYPE_ORDER_COMPLETED.equals(orderStatus);
    }

    public boolean isDelivered() {
        return TYPE_DELIVERED.equals(deliverStatus);
    }

    public boolean isOrderPaid() {
        return TYPE_PAY_PAID.equals(payStatus);
    }

    /**
     * True only when both orderStatus and payStatus are UNPAID; an order whose status is UNPAID
     * but whose payStatus is null or any other code gives false.
     */
    public boolean isOrderUnpaid() {
        return isUnpaid() && TYPE_PAY_UNPAID.equals(payStatus);
    }

    public boolean isPaid() {
        return TYPE_ORDER_PAID.equals(orderStatus);
    }

    public boolean isReceived() {
        return TYPE_RECEIVED.equals(deliverStatus);
    }

    public boolean isSelfPickUp() {
        return TYPE_SELF_PICK_UP.equals(deliveryMethod);
    }

    public boolean isStayPickUp() {
        return TYPE_ORDER_STAY.equals(orderStatus);
    }

    public boolean isTypeNormal() {
        return TYPE_ORDER_NORMAL.equals(orderType);
    }

    public boolean isUnSupplierDelivered() {
        return TYPE_ORDER_SUPPLIER_UNDELIVERED.equals(orderStatus);
    }

    public boolean isUndelivered() {
        return TYPE_UNDELIVERED.equals(deliverStatus);
    }

    public boolean isUnpaid() {
        return TYPE_ORDER_UNPAID.equals(orderStatus);
    }

    /**
     * Unlike setCancel, this records AUTO_CANCELLED in payStatus, so a reader can tell an
     * automatic cancel from a manual one while isCancelled is true for both.
     */
    public void setAutoCancel() {
        setOrderStatus(TYPE_ORDER_CANCELLED);
        setPayStatus(TYPE_PAY_AUTO_CANCELLED);
    }

    public void setCancel() {
        setOrderStatus(TYPE_ORDER_CANCELLED);
        setPayStatus(TYPE_PAY_CANCEL);
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Also sets deliverStatus to RECEIVED, so isReceived becomes true and isDelivered false after
     * completion.
     */
    public void setCompleted() {
        setOrderStatus(TYPE_ORDER_COMPLETED);
        setDeliverStatus(TYPE_RECEIVED);
    }

    /**
     * Stores the value exactly as given, with no space-to-comma conversion; updateConsignee writes
     * the path through this setter.
     */
    @Deprecated
    public void setConsigneeAddressPath(String consigneeAddressPath) {
        this.consigneeAddressPath = consigneeAddressPath;
    }

    public void setConsigneeDetail(String consigneeDetail) {
        this.consigneeDetail = consigneeDetail;
    }

    public void setConsigneeMobile(String consigneeMobile) {
        this.consigneeMobile = consigneeMobile;
    }

    public void setConsigneeName(String consigneeName) {
        this.consigneeName = consigneeName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Changes only orderStatus; payStatus and deliverStatus keep whatever they held before.
     */
    public void setDeleted() {
        setOrderStatus(TYPE_ORDER_DELETED);
    }

    public void setDeliverStatus(String deliverStatus) {
        this.deliverStatus = deliverStatus;
    }

    public void setDeliveryMethod(String deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setFinalPrice(double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public void setFlowPrice(double flowPrice) {
        this.flowPrice = flowPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNo(String logisticsNo) {
        this.logisticsNo = logisticsNo;
    }

    public void setLogisticsTime(String logisticsTime) {
        this.logisticsTime = logisticsTime;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentTime(String paymentTime) {
        this.paymentTime = paymentTime;
    }

    public void setPriceDetailDTO(PriceDetailModel priceDetailDTO) {
        this.priceDetailDTO = priceDetailDTO;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStoreAddressMobile(String storeAddressMobile) {
        this.storeAddressMobile = storeAddressMobile;
    }

    public void setStoreAddressPath(String storeAddressPath) {
        this.storeAddressPath = storeAddressPath;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTradeSn(String tradeSn) {
        this.tradeSn = tradeSn;
    }

    /**
     * Copies path, detail, name and mobile from the address model, overwriting all four consignee
     * fields even when the model's value is null. The path goes through the deprecated setter, so
     * it is kept in whatever form the model holds. A null model throws NullPointerException on the
     * first getter call, before any field has changed.
     */
    public void updateConsignee(AddressModel model) {
        setConsigneeAddressPath(model.getConsigneeAddressPath());
        setConsigneeDetail(model.getDetail());
        setConsigneeName(model.getName());
        setConsigneeMobile(model.getMobile());
    }
}
