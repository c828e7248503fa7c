/*
 * Every field, sex included, is kept as a String and is read and written only through the
 * accessors from Lombok's @Getter and @Setter.
 */
package com.calmero.yxjapp.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Profile of a WeChat (or QQ) user, sent with a third-party login.
 */
@Getter
@Setter
public class WxUserInfo implements Serializable {
    private String openid;
    private String unionid;
    private String nickname;
    private String sex;
    private String province;
    private String city;
    private String country;
    private String headimgurl;
}
