package cn.obdavio.sdk.wiiauth.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbManager;

import cn.obdavio.sdk.wiiauth.AppContext;

/**
 * Checks of the device's state that the SDK's screens warn about.
 */
public class FeatureCheck {

    /**
     * Whether a USB device is attached to the phone as its host (OTG).
     */
    public static boolean isOtgConnected() {
        UsbManager usbManager = (UsbManager) AppContext.AppContextHolder.getSystemService(Context.USB_SERVICE);
        return usbManager != null && !usbManager.getDeviceList().isEmpty();
    }

    /**
     * Whether the device has GPS, whose state the GA screens check.
     */
    public static boolean isFeatureEnabled() {
        return AppContext.AppContextHolder.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
    }
}
