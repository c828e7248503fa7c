package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The phone number of a user.
 */
@Getter
@Setter
public class UserSimplePhoneInfo implements Serializable {
    private String phone;
}
