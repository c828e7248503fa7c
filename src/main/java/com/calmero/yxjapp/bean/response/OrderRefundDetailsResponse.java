/*
 * Holds the data of one refund as plain mutable properties: refund-level fields on the outer
 * object, a details list of DetailsDTO entries, and a RefundReasonDTO on each entry. Nothing is
 * computed or validated here. Each setter stores its argument as given and each getter returns the
 * stored value, so the object reads back exactly what was last set. All three classes implement
 * Serializable and the nested ones are static, so the whole tree serializes from the outer object
 * and each nested object can be built on its own before being attached.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape. Adding, removing or
 * retyping a field changes it, and bytes written with the old shape then fail to deserialize with
 * InvalidClassException.
 */
public class OrderRefundDetailsResponse implements Serializable {

    /**
     * applyTime, auditTime and autoRefundTime are kept as raw strings. No parsing or format check
     * happens here, so any ordering or date arithmetic has to parse them first.
     */
    private String applyTime;
    private String auditTime;
    private String autoRefundTime;
    private String mainOrderId;
    private String parcel;
    private String receiptAddress;
    /**
     * Starts at BigDecimal.ZERO, so a fresh instance returns zero rather than null.
     * setRefundAmount(null) still replaces it with null because the setter has no guard, unlike
     * ProductToFansInfo.getSpecPrice, which maps null back to zero.
     */
    private BigDecimal refundAmount=BigDecimal.ZERO;
    private String refundAmountChannel;
    private String refundId;
    /**
     * refundType and status accept any string; this class enforces no set of allowed values.
     */
    private String refundType;
    private String rejectRemake;
    private String remake;
    private String shopId;
    private String shopName;
    private String status;
    /**
     * Compare amounts with compareTo, not equals. BigDecimal.ZERO.equals(new BigDecimal("0.00"))
     * is false because equals also checks scale, while compareTo returns 0.
     */
    private BigDecimal totalPrice= BigDecimal.ZERO;
    private String userId;
    /**
     * Null until setDetails is called. The getter hands back the same list reference, so adding to
     * or clearing the returned list changes this response; vouchers behaves the same way.
     */
    private List<DetailsDTO> details;
    private List<String> vouchers;

    public String getApplyTime() {
        return applyTime;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getAutoRefundTime() {
        return autoRefundTime;
    }

    public List<DetailsDTO> getDetails() {
        return details;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getParcel() {
        return parcel;
    }

    public String getReceiptAddress() {
        return receiptAddress;
    }

    public BigDecimal getRefundAmount() {
        return refundAmount;
    }

    public String getRefundAmountChannel() {
        return refundAmountChannel;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRejectRemake() {
        return rejectRemake;
    }

    public String getRemake() {
        return remake;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getStatus() {
        return status;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getUserId() {
        return userId;
    }

    public List<String> getVouchers() {
        return vouchers;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setAutoRefundTime(String autoRefundTime) {
        this.autoRefundTime = autoRefundTime;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setParcel(String parcel) {
        this.parcel = parcel;
    }

    public void setReceiptAddress(String receiptAddress) {
        this.receiptAddress = receiptAddress;
    }

    public void setRefundAmount(BigDecimal refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundAmountChannel(String refundAmountChannel) {
        this.refundAmountChannel = refundAmountChannel;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRejectRemake(String rejectRemake) {
        this.rejectRemake = rejectRemake;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVouchers(List<String> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     * Static, so new OrderRefundDetailsResponse.DetailsDTO() needs no outer instance. It
     * implements Serializable because serializing the outer object walks into the details list,
     * and a non-serializable element there would throw NotSerializableException.
     */
    public static class DetailsDTO implements Serializable {

        private String commodityCategory;
        private String commodityId;
        private String commodityTitle;
        private String goodStatus;
        private String refundDetailId;
        private String refundId;
        /**
         * This is OrderRefundDetailsResponse.RefundReasonDTO. OrderRefundListInfo.RefundReasonDTO
         * and OrderRefundReasonResponse carry the same code and desc fields but are different
         * types, so moving a reason between them means copying code and desc by hand.
         */
        private RefundReasonDTO refundReason;
        private String specId;
        private String specName;
        private String subOrderDetailId;
        /**
         * number and refundNumber are primitive ints, so they read 0 when never set and cannot
         * hold null, whereas the BigDecimal fields become null if a setter is given null.
         */
        private int number;
        private int refundNumber;
        /**
         * price, totalPrice and refundAmount on a line are independent of the outer totalPrice and
         * refundAmount, and nothing here keeps them in step. For example, setting a line
         * refundAmount of 5.00 leaves the outer refundAmount at whatever it was.
         */
        private BigDecimal price= BigDecimal.ZERO;
        private BigDecimal totalPrice= BigDecimal.ZERO;
        private BigDecimal refundAmount= BigDecimal.ZERO;
        /**
         * Null until set; like the outer lists, the getter returns the stored reference rather
         * than a copy.
         */
        private List<String> commodityMainImages;

        public String getCommodityCategory() {
            return commodityCategory;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public List<String> getCommodityMainImages() {
            return commodityMainImages;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getGoodStatus() {
            return goodStatus;
        }

        public int getNumber() {
            return number;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public BigDecimal getRefundAmount() {
            return refundAmount;
        }

        public String getRefundDetailId() {
            return refundDetailId;
        }

        public String getRefundId() {
            return refundId;
        }

        public int getRefundNumber() {
            return refundNumber;
        }

        public RefundReasonDTO getRefundReason() {
            return refundReason;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecName() {
            return specName;
        }

        public String getSubOrderDetailId() {
            return subOrderDetailId;
        }

        public BigDecimal getTotalPrice() {
            return totalPrice;
        }

        public void setCommodityCategory(String commodityCategory) {
            this.commodityCategory = commodityCategory;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityMainImages(List<String> commodityMainImages) {
            this.commodityMainImages = commodityMainImages;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public void setGoodStatus(String goodStatus) {
            this.goodStatus = goodStatus;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setPrice(BigDecimal price) {
            this.price = price;
        }

        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
        }

        public void setRefundDetailId(String refundDetailId) {
            this.refundDetailId = refundDetailId;
        }

        public void setRefundId(String refundId) {
            this.refundId = refundId;
        }

        public void setRefundNumber(int refundNumber) {
            this.refundNumber = refundNumber;
        }

        public void setRefundReason(RefundReasonDTO refundReason) {
            this.refundReason = refundReason;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setSubOrderDetailId(String subOrderDetailId) {
            this.subOrderDetailId = subOrderDetailId;
        }

        public void setTotalPrice(BigDecimal totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Static and Serializable so it can sit inside a DetailsDTO that is serialized along with the
     * outer object. code and desc are null until set.
     */
    public static class RefundReasonDTO implements Serializable{

        private String code;
        private String desc;

        public String getCode() {
            return code;
        }

        public String getDesc() {
            return desc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
