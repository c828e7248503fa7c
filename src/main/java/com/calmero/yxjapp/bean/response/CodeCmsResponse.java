/*
 * Carries three boxed values, delayTime, remainderTime and success, as a Serializable bean; none
 * has a default, and isSuccess returns Boolean, so if (r.isSuccess()) throws NullPointerException
 * whenever success was never set or was set to null.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

public class CodeCmsResponse implements Serializable {

    private Integer delayTime;
    private Integer remainderTime;
    private Boolean success;

    public CodeCmsResponse() {
    }

    public Integer getDelayTime() {
        return delayTime;
    }

    public Integer getRemainderTime() {
        return remainderTime;
    }

    public Boolean isSuccess() {
        return success;
    }

    public void setDelayTime(Integer delayTime) {
        this.delayTime = delayTime;
    }

    public void setRemainderTime(Integer remainderTime) {
        this.remainderTime = remainderTime;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
