/*
 * Collects app and device details and formats them with a stack trace into a text report bounded
 * by dashed lines. It appends the report to crash.log in the app's external files directory, and
 * it also wraps Android Log calls. All members are static and share the application field.
 * setApplication must run first: while that field is null, collectDeviceInfo returns an empty map
 * and writeLogFile does nothing, and release puts things back into that state. reportCrash and
 * reportError call collectDeviceInfo, getStackTrace, buildReport and writeLogFile in that order.
 */
package app.crash;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;

import app.crypto.DeviceUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * @describe 日志捕获类
 */
public class CrashLogger {
    /**
     * Volatile, so a value set on one thread is seen by a thread that later crashes.
     */
    static volatile Application application;
    // 单个文件的最大长度
    private static final int maxFileSize = 1024 * 512;

    public CrashLogger() {
    }

    public static void setApplication(Application app) {
        // Assigns only when the value changes; passing null has the same effect as release.
        if (application != app) {
            application = app;
        }
    }

    /**
     * 采集设备参数信息
     */
    public static Map<String, String> collectDeviceInfo() {
        Map<String, String> infoMap = new HashMap<>();
        if (application == null) {
            return infoMap;
        }
        Context appContext = application.getApplicationContext();
        PackageManager packageManager = appContext.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // On NameNotFoundException the versionName, versionCode and crashTime keys are absent,
            // but the Build fields are still collected below.
            packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (packageInfo != null) {
                // A null versionName is stored as the text "null", as the Build values are, so the
                // map holds no null values.
                String versionName = packageInfo.versionName == null ? "null" : packageInfo.versionName;
                String versionCode = packageInfo.versionCode + "";
                infoMap.put("versionName", versionName);
                infoMap.put("versionCode", versionCode);
                @SuppressLint("SimpleDateFormat") SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String crashTime = formatter.format(new Date());
                infoMap.put("crashTime", crashTime);
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        // 使用反射来收集设备信息。在Build类中包含各种设备信息,
        Field[] fields = Build.class.getDeclaredFields();
        // The try wraps the whole loop, so one IllegalAccessException ends collection and keeps
        // only the fields read before it.
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                // A static field holding null is stored as the literal text "null".
                infoMap.put(field.getName(), String.valueOf(field.get(null)));
            }
        } catch (IllegalAccessException e) {
        }
        return infoMap;
    }

    public static int logInfo(String TAG, String msg) {
        try {
            // If application is null, getApplicationContext throws; the catch turns that into an
            // error log. -1 means nothing was logged; otherwise the result is that of Log.i.
            if (!DeviceUtils.isDebuggable(application.getApplicationContext())) {
                return -1;
            }
            return Log.i("AppLogger Info", String.format("Tag: %s\nmsg: %s", TAG, msg));
        } catch (Exception ex) {
            return Log.e("AppLogger Info", String.format("Warn method error" + ex.getMessage()));
        }
    }

    public static void release() {
        application = null;
    }

    /**
     * With type "crash" the report is a dashed crash header, then one key=value line per map
     * entry, then the trace, then a dashed crash_end footer, each line ended by CRLF. The keys
     * come in HashMap order, which is not fixed.
     */
    private static String buildReport(@NonNull String stackTrace, @NonNull String type, Map<String, String> infoMap) {
        StringBuffer report = new StringBuffer();
        report.append("-------------------" + type + "-------------------");
        report.append("\r\n");
        for (Map.Entry<String, String> entry : infoMap.entrySet()) {
            report.append(entry.getKey() + "=" + entry.getValue() + "\r\n");
        }
        report.append(stackTrace);
        report.append("\r\n");
        report.append("-------------------" + type + "_end-------------------");
        report.append("\r\n");
        return report.toString();
    }

    public static void writeLogFile(String info) {
        if (application == null) {
            return;
        }
        try {
            // getExternalFilesDir returns null when shared storage is unavailable; the resulting
            // exception is caught below and only printed.
            String fileName = application.getExternalFilesDir(null).getAbsolutePath() + "/crash.log";
            File file = new File(fileName);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (!file.exists()) {
                file.createNewFile();
            }
            if (file.exists()) {
                long currentFileSize = file.length();
                // info.length() counts chars, not bytes. Example: a 524000-byte file and a
                // 300-char report give 524300 ≥ 524288, so the old log is deleted and the append
                // below starts a new file holding only this report.
                if ((currentFileSize + info.length()) >= maxFileSize) {
                    file.delete();
                }
            }

            // Append mode; if the file was just deleted, FileWriter creates it again.
            try (FileWriter fileWriter = new FileWriter(file, true);
                 BufferedWriter writer = new BufferedWriter(fileWriter)) {
                writer.write(info);
                writer.newLine();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Writes the full trace of t, then a separate printStackTrace output for each cause down the
     * chain, all into one string.
     */
    public static String getStackTrace(@NonNull Throwable t) {
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);

        t.printStackTrace(printWriter);
        Throwable cause = t.getCause();
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        printWriter.close();
        return result.toString();
    }

    /**
     * Same debuggable gate and exception fallback as logInfo, at warn level.
     */
    public static int logWarn(String TAG, String msg) {
        try {
            if (!DeviceUtils.isDebuggable(application.getApplicationContext())) {
                return -1;
            }
            return Log.w("AppLogger Warn", String.format("Tag: %s\nmsg: %s", TAG, msg));
        } catch (Exception ex) {
            return Log.e("AppLogger Warn", String.format("Warn method error" + ex.getMessage()));
        }
    }

    /**
     * Unlike logInfo and logWarn, it logs without checking whether the app is debuggable.
     */
    public static int logError(String TAG, String msg) {
        try {
            return Log.e("AppLogger Error", String.format("Tag: %s\nmsg: %s", TAG, msg));
        } catch (Exception ex) {
            return Log.e("AppLogger Error", String.format("Warn method error" + ex.getMessage()));
        }
    }

    /**
     * 保存错误日志
     */
    public static void reportCrash(Throwable ex) {
        // The report is built even when storage is not mounted, but writeLogFile is the only place
        // it is stored.
        Map<String, String> tmpMap = CrashLogger.collectDeviceInfo();
        String result = getStackTrace(ex);
        String report = buildReport(result, "crash", tmpMap);
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 判断SD卡是否存在
            writeLogFile(report);
        }
    }

    /**
     * Unlike reportCrash, it also sends the whole report to logcat and returns the result of
     * Log.e. An exception from any step is caught and logged instead of thrown.
     */
    public static int reportError(String TAG, Throwable ex) {
        try {
            Map<String, String> tmpMap = CrashLogger.collectDeviceInfo();
            String result = getStackTrace(ex);
            String report = buildReport(result, "error", tmpMap);
            if (Environment.getExternalStorageState().equals(
                    Environment.MEDIA_MOUNTED)) {// 判断SD卡是否存在
                writeLogFile(report);
            }
            return Log.e("AppLogger Warn", String.format("Tag: %s\nmsg: %s", TAG, report));
        } catch (Exception e) {
            return Log.e("AppLogger Warn", String.format("Warn method error" + e.getMessage()));
        }
    }
}
