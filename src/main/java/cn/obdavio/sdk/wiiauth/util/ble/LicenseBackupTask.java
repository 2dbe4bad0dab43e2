/*
 * Copies the licence file from the licence folder under the app's external documents directory
 * into its Backup subfolder, ignoring the copy result. LivenessDetector queues it after each
 * successful check that returned a face image.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import android.os.Environment;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.util.LicenseFileWriter;

import java.io.File;

final class LicenseBackupTask implements Runnable {
    final LivenessDetector detector;

    LicenseBackupTask(LivenessDetector detector) {
        this.detector = detector;
    }

    public void run() {
        LicenseFileWriter.copy(AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk", AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk" + File.separator + "Backup", "WZ_cloud_walk.lic");
    }
}
