/*
 * Runs the account side of an OAuth2 device-code login. requestDeviceCode fetches a device code
 * and persistDeviceCode stores it. pollAccessToken, called directly or through resumeDeviceLogin,
 * trades the code for a token, and loadProfile then fills the shared userInfo. Each network call
 * goes through HttpHelper with success and error callbacks, and most authenticated calls read the
 * accessToken object that token responses are copied into. After each successful token response,
 * scheduleRefresh posts a delayed message that calls refreshAccessToken, which reschedules itself
 * on success and so forms a refresh chain.
 */
package app.di;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gallerio.Base.Callback;
import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.data.CreditTokenEntity;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;
import com.gallerio.user.AccessTokenEntity;
import com.gallerio.industry_service.user.data.UpgradeInfoEntity;

import app.api.AccountApi;
import app.crash.CrashLogger;
import app.crypto.DeviceUtils;
import app.prefs.AppPreferences;
import app.register.data.RegisterInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AuthManager {
    /**
     * The field is final and each token response is passed to its copy method, so the object
     * returned by getAccessToken is the same one that later responses are copied into.
     */
    private final AccessTokenEntity accessToken = new AccessTokenEntity();
    /**
     * Profile holder returned by getUserInfo; OAuth2Manager treats a non-null profile in it as
     * logged in.
     */
    final UserInfoRespEntity userInfo = new UserInfoRespEntity();
    final UserInfoRespEntity profileCache = new UserInfoRespEntity();
    private AccountApi api;
    private AppPreferences store;
    /**
     * Set when a token request starts and cleared in both its success and error branches;
     * OAuth2Manager.fetchUserInfo skips resuming a login while it is set.
     */
    private boolean refreshing = false;
    /**
     * In-memory code from the last successful requestDeviceCode. Only persistDeviceCode reads this
     * field; every other device-code user reads the stored preference instead.
     */
    private String deviceCode = null;

    public static final int REFRESH_MESSAGE_WHAT = 4;

    public AuthManager(AccountApi api, AppPreferences store) {
        this.api = api;
        this.store = store;
    }

    /**
     * Unlike clearCache, this leaves the access token in place but drops the unsaved device code
     * and the refreshing flag.
     */
    public void resetAuth() {
        refreshing = false;
        userInfo.clear();
        deviceCode = null;
    }

    /**
     * Device-code grant: posts the client id and secret from string resources, the grant type and
     * the code. On success the token is copied in. Then either the profile is loaded, and callback
     * fires once userInfo is filled, or, when isRealNameFun is true, callback fires at once with
     * null. The refresh timer starts right after that, without waiting for the profile. A null
     * error callback is allowed, and exceptions while building the request are only logged.
     */
    public <T> void pollAccessToken(String code, Callback callback, Callback error, boolean isRealNameFun) {
        try {
            refreshing = true;
            FormBody.Builder builder = new FormBody.Builder();
            builder.add(CLIENT_ID, store.application.getString(R.string.client_id));
            builder.add(CLIENT_SECRET, store.application.getString(R.string.client_secret));
            builder.add(GRANT_TYPE, "urn:ietf:params:oauth:grant-type:device_code");
            builder.add(DEVICE_CODE, code);
            HttpHelper.Response(api.requestAccessToken(builder.build()), response -> {
                refreshing = false;
                accessToken.copy(response);
                if (!isRealNameFun) {
                    loadProfile(callback, error);
                } else {
                    callback.invoke(null);
                }
                scheduleRefresh();
            }, error1 -> {
                refreshing = false;
                if (error != null) {
                    error.invoke(error1);
                }
            });
        } catch (Exception e) {
            CrashLogger.logError("getUserInfo: ", e.toString());
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Sends the device tag under "key" and the number under "phone"; both callbacks go straight to
     * HttpHelper.
     */
    public void sendSmsCode(String number, Callback callback, Callback error) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(KEY, DeviceUtils.getDeviceTag());
        builder.add(PHONE, number);
        HttpHelper.Response(api.sendSms(builder.build()), callback, error);
    }

    /**
     * The authorization value joins token_type and access_token with one space, so "Bearer" and
     * "abc" give "Bearer abc". On success the profile is copied into userInfo and callback gets
     * null, so callers read the result through getUserInfo.
     */
    public void loadProfile(Callback callback, Callback error) {
        HttpHelper.Response(api.getUserInfo("" + accessToken.token_type + " " + accessToken.access_token), entity -> {
            userInfo.copy(entity);
            if (callback != null) {
                callback.invoke(null);
            }
        }, error);
    }

    /**
     * Sends the bare access token without its type. The body is read on an AvatarThread and handed
     * back through an AvatarHandler built on the thread that runs this response callback. No error
     * callback is passed.
     */
    public void loadAvatar(Callback<byte[]> callback) {
        HttpHelper.Response(api.getAvatarFile(accessToken.access_token), response -> {
            Handler handler = new AvatarHandler(this, callback);
            new AvatarThread(this, response, handler).start();
        }, null);
    }

    /**
     * Does nothing unless a device code is stored. On success the token is copied in,
     * ACTION_REFRESH_TOKEN is broadcast and the next refresh is scheduled. An error only clears
     * the flag, so the refresh chain stops there.
     */
    public void refreshAccessToken() {
        if (!store.getPreferences().contains("device_code")) {
            return;
        }
        try {
            refreshing = true;
            FormBody.Builder builder = new FormBody.Builder();
            builder.add(CLIENT_ID, store.application.getString(R.string.client_id));
            builder.add(CLIENT_SECRET, store.application.getString(R.string.client_secret));
            builder.add(GRANT_TYPE, "refresh_token");
            builder.add(REFRESH_TOKEN_PARAM, accessToken.refresh_token);
            HttpHelper.Response(api.requestAccessToken(builder.build()), response -> {
                refreshing = false;
                accessToken.copy(response);
                Intent i = new Intent(OAuth2Manager.ACTION_REFRESH_TOKEN);
                store.application.sendBroadcast(i);
                scheduleRefresh();
            }, error -> refreshing = false);
        } catch (Exception e) {
            CrashLogger.logError("getUserInfo: ", e.toString());
        }
    }

    /**
     * A response containing "device_code" keeps the code in memory, not yet stored (see
     * persistDeviceCode), and passes the whole map on. Any other response sends its "message" text
     * to errorCallback.
     */
    public void requestDeviceCode(FormBody body, Callback<HashMap<String, Object>> callback, Callback errorCallback) {
        HttpHelper.Response(api.requestDeviceAuthCode(body), entity -> {
            if(entity.containsKey("device_code")) {
                deviceCode = entity.get(DEVICE_CODE).toString();
                callback.invoke(entity);
            } else {
                errorCallback.invoke(entity.get(MESSAGE).toString());
            }
        }, errorCallback);
    }

    public void requestUserInfo(FormBody body, Callback<HashMap<String, Object>> callback, Callback errorCallback) {
        HttpHelper.Response(api.requestDeviceAuthorization(body), callback, errorCallback);
    }

    /**
     * Reads the stored code, giving "" when none was saved; it does not read the in-memory field.
     */
    public String getDeviceCode() {
        return store.getPreferences().getString(DEVICE_CODE, "");
    }

    /**
     * Keeps the refreshing flag and the in-memory device code, which resetAuth clears; the stored
     * device code is removed only by OAuth2Manager.logout.
     */
    public void clearCache() {
        userInfo.clear();
        accessToken.clear();
    }

    /**
     * Does nothing, and fires no callback, unless a device code is stored; otherwise it polls with
     * the stored code.
     */
    public <T> void resumeDeviceLogin(Callback callback, Callback errorCallback, boolean isRealNameFun) {
        if (!store.getPreferences().contains(DEVICE_CODE)) {
            return;
        }
        String deviceCode = store.getPreferences().getString(DEVICE_CODE, "");
        pollAccessToken(deviceCode, callback, errorCallback, isRealNameFun);
    }

    /**
     * Passes isRealNameFun false, so on success the profile is loaded before callback fires.
     */
    public <T> void resumeLogin(Callback callback, Callback errorCallback) {
        resumeDeviceLogin(callback, errorCallback, false);
    }

    //保存请求到的 device_code
    public void persistDeviceCode() {
        // Must follow a successful requestDeviceCode; before that, or after resetAuth, the field
        // is null.
        store.putString(DEVICE_CODE, deviceCode);
    }

    /**
     * Posts the stored device code, or "" if none is stored, together with the nonce to the QR
     * confirm endpoint.
     */
    public void verifyNonce(String nonce, Callback callback, Callback error) {
        String deviceCode = store.getPreferences().getString(DEVICE_CODE, "");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(DEVICE_CODE, deviceCode);
        builder.add(NONCE, nonce);
        HttpHelper.Response(api.confirmQrLogin(builder.build()), callback, error);
    }

    /**
     * Sends the same form as verifyNonce, but to the QR notice endpoint.
     */
    public void checkNonce(String nonce, Callback callback, Callback error) {
        String deviceCode = store.getPreferences().getString(DEVICE_CODE, "");
        FormBody.Builder builder = new FormBody.Builder();
        builder.add(DEVICE_CODE, deviceCode);
        builder.add(NONCE, nonce);
        HttpHelper.Response(api.noticeQrLogin(builder.build()), callback, error);
    }

    /**
     * Returns the live holder; OAuth2Manager.clearUserInfo clears the token through it.
     */
    public AccessTokenEntity getAccessToken() {
        return accessToken;
    }

    /**
     * result.Item is cast to Boolean; a null callback is allowed and only skips delivery.
     */
    public void verifyToken(Callback<Boolean> callback, Callback error) {
        HttpHelper.ResponseRESTResult(api.checkCredit("" + accessToken.token_type + " " + accessToken.access_token), result -> {
            if (callback != null) {
                callback.invoke((Boolean) result.Item);
            }
        }, error);
    }

    /**
     * Uses the same header form as loadProfile; result.Item is cast to CreditTokenEntity.
     */
    public void fetchCreditToken(Callback<CreditTokenEntity> callback, Callback error) {
        HttpHelper.ResponseRESTResult(api.getCreditToken("" + accessToken.token_type + " " + accessToken.access_token), result -> {
            if (callback != null) {
                callback.invoke((CreditTokenEntity) result.Item);
            }
        }, error);
    }

    /**
     * Sends the file as multipart part "file" under its own name, typed image/png whatever its
     * content. Success calls back with true, and no error callback is given.
     */
    public void uploadAvatar(File avatar, Callback<Boolean> callback) {
        RequestBody photo = RequestBody.create(MediaType.get("image/png"), avatar);
        MultipartBody.Part photoPart = MultipartBody.Part.createFormData("file", avatar.getName(), photo);
        HttpHelper.ResponseREST(api.uploadAvatar(accessToken.access_token, photoPart), response -> callback.invoke(true), null);
    }

    /**
     * Packs a crash text into RegisterInfo: name is "crash", phone the app version name ("null" if
     * absent), password the device model, code the text, and email the timestamp from the last
     * "crashTime=" match. The object's JSON is flattened into form fields, each value as a string.
     * Any exception returns silently without sending, and upload errors are ignored.
     */
    public void uploadCrashReport(String text, Callback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        try {
            Context app = store.application.getApplicationContext();
            PackageInfo pi = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES);
            String version = pi.versionName == null ? "null" : pi.versionName;
            RegisterInfo info = new RegisterInfo();
            info.name = "crash";
            info.phone = version;
            info.password = Build.MODEL;
            info.code = text;
            Pattern pattern = Pattern.compile("crashTime=20[0-9][0-9]-[0-9][0-9]-[0-9][0-9] [0-9][0-9]:[0-9][0-9]:[0-9][0-9]");
            Matcher matcher = pattern.matcher(text);
            // Each match has exactly one "=", so parts[1] is the timestamp; with two matches in
            // the text, only the second stays in email.
            while (matcher.find()) {
                String opt = matcher.group();
                String[] parts = opt.split("=");
                info.email = parts[1];
            }
            JSONObject json = new JSONObject(info.object2Json());
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                builder.add(key, json.get(key).toString());
            }
            HttpHelper.ResponseREST(api.uploadAppLog(builder.build()), response -> callback.invoke(response), error -> {
            });
        } catch (Exception ignored) {
            return;
        }
        builder.build();
    }

    public UserInfoRespEntity getUserInfo() {
        return userInfo;
    }

    /**
     * Builds a Handler on the calling thread's Looper and posts one delayed message; handling that
     * message calls refreshAccessToken. Each call adds its own handler and message.
     */
    void scheduleRefresh() {
        Handler handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                refreshAccessToken();
            }
        };
        //按有效期的 90% 定时刷新 access token
        int seconds = (int) (accessToken.expires_in * 1000 * 0.9f);
        handler.sendEmptyMessageDelayed(REFRESH_MESSAGE_WHAT, seconds);
    }

    /**
     * No-op for every input.
     */
    public void logEvent(String key, String value) {
    }

    /**
     * Returns null for every input.
     */
    public String resolveValue(String key, String value, String def) {
        return null;
    }

    /**
     * Sends no token; result.Item is cast to UpgradeInfoEntity.
     */
    public void checkUpgrade(Callback<UpgradeInfoEntity> callback, Callback error) {
        HttpHelper.ResponseRESTResult(api.getUpgradeInfo(), r -> {
            if (callback != null) {
                callback.invoke((UpgradeInfoEntity) r.Item);
            }
        }, error);
    }

    /**
     * Form field names and preference keys. DEVICE_CODE is used as both, and REFRESH_TOKEN_PARAM
     * and REFRESH_TOKEN hold the same string.
     */
    public static final String GRANT_TYPE = "grant_type";
    public static final String NONCE = "nonce";
    public static final String ACCOUNT = "account";
    public static final String PASSWORD = "password";
    public static final String SCOPE = "scope";
    public static final String CLIENT_ID = "client_id";
    public static final String CLIENT_SECRET = "client_secret";
    public static final String REFRESH_TOKEN_PARAM = "refresh_token";
    public static final String CHECKCODE = "checkcode";
    public static final String APP_VERSION = "appversion";
    public static final String DEVICE_ID = "deviceid";
    public static final String OS_VERSION = "osversion";
    public static final String KEY = "key";
    public static final String DEVICE_CODE = "device_code";
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String PHONE = "phone";
    public static final String DEVICE_NAME = "devicename";
    public static final String MESSAGE = "message";
}
