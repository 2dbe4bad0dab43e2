/*
 * Singleton that sets up and runs face liveness detection. It builds a CwLiveConfig from
 * SdkConfig, stores the licence and creates the Builder that starts detection. Library results
 * arrive in a FrontDetectCallback, which hands image work and licence backup or restore to a small
 * thread pool and reports to detectListener on the main thread through mainHandler. Each report
 * clears the listener, so a new one must be set for the next run to be reported. configure runs
 * first, directly or through loadLicence or createBuilder, before the builder is made.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.cloudwalk.libproject.Builder;
import cn.cloudwalk.libproject.callback.FrontDetectCallback;
import cn.cloudwalk.libproject.config.CwLiveConfig;
import cn.cloudwalk.libproject.entity.LiveInfo;
import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.DetectListener;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.util.LicenseFileWriter;
import cn.obdavio.sdk.wiiauth.util.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 人脸活体检测控制
 */

public class LivenessDetector {
    public static int retryCount = 0;
    public static long lastStartTime = 0L;
    public Builder builder;
    private final ExecutorService executor;
    private final List<Integer> actionList;
    /**
     * volatile because loadLicence's worker thread and LicenseRestoreTask read it on pool threads.
     */
    public volatile CwLiveConfig config;
    public DetectListener detectListener;
    /**
     * 主线程的Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile for the double-checked locking in getInstance, so no thread sees a half-built
     * instance.
     */
    private static volatile LivenessDetector instance;

    private LivenessDetector() {
        //创建线程名带编号的线程池
        ThreadFactory namedThreadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);

            public Thread newThread(Runnable r) {
                return new Thread(r, "CloudWalk #" + threadNumber.getAndIncrement());
            }
        };

        // One core thread and at most 10 in all, with no queue: SynchronousQueue hands each task
        // straight to a thread. With 10 busy, AbortPolicy makes execute or submit throw
        // RejectedExecutionException. Extra threads end as soon as they are idle, since keep-alive
        // is 0.
        this.executor = new ThreadPoolExecutor(1, 10, 0L, TimeUnit.MILLISECONDS, new SynchronousQueue(), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
        this.actionList = new ArrayList<>(4);
        // Actions passed to actionList in configure, where randomAction(true) is also set.
        this.actionList.add(2);
        this.actionList.add(4);
        this.actionList.add(16);
        this.actionList.add(8);
    }

    public static LivenessDetector getInstance() {
        if (instance == null) {
            synchronized (LivenessDetector.class) {
                if (instance == null) {
                    instance = new LivenessDetector();
                }
            }
        }
        return instance;
    }

    /**
     * Clears both static counters; elsewhere retryCount is only increased, once per 714 failure.
     */
    public static void resetCounters() {
        LivenessDetector.retryCount = 0;
        LivenessDetector.lastStartTime = 0L;
    }

    public final void loadLicence(String licence) {
        // A null or empty licence does nothing. Otherwise the licence is saved on the pool and
        // applied; if saving fails, the previously saved file is read and applied instead.
        if (TextUtils.isEmpty(licence)) {
            return;
        }

        //配置尚未创建时先创建
        if (config == null) {
            LivenessDetector.this.configure();
        }

        Future task = this.executor.submit(new Callable() {
            public Object call() {
                //保存授权文件，失败时读取已保存的授权
                boolean result = LicenseFileWriter.save(licence, AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk", "WZ_cloud_walk.lic");
                if (result) {
                    LivenessDetector.this.config.licence(licence);
                } else {
                    String storeLicense = LicenseFileWriter.read(AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk" + File.separator + "WZ_cloud_walk.lic");
                    LivenessDetector.this.config.licence(storeLicense);
                }
                return Boolean.TRUE;
            }
        });

        try {
            // Waits up to 2 seconds. On timeout the stack trace is printed and the save keeps
            // running, so the licence may be applied after this method returns.
            Boolean status = (Boolean) task.get(2L, TimeUnit.SECONDS);
            if (status) {
                System.out.println("任务执行成功");
            } else {
                System.out.println("执行超时");
            }

        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            e.printStackTrace();
        }

    }

    /**
     * The builder starts the detection screen with the current config, which is made first when
     * no licence has created it.
     */
    public final void createBuilder() {
        if (config == null) {
            configure();
        }
        builder = new Builder(config);
    }

    public final void configure() {
        // Builds a new config on each call, so a licence set on the previous config is not carried
        // over. With facing disabled, actionCount is 0; both stage timeouts use the same value,
        // and debug images are saved only when enabled.
        this.config = (new CwLiveConfig()).facing(SdkConfig.isFacingEnabled() ? 1 : 0).hackMode(1).actionList(this.actionList).actionCount(SdkConfig.isFacingEnabled() ? SdkConfig.getActionCount() : 0).randomAction(true).prepareStageTimeout(SdkConfig.getStageTimeout()).actionStageTimeout(SdkConfig.getStageTimeout()).playSound(SdkConfig.isPlaySound()).showSuccessResultPage(false).showFailResultPage(false).showReadyPage(true).returnActionPic(false).saveLogoPath(SdkConfig.isSaveDebugImage() ? AppContext.AppContextHolder.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "CloudWalk" + File.separator + "DebugImage" + File.separator + "Liveness" : "").bottomTipsString("您正在使用人脸识别").checkRuntimeEnvironment(true, !SdkConfig.isEnvironmentCheckRelaxed()).frontDetectCallback(new FrontDetectCallback() {
            public void onLivenessFail(final int result) {
                // The raw code is recorded first; the listener then gets the same code on the main
                // thread.
                Builder.setFaceResult(AppContext.AppContextHolder, result);
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (result == 30000) {
                            Logger.log("CloudWalk 此设备可能为Root设备或模拟器设备");
                        } else if (result == 714) {
                            // A 714 increments retryCount and queues a licence restore; the
                            // listener is told without waiting for it.
                            ++LivenessDetector.retryCount;
                            executor.execute(new LicenseRestoreTask(LivenessDetector.this));
                        }

                        if (detectListener != null) {
                            Logger.log("zca", "mDetectListener.onLivenessFail: " + result);
                            detectListener.onFail(result);
                            detectListener = null;
                        }

                    }
                });
            }

            public void onLivenessCancel(final int result) {
                Builder.setFaceResult(AppContext.AppContextHolder, result);
                mainHandler.post(new Runnable() {
                    public void run() {
                        if (detectListener != null) {
                            Logger.log("zca", "mDetectListener.onLivenessCancel: " + result);
                            // Cancel always reports -1 to the listener, whatever code the library
                            // gave.
                            detectListener.onFail(-1);
                            detectListener = null;
                        }

                    }
                });
            }

            public void onLivenessSuccess(LiveInfo info) {
                if (info != null && info.getClipedBestFace() != null && info.getClipedBestFace().length != 0) {
                    // Both tasks go to the pool; FaceImageTask reports to the listener when done,
                    // so success is not reported here.
                    LivenessDetector.this.executor.execute(new LicenseBackupTask(LivenessDetector.this));
                    LivenessDetector.this.executor.execute(new FaceImageTask(LivenessDetector.this, info.getClipedBestFace(), info.getHackParams()));
                } else {
                    // Without a face image the result is recorded as 2 and the listener gets
                    // onFail(-2), the same as a failed compression in FaceImageTask.
                    Builder.setFaceResult(AppContext.AppContextHolder, 2);
                    mainHandler.post(new Runnable() {
                        public void run() {
                            if (detectListener != null) {
                                detectListener.onFail(-2);
                                detectListener = null;
                            }

                        }
                    });
                }
            }
        });
    }
}
