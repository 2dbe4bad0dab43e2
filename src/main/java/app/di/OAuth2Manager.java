/*
 * Process-wide facade over login state. init builds the dependency component from the Application
 * and injects the shared AuthManager and AppPreferences, and getInstance hands this object out.
 * Its queries read the AuthManager's userInfo and treat a non-null profile as logged in. logout
 * clears the in-memory token and profile, removes the stored device code and the "login_PassWord"
 * preference, and broadcasts ACTION_LOGOUT_BROADCAST.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.gallerio.Base.Callback;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.industry_service.user.data.UpgradeInfoEntity;

import app.crash.CrashLogger;
import app.prefs.AppPreferences;

import javax.inject.Inject;

public class OAuth2Manager {
    public static final String ACCESS_TOKEN_PATH = "/oauth/getAccessToken";
    public static final int LOGIN_REQUEST_CODE = 10000;
    public static final int TYPE_DEFAULT = 1;

    public static final String REGISTER_ACTION = "register";

    public static final String ACTION_LOGIN_BROADCAST = "com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST";
    public static final String ACTION_LOGOUT_BROADCAST = "com.gallerio.oauth2_login.OAUTH2_LOGOUT_BROADCAST";
    public static final String ACTION_LOGIN_CANCEL_BROADCAST = "com.gallerio.oauth2_login.OAUTH2_LOGIN_CANCEL_BROADCAST";
    public static final String ACTION_LOGIN_FAIL_BROADCAST = "com.gallerio.oauth2_login.OAUTH2_LOGIN_FAIL_BROADCAST";
    public static final String ACTION_USER_INFO_BROADCAST = "com.gallerio.oauth2_login.OAUTH2_USER_INFO_BROADCAST";
    public static final String ACTION_REFRESH_TOKEN = "com.gallerio.oauth2_login.REFRESH_ACCESS_TOKEN";
    public static final String ACTION_REGISTER_SUCCESS = "com.gallerio.oauth2_login.OAUTH2_REGISTER_SUCCESS";

    public static final String ACTION_FIND_PWD_SUCCESS = "com.gallerio.oauth2_login.FIND_PWD_SUCCESS";
    private static volatile OAuth2Manager instance;
    private AppComponent component;
    private Application application;
    @Inject
    AuthManager authManager;
    @Inject
    AppPreferences store;

    /**
     * The component must be built before inject runs, because inject fills authManager and store,
     * which the other methods use.
     */
    public OAuth2Manager(Application application) {
        this.component = OAuthComponentImpl.builder().setModule(new AppModule(application)).build();
        this.application = application;
        this.component.inject(this);
    }

    /**
     * Each call replaces the instance with a fresh component and AuthManager; the old instance's
     * in-memory state is not carried over.
     */
    public static void init(Application application) {
        instance = new OAuth2Manager(application);
    }

    /**
     * Before init this only logs and returns null.
     */
    public static OAuth2Manager getInstance() {
        if (instance == null) {
            CrashLogger.logError("AcmeOAuth2", "未初始化");
        }
        return instance;
    }

    /**
     * Returns null when no profile is loaded; with a profile present it reads logininfo without a
     * null check.
     */
    public String getUserCode(){
        String userCode = null;
        if (authManager.getUserInfo().profile != null){
            userCode = authManager.getUserInfo().profile.logininfo.usercode;
        }
        return userCode ;
    }

    public UserInfoRespEntity getUserInfo() {
        return authManager.getUserInfo();
    }

    public AppComponent getComponent() {
        return component;
    }

    public AuthManager getAuthManager() {
        return authManager;
    }

    /**
     * Returns 0 when no profile is loaded.
     */
    public int getUserType() {
        int type = 0;
        if (getUserInfo().profile != null) {
            type = getUserInfo().profile.logininfo.usertype;
        }
        return type;
    }

    /**
     * Login is judged only by a loaded profile, not by the token.
     */
    public boolean isLoggedIn() {
        return authManager != null && authManager.getUserInfo() != null && authManager.getUserInfo().profile != null;
    }

    public boolean isTokenRefreshing() {
        return authManager.isRefreshing();
    }

    /**
     * Resumes only when no token request is in flight and no profile is loaded; otherwise neither
     * callback runs. resumeLogin also does nothing when no device code is stored.
     */
    public void fetchUserInfo(Callback callback, Callback error) {
        if (!isTokenRefreshing() && !isLoggedIn()) {
            authManager.resumeLogin(callback, error);
        }
    }

    public boolean isRealNameVerified() {
        if (authManager.getUserInfo().profile != null) {
            return authManager.getUserInfo().profile.logininfo.isreal;
        } else {
            return false;
        }
    }

    /**
     * Removes the stored device code, which resumeDeviceLogin and refreshAccessToken require
     * before they do anything.
     */
    public void logout() {
        authManager.clearCache();
        store.remove(AuthManager.DEVICE_CODE);
        store.remove("login_PassWord");
        Intent i = new Intent();
        i.setAction(ACTION_LOGOUT_BROADCAST);
        application.sendBroadcast(i);
    }

    /**
     * Clears the same in-memory state as logout but keeps the stored keys and sends no broadcast.
     */
    public void clearUserInfo() {
        authManager.getAccessToken().clear();
        authManager.getUserInfo().clear();
    }

    public void resetAuth() {
        authManager.resetAuth();
    }

    public void startLogin(Context context) {
        Intent intent = new Intent(context, OAuth2LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Checks the stored key that persistDeviceCode writes and logout removes.
     */
    public boolean hasDeviceCode() {
        return store.contains(AuthManager.DEVICE_CODE);
    }

    public void reportCrash(String text, Callback callback) {
        authManager.uploadCrashReport(text, callback);
    }

    public void checkUpgrade(Callback<UpgradeInfoEntity> callback, Callback error) {
        authManager.checkUpgrade(callback, error);
    }

    public class ResultCodes {
        public static final int CODE_ONE = 1;
        public static final int CODE_TWO = 2;
    }
}
