/*
 * Holds the result of an order confirmation: an order id, success and thirdParty flags, and an
 * ErrorDescDTO with a code, a description and the commodity and spec ids it refers to. Nothing
 * here links the flags to the error object, so each field has to be checked on its own.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class OrderConfirmResponse implements Serializable {


    private ErrorDescDTO errorDesc;
    private String orderId;
    /**
     * success and thirdParty are Boolean wrappers. If (resp.getSuccess()) throws
     * NullPointerException while success is unset, so Boolean.TRUE.equals(resp.getSuccess()) is
     * the null-tolerant test.
     */
    private Boolean success;
    private Boolean thirdParty;

    public ErrorDescDTO getErrorDesc() {
        return errorDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Boolean getThirdParty() {
        return thirdParty;
    }

    public void setErrorDesc(ErrorDescDTO errorDesc) {
        this.errorDesc = errorDesc;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public void setThirdParty(Boolean thirdParty) {
        this.thirdParty = thirdParty;
    }

    /**
     * Error details for the confirmation. code is a nullable Integer, and commodityId and specId
     * point at the item the description concerns.
     */
    public static class ErrorDescDTO implements Serializable {

        private Integer code;
        private String commodityId;
        private String desc;
        private String specId;

        public Integer getCode() {
            return code;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public String getDesc() {
            return desc;
        }

        public String getSpecId() {
            return specId;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }
    }
}
