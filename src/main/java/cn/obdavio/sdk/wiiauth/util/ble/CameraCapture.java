package cn.obdavio.sdk.wiiauth.util.ble;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.util.Base64;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.BitmapUtils;

/**
 * Takes the person's portrait with the device's camera app. The activity forwards its
 * onActivityResult to handleActivityResult; the picture comes back to the listener as Base64 JPEG.
 */
public class CameraCapture {

    public interface CaptureListener {
        void onCaptured(String imageData);

        void onCaptureFailed(String message);
    }

    private static final int REQUEST_TAKE_PICTURE = 10014;

    private Activity activity;
    private CaptureListener listener;

    public CameraCapture(Activity activity, CaptureListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            activity.startActivityForResult(intent, REQUEST_TAKE_PICTURE);
        } catch (ActivityNotFoundException e) {
            listener.onCaptureFailed(activity.getString(R.string.wa_camera_unavailable));
        }
    }

    /**
     * A cancelled capture leaves the screen as it is; a result without a picture is a failure.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_TAKE_PICTURE || listener == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        Bitmap picture = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
        if (picture == null) {
            listener.onCaptureFailed(activity.getString(R.string.wa_take_picture_fail));
            return;
        }
        listener.onCaptured(Base64.encodeToString(BitmapUtils.bitmapToBytes(picture), Base64.NO_WRAP));
    }

    public void release() {
        activity = null;
        listener = null;
    }
}
