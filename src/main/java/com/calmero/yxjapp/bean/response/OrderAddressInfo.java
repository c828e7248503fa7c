/*
 * The address sits one level down, in orderAddress, holding province, city, county and detail;
 * reach it through getOrderAddress first.
 */
package com.calmero.yxjapp.bean.response;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The extend data of an order: its delivery address.
 */
@Getter
@Setter
public class OrderAddressInfo implements Serializable {
    private OrderAddressDTO orderAddress;

    @Getter
    @Setter
    public static class OrderAddressDTO implements Serializable {
        private String province;
        private String city;
        private String county;
        private String detail;
    }
}
