/*
 * Describes one withdrawal record: amount, fee rate, fee amount, apply, reject and arrival times,
 * status, reject reason and id. Nothing here derives rateAmount from amount and rate; the three
 * numbers are stored separately, exactly as given. The three BigDecimal getters never return null,
 * so callers can do arithmetic or formatting on them without null checks.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;
import java.math.BigDecimal;

@SuppressWarnings("all")
public class WithdrawalsRecordInfo implements Serializable {
    /**
     * The money fields start at BigDecimal.ZERO, and their getters also map null back to ZERO, so
     * a setter or deserializer writing null still reads as zero.
     */
    private BigDecimal amount = BigDecimal.ZERO;
    private String applyTime;
    private BigDecimal rate = BigDecimal.ZERO;
    private BigDecimal rateAmount = BigDecimal.ZERO;
    /**
     * The reject fields, times, status and id are plain strings with no default, so each reads as
     * null until set; only the three BigDecimal fields are guarded.
     */
    private String rejectDesc;
    private String rejectTime;
    private String status;
    private String toAccountTime;
    private String withDrawId;

    public BigDecimal getAmount() {
        // Example: after setAmount(null), getAmount() returns 0 while the field itself still holds
        // null.
        return amount == null ? BigDecimal.ZERO : amount;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public BigDecimal getRate() {
        return this.rate == null ? BigDecimal.ZERO : rate;
    }

    public BigDecimal getRateAmount() {
        return rateAmount  == null ? BigDecimal.ZERO : rateAmount;
    }

    public String getRejectDesc() {
        return rejectDesc;
    }

    public String getRejectTime() {
        return rejectTime;
    }

    public String getStatus() {
        return status;
    }

    public String getToAccountTime() {
        return toAccountTime;
    }

    public String getWithDrawId() {
        return withDrawId;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setRate(BigDecimal rate) {
        this.rate = rate;
    }

    public void setRateAmount(BigDecimal rateAmount) {
        this.rateAmount = rateAmount;
    }

    public void setRejectDesc(String rejectDesc) {
        this.rejectDesc = rejectDesc;
    }

    public void setRejectTime(String rejectTime) {
        this.rejectTime = rejectTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToAccountTime(String toAccountTime) {
        this.toAccountTime = toAccountTime;
    }

    public void setWithDrawId(String withDrawId) {
        this.withDrawId = withDrawId;
    }
}
