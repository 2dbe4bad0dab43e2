/*
 * Reverse of the backup task: copies the licence file from the Backup subfolder back into the
 * licence folder. It is queued when a liveness failure reports 714.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import android.os.Environment;

import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.util.LicenseFileWriter;

import java.io.File;

final class LicenseRestoreTask implements Runnable {
    final LivenessDetector detector;

    LicenseRestoreTask(LivenessDetector detector) {
        this.detector = detector;
    }

    public void run() {
        boolean result = LicenseFileWriter.copy(AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk" + File.separator + "Backup", AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk", "WZ_cloud_walk.lic");
        // The restored file is read and applied only when the copy succeeded and a config exists;
        // otherwise nothing changes.
        if (result && detector.config != null) {
            detector.config.licence(LicenseFileWriter.read(AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk" + File.separator + "WZ_cloud_walk.lic"));
        }

    }
}
