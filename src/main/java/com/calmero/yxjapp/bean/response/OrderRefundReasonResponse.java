/*
 * Holds one refund reason as code and desc plus an isClick flag that starts false. Through
 * isClick() and setClick, JavaBeans tooling sees the flag as a boolean property named click.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class OrderRefundReasonResponse implements Serializable {

    private String code;
    private String desc;

    private boolean isClick;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
