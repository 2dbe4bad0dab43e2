/*
 * Fills the authentication screen from the logged-in user's stored profile, and uploads and loads
 * the avatar through the OAuth2 manager. A flag in preferences records whether the scan tip was
 * shown. attachView must be given a UserAuthContract.View2, and loadUserInfo needs both an
 * attached view and user info.
 */
package com.gallerio.industry_service.home.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;
import com.gallerio.user.OauthLoginUserInfoDto;

import app.di.CertTypes;
import app.di.OAuth2Manager;
import app.prefs.AppPreferences;

import java.io.File;

public class UserAuthPresenter implements UserAuthContract.Presenter
{
    UserAuthContract.View2 view;
    AppPreferences cache;
    public UserAuthPresenter(AppPreferences cache){
        this.cache = cache;
    }

    @Override
    public void loadUserInfo() {
        UserInfoRespEntity userInfo = OAuth2Manager.getInstance().getUserInfo();
        view.setUserName(userInfo.profile.logininfo.username);
        // usertype 1 selects the first label and certificate names from getPersonCertName; any
        // other value uses the second label and getOrgCertName.
        view.setUserType(userInfo.profile.logininfo.usertype == 1?"个人用户":"企业用户");
        view.setIdNumber(userInfo.profile.logininfo.idcardnumber);
        // The same unmasked number goes to setMaskedIdNumber, so any masking is left to the view.
        view.setMaskedIdNumber(userInfo.profile.logininfo.idcardnumber);
        OauthLoginUserInfoDto logininfo =userInfo.profile.logininfo;
        if(logininfo.usertype == 1){
            // idcardtype is a string parsed to int, so a non-numeric value throws
            // NumberFormatException.
            view.setIdType(CertTypes.getPersonCertName(Integer.parseInt(logininfo.idcardtype)));
        }
        else{
            view.setIdType(CertTypes.getOrgCertName(Integer.parseInt(logininfo.idcardtype)));
        }
        view.setPhone(userInfo.profile.logininfo.telephonenumber);
    }

    @Override
    public void uploadFile(File file, Callback callback) {
        // The callback is invoked with null only on success; a failed upload never calls it.
        OAuth2Manager.getInstance().getAuthManager().uploadAvatar(file,isSuccess->{
            if(isSuccess){
                callback.invoke(null);
            }
        });
    }

    @Override
    public void  attachView( BaseView view){
        this.view =(UserAuthContract.View2)view;
    }

    @Override
    public void fetchAuthResult(Callback<byte[]> callback)
    {
        OAuth2Manager.getInstance().getAuthManager().loadAvatar(callback);
    }

    @Override
    public void detachView() {
        this.view = null;
    }
    @Override
    public boolean isScanTipShown() {
        // This key must match the one written in markScanTipShown; it reads false until that has
        // run.
        return cache.getPreferences().getBoolean("ScanTipsShowed",false);
    }
    @Override
    public void  markScanTipShown(){
        cache.putBoolean("ScanTipsShowed",true);
    }
}
