/*
 * Drives an in-app upgrade from check to install. checkUpdate fetches upgrade info through
 * OAuth2Manager, showUpgradeTips asks the user, and startDownload hands the APK URL to the system
 * DownloadManager. startProgressTimer then polls that download every 100 ms into a
 * DownloadDialogFragment, and the dialog's cancel handler checks the file's MD5 before installApk
 * opens the system installer. checkUpdate must run first because it stores the activity and
 * upgradeInfo that every later method reads, and startDownload must run before queryDownloadStatus
 * and cancelDownload because it sets downloadManager and downloadId. With upgrade_type 2,
 * cancelling leads to closeApp: directly from the upgrade prompt, or after a confirmation from the
 * progress dialog.
 */
package com.gallerio.industry_service.app;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.home.ui.DownloadDialogFragment;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.GallerioHandler;
import com.gallerio.ui.ConfirmDialogFragment;
import com.gallerio.industry_service.user.data.UpgradeInfoEntity;

import app.di.OAuth2Manager;
import app.crash.CrashLogger;
import app.crypto.Md5Util;

import java.io.File;

public class AppUpdater {
    //正在下载
    public static final int STATUS_RUNNING = 2;
    //等待下载
    public static final int STATUS_PENDING = 1;
    //还没下载
    static final int STATUS_IDLE = 0;
    UpgradeInfoEntity upgradeInfo;
    DownloadManager downloadManager;
    /**
     * Id returned by DownloadManager.enqueue, which queryDownloadStatus filters on and
     * cancelDownload removes; it stays 0 until startDownload enqueues a request.
     */
    long downloadId = 0L;
    /**
     * Target path <external files>/Download/<file_name>.apk, set in startDownload. Its mere
     * existence is read there as a finished download, which is why a failed MD5 check deletes it.
     */
    File apkFile;
    /**
     * Polling timer. It is set back to null whenever polling stops, so cancelDownload cancels it
     * at most once.
     */
    CountDownTimer progressTimer;
    /**
     * Starts at 0 and then holds DownloadManager status codes (PENDING 1, RUNNING 2, PAUSED 4,
     * SUCCESSFUL 8, FAILED 16). Because it is static, one value is shared by every AppUpdater
     * instance.
     */
    static int downloadStatus = 0;
    UserApi userApi;
    /**
     * Set only by checkUpdate, when the server version parses above 1108; showUpgradeTips and
     * startDownload do nothing while it is false.
     */
    boolean hasUpdate;
    DownloadDialogFragment progressDialog;
    AppCompatActivity activity;

    /**
     * Installed as the progress dialog's dismiss handler. For upgrade_type 2 the user gets a
     * confirmation in which confirming closes the app and the other button does nothing; for other
     * types the download is cancelled at once.
     */
    GallerioHandler cancelHandler = new GallerioHandler() {
        @Override
        public void handleMessage() {
            super.handleMessage();
            if (upgradeInfo.upgrade_type == 2) {
                new ConfirmDialogFragment(
                        btn -> closeApp(),
                        btn -> {
                        },
                        "取消下载？",
                        "必须更新APP才能继续使用，取消下载将会导致APP退出")
                        .show(activity.getSupportFragmentManager(), "cancel_download_tips");
            } else {
                cancelDownload();
            }
        }
    };

    public AppUpdater(UserApi userApi) {
        this.userApi = userApi;
    }

    private void installApk() {
        //系统安装界面
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // 针对N做了适配
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getUriForFile throws IllegalArgumentException unless this authority matches a
            // configured FileProvider whose paths cover the external files Download directory.
            Uri apkUri = FileProvider.getUriForFile(activity, "com.gallerio.industry_service.fileProvider", apkFile);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }

        activity.startActivity(intent);
    }

    /**
     * Reads the DownloadManager row for downloadId and returns {bytes so far, total bytes,
     * status}. With no row, for example after remove, it returns {-1, -1, 0}: status 0 matches no
     * case in the polling switch, and a total of -1 yields 0 percent.
     */
    public int[] queryDownloadStatus() {
        int[] res = new int[]{-1, -1, 0};
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);

        Cursor c = null;
        try {
            c = downloadManager.query(query);
            if (c != null && c.moveToFirst()) {
                res[0] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                res[1] = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                res[2] = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }

        return res;
    }

    /**
     * Creates a fresh dialog on every call and wires three handlers: retry reruns startDownload,
     * the cancel handler verifies and installs the file, and dismiss goes to the cancelHandler
     * field. setCancelable(false) keeps back presses and outside touches from closing it.
     */
    void showProgressDialog() {
        progressDialog = new DownloadDialogFragment(activity);
        progressDialog.setRetryHandler(new GallerioHandler() {
            @Override
            public void handleMessage() {
                super.handleMessage();
                //下载重试
                startDownload();
            }
        });
        progressDialog.setCancelHandler(new GallerioHandler() {
            @Override
            public void handleMessage() {
                super.handleMessage();
                try {
                    //下载 MD5 校验
                    String md5 = Md5Util.md5OfFile(apkFile);
                    CrashLogger.logInfo("AppUpdateTask CheckMD5", "====>" + md5);
                    if (md5.toLowerCase().equals(upgradeInfo.MD5.toLowerCase())) {
                        installApk();
                    } else {
                        progressDialog.showError("文件校验失败, 请重新下载");
                        // Deleting the mismatched file matters because startDownload treats an
                        // existing apkFile as complete and would otherwise never fetch it again.
                        apkFile.delete();
                    }
                } catch (Exception e) {
                    CrashLogger.reportError("AppUpdateTask CheckMD5", e);
                    progressDialog.showError("文件校验失败, 请重新下载");
                }
            }
        });
        progressDialog.setDismissHandler(cancelHandler);
        progressDialog.show(activity.getSupportFragmentManager(), "downloadDialog");
        progressDialog.setForceInstall(upgradeInfo.upgrade_type == 2);
        progressDialog.setCancelable(false);
    }

    /**
     * Shows the upgrade prompt only when an update is known. Confirm starts the download. Cancel
     * closes the app for upgrade_type 2 and otherwise calls cancelDownload, which removes nothing
     * unless a download is in flight.
     */
    public void showUpgradeTips() {
        if (!hasUpdate) return;
        Callback cancelHandler;
        if (upgradeInfo.upgrade_type == 2) {
            cancelHandler = dlg -> closeApp();
        } else {
            cancelHandler = dlg -> cancelDownload();
        }

        //更新提示
        ConfirmDialogFragment df = new ConfirmDialogFragment(dlg -> {
                startDownload();
            }, cancelHandler, "下载新版本", upgradeInfo.upgrade_info);
        // Not cancelable, so the user must choose one of the two buttons.
        df.setCancelable(false);
        df.show(activity.getSupportFragmentManager(), "Upgrade Tips");
    }

    /**
     * Stores the activity for all later calls and asks OAuth2Manager for upgrade info. The error
     * callback is empty, so a failed request shows nothing. The activity must implement
     * IBaseActivity, because toasts go through that cast.
     */
    public void checkUpdate(AppCompatActivity activity, boolean showLatestToast) {
        this.activity = activity;
        OAuth2Manager.getInstance().checkUpgrade(UpgradeInfoEntity -> {
                this.upgradeInfo = UpgradeInfoEntity;
                try {
                    // app_ver must be a plain integer. "1109" sets hasUpdate, "1108" leaves it
                    // unchanged, and "1.1.9" throws NumberFormatException, which shows an error
                    // toast and stops.
                    int appVer = Integer.parseInt(UpgradeInfoEntity.app_ver);
                    if (appVer > 1108) {
                        hasUpdate = true;
                    }
                } catch (Exception e) {
                    ((IBaseActivity) activity).showToast("更新出错！");
                    return;
                }

                if (hasUpdate) {
                    showUpgradeTips();
                } else {
                    // The up-to-date toast appears only when the caller asks for it, so a silent
                    // check gives no feedback when there is no update.
                    if (showLatestToast) {
                        ((IBaseActivity) activity).showToast("当前已经是最新版本");
                    }
                }
            },
            arg -> {
            });
    }

    /**
     * Downloads the APK named by upgradeInfo, and a missing or empty URL only shows a toast. If
     * apkFile already exists, the dialog goes straight into the successful state with no new
     * request; otherwise the request is enqueued and polling starts.
     */
    public void startDownload() {
        if (!hasUpdate) return;

        String downloadUrl = upgradeInfo.upgrade_url;

        if (downloadUrl == null || downloadUrl.isEmpty()) {
            ((IBaseActivity) activity).showToast("下载出错");
            return;
        }

        // Fetched here, so queryDownloadStatus and cancelDownload rely on startDownload having
        // run.
        downloadManager = (DownloadManager) this.activity.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(upgradeInfo.upgrade_url));

        // The name comes from upgradeInfo.file_name, so repeated calls for the same upgrade reuse
        // one path.
        apkFile = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                upgradeInfo.file_name + ".apk");

        // The dialog must exist before either branch calls setState on it or the timer updates it.
        showProgressDialog();

        //如果文件存在，就表示下载已经好了
        if (apkFile.exists()) {
            downloadStatus = DownloadManager.STATUS_SUCCESSFUL;
            progressDialog.setState(downloadStatus);
        } else {
            downloadStatus = DownloadManager.STATUS_PENDING;
            // The download is written to the same path that the MD5 check and the installer later
            // read.
            request.setDestinationUri(Uri.fromFile(apkFile));

            //注册下载任务
            downloadId = downloadManager.enqueue(request);
            //开始计时
            startProgressTimer(upgradeInfo.upgrade_type != 2);
        }
    }

    public void closeApp() {
        Intent intent = new Intent();
        intent.setAction("com.gallerio.gdcicnet.close_app");
        activity.sendBroadcast(intent);
    }

    /**
     * Uses a 24-hour CountDownTimer (1000 * 86400 ms) that ticks every 100 ms as a poller, and
     * onFinish is empty, so polling ends after a day. Each tick copies the queried status into
     * downloadStatus, stops on SUCCESSFUL or FAILED, and pushes percent and status to the dialog.
     */
    public void startProgressTimer(boolean canCancel) {
        progressTimer = new CountDownTimer(1000 * 86400, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                int[] d = queryDownloadStatus();

                downloadStatus = d[2];
                // Integer percent from bytes: 5,242,880 of 20,971,520 gives 0.25 * 100 = 25. An
                // unknown or missing total (-1 or 0) gives 0 instead of dividing.
                int percent = d[1] > 0 ? (int) (d[0] * 1.0f / d[1] * 100) : 0;

                // Only SUCCESSFUL and FAILED stop the timer; PAUSED, PENDING, RUNNING and an
                // unmatched 0 keep polling.
                switch (downloadStatus) {
                    case DownloadManager.STATUS_SUCCESSFUL:
                        progressTimer.cancel();
                        progressTimer = null;
                        break;
                    case DownloadManager.STATUS_PAUSED:
                    case DownloadManager.STATUS_PENDING:
                        break;
                    case DownloadManager.STATUS_RUNNING:
                        break;
                    case DownloadManager.STATUS_FAILED:
                        progressTimer.cancel();
                        progressTimer = null;
                        break;
                }

                // Runs after the switch, so the final tick still delivers the SUCCESSFUL or FAILED
                // state to the dialog.
                if (progressDialog != null) {
                    progressDialog.updateProgress(percent, percent + "%");
                    progressDialog.setState(downloadStatus);
                }
            }

            @Override
            public void onFinish() {

            }
        };

        progressTimer.start();
    }

    /**
     * Removes the download only while it is pending, running or paused, and DownloadManager.remove
     * also deletes any partly written file. Setting FAILED afterwards stops a second call from
     * removing it again. The timer is stopped in every case.
     */
    public void cancelDownload() {
        // download in progress, paused, or waiting to start
        if (downloadStatus == DownloadManager.STATUS_RUNNING ||
                downloadStatus == DownloadManager.STATUS_PAUSED ||
                downloadStatus == DownloadManager.STATUS_PENDING) {
            downloadManager.remove(downloadId);
            downloadStatus = DownloadManager.STATUS_FAILED;
        }

        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
    }
}
