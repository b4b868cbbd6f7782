/*
 * Represents one chat message that doubles as a row in a multi-type list adapter. messageType
 * decides how the single text field is read. It is HTML converted to plain text for ordinary
 * messages, a raw reference for picture, video or voice, and JSON parsed by Gson into a goods or
 * order brief. sendType separately marks a message as new or as a callback. getItemType turns
 * messageType into the view type number the adapter uses, and getItemEntity hands the adapter the
 * message itself.
 */
package com.velromex.heybang.framework.repository.model;

import android.text.TextUtils;

import app.helper.AppUtils;

import com.google.gson.Gson;
import com.ixlanor.mcadapter.ItemData;

import java.io.Serializable;

/**
 * Chat message row. It implements ItemData through getItemType and getItemEntity. The text field holds a
 * plain message, a media reference, or JSON, depending on messageType.
 */
public class ChatMessageModel implements ItemData, Serializable {

    private String createTime;
    private String fromUser;
    private String id;
    private String messageType;
    private String sendType;
    private String talkId;
    private String text;
    private String toUser;
    private String userId;
    private ChatInfoModel chatInfo;

    /**
     * Values expected in sendType, checked by isNewMessage and isCallback.
     */
    private final String TYPE_NEW_MESSAGE = "NEW";
    private final String TYPE_CALLBACK = "CALLBACK";

    /**
     * Values expected in messageType. Each has an is...Message check, and getItemType maps them to
     * view types.
     */
    private final String TYPE_MESSAGE = "MESSAGE";
    private final String TYPE_PICTURE = "PICTURE";
    private final String TYPE_VIDEO = "VIDEO";
    private final String TYPE_VOICE = "VOICE";
    // 商品消息
    private final String TYPE_GOODS = "GOODS";
    // 订单消息
    private final String TYPE_ORDER = "ORDER";

    public ChatInfoModel getChatInfo() {

        return chatInfo;
    }

    public String getCreateTime() {

        return createTime;
    }

    public String getFromUser() {

        return fromUser;
    }

    public WaresBriefModel getGoods() {

        // Parses text on every call with a new Gson instance, without checking messageType. Empty
        // or null text returns null. Text that is not valid JSON for WaresBriefModel is caught and
        // also returns null.
        if (!TextUtils.isEmpty(text)) {
            try {
                return new Gson().fromJson(text, WaresBriefModel.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public WaresBriefModel getGoodsNonNull() {
        WaresBriefModel goods = getGoods();
        // When parsing gives null, an empty WaresBriefModel with default field values is returned,
        // so callers can read fields without a null check.
        if (goods == null) {
            goods = new WaresBriefModel();
        }
        return goods;
    }

    public String getId() {
        return id;
    }

    /**
     * Only stored and returned. The field is declared at the end of the class.
     */
    public long getIntervalTime() {
        return intervalTime;
    }

    @Override
    public int getItemType() {
        // Checks run in this order, and the first match decides the type. Example: "VOICE" gives 2
        // and "ORDER" gives 5. "MESSAGE", null and any unknown type all give 0, so they share the
        // plain text row.
        if (isPictureMessage()) {
            return 1;
        }
        if (isVoiceMessage()) {
            return 2;
        }
        if (isVideoMessage()) {
            return 3;
        }
        if (isGoodsMessage()) {
            return 4;
        }
        if (isOrderMessage()) {
            return 5;
        }
        return 0;
    }

    public String getMessage() {
        // Only plain text messages go through HTML-to-text conversion. Other types, and a null
        // text, come back raw.
        return isTextMessage() && this.text != null ? AppUtils.htmlToPlainText(this.text) : this.text;
    }

    public String getMessageType() {
        return messageType;
    }

    public OrderBriefModel getOrder() {

        // Behaves like getGoods: an empty text returns null, as does JSON that does not fit
        // OrderBriefModel.
        if (!TextUtils.isEmpty(text)) {
            try {
                return new Gson().fromJson(text, OrderBriefModel.class);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }

    public OrderBriefModel getOrderNonNull() {
        OrderBriefModel order = getOrder();
        // Falls back to an empty OrderBriefModel instead of returning null.
        if (order == null) {
            order = new OrderBriefModel();
        }
        return order;
    }

    /**
     * getPicture, getVideo and getVoice all return the raw text field, which only makes sense when
     * messageType matches.
     */
    public String getPicture() {
        return text;
    }

    public String getSendType() {
        return sendType;
    }

    public String getTalkId() {
        return talkId;
    }

    public String getText() {
        // Unlike getMessage, this converts HTML whatever the messageType is. A null text stays
        // null.
        return text != null ? AppUtils.htmlToPlainText(text) : null;
    }

    public String getTextNonNull() {
        // A null text gives a single space, not an empty string.
        return text != null ? AppUtils.htmlToPlainText(text) : " ";
    }

    public String getToUser() {

        return toUser;
    }

    public String getUserId() {

        return userId;
    }

    public String getVideo() {

        return text;
    }

    public String getVoice() {

        return text;
    }

    public boolean isCallback() {
        // The constant is on the left, so a null sendType gives false rather than throwing.
        return TYPE_CALLBACK.equals(sendType);
    }

    public boolean isGoodsMessage() {
        return TYPE_GOODS.equals(messageType);
    }

    public boolean isNewMessage() {
        return TYPE_NEW_MESSAGE.equals(sendType);
    }

    public boolean isOrderMessage() {
        return TYPE_ORDER.equals(messageType);
    }

    public boolean isPictureMessage() {
        return TYPE_PICTURE.equals(messageType);
    }

    public boolean isReceivedMessage(String myId) {
        // A message counts as received only when myId is non-empty and equals toUser. With a null
        // myId this is false even if toUser is also null.
        return !TextUtils.isEmpty(myId) && TextUtils.equals(myId, toUser);
    }

    public boolean isRelatedMessage(String userId) {
        // True when the user is on either end of the message. An empty or null userId never
        // matches.
        return !TextUtils.isEmpty(userId) && (TextUtils.equals(userId, toUser) || TextUtils.equals(userId,
            fromUser));
    }

    public boolean isSendSuccess() {
        // A message counts as sent once it has a non-empty id.
        return !TextUtils.isEmpty(this.id);
    }

    public boolean isTextMessage() {
        return TYPE_MESSAGE.equals(messageType);
    }

    public boolean isVideoMessage() {
        return TYPE_VIDEO.equals(messageType);
    }

    public boolean isVoiceMessage() {
        return TYPE_VOICE.equals(messageType);
    }

    public void setChatInfo(ChatInfoModel chatInfo) {

        this.chatInfo = chatInfo;
    }

    public void setCreateTime(String createTime) {

        this.createTime = createTime;
    }

    public void setFromUser(String fromUser) {

        this.fromUser = fromUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntervalTime(long intervalTime) {

        this.intervalTime = intervalTime;
    }

    /**
     * Writes the same text field as the deprecated setText, so either setter replaces the content
     * read by every getter above.
     */
    public void setMessage(String text) {
        this.text = text;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    @Deprecated
    public void setText(String text) {
        this.text = text;
    }

    public void setToUser(String toUser) {

        this.toUser = toUser;
    }

    public void setUserId(String userId) {

        this.userId = userId;
    }


    @Override
    public Object getItemEntity() {

        // The adapter receives this same object, not a copy.
        return this;
    }

    /**
     * Declared after the methods. Field order in Java does not affect its use above.
     */
    private long intervalTime;
}
