package com.tencent.map.geolocation;

/**
 * Stand-in for Tencent's location SDK (see TencentLocationManager): the listener that a request's
 * fixes are handed to.
 */
public interface TencentLocationListener {
    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
