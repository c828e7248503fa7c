package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Tencent's location SDK (com.tencent.map.geolocation, TencentLocationSdk-openplatform):
 * the served AAR fails the JVM's verifier and holds only native libraries, so pom.xml leaves it
 * out. A fix is made from what Android itself knows on this machine: the system LocationManager's
 * newest last known location and the system Geocoder's address for it (province, city, district,
 * address). Without a last known location or an address the listener gets no fix (a null location
 * with an error). Fixes come on the main thread, one per interval, until removeUpdates.
 */
public class TencentLocationManager {
    private static final int ERROR_NO_FIX = 404;
    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, Runnable> updates = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Only onLocationChanged is ever called; the real SDK also reports cell, Wi-Fi and GPS status
     * through onStatusUpdate.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        removeUpdates(listener);
        Runnable update = new Runnable() {
            @Override
            public void run() {
                handler.postDelayed(this, request.interval);
                Address address = address(request);
                if (address == null) {
                    listener.onLocationChanged(null, ERROR_NO_FIX, "no location known on this device");
                } else {
                    listener.onLocationChanged(new Fix(address), 0, "OK");
                }
            }
        };
        updates.put(listener, update);
        handler.post(update);
        // Always 0; the real SDK returns a nonzero code when the request cannot start.
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        Runnable update = updates.remove(listener);
        if (update != null) {
            handler.removeCallbacks(update);
        }
    }

    /** The address of the newest last known location of the enabled providers, or null. */
    private Address address(TencentLocationRequest request) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            if (!request.allowGps && LocationManager.GPS_PROVIDER.equals(provider)) {
                continue;
            }
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest == null || !Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(newest.getLatitude(), newest.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }

    private static class Fix implements TencentLocation {
        private final Address address;

        Fix(Address address) {
            this.address = address;
        }

        @Override
        public String getProvince() {
            return address.getAdminArea();
        }

        @Override
        public String getCity() {
            return address.getLocality();
        }

        @Override
        public String getDistrict() {
            return address.getSubLocality();
        }

        @Override
        public String getAddress() {
            return address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : "";
        }
    }
}
