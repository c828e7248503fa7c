/*
 * Holds a number for one commodity spec, along with a hold user id and a last flag, as plain
 * get/set fields with no checks.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;

public class ShopCartNumSelectRequest implements Serializable {

    /**
     * commodityId : commodityId
     * holdUserId : holdUserId
     * last : true
     * number : 1
     * specId : specId
     */

    private String commodityId;
    private String holdUserId;
    /**
     * A primitive boolean, so it reads false unless set. Its getter is isLast, the JavaBeans form
     * for a boolean property named last.
     */
    private boolean last;
    /**
     * Kept as a String even though the sample is 1, so a caller must parse it, and non-numeric
     * text is stored as given.
     */
    private String number;
    private String specId;

    public String getCommodityId() {
        return commodityId;
    }

    public String getHoldUserId() {
        return holdUserId;
    }

    public String getNumber() {
        return number;
    }

    public String getSpecId() {
        return specId;
    }

    public boolean isLast() {
        return last;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public void setHoldUserId(String holdUserId) {
        this.holdUserId = holdUserId;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
