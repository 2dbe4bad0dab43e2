/*
 * Application class that sets up routing, HTTP error handling, crash logging, OAuth and the Dagger
 * component at startup, and recovers from expired authorization. The handler registered with
 * HttpHelper queues each 401 in pendingRequests; the first of a batch clears the user info and
 * posts a delayed message, after which messageHandler refetches the user info and either replays
 * the queue or drops it. Other failures are logged and broadcast.
 */
package com.gallerio.industry_service.app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;
import com.gallerio.network.IHttpExceptionHandler;
import com.gallerio.network.NetPack;

import app.di.OAuth2Manager;
import app.crash.CrashHandler;
import app.crash.CrashLogger;
import app.crypto.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Stack;

import javax.inject.Inject;

public class GallerioApp extends Application {
    @Inject
    UserApi userApi;

    private AppComponent appComponent;
    Stack<Activity> activityStack = new Stack<>();
    /**
     * Only key 401 is used. Its list is created by the first 401, and messageHandler and
     * retryPendingRequests read it without a null check, so they rely on that having happened.
     */
    HashMap<Integer, List<NetPack>> pendingRequests = new HashMap<>();

    public void clearSession(){
        CrashLogger.release();
        OAuth2Manager.getInstance().resetAuth();
    }

    /**
     * Built with no Looper argument during field setup, so it handles messages on the main thread
     * that constructs the application.
     */
    Handler messageHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Once the user is back, the requests queued on 401 are replayed and the queue emptied.
            OAuth2Manager.getInstance().fetchUserInfo(args -> retryPendingRequests(), args -> pendingRequests.get(401).clear());
        }
    };

    public AppComponent getAppComponent() {
        return appComponent;
    }

    IHttpExceptionHandler httpExceptionHandler = new IHttpExceptionHandler() {


        // 401 responses are queued; the first one clears the user info and schedules a refetch
        @Override
        public boolean dispatch(NetPack netPack) {
            if (netPack.getCode() == 401) {

                if (!pendingRequests.containsKey(401)) {
                    pendingRequests.put(401, new ArrayList<>());
                }
                pendingRequests.get(401).add(netPack);
                // Example: three 401s arrive before the refetch. The list grows to 1, 2 and 3;
                // only the first clears the user info and schedules message 1 for 10 * 1000 =
                // 10000 ms, and all three are replayed together. Once the list is cleared, the
                // next 401 starts a new batch.
                if (pendingRequests.get(401).size() == 1) {
                    OAuth2Manager.getInstance().clearUserInfo();

                    messageHandler.sendEmptyMessageDelayed(1, 10 * 1000);
                    return true;

                }
                else {
                    return false;
                }
            }
            else {
                // Any other code is logged with its URI and message and broadcast with the message
                // under the "msg" extra; dispatch then returns false.
                CrashLogger.logError("NetworkException", netPack.getUri() + "\n message: " + netPack.getMessage());
                Intent intent = new Intent();
                intent.putExtra("msg", netPack.getMessage());
                intent.setAction("com.gallerio.industry_service.NetWorkException");
                sendBroadcast(intent);

            }
            return false;

        }
    };

    /**
     * Replays each queued request through the HttpHelper method matching its getWay value (1, 2 or
     * 3); a request with any other value is dropped when the list is cleared.
     */
    void retryPendingRequests() {
        for (int i = 0; i < pendingRequests.get(401).size(); i++) {

            NetPack netPack = pendingRequests.get(401).get(i);
            if (netPack.getWay() == 1) {
                HttpHelper.ResponseREST(netPack.observable, netPack.successHandler, netPack.failHandler, true);
            }
            else if (netPack.getWay() == 2) {
                HttpHelper.ResponseRESTResult(netPack.observable, netPack.successHandler, netPack.failHandler, true);

            }

           else if (netPack.getWay() == 3) {
                HttpHelper.ResponseRESTEmptyItem(netPack.observable, netPack.successHandler, netPack.failHandler, true);

            }
        }
        pendingRequests.get(401).clear();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Router logging and debug mode are switched on only for debuggable builds, and before
        // ARouter.init.
        if (DeviceUtils.isDebuggable(this)) {
            ARouter.openLog();
            ARouter.openDebug();
        }

        ARouter.init(this);


        HttpHelper.init(httpExceptionHandler);
        CrashLogger.setApplication(this);
        OAuth2Manager.init(this);
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);

            }
        }));
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        appComponent = AppComponentImpl.builder().setNetModule(new AppModule(this)).build();
        appComponent.inject(this);

    }
}
