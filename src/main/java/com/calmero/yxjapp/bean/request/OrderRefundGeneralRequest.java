/*
 * Carries a refund request for one sub-order as plain get/set state. At the top level it holds the
 * sub-order id, the refund type and the parcel and remake strings. Below that sit a list of
 * OrderInfosDTO line items, each with its own RefundReasonDTO, plus an AddressInfoDTO and a list
 * of voucher links. Nothing is computed or checked: every setter stores what it is given and every
 * getter hands it back. Callers can therefore fill the object in any order, and whoever reads it
 * must cope with any field left null.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Request body for a refund on one sub-order, holding its line items, an optional return address
 * and voucher image links. It is Serializable, and so are its nested types.
 */
public class OrderRefundGeneralRequest implements Serializable {

    /**
     * addressInfo : {"city":"city","county":"county","detail":"detail","name":"name","phone":"phone","province":"province","street":"street"}
     * orderInfos : [{"commodityId":"commodityId","goodStatus":"goodStatus","refundAmount":0,"refundNumber":100,"refundReason":{"code":"code","desc":"desc"},"specId":"specId"}]
     * parcel : parcel
     * refundType : refundType
     * remake : remake
     * subOrderId : subOrderId
     * vouchers : ["voucherUrl"]
     */

    private AddressInfoDTO addressInfo;
    /**
     * None of the top-level fields has a default, unlike the line items' refundAmount, so each
     * reads as null until its setter runs.
     */
    private String parcel;
    private String refundType;
    private String remake;
    private String subOrderId;
    /**
     * Each entry describes one item being refunded. The list is null until set, and an empty list
     * stays empty rather than being turned into null.
     */
    private List<OrderInfosDTO> orderInfos;
    private List<String> vouchers;

    /**
     * Returns null when no address was set, which is how the request carries no return address.
     */
    public AddressInfoDTO getAddressInfo() {
        return addressInfo;
    }

    /**
     * Returns the same list object that was passed to setOrderInfos, so adding or removing entries
     * through either reference changes this request.
     */
    public List<OrderInfosDTO> getOrderInfos() {
        return orderInfos;
    }

    public String getParcel() {
        return parcel;
    }

    public String getRefundType() {
        return refundType;
    }

    public String getRemake() {
        return remake;
    }

    public String getSubOrderId() {
        return subOrderId;
    }

    public List<String> getVouchers() {
        return vouchers;
    }

    public void setAddressInfo(AddressInfoDTO addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setOrderInfos(List<OrderInfosDTO> orderInfos) {
        this.orderInfos = orderInfos;
    }

    public void setParcel(String parcel) {
        this.parcel = parcel;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setSubOrderId(String subOrderId) {
        this.subOrderId = subOrderId;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to it show up
     * in this request.
     */
    public void setVouchers(List<String> vouchers) {
        this.vouchers = vouchers;
    }

    /**
     * Implements Serializable, like the other nested types in this file.
     */
    public static class AddressInfoDTO implements Serializable {
        /**
         * city : city
         * county : county
         * detail : detail
         * name : name
         * phone : phone
         * province : province
         * street : street
         */

        private String city;
        private String county;
        private String detail;
        private String name;
        private String phone;
        private String province;
        private String street;

        public String getCity() {
            return city;
        }

        public String getCounty() {
            return county;
        }

        public String getDetail() {
            return detail;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getStreet() {
            return street;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }

    /**
     * One line item giving the commodity and spec being refunded, how many units, what amount and
     * the reason.
     */
    public static class OrderInfosDTO implements Serializable {
        /**
         * commodityId : commodityId
         * goodStatus : goodStatus
         * refundAmount : 0
         * refundNumber : 100
         * refundReason : {"code":"code","desc":"desc"}
         * specId : specId
         */

        private String commodityId;
        private String goodStatus;
        /**
         * Starts at BigDecimal.ZERO, so a line item whose amount is never set reads as 0 instead
         * of null. Calling setRefundAmount(null) still replaces it with null.
         */
        private BigDecimal refundAmount=BigDecimal.ZERO;
        /**
         * A primitive int, so an unset count reads as 0 and can't be told apart from an explicit
         * 0. The sample above shows 100.
         */
        private int refundNumber;
        private RefundReasonDTO refundReason;
        private String specId;

        public String getCommodityId() {
            return commodityId;
        }

        public String getGoodStatus() {
            return goodStatus;
        }

        public BigDecimal getRefundAmount() {
            return refundAmount;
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

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setGoodStatus(String goodStatus) {
            this.goodStatus = goodStatus;
        }

        /**
         * Does no check on the value: a negative amount or null is stored as given.
         */
        public void setRefundAmount(BigDecimal refundAmount) {
            this.refundAmount = refundAmount;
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

        /**
         * Pairs a reason code with its description text; one instance hangs off each line item.
         */
        public static class RefundReasonDTO implements Serializable {
            /**
             * code : code
             * desc : desc
             */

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
}
