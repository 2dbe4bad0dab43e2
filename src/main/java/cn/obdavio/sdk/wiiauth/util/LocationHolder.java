/*
 * Static holder for the device's last known location. When LocationListenerImpl is registered with
 * a LocationManager, it forwards each update to the current locationCallback. LocationCallbackImpl
 * stores that update in the static location field, which ResultReporter.collectionInfo reads. All
 * fields are public and shared across the process.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

/**
 * The device location that the SDK's screens follow while they are open (see BaseActivity).
 */
public class LocationHolder {
    public static LocationManager locationManager;
    public static LocationListener locationListener;
    public static LocationCallback locationCallback;
    public static Location location;

    public interface LocationCallback {
        void onLocation(Location location);
    }

    public static final class LocationCallbackImpl implements LocationCallback {
        @Override
        public void onLocation(Location location) {
            LocationHolder.location = location;
        }
    }

    public static final class LocationListenerImpl implements LocationListener {
        @Override
        public void onLocationChanged(Location location) {
            // With no callback set, the update is dropped and location keeps its previous value.
            if (locationCallback != null) {
                locationCallback.onLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    }
}
