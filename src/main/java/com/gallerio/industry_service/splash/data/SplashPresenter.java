/*
 * Decides at splash start whether a stored login can be reused, and sends any crash log left
 * behind by an earlier run. The activity must call attachView first, because both autoLogin and
 * uploadLog use the attached activity. autoLogin hands its two callbacks straight to
 * OAuth2Manager.fetchUserInfo when a device code is stored. Otherwise it calls the activity's
 * onNotLoggedIn. uploadLog reads crash.log from the app's external files directory and reports its
 * text.
 */
package com.gallerio.industry_service.splash.data;

import android.content.SharedPreferences;

import com.gallerio.Base.BasePresenter;
import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.splash.ui.SplashActivity;

import app.di.OAuth2Manager;
import app.prefs.AppPreferences;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

public class SplashPresenter implements BasePresenter {
    AppPreferences preferencesManager;

    /**
     * Set by attachView and cleared by detachView; it is cast to SplashActivity, so any other
     * BaseView fails in attachView.
     */
    SplashActivity activity;

    public SplashPresenter(AppPreferences preferencesManager) {
        this.preferencesManager = preferencesManager;
    }

    @Override
    public void attachView(BaseView v) {
        this.activity = (SplashActivity) v;
    }

    public void autoLogin(Callback success, Callback failed){
        SharedPreferences preferences = preferencesManager.getPreferences();
        // Only the key's presence is checked, not its value.
        if(preferences.contains("device_code")){
            OAuth2Manager.getInstance().fetchUserInfo(success, failed);
        }
        else {
            activity.onNotLoggedIn();
        }
    }

    @Override
    public void detachView() {
        activity = null;
    }

    public void uploadLog(){
        String filePath = activity.getExternalFilesDir(null).getAbsolutePath() + "/crash.log";
        File crashFile = new File(filePath);
        if(!crashFile.exists()){
            return;
        }
        try {
            FileInputStream fis =  new FileInputStream(crashFile);
            int len = 0;
            byte[] headBuffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Copies the file in 1024-byte chunks until read stops returning a positive count.
            while((len = fis.read(headBuffer)) > 0){
                baos.write(headBuffer, 0, len);
            }
            fis.close();
            baos.close();
            byte[] fileBytes = baos.toByteArray();
            // The bytes become a String with the platform default charset; no further encoding
            // happens here.
            String fileBase64 = new String(fileBytes);
            // The log file is removed once the upload has been handled
            OAuth2Manager.getInstance().reportCrash(fileBase64, o -> crashFile.delete());
        } catch (Exception e) {
            // A read failure is only printed, so crash.log stays and is tried again on the next
            // start.
            e.printStackTrace();
        }
    }

}
