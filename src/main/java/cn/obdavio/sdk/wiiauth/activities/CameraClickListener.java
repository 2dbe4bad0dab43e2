/*
 * Tips-page button handler: once camera and storage permissions are granted, it creates the
 * activity's CameraCapture on first use, with the activity as its listener, and starts a capture.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.Manifest;
import android.view.View;

import cn.obdavio.sdk.wiiauth.util.ble.CameraCapture;

final class CameraClickListener implements View.OnClickListener {
    final Auth66DecAndPhotoActivity owner;

    CameraClickListener(Auth66DecAndPhotoActivity activity) {
        owner = activity;
    }

    @Override
    public final void onClick(View v) {
        // When the check returns false, this tap does nothing further.
        if (owner.checkAndRequestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (owner.photoHelper == null) {
                owner.photoHelper = new CameraCapture(owner, owner);
            }
            owner.photoHelper.takePicture();
        }
    }
}
