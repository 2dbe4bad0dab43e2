/*
 * Converts a bitmap to JPEG bytes by compressing it into an in-memory stream and returning that
 * stream's contents.
 */
package cn.obdavio.sdk.wiiauth.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {
    /**
     * The bitmap as JPEG bytes at quality 100.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
