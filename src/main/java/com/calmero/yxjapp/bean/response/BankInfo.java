/*
 * Mutable Serializable bean describing a bank account entry by account id, card number and bank
 * name, plus an isSelect flag that starts false. The one-argument constructor sets only bankName,
 * leaving the other strings null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class BankInfo implements Serializable {
    private String accountId;
    private String bankCardNumber;
    private String bankName;
    private boolean isSelect;

    public BankInfo() {
    }

    public BankInfo(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountId() {
        return accountId;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Writes the isSelect field; the parameter name differs from the field, so no this qualifier
     * is needed.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }
}
