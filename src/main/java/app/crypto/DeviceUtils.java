package app.crypto;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

/**
 * Device, screen and permission helpers.
 */
public class DeviceUtils {

    public static boolean isDebuggable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * The client tag sent as "key" with SMS and login requests.
     */
    public static String getDeviceTag() {
        return "android";
    }

    public static String getAndroidSdkTag() {
        return "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean hasCameraPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasReadStoragePermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return getDimensionPixelSize(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Activity activity) {
        return getDimensionPixelSize(activity, "navigation_bar_height");
    }

    private static int getDimensionPixelSize(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Draws source at a quarter of the given size, darkened, into target, which scales it back up:
     * the downscale blurs the picture.
     */
    public static void blurView(Activity activity, int width, int height, View source, ImageView target) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width / 4), Math.max(1, height / 4), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(0.25f, 0.25f);
        source.draw(canvas);
        canvas.drawColor(Color.argb(96, 0, 0, 0));
        target.setImageBitmap(bitmap);
        target.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the bitmap as a JPEG to the path, creating its folder.
     */
    public static void saveBitmap(Bitmap bitmap, String path) {
        java.io.File file = new java.io.File(path);
        file.getParentFile().mkdirs();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills mask with a dimmed picture of the activity's window that leaves a clear circle, padding
     * wider than the button, over the highlighted button.
     */
    public static void cutCircle(Activity activity, View button, ImageView mask, int padding) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.argb(160, 0, 0, 0));
        int[] at = new int[2];
        button.getLocationInWindow(at);
        android.graphics.Paint clear = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        clear.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
        canvas.drawCircle(at[0] + button.getWidth() / 2f, at[1] + button.getHeight() / 2f,
                Math.max(button.getWidth(), button.getHeight()) / 2f + padding, clear);
        mask.setImageBitmap(bitmap);
        mask.setVisibility(View.VISIBLE);
    }

    /**
     * The first address of a network interface that is up and not the loopback, or null.
     */
    public static String getIpAddress(Context context) {
        try {
            for (java.net.NetworkInterface nif : java.util.Collections.list(java.net.NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (java.net.InetAddress address : java.util.Collections.list(nif.getInetAddresses())) {
                    return address.getHostAddress();
                }
            }
        } catch (java.net.SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The date that text holds in the given pattern, or null when it does not parse.
     */
    public static java.util.Date parseDate(String text, String pattern) {
        try {
            return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).parse(text);
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    public static String formatDate(java.util.Date date, String pattern) {
        return new java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(date);
    }

    /**
     * Says how long ago date was ("5 minutes ago"); "" for no date.
     */
    public static String formatRelativeTime(java.util.Date date) {
        if (date == null)
            return "";
        return android.text.format.DateUtils.getRelativeTimeSpanString(date.getTime()).toString();
    }

    /**
     * Draws the drawable into a new bitmap of the given size.
     */
    public static Bitmap drawableToBitmap(android.graphics.drawable.Drawable drawable, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
