/*
 * Holds one service order as a Serializable bean: order, payment and participant fields, a nested
 * evaluation with per-dimension scores, a list of payment records and a service address. Most
 * accessors pass values through. The three BigDecimal getters for price, totalPrice and
 * remainderPaymentAmount return BigDecimal.ZERO instead of null, and the remainderPaymentRatio
 * setter turns null into 0. ServiceListInfo carries lists of these objects.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Has no explicit serialVersionUID, so the JVM derives one from the declared members; changes to
 * fields or methods can change it and make earlier serialized copies unreadable.
 */
public class ServiceOrderResponse implements Serializable {

    /**
     * Times such as createTime, finishTime and payTime are kept as raw strings; no parsing or
     * ordering check happens here, so a payTime earlier than createTime is stored as given.
     */
    private String createTime;
    private String desc;
    private EvaluateInfo evaluate;
    private String finishTime;
    private String holdUserId;
    private String holdUserName;
    private String mainImage;
    /**
     * number is an Integer wrapper with no default, unlike the money getters below, so it reads
     * null when unset.
     */
    private Integer number;
    private String payChannel;
    private String payTime;
    private List<PaymentRecordInfo> paymentRecords;
    /**
     * Money fields use BigDecimal, which stores an unscaled integer plus a scale, so arithmetic on
     * them avoids float rounding.
     */
    private BigDecimal price;
    private String provideServiceUserId;
    private String provideServiceUserNick;
    private String provideServiceUserType;
    private BigDecimal remainderPaymentAmount;
    /**
     * remainderPaymentRatio has no range check, and nothing here ties it to remainderPaymentAmount
     * or to the paymentRatio values in paymentRecords.
     */
    private Integer remainderPaymentRatio;
    private String remake;
    private ServiceAddressInfo serviceAddress;
    private String serviceId;
    private String serviceOrderId;
    private String serviceProject;
    /**
     * status is a free string; no set of allowed values is checked here.
     */
    private String status;
    private String title;
    private BigDecimal totalPrice;
    private String userId;
    private String userNick;

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public EvaluateInfo getEvaluate() {
        return evaluate;
    }

    public String getFinishTime() {
        return finishTime;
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

    public Integer getNumber() {
        return number;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public String getPayTime() {
        return payTime;
    }

    public List<PaymentRecordInfo> getPaymentRecords() {
        return paymentRecords;
    }

    /**
     * Returns BigDecimal.ZERO when price is null, so a freshly built order reports 0 and add or
     * compareTo work without a null check; the field itself still holds null until set.
     */
    public BigDecimal getPrice() {
        return price == null ? BigDecimal.ZERO : price;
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

    /**
     * Same null-to-ZERO rule as getPrice: after setRemainderPaymentAmount(null) this returns 0,
     * not null.
     */
    public BigDecimal getRemainderPaymentAmount() {
        return remainderPaymentAmount == null ? BigDecimal.ZERO : remainderPaymentAmount;
    }

    /**
     * Unlike the money getters, this passes the field through, so it returns null when the setter
     * was never called, but 0 after setRemainderPaymentRatio(null).
     */
    public Integer getRemainderPaymentRatio() {
        return remainderPaymentRatio;
    }

    public String getRemake() {
        return remake;
    }

    public ServiceAddressInfo getServiceAddress() {
        return serviceAddress;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceOrderId() {
        return serviceOrderId;
    }

    public String getServiceProject() {
        return serviceProject;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    /**
     * totalPrice is read on its own with the same ZERO fallback. It isn't computed from price and
     * number, so price 50 with number 2 and an unset total still yields 0.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice == null ? BigDecimal.ZERO : totalPrice;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEvaluate(EvaluateInfo evaluate) {
        this.evaluate = evaluate;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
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

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setPaymentRecords(List<PaymentRecordInfo> paymentRecords) {
        this.paymentRecords = paymentRecords;
    }

    /**
     * Stores null as given; the ZERO substitution happens only on read, in getPrice.
     */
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

    public void setRemainderPaymentAmount(BigDecimal remainderPaymentAmount) {
        this.remainderPaymentAmount = remainderPaymentAmount;
    }

    public void setRemainderPaymentRatio(Integer remainderPaymentRatio) {
        // Replaces null with 0 before storing, so once this setter runs the field is never null.
        // Passing null leaves remainderPaymentRatio at 0, while passing 30 stores 30 unchanged.
        this.remainderPaymentRatio = remainderPaymentRatio == null ? 0 : remainderPaymentRatio;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setServiceAddress(ServiceAddressInfo serviceAddress) {
        this.serviceAddress = serviceAddress;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceOrderId(String serviceOrderId) {
        this.serviceOrderId = serviceOrderId;
    }

    public void setServiceProject(String serviceProject) {
        this.serviceProject = serviceProject;
    }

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

    /**
     * Static nested holder for an order's evaluation text, its dimension scores and its image
     * strings; each list getter returns the stored list itself.
     */
    public static class EvaluateInfo implements Serializable {
        /**
         * evaluateContent : 评论内容
         * evaluateDimensions : [{"dimension":"维度<评分>1","stat":3},{"dimension":"维度<评分>2","stat":3},{"dimension":"维度<评分>3","stat":3}]
         * images : ["url\uff1a\u5927\u56fe\u8bc4\u8bba\u56fe\u7247\u4e001","url\uff1a\u5927\u56fe\u8bc4\u8bba\u56fe\u7247\u4e002"]
         */

        private String evaluateContent;
        private List<EvaluateDimensionInfo> evaluateDimensions;
        private List<String> images;

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public List<EvaluateDimensionInfo> getEvaluateDimensions() {
            return evaluateDimensions;
        }

        public List<String> getImages() {
            return images;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public void setEvaluateDimensions(List<EvaluateDimensionInfo> evaluateDimensions) {
            this.evaluateDimensions = evaluateDimensions;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }

        /**
         * One named dimension score. stat is a primitive int, so an absent score reads 0 rather
         * than null and can't be told apart from a real 0.
         */
        public static class EvaluateDimensionInfo implements Serializable {
            /**
             * dimension : 维度<评分>1
             * stat : 3
             */

            private String dimension;
            private int stat;

            public String getDimension() {
                return dimension;
            }

            public int getStat() {
                return stat;
            }

            public void setDimension(String dimension) {
                this.dimension = dimension;
            }

            public void setStat(int stat) {
                this.stat = stat;
            }
        }
    }

    /**
     * One payment record. paymentRatio, lastPay and toAccount are primitives, so when unset they
     * read 0, false and false, which look the same as explicit values.
     */
    public static class PaymentRecordInfo implements Serializable {

        private String payTime;
        private int paymentRatio;
        /**
         * lastPay and toAccount use is getters, the JavaBeans form for primitive boolean
         * properties.
         */
        private boolean lastPay;
        private boolean toAccount;

        public String getPayTime() {
            return payTime;
        }

        public int getPaymentRatio() {
            return paymentRatio;
        }

        public boolean isLastPay() {
            return lastPay;
        }

        public boolean isToAccount() {
            return toAccount;
        }

        public void setLastPay(boolean lastPay) {
            this.lastPay = lastPay;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPaymentRatio(int paymentRatio) {
            this.paymentRatio = paymentRatio;
        }

        public void setToAccount(boolean toAccount) {
            this.toAccount = toAccount;
        }
    }

    /**
     * Address for the service as seven independent strings; name and phone here are separate from
     * holdUserName and the order's user fields, and nothing keeps them in step.
     */
    public static class ServiceAddressInfo implements Serializable {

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
}
