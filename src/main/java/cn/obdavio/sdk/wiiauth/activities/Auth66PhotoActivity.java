/*
 * Runs a photo-based identity check: a tips page leads to a camera capture, and the captured image
 * is posted with the identity and authorization info from the launch bundle. The outcome is
 * reported through ResultReporter, keyed by the cert token. handleExtras must run before any
 * reporting, since it sets authApplResp and certToken. IdAuthBadgeCallback sets the flags
 * resultReceived and resultFailed, and finishListener and exitListener read them to choose the
 * code reported on exit. PhotoCameraClickListener creates cameraCapture on first use,
 * onActivityResult forwards to it and releaseResources frees it.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.TakePictureTipsPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CameraCapture;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

import com.google.gson.Gson;

public class Auth66PhotoActivity extends BasePageActivity implements CameraCapture.CaptureListener {
    /**
     * Cert token from the launch bundle's authorization info; every report from this screen and
     * its helper listeners is keyed by it.
     */
    String certToken;

    /**
     * 拍摄照片提示界面
     */
    protected TakePictureTipsPage tipsPage;

    private IDAuthApplResp authApplResp;

    CameraCapture cameraCapture;

    /**
     * Set by IdAuthBadgeCallback when the server returns errorCode 0; both exit listeners check it
     * before resultFailed.
     */
    boolean resultReceived = false;
    /**
     * Set only by IdAuthBadgeCallback.onFailure, when the request produced no result at all.
     */
    boolean resultFailed = false;
    /**
     * Action for the network-error dialog: reports 10000 after an errorCode 0 result, 10004 after
     * a request failure, otherwise the stored defaultErrorCode and incompleteMessage, then closes
     * the screen.
     */
    View.OnClickListener finishListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (resultReceived) {
                ResultReporter.report(certToken, 10000);
            } else if (resultFailed) {
                ResultReporter.report(certToken, 10004);
            } else {
                ResultReporter.report(certToken, defaultErrorCode, incompleteMessage);
            }
            finish();
        }
    };

    private void showExitDialog() {
        showDialog(getString(R.string.wa_exit_auth_flow), null, null, exitListener, true, true);
    }

    @Override
    public final void handleExtras(Bundle bundle) {
        super.handleExtras(bundle);
        // The launch bundle must carry the application response as JSON under idAuthAppResp,
        // because the next line dereferences the parsed object.
        authApplResp = new Gson().fromJson(bundle.getString("idAuthAppResp"), IDAuthApplResp.class);
        certToken = authApplResp.getAuthorizInfo().getCertToken();
    }

    /**
     * Action for the exit confirmation from the back key and title-bar back. Unlike
     * finishListener, it reports 10005 in every case without an errorCode 0 result, including
     * after a failed request.
     */
    View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (resultReceived) {
                ResultReporter.report(certToken, 10000);
            } else {
                ResultReporter.report(certToken, 10005);
            }
            finish();
        }
    };

    @Override
    public final void initAfterCreate() {
        super.initAfterCreate();

        // The tips page is built once and reused if initAfterCreate runs again; its button starts
        // the camera through PhotoCameraClickListener.
        if (tipsPage == null) {
            tipsPage = new TakePictureTipsPage(this);
            tipsPage.setBtnClickListener(new PhotoCameraClickListener(this));
        }
        switchPage(tipsPage, false);
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        if (cameraCapture != null) {
            cameraCapture.release();
        }
    }

    @Override
    public final void onReady() {
        super.onReady();

        // 设置页面标题
        titleBar.setStepTitles(getString(R.string.wa_get_face), getString(R.string.wa_label_auth_result));

        // The tips page uses the pair (10, 11) and onPageShown swaps it to (11, 10) when the
        // result page appears.
        titleBar.setStepStates(10, 11);

        // With direct return the title bar is hidden, and IdAuthBadgeCallback then reports and
        // finishes without showing a result page.
        if (SdkConfig.isDirectReturn()) {
            titleBar.setVisibility(View.GONE);
        }

        // 设置最上边返回按钮的点击事件监听器
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
    }

    @Override
    public final void onPageShown(BasePage page) {
        if (page instanceof TakePictureTipsPage) {
            titleBar.setStepStates(10, 11);
        } else if (page instanceof AuthResultPage) {
            titleBar.setStepStates(11, 10);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only once a capture was created by PhotoCameraClickListener. Otherwise
        // 10003 is reported and the activity stays open.
        if (cameraCapture != null) {
            cameraCapture.handleActivityResult(requestCode, resultCode, data);
        } else {
            ResultReporter.report(certToken, 10003);
        }
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final void onCaptured(String imageData) {
        // Loading stays visible until IdAuthBadgeCallback dismisses it in either outcome.
        LoadingDialog.create(this, LoadingStyle.defaultStyle())
                .setMessage(getString(R.string.wa_loading_default)).show();
        IDAuthApplResp dataResp = authApplResp;
        IdAuthBadgeCallback callback = new IdAuthBadgeCallback(this);
        // The request combines the launch response's identity and authorization info with the
        // captured image as the portrait, a new SdkVerifyInfoBean and ResultReporter's collection
        // info.
        IDAuthBageDataBean badgeDataBean = new IDAuthBageDataBean();
        IDAuthBageDataBean.AuthData authDataBean = new IDAuthBageDataBean.AuthData();
        authDataBean.setIdInfo(dataResp.getIdInfo());
        authDataBean.setPortrait(imageData);

        badgeDataBean.setAuthData(authDataBean);
        badgeDataBean.setSdkVerifInfo(new SdkVerifyInfoBean());
        badgeDataBean.setAuthorizInfo(dataResp.getAuthorizInfo());
        badgeDataBean.setCollectionInfo(ResultReporter.collectionInfo());
        // The path is joined directly onto the wiiauth_server_addr string resource, with no
        // separator added.
        String url = getString(R.string.wiiauth_server_addr) + "enc/apiauth/idauthbadge";
        AuthApi.postRequest(this, url, badgeDataBean, IDAuthDataResp.class, callback);
    }

    @Override
    public final void onCaptureFailed(String message) {
        // Shows the capture error without reporting anything, so the flow stays open on its
        // current page.
        LoadingDialog.dismiss();
        showDialog(message, null, null, null, false, true);
    }
}
