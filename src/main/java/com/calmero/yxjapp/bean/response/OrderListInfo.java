/*
 * Describes one order entry in a list, held as a Serializable bean: main order id, status, refund
 * flag and id, holder name, total, and its sub-order records. Only totalPrice is guarded against
 * null; every other getter returns the stored value unchanged.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderListInfo implements Serializable {

    /**
     * A primitive, so it defaults to false. Its accessors are isRefund and setRefund.
     */
    private boolean isRefund;
    private String mainOrderId;
    private String status;
    private String refundId;
    private String holdUserName;

    private BigDecimal totalPrice=BigDecimal.ZERO;
    /**
     * The element type SubOrderInfosDTO is resolved within this package, not as the nested type in
     * OrderDetailsResponse, which would need an import. The list stays null until set.
     */
    private List<SubOrderInfosDTO> subOrderDetailInfos;

    public String getHoldUserName() {
        return holdUserName;
    }

    public String getMainOrderId() {
        return mainOrderId;
    }

    public String getRefundId() {
        return refundId;
    }

    public String getStatus() {
        return status;
    }

    public List<SubOrderInfosDTO> getSubOrderDetailInfos() {
        return subOrderDetailInfos;
    }

    /**
     * A null total, for example after setTotalPrice(null), reads as BigDecimal.ZERO.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice==null?BigDecimal.ZERO:totalPrice;
    }

    public boolean isRefund() {
        return isRefund;
    }

    public void setHoldUserName(String holdUserName) {
        this.holdUserName = holdUserName;
    }

    public void setMainOrderId(String mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setRefund(boolean refund) {
        isRefund = refund;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubOrderDetailInfos(List<SubOrderInfosDTO> subOrderDetailInfos) {
        this.subOrderDetailInfos = subOrderDetailInfos;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
