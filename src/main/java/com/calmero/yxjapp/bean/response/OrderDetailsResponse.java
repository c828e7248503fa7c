/*
 * Models one order's detail as an Android Parcelable, with nested Parcelable types for payment
 * records, sub-order records and per-item sub-order lines. Each writeToParcel puts fields into the
 * Parcel in a fixed sequence, and the matching Parcel constructor, reached through that type's
 * CREATOR, reads them back in exactly that sequence. The outer type writes its three nested lists
 * with writeTypedList, which calls each element's writeToParcel, and reads them back with
 * createTypedArrayList and the element's CREATOR. Money amounts travel as decimal strings, and
 * their getters turn null into zero so no null amount is ever written.
 */
package com.calmero.yxjapp.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.List;

public class OrderDetailsResponse implements Parcelable {


    /**
     * Starts at zero. The getter also maps a later null back to zero, so the value written to the
     * Parcel is always a parseable number string.
     */
    private BigDecimal totalPrice = BigDecimal.ZERO;
    private String orderId;
    private String status;
    private String extendData;
    private String placeOrderTime;
    private String tradeSuccessTime;
    /**
     * Has the same zero default and null handling as totalPrice, and is written to the Parcel
     * right after it.
     */
    private BigDecimal deliveryAmount = BigDecimal.ZERO;


    /**
     * These lists stay null until set or read from a Parcel, and the getters return them
     * unchanged, so callers must handle a null list.
     */
    private List<PayInfosDTO> payInfos;
    private List<SubOrderInfosDTO> subOrderInfos;
    private List<SubOrderDetailInfosDTO> subOrderDetailInfos;


    /**
     * Leaves the strings and lists null and both amounts at zero, so the object can be filled
     * field by field through the setters.
     */
    public OrderDetailsResponse() {
    }

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content this
     * flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of writes here is the Parcel layout: three strings, three typed lists, two
     * timestamps, then totalPrice and deliveryAmount as strings. Any change must be mirrored line
     * for line in the Parcel constructor, or every later field is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        //以下三个是String类型，最简单的方式
        dest.writeString(orderId);
        dest.writeString(status);
        dest.writeString(extendData);

        //JavaBean对象实现Parcelable接口，用writeTypedList()方法写List，集合里面的对象，都必须实现Parcelable接口
        dest.writeTypedList(payInfos);
        dest.writeTypedList(subOrderInfos);
        dest.writeTypedList(subOrderDetailInfos);


        // The two timestamps are carried as plain strings, and neither side parses or checks their
        // format.
        dest.writeString(placeOrderTime);
        dest.writeString(tradeSuccessTime);
        // Goes through the getters rather than the fields so a null amount is written as "0".
        // BigDecimal.toString keeps the scale, so 12.50 is written as "12.50" and parsed back with
        // scale 2.
        dest.writeString(getTotalPrice().toString());
        dest.writeString(getDeliveryAmount().toString());

    }

    /**
     * Rebuilds the object from a Parcel in writeToParcel's sequence. totalPrice and deliveryAmount
     * are read back from their decimal strings.
     */
    public OrderDetailsResponse(Parcel in) {

        orderId = in.readString();
        status = in.readString();
        extendData = in.readString();

        // Each CREATOR rebuilds its own element type. The three lists must be read in the order
        // they were written: payments, then sub-orders, then detail lines.
        payInfos = in.createTypedArrayList(PayInfosDTO.CREATOR);
        subOrderInfos = in.createTypedArrayList(SubOrderInfosDTO.CREATOR);
        subOrderDetailInfos = in.createTypedArrayList(SubOrderDetailInfosDTO.CREATOR);

        placeOrderTime = in.readString();
        tradeSuccessTime = in.readString();
        // Parsing depends on writeToParcel having written a numeric string, which the null-to-zero
        // getters ensure for both amounts.
        totalPrice = new BigDecimal(in.readString());
        deliveryAmount = new BigDecimal(in.readString());
    }

    /**
     * The Parcel framework finds this public static field by the name CREATOR to rebuild single
     * instances and arrays, so renaming it or making it non-static breaks unparceling.
     */
    public static final Creator<OrderDetailsResponse> CREATOR = new Creator<OrderDetailsResponse>() {
        @Override
        public OrderDetailsResponse createFromParcel(Parcel in) {
            return new OrderDetailsResponse(in);
        }

        @Override
        public OrderDetailsResponse[] newArray(int size) {
            return new OrderDetailsResponse[size];
        }
    };


    /**
     * Reports null as BigDecimal.ZERO. writeToParcel calls this getter, so a null amount is
     * written as "0" rather than as a null string.
     */
    public BigDecimal getDeliveryAmount() {
        return deliveryAmount==null?BigDecimal.ZERO:deliveryAmount;
    }

    public String getExtendData() {
        return extendData;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it is also seen by this
     * object.
     */
    public List<PayInfosDTO> getPayInfos() {
        return payInfos;
    }

    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public String getStatus() {
        return status;
    }

    public List<SubOrderDetailInfosDTO> getSubOrderDetailInfos() {
        return subOrderDetailInfos;
    }

    public List<SubOrderInfosDTO> getSubOrderInfos() {
        return subOrderInfos;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice==null?BigDecimal.ZERO:totalPrice;
    }

    public String getTradeSuccessTime() {
        return tradeSuccessTime;
    }

    /**
     * Accepts null. The getter then reports zero, and the Parcel carries "0".
     */
    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayInfos(List<PayInfosDTO> payInfos) {
        this.payInfos = payInfos;
    }

    public void setPlaceOrderTime(String placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubOrderDetailInfos(List<SubOrderDetailInfosDTO> subOrderDetailInfos) {
        this.subOrderDetailInfos = subOrderDetailInfos;
    }

    public void setSubOrderInfos(List<SubOrderInfosDTO> subOrderInfos) {
        this.subOrderInfos = subOrderInfos;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setTradeSuccessTime(String tradeSuccessTime) {
        this.tradeSuccessTime = tradeSuccessTime;
    }

    /**
     * One payment record. Its Parcel layout is payId, amount as a decimal string, currency,
     * payStatus, payChannel, then payTime.
     */
    public static class PayInfosDTO implements Parcelable {
        private String payId;
        /**
         * Starts at zero, and getAmount maps a later null back to zero.
         */
        private BigDecimal amount=BigDecimal.ZERO;
        private String currency;
        private String payStatus;
        private String payChannel;
        private String payTime;

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(payId);
            // Uses getAmount so a null amount is written as "0", which means the reader's
            // BigDecimal parse always gets a number.
            dest.writeString(getAmount().toString());
            dest.writeString(currency);
            dest.writeString(payStatus);
            dest.writeString(payChannel);
            dest.writeString(payTime);

        }
        /**
         * Mirrors writeToParcel: the six reads must stay in the same order as the six writes.
         */
        public PayInfosDTO(Parcel in) {
            payId = in.readString();
            amount = new BigDecimal(in.readString());
            currency = in.readString();
            payStatus =in.readString();
            payChannel = in.readString();
            payTime =in.readString();

        }

        /**
         * The outer Parcel constructor passes this CREATOR to createTypedArrayList to rebuild each
         * payment in the list.
         */
        public static final Creator<PayInfosDTO> CREATOR = new Creator<PayInfosDTO>() {
            @Override
            public PayInfosDTO createFromParcel(Parcel in) {
                return new PayInfosDTO(in);
            }

            @Override
            public PayInfosDTO[] newArray(int size) {
                return new PayInfosDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parentheses change nothing here: a null amount is returned as zero, any other amount
         * as stored.
         */
        public BigDecimal getAmount() {
            return (amount==null)?BigDecimal.ZERO:amount;
        }

        public String getCurrency() {
            return currency;
        }

        public String getPayChannel() {
            return payChannel;
        }

        public String getPayId() {
            return payId;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setPayChannel(String payChannel) {
            this.payChannel = payChannel;
        }

        public void setPayId(String payId) {
            this.payId = payId;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }
    }

    /**
     * One sub-order record with six string fields, written and read in declaration order. A null
     * string comes back from the Parcel as null.
     */
    public static class SubOrderInfosDTO implements Parcelable {

        private String subOrderId;
        private String autoConfirmReceiptTime;
        private String etc1;
        private String etc2;
        private String remake;
        private String status;

        public SubOrderInfosDTO() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subOrderId);
            dest.writeString(autoConfirmReceiptTime);
            dest.writeString(etc1);
            dest.writeString(etc2);
            dest.writeString(remake);
            dest.writeString(status);
        }
        /**
         * Reads must follow the write order exactly. Swapping two lines would quietly exchange
         * those two fields, because all six are strings.
         */
        public SubOrderInfosDTO(Parcel in) {
            subOrderId = in.readString();
            autoConfirmReceiptTime = in.readString();
            etc1 =in.readString();
            etc2 = in.readString();
            remake =in.readString();
            status =in.readString();

        }

        /**
         * The outer Parcel constructor uses this CREATOR to rebuild the sub-order list.
         */
        public static final Creator<SubOrderInfosDTO> CREATOR = new Creator<SubOrderInfosDTO>() {
            @Override
            public SubOrderInfosDTO createFromParcel(Parcel in) {
                return new SubOrderInfosDTO(in);
            }

            @Override
            public SubOrderInfosDTO[] newArray(int size) {
                return new SubOrderInfosDTO[size];
            }
        };
        @Override
        public int describeContents() {
            return 0;
        }

        public String getAutoConfirmReceiptTime() {
            return autoConfirmReceiptTime;
        }

        public String getEtc1() {
            return etc1;
        }

        public String getEtc2() {
            return etc2;
        }

        public String getRemake() {
            return remake;
        }

        public String getStatus() {
            return status;
        }

        public String getSubOrderId() {
            return subOrderId;
        }

        public void setAutoConfirmReceiptTime(String autoConfirmReceiptTime) {
            this.autoConfirmReceiptTime = autoConfirmReceiptTime;
        }

        public void setEtc1(String etc1) {
            this.etc1 = etc1;
        }

        public void setEtc2(String etc2) {
            this.etc2 = etc2;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
        }
    }

    /**
     * One item line with mixed field types. Strings, doubles and ints each use their own Parcel
     * call, the boxed quantity uses a presence flag, and booleans are sent as bytes, so the writer
     * and reader sequences must stay identical.
     */
    public static class SubOrderDetailInfosDTO implements Parcelable {

        private String subOrderId;
        private String mainOrderId;
        private String commodityId;
        private String commodityTitle;
        /**
         * Written with writeStringList and read with createStringArrayList, so a null list comes
         * back null and the order of the elements is kept.
         */
        private List<String> commodityImages;
        private String commodityHoldUserId;
        private String commodityHoldUserName;
        private String specId;
        private String specName;
        private double price;
        /**
         * Boxed so it can be absent. It is the only nullable numeric field here, and a flag byte
         * guards it in the Parcel.
         */
        private Integer number;
        private double totalPrice;
        private String goodStatus;
        private int reasonRefundStatus;
        private boolean isCheckClick;
        private String remake;
        private String status;
        private String refundStatus;
        private boolean canRefund;
        private boolean canRemove;

        public SubOrderDetailInfosDTO() {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subOrderId);
            dest.writeString(mainOrderId);
            dest.writeString(commodityId);
            dest.writeString(commodityTitle);
            // The list is written as a length followed by each string, and only the matching
            // createStringArrayList call can read it back.
            dest.writeStringList(commodityImages);
            dest.writeString(commodityHoldUserId);
            dest.writeString(commodityHoldUserName);
            dest.writeString(specId);
            dest.writeString(specName);

            // price and totalPrice are raw doubles, unlike the outer type's BigDecimal amounts.
            // writeDouble and readDouble carry their bits unchanged.
            dest.writeDouble(price);
            // A flag byte of 0 means null and no int follows, while 1 means an int follows. For
            // number = 3 the writer puts a 1 and then the int 3; for null it writes only the 0, so
            // a reader that always read an int would shift every later field.
            if (number == null) {
                dest.writeByte((byte) (0));
            } else {
                dest.writeByte((byte) (1));
                dest.writeInt(number);
            }


            dest.writeDouble(totalPrice);
            dest.writeString(goodStatus);
            // reasonRefundStatus is a primitive int, so it is always written and defaults to 0
            // when never set.
            dest.writeInt(reasonRefundStatus);

            // Each boolean is written as one byte: 1 for true, 0 for false.
            dest.writeByte((byte) (isCheckClick ? 1 : 0));
            dest.writeString(remake);
            dest.writeString(status);
            dest.writeString(refundStatus);
            dest.writeByte((byte) (canRefund ? 1 : 0));
            dest.writeByte((byte) (canRemove ? 1 : 0));
        }

        /**
         * Reads fields in the exact sequence writeToParcel writes them, including the conditional
         * int for number.
         */
        public SubOrderDetailInfosDTO(Parcel in) {
            subOrderId = in.readString();
            mainOrderId = in.readString();
            commodityId = in.readString();
            commodityTitle = in.readString();
            commodityImages = in.createStringArrayList();

            commodityHoldUserId = in.readString();
            commodityHoldUserName = in.readString();
            specId = in.readString();
            specName = in.readString();

            price = in.readDouble();
            byte tmpNumber = in.readByte();
            // The int is read only when the flag is non-zero, which matches the writer leaving it
            // out for null.
            number = tmpNumber == 0 ? null : in.readInt();
            totalPrice = in.readDouble();
            goodStatus = in.readString();
            reasonRefundStatus = in.readInt();

            // Any non-zero byte reads as true, the reverse of the 1/0 encoding used when writing.
            isCheckClick = in.readByte() != 0;
            remake = in.readString();
            status = in.readString();
            refundStatus = in.readString();
            canRefund = in.readByte() != 0;
            canRemove = in.readByte() != 0;
        }

        /**
         * The outer Parcel constructor uses this CREATOR to rebuild each item line in
         * subOrderDetailInfos.
         */
        public static final Creator<SubOrderDetailInfosDTO> CREATOR = new Creator<SubOrderDetailInfosDTO>() {
            @Override
            public SubOrderDetailInfosDTO createFromParcel(Parcel in) {
                return new SubOrderDetailInfosDTO(in);
            }

            @Override
            public SubOrderDetailInfosDTO[] newArray(int size) {
                return new SubOrderDetailInfosDTO[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCommodityHoldUserId() {
            return commodityHoldUserId;
        }

        public String getCommodityHoldUserName() {
            return commodityHoldUserName;
        }

        public String getCommodityId() {
            return commodityId;
        }

        public List<String> getCommodityImages() {
            return commodityImages;
        }

        public String getCommodityTitle() {
            return commodityTitle;
        }

        public String getGoodStatus() {
            return goodStatus;
        }

        public String getMainOrderId() {
            return mainOrderId;
        }

        /**
         * Unlike the outer type's amount getters, this returns null unchanged, so callers that
         * unbox it must check for null first.
         */
        public Integer getNumber() {
            return number;
        }

        public double getPrice() {
            return price;
        }

        public int getReasonRefundStatus() {
            return reasonRefundStatus;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRemake() {
            return remake;
        }

        public String getSpecId() {
            return specId;
        }

        public String getSpecName() {
            return specName;
        }

        public String getStatus() {
            return status;
        }

        public String getSubOrderId() {
            return subOrderId;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public boolean isCanRefund() {
            return canRefund;
        }

        public boolean isCanRemove() {
            return canRemove;
        }

        public boolean isCheckClick() {
            return isCheckClick;
        }

        public void setCanRefund(boolean canRefund) {
            this.canRefund = canRefund;
        }

        public void setCanRemove(boolean canRemove) {
            this.canRemove = canRemove;
        }

        public void setCheckClick(boolean checkClick) {
            isCheckClick = checkClick;
        }

        public void setCommodityHoldUserId(String commodityHoldUserId) {
            this.commodityHoldUserId = commodityHoldUserId;
        }

        public void setCommodityHoldUserName(String commodityHoldUserName) {
            this.commodityHoldUserName = commodityHoldUserName;
        }

        public void setCommodityId(String commodityId) {
            this.commodityId = commodityId;
        }

        public void setCommodityImages(List<String> commodityImages) {
            this.commodityImages = commodityImages;
        }

        public void setCommodityTitle(String commodityTitle) {
            this.commodityTitle = commodityTitle;
        }

        public void setGoodStatus(String goodStatus) {
            this.goodStatus = goodStatus;
        }

        public void setMainOrderId(String mainOrderId) {
            this.mainOrderId = mainOrderId;
        }

        public void setNumber(Integer number) {
            this.number = number;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setReasonRefundStatus(int reasonRefundStatus) {
            this.reasonRefundStatus = reasonRefundStatus;
        }

        public void setRefundStatus(String refundStatus) {
            this.refundStatus = refundStatus;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public void setSpecId(String specId) {
            this.specId = specId;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubOrderId(String subOrderId) {
            this.subOrderId = subOrderId;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }
}
