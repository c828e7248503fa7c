/*
 * Holds five caller-supplied strings for one request in a mutable Serializable object, with one
 * plain getter and setter per field and no validation or derived values.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class AddBankRequest implements Serializable {
    /**
     * Every field starts null and setters store whatever they are given, so empty or malformed
     * values pass through unchanged.
     */
    private String bankCardNumber;
    private String code;
    private String idCardNumber;
    private String name;
    private String phone;

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getCode() {
        return code;
    }

    public String getIdCardNumber() {
        return idCardNumber;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public void setBankCardNumber(String bankCardNumber) {
        this.bankCardNumber = bankCardNumber;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIdCardNumber(String idCardNumber) {
        this.idCardNumber = idCardNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
