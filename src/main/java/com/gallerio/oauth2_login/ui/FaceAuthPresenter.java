/*
 * Drives the identity check screen, which it reaches through the view field. hideProgress fills
 * the screen with the holder's ID number, name and certificate type from the cached OAuth2 user
 * info. onAuthSuccess fetches a credit token and builds the request that the view passes to the
 * face auth service. showProgress runs once that service reports a result: it verifies the token,
 * and on success it closes the screen and persists the device code. attachView must run before
 * these three methods, since each dereferences view.
 */
package com.gallerio.oauth2_login.ui;

import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;

import com.gallerio.Base.BaseView;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;
import com.gallerio.user.OAuth2UserEntity;
import com.gallerio.user.OauthLoginUserInfoDto;

import app.di.CertTypes;
import app.di.OAuth2Manager;
import app.prefs.AppPreferences;

public class FaceAuthPresenter implements AuthContract.AuthView {
    /**
     * The attached screen; set by attachView and cleared by detachView.
     */
    AuthContract.AuthPresenter view;
    AppPreferences preferences;

    public FaceAuthPresenter(AppPreferences preferences) {
        this.preferences = preferences;
    }


    @Override
    public void showProgress() {
        // On success it toasts, finishes the screen through onSubmit, then stores the device code;
        // on failure it only toasts.
        OAuth2Manager.getInstance().getAuthManager().verifyToken((s) -> {
            view.showToast("认证成功！");
            view.onSubmit();
            OAuth2Manager.getInstance().getAuthManager().persistDeviceCode();
        }, (s) -> {
            view.showToast("认证失败，请稍后重试！");
        });
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view = (AuthContract.AuthPresenter) baseView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void hideProgress() {
        UserInfoRespEntity res = OAuth2Manager.getInstance().getUserInfo();
        // A usertype of 1 reads the fields from userinfo and logininfo.idcardtype; any other value
        // reads the legal_* entries from extproperties.
        int userType = res.profile.logininfo.usertype;
        if (userType == 1) {
            view.showMessage(res.profile.userinfo.idcardnumber);
            view.showError(res.profile.userinfo.username);
            view.showTip(CertTypes.getPersonCertName(Integer.parseInt(res.profile.logininfo.idcardtype)) + ": ");
        } else {
            view.showMessage(
                    res.profile.logininfo.extproperties.get("legal_idcard_number").toString());
            view.showError(
                    res.profile.logininfo.extproperties.get("legal_name").toString());
            // The type id is parsed as a float and then truncated, so a stored value such as
            // "10.0" yields 10, where Integer.parseInt would throw.
            view.showTip(CertTypes.getPersonCertName((int) Float.parseFloat(res.profile.logininfo.extproperties.get("legal_idcard_type_id").toString()))
                    + ": ");
        }
    }

    @Override
    public void onAuthSuccess() {
        OAuth2Manager.getInstance().getAuthManager().fetchCreditToken((s) -> {
            AuthRequestContent req = new AuthRequestContent();
            req.setCertToken(s.certToken);
            req.setCertTokenSignature(s.certTokenSignature);
            int idtypeId = 0;
            OAuth2UserEntity userEntity = OAuth2Manager.getInstance().getUserInfo().profile;
            OauthLoginUserInfoDto loginInfo = userEntity.logininfo;
            // Only usertype 2 reads extproperties here, while hideProgress sends every type other
            // than 1 there, so a type outside 1 and 2 takes different branches in the two methods.
            if (loginInfo.usertype == 2) {
                idtypeId = (int) Float.parseFloat(
                        loginInfo.extproperties.get("legal_idcard_type_id").toString());}
            else {idtypeId = Integer.parseInt(loginInfo.idcardtype);}

            // ID type 10 or 21 selects mode 66 and type 14 selects mode 146; any other type leaves
            // the mode at the AuthRequestContent default.
            if (idtypeId == 10 || idtypeId == 21)
                    req.setMode(66);
            else if (idtypeId == 14)
                req.setMode(146);
            // The name and ID number come from the credit token response s, not from the cached
            // profile.
            req.setFullName(s.name);
            req.setIdNum(s.idnum);

            view.launchAuth(req);
        },(s) -> {
            view.showToast(s.toString());
        });
    }

    @Override
    public boolean isAuthInProgress() {
        // Reads the key that FaceAuthPolicyPresenter writes, so this returns true only after
        // agreePolicy and false if the key was never set.
        return preferences.getPreferences().getBoolean("AgreeFaceAuthPolicy", false);

    }
}
