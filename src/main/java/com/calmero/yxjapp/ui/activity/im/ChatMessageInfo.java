/*
 * Holds one chat message as public, nullable boxed fields with plain getters and setters, with no
 * validation or derived state.
 */
package com.calmero.yxjapp.ui.activity.im;

public class ChatMessageInfo {

    /**
     * Boxed Long and Integer types let each value be absent; auto-unboxing an unset one, such as
     * msgType or timestamp, throws NullPointerException.
     */
    public Long messageId;
    public String content;
    public Long timestamp;
    public String avatar;
    public String senderName;
    public String senderAvatar;
    public String imageUrl;
    public Integer msgType;
    public String extraData;
    public Integer status;

    /**
     * Arguments map one-to-one onto fields in declaration order, so avatar and senderAvatar must
     * not be swapped; nothing is checked and any may be null.
     */
    public ChatMessageInfo(Long messageId, String content, Long timestamp, String avatar, String senderName, String senderAvatar, String imageUrl, Integer msgType, String extraData, Integer status) {
        this.messageId = messageId;
        this.content = content;
        this.timestamp = timestamp;
        this.avatar = avatar;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.imageUrl = imageUrl;
        this.msgType = msgType;
        this.extraData = extraData;
        this.status = status;
    }

    /**
     * Leaves every field null; values are filled later through setters or direct field access,
     * since all fields are public.
     */
    public ChatMessageInfo() {

    }

    public String getExtraData() {
        return extraData;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public String getContent() {
        return content;
    }

    public Long getMessageId() {
        return messageId;
    }

    public Integer getMsgType() {
        return msgType;
    }

    public Integer getStatus() {
        return status;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setExtraData(String extraData) {
        this.extraData = extraData;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(Integer msgType) {
        this.msgType = msgType;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
