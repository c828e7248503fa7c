/*
 * Carries the booked service, its provider, quantity and price, plus the address where the service
 * takes place, as one serializable object.
 */
package com.calmero.yxjapp.bean.request;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * Request that books a service.
 */
@Getter
@Setter
public class ServiceOrderRequest implements Serializable {
    private int number;
    /**
     * A BigDecimal keeps the exact decimal amount rather than a binary floating-point value.
     */
    private BigDecimal price;
    private String serviceId;
    private String serviceType;
    private String provideServiceUserId;
    private String provideServiceUserType;
    private String remake;
    private String serviceProject;
    private ServiceAddressInfo serviceAddress;

    @Getter
    @Setter
    public static class ServiceAddressInfo implements Serializable {
        private String province;
        private String city;
        private String county;
        private String street;
        private String detail;
        private String name;
        private String phone;
    }
}
