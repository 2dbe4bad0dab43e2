/*
 * Acts as an uncaught-exception handler: it records the crash through CrashLogger, then passes the
 * exception to the default handler that was set when it was constructed. handleCrash returns false
 * in every case, so a non-null default handler always receives the exception, and the Handler is
 * used only when there was no default.
 */
package app.crash;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private Application application;
    private Handler handler;
    private Thread.UncaughtExceptionHandler defaultHandler;
    public CrashHandler(Application application, Handler handler) {
        // This is read before the instance can be registered. If this object were already the
        // default, the handler would call itself.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.application = application;
        this.handler = handler;
    }
    /**
     * 捕获异常并处理
     * @return 是否已处理该异常信息（当前总是返回false）
     */
    private boolean handleCrash(Throwable throwable) {
        if (throwable == null) return false;
        this.prepare();
        // 收集设备参数信息
        CrashLogger.collectDeviceInfo();
        // 保存日志文件
        this.saveCrashLog(throwable);

        return false;
    }

    private void prepare() {

    }

    private void saveCrashLog(Throwable throwable) {
        CrashLogger.reportCrash(throwable);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        if (!handleCrash(e) && defaultHandler != null) {
            defaultHandler.uncaughtException(t, e);
        } else {
            if(handler != null){
                // handleMessage runs directly on the crashing thread, with an empty obtained
                // Message; nothing is posted to a queue.
                handler.handleMessage(Message.obtain());
            }
        }
    }


    private void logMessage(String tag, String msg){

    }
}
