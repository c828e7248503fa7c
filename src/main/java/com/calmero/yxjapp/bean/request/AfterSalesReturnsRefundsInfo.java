/*
 * Carries one order line's item details, price totals, a selection flag and refund figures, and
 * moves them between Android components as a Parcelable. writeToParcel emits the fields in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Both lists must therefore change together, since a mismatch shifts every later value.
 * The getters and setters only store and return fields, with no checks or arithmetic linking
 * price, number and totalPrice.
 */
package com.calmero.yxjapp.bean.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 售后，退款 退货
 */
public class AfterSalesReturnsRefundsInfo implements Parcelable {
    private String subOrderId;
    private String mainOrderId;
    private String commodityId;
    private String commodityTitle;
    private List<String> commodityImages;
    private String commodityHoldUserId;
    private String commodityHoldUserName;
    private String specId;
    private String specName;
    private double price;
    private Integer number;
    private double totalPrice;
    private String remake;
    private String status;

    private boolean isCheckClick;
    private String goodStatus;


    //退款字段
    private int reasonRefundStatus;//原因状态
    private int reasonRefundNumber;//退款件数

    private double reasonRefundPrice;//退款金额

    /**
     * Leaves every field at its default: references null, the Integer number null, numeric
     * primitives 0 and the flag false.
     */
    public AfterSalesReturnsRefundsInfo() {
    }

    /**
     * Expects the parcel to be positioned at data produced by writeToParcel; each read consumes
     * the next value, so the order here is the wire format.
     */
    public AfterSalesReturnsRefundsInfo(Parcel in) {
        subOrderId = in.readString();
        mainOrderId = in.readString();
        commodityId = in.readString();
        commodityTitle = in.readString();
        // A list written as null comes back as null rather than empty.
        commodityImages = in.createStringArrayList();
        commodityHoldUserId = in.readString();
        commodityHoldUserName = in.readString();
        specId = in.readString();
        specName = in.readString();
        price = in.readDouble();
        // number is a boxed Integer, so a leading byte marks whether an int follows: 0 means null
        // and nothing more is read, and any other value means the next int is the number.
        if (in.readByte() == 0) {
            number = null;
        } else {
            number = in.readInt();
        }
        totalPrice = in.readDouble();
        remake = in.readString();
        status = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for true.
        isCheckClick = in.readByte() != 0;
        goodStatus = in.readString();
        reasonRefundStatus = in.readInt();
        reasonRefundNumber = in.readInt();
        reasonRefundPrice = in.readDouble();
    }

    /**
     * flags is not consulted; the output is the same for every flags value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subOrderId);
        dest.writeString(mainOrderId);
        dest.writeString(commodityId);
        dest.writeString(commodityTitle);
        dest.writeStringList(commodityImages);
        dest.writeString(commodityHoldUserId);
        dest.writeString(commodityHoldUserName);
        dest.writeString(specId);
        dest.writeString(specName);
        dest.writeDouble(price);
        // Null gives byte 0 alone, while 3 gives byte 1 then int 3, which the constructor's branch
        // undoes.
        if (number == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(number);
        }
        dest.writeDouble(totalPrice);
        dest.writeString(remake);
        dest.writeString(status);
        dest.writeByte((byte) (isCheckClick ? 1 : 0));
        dest.writeString(goodStatus);
        dest.writeInt(reasonRefundStatus);
        dest.writeInt(reasonRefundNumber);
        dest.writeDouble(reasonRefundPrice);
    }

    /**
     * Returns 0 to report that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this static field to rebuild instances from a parcel; createFromParcel
     * delegates to the Parcel constructor and newArray allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<AfterSalesReturnsRefundsInfo> CREATOR = new Creator<AfterSalesReturnsRefundsInfo>() {
        @Override
        public AfterSalesReturnsRefundsInfo createFromParcel(Parcel in) {
            return new AfterSalesReturnsRefundsInfo(in);
        }

        @Override
        public AfterSalesReturnsRefundsInfo[] newArray(int size) {
            return new AfterSalesReturnsRefundsInfo[size];
        }
    };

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
     * May return null when no number was set or the parcel carried the null marker, so unboxing
     * without a check can throw.
     */
    public Integer getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public int getReasonRefundNumber() {
        return reasonRefundNumber;
    }

    public double getReasonRefundPrice() {
        return reasonRefundPrice;
    }

    public int getReasonRefundStatus() {
        return reasonRefundStatus;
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

    /**
     * Reflects only the in-memory flag set through setCheckClick or read from a parcel; nothing
     * else in the class changes it.
     */
    public boolean isCheckClick() {
        return isCheckClick;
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

    public void setReasonRefundNumber(int reasonRefundNumber) {
        this.reasonRefundNumber = reasonRefundNumber;
    }

    public void setReasonRefundPrice(double reasonRefundPrice) {
        this.reasonRefundPrice = reasonRefundPrice;
    }

    public void setReasonRefundStatus(int reasonRefundStatus) {
        this.reasonRefundStatus = reasonRefundStatus;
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
