/*
 * All seven parameters, timestamp included, are held as strings and read through Lombok's
 * accessors; none is checked or derived here.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The parameters of a WeChat payment request made by the server.
 */
@Getter
@Setter
public class WxPayResponse implements Serializable {
    private String appId;
    private String partnerId;
    private String prepayId;
    private String packageInfo;
    private String nonceStr;
    private String timestamp;
    private String sign;
}
