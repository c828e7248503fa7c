/*
 * Callback contract for connectivity updates, reporting either the connected network type or its
 * loss.
 */
package com.calmero.component.net;

/**
 * Told by NetStateChangeReceiver when the connection changes.
 */
public interface NetStateChangeObserver {
    void onNetworkChanged(NetworkType type);

    void onNetworkUnavailable();
}
