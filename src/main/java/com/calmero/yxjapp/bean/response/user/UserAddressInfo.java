/*
 * Three strings, province, city and county, read and written through Lombok's accessors.
 */
package com.calmero.yxjapp.bean.response.user;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Where a user lives, kept as JSON in UserInfo.address.
 */
@Getter
@Setter
public class UserAddressInfo implements Serializable {
    private String province;
    private String city;
    private String county;
}
