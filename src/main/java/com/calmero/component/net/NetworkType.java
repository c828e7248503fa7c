/*
 * Network kinds reported to observers: Wi-Fi, or mobile for any other connected type.
 */
package com.calmero.component.net;

public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE
}
