/*
 * Shares one broadcast receiver for connectivity changes, counting registrations so the system
 * sees it registered once. Observers sit in a static list, and each broadcast reads the active
 * network and notifies every observer.
 */
package com.calmero.component.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 监听网络变化并通知注册的观察者。One receiver serves every screen: it is registered on the
 * application context by the first screen and unregistered when the last one leaves.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {
    private static final NetStateChangeReceiver instance = new NetStateChangeReceiver();
    private static final List<NetStateChangeObserver> observers = new ArrayList<>();
    /**
     * Number of registerReceiver calls not yet matched by unregisterReceiver; the receiver is
     * registered with the system only while this is above zero.
     */
    private static int registrations;

    public static void registerReceiver(Context context) {
        if (registrations++ == 0) {
            // Going through the application context lets a later screen's unregister call undo a
            // registration that was made through another screen's context.
            context.getApplicationContext().registerReceiver(instance, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    public static void unregisterReceiver(Context context) {
        // The guard stops extra unregister calls from driving the count negative; at -1 the next
        // register would bring it back to 0 and skip the registration.
        if (registrations > 0 && --registrations == 0) {
            context.getApplicationContext().unregisterReceiver(instance);
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A copy is walked so that an observer can unregister itself inside its callback without
        // breaking the loop.
        for (NetStateChangeObserver observer : new ArrayList<>(observers)) {
            if (info == null || !info.isConnected()) {
                observer.onNetworkUnavailable();
            } else {
                // Any connected type other than Wi-Fi, including Ethernet, is reported as mobile.
                observer.onNetworkChanged(info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE);
            }
        }
    }
}
