/*
 * Holds only the phone and wxNumber strings as a Serializable pair with plain getters and setters;
 * both start null and are stored as given.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class RenovationPrivateInfo implements Serializable {

    private String phone;
    private String wxNumber;

    public String getPhone() {
        return phone;
    }

    public String getWxNumber() {
        return wxNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWxNumber(String wxNumber) {
        this.wxNumber = wxNumber;
    }
}
