/*
 * Tips-page button action that starts the photo capture once camera and storage permissions are
 * granted.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.Manifest;
import android.view.View;

import cn.obdavio.sdk.wiiauth.util.ble.CameraCapture;

final class PhotoCameraClickListener implements View.OnClickListener {
    final Auth66PhotoActivity activity;

    PhotoCameraClickListener(final Auth66PhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the permission check returns false, nothing is captured on this tap.
        if (activity.checkAndRequestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // Created once and reused; the activity is both host and CaptureListener, and its
            // onActivityResult forwards to this capture.
            if (activity.cameraCapture == null) {
                activity.cameraCapture = new CameraCapture(activity, activity);
            }
            activity.cameraCapture.takePicture();
        }
    }
}
