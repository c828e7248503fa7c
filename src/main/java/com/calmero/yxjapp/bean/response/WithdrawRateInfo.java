/*
 * Carries a withdrawal amount and its fee rate as doubles, which default to 0.0; nothing here
 * computes a fee from them.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

@SuppressWarnings("all")
public class WithdrawRateInfo implements Serializable {
    private double amount; //提现金额
    private double rate; //手续费率
    public double getAmount() {
        return amount;
    }

    public double getRate() {
        return rate;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }
}
