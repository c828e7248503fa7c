package com.tencent.map.geolocation;

/**
 * Stand-in for Tencent's location SDK (see TencentLocationManager): a fix and its address.
 */
public interface TencentLocation {
    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();
}
