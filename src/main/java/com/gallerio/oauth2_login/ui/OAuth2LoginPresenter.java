/*
 * Performs the login requests for the OAuth2 login screen through AuthManager. fetchAuthInfo only
 * asks for an SMS code for the phone number. loginWithPassword posts a form with the client
 * credentials, the AES-encrypted account and password, and device details to request a device
 * code. It then polls for an access token with that code. successCallback receives whatever the
 * poll reports, and errorCallback receives any failure message.
 */
package com.gallerio.oauth2_login.ui;

import android.app.Application;

import com.gallerio.Base.Callback;
import com.gallerio.oauth2_login.R;

import app.di.AuthManager;
import app.di.OAuth2Manager;
import app.api.RegionApi;
import app.crash.CrashLogger;
import app.crypto.AesCrypto;
import app.crypto.DeviceUtils;
import app.prefs.AppPreferences;

import okhttp3.FormBody;

public class OAuth2LoginPresenter {
    private AuthManager apiService;
    AppPreferences appConfig;
    RegionApi authCallback;
    public OAuth2LoginPresenter(AuthManager apiService, AppPreferences appConfig) {
        this.apiService = apiService;
        this.appConfig = appConfig;
    }

    private OAuth2LoginView view;

    public void setView(OAuth2LoginView view) {
        this.view = view;
    }
    public void detachView() {
        this.view = null;
    }



    public void fetchAuthInfo(String phoneNumber, Callback successCallback, Callback errCallback) {
        apiService.sendSmsCode(phoneNumber, successCallback, errCallback);
    }

    public void loginWithPassword(String phoneNumber, String passWord, Callback successCallback, Callback errorCallback) {
        OAuth2Manager.getInstance().hasDeviceCode();

        FormBody.Builder formBuilder = new FormBody.Builder();
        Application application = appConfig.application;

        String client_id = application.getString(R.string.client_id);
        String client_secret = application.getString(R.string.client_secret);

        // The device id is produced once and cached under device_imei, so later logins send the
        // same id. The check uses contains, so any stored value is reused as it stands.
        String deviceId = "";
        if (appConfig.getPreferences().contains("device_imei")) {
            deviceId = appConfig.getPreferences().getString("device_imei", "");
        } else {
            deviceId = DeviceUtils.getDeviceId(application.getApplicationContext());
            appConfig.putString("device_imei", deviceId);
        }

        try {
            String scope = application.getString(R.string.login_scope);
            formBuilder.add("client_id", client_id);
            formBuilder.add("client_secret", client_secret);
            formBuilder.add("scope", scope);

            // If encryption or anything else in this block throws, the exception goes to
            // CrashLogger with the tag deviceauthorization, and neither callback runs.
            formBuilder.add("account", AesCrypto.encrypt(phoneNumber));
            formBuilder.add("password", AesCrypto.encrypt(passWord));



            formBuilder.add("osversion", DeviceUtils.getAndroidSdkTag());
            formBuilder.add("key", DeviceUtils.getDeviceTag());
            formBuilder.add("deviceid", deviceId);
            formBuilder.add("devicename", DeviceUtils.getDeviceModel());
            formBuilder.add("appversion", String.valueOf(DeviceUtils.getVersionCode(application.getApplicationContext())));

            formBuilder.add("none", "");

            FormBody formBody = formBuilder.build();

            Callback successCallback1 = (res) -> successCallback.invoke(res);
            apiService.requestDeviceCode(formBody, (res) -> {
                // A response without device_code counts as a failure; its message entry is passed
                // to errorCallback if present, otherwise a fixed fallback text is.
                if (res.containsKey("device_code")) {
                    String deviceCode = res.get("device_code").toString();
                    apiService.pollAccessToken(deviceCode, successCallback1, errorCallback, false);
                } else {
                    if (res.containsKey("message"))
                        errorCallback.invoke(res.get("message").toString());
                    else
                        errorCallback.invoke("登录失败");
                }
            }, errorCallback);
        } catch (Exception e) {
            CrashLogger.reportError("deviceauthorization", e);
        }
    }
}
