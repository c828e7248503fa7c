/*
 * Holds one service order as a plain serializable record: ids and nicknames of the buyer, the
 * current holder and the service provider, the provider's type, the service's id, title, image and
 * description, the order's id and status, and the quantity, unit price and total amount. Each
 * private field has one getter and one setter that read or write it directly. There is no
 * validation, conversion or derived value, so whatever is set is exactly what is read back.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the stream version
 * from the class shape. Adding, removing or retyping a field changes that version, and copies
 * serialized before the change will no longer deserialize.
 */
public class ServiceOrderInfo implements Serializable {

    //订单详情
    private String desc;
    //当前 订单持有人 用户id
    private String holdUserId;
    //当前 订单持有人 用户昵称
    private String holdUserName;
    //购买数量
    private Integer number;
    //单价
    private BigDecimal price;
    //服务提供者用户id
    private String provideServiceUserId;
    //服务提供者用户昵称
    private String provideServiceUserNick;
    //服务id
    private String serviceId;
    //服务订单id
    private String serviceOrderId;
    //订单状态
    private String status;
    //服务标题
    private String title;
    //总金额
    private BigDecimal totalPrice;
    //下单用户id
    private String userId;
    //下单用户昵称
    private String userNick;
    //服务提供者用户类型type
    private String provideServiceUserType;
    //服务图片配置
    private String mainImage;

    public String getDesc() {
        return desc;
    }

    public String getHoldUserId() {
        return holdUserId;
    }

    public String getHoldUserName() {
        return holdUserName;
    }

    public String getMainImage() {
        return mainImage;
    }

    /**
     * Returns the boxed Integer as stored. It is null until setNumber is called, and auto-unboxing
     * that null to int throws NullPointerException.
     */
    public Integer getNumber() {
        return number;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getProvideServiceUserId() {
        return provideServiceUserId;
    }

    public String getProvideServiceUserNick() {
        return provideServiceUserNick;
    }

    public String getProvideServiceUserType() {
        return provideServiceUserType;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * totalPrice is kept apart from price and number, and nothing here multiplies them. With price
     * 12.50 and number 3, the total reads back as whatever was set, and is 37.50 only if the
     * caller stored 37.50.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHoldUserId(String holdUserId) {
        this.holdUserId = holdUserId;
    }

    public void setHoldUserName(String holdUserName) {
        this.holdUserName = holdUserName;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProvideServiceUserId(String provideServiceUserId) {
        this.provideServiceUserId = provideServiceUserId;
    }

    public void setProvideServiceUserNick(String provideServiceUserNick) {
        this.provideServiceUserNick = provideServiceUserNick;
    }

    public void setProvideServiceUserType(String provideServiceUserType) {
        this.provideServiceUserType = provideServiceUserType;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    /**
     * Any string is accepted, because the class defines no set of allowed status values.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }
}
