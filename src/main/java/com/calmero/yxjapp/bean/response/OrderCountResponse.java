/*
 * Holds four order tallies (refund, awaiting delivery, awaiting payment, awaiting receipt) in a
 * Serializable bean. Each getter turns a null total into 0, so callers can show or add the counts
 * without checking for null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class OrderCountResponse implements Serializable {

    private Integer refundTotal;
    private Integer waitDeliveryTotal;
    private Integer waitPayTotal;
    private Integer waitReceiptTotal;


    /**
     * A field that was never set, or was set to null, reads back as 0 instead of null.
     */
    public Integer getRefundTotal() {
        return refundTotal==null?0:refundTotal;
    }

    public Integer getWaitDeliveryTotal() {
        return waitDeliveryTotal==null?0:waitDeliveryTotal;
    }

    public Integer getWaitPayTotal() {
        return waitPayTotal==null?0:waitPayTotal;
    }

    public Integer getWaitReceiptTotal() {
        return waitReceiptTotal==null?0:waitReceiptTotal;
    }

    public void setRefundTotal(Integer refundTotal) {
        this.refundTotal = refundTotal;
    }

    public void setWaitDeliveryTotal(Integer waitDeliveryTotal) {
        this.waitDeliveryTotal = waitDeliveryTotal;
    }

    public void setWaitPayTotal(Integer waitPayTotal) {
        this.waitPayTotal = waitPayTotal;
    }

    public void setWaitReceiptTotal(Integer waitReceiptTotal) {
        this.waitReceiptTotal = waitReceiptTotal;
    }
}
