/*
 * year, month and day are strings, not numbers, so no range or date check happens here.
 */
package com.calmero.yxjapp.bean.response.user;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A user's birthday, kept as JSON in UserInfo.birthday.
 */
@Getter
@Setter
public class UserBirthdayInfo implements Serializable {
    private String year;
    private String month;
    private String day;
}
