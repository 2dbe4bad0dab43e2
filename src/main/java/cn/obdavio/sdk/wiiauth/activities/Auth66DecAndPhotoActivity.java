/*
 * Runs three steps: reading and cloud-decoding the ID card in the base class, taking a photo, and
 * submitting both together. onDecodeResult stores the reader and the decoded image and shows
 * TakePictureTipsPage, whose button leads through CameraClickListener to CameraCapture. onCaptured
 * builds an IDAuthBageDataBean and posts it with BadgeCallback. BadgeCallback writes
 * resultSuccess, resultNetworkError, defaultErrorCode and incompleteMessage back onto this
 * activity. The two listeners read those values to pick the code passed to ResultReporter before
 * finishing.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.base.BaseCloudDecodeActivity;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.http.AuthApi;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthApplResp;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDAuthDataResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IDAuthBageDataBean;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;
import cn.obdavio.sdk.wiiauth.page.ReadIdCardBlePage;
import cn.obdavio.sdk.wiiauth.page.TakePictureTipsPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CameraCapture;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;
import cn.obdavio.sdk.wiiauth.widget.TitleBar;

import com.google.gson.Gson;

/**
 * 读卡解码后拍照，拍照完成后提交认证数据
 */
public class Auth66DecAndPhotoActivity extends BaseCloudDecodeActivity
        implements CameraCapture.CaptureListener  {
    /**
     * Parsed once in handleExtras; supplies the authorization info attached to the submission.
     */
    private IDAuthApplResp idAuthResp;

    /**
     * Kept from onDecodeResult so that onCaptured can parse ID info from the same reader.
     */
    private BleDevice idCardReader;
    /**
     * Base64 image from the decode step, sent as readImg in the submission.
     */
    protected String readImg;
    protected TakePictureTipsPage tipsPage;
    /**
     * Package-visible so BadgeCallback and ResultClickListener can report with it.
     */
    String certToken;
    /**
     * Both flags are written by BadgeCallback; listeners test success before network error.
     */
    boolean resultSuccess = false;
    boolean resultNetworkError = false;
    /**
     * Null until CameraClickListener creates it after permissions are granted, hence the null
     * checks below.
     */
    CameraCapture photoHelper;

    /**
     * Attached to the network-error dialog in BadgeCallback. Branch order is success (10000), then
     * network error (10004), then the stored HTTP status with incompleteMessage. For example,
     * after onFailure sets resultNetworkError, tapping reports 10004.
     */
    View.OnClickListener resultClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (resultSuccess) {
                // 将结果给对方
                ResultReporter.report(certToken, 10000);
            } else if (resultNetworkError) {
                ResultReporter.report(certToken, 10004);
            } else {
                ResultReporter.report(certToken, defaultErrorCode, incompleteMessage);
            }
            finish();
        }
    };

    /**
     * Leaving the flow reports 10005 unless the submission has already succeeded.
     */
    View.OnClickListener exitClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            if (resultSuccess) {
                ResultReporter.report(certToken, 10000);
            } else {
                ResultReporter.report(certToken, 10005);
            }
            finish();
        }
    };

    private void showExitDialog() {
        // exitClickListener is passed as the dialog's listener, so the report and finish only
        // happen through that dialog.
        showDialog(getString(R.string.wa_exit_auth_flow), null, null, exitClickListener, true, true);
    }

    @Override
    public final void releaseResources() {
        super.releaseResources();
        if (photoHelper != null) {
            photoHelper.release();
        }
        // Dropping the anonymous listeners releases their reference to this activity.
        exitClickListener = null;
        resultClickListener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results reach photoHelper only once it exists, that is, after the first camera
        // tap.
        if (photoHelper != null) {
            photoHelper.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the exit confirmation instead of leaving straight away.
        showExitDialog();
    }

    @Override
    public final void handleExtras(Bundle extras) {
        super.handleExtras(extras);

        idAuthResp = new Gson().fromJson(extras.getString("idAuthAppResp"), IDAuthApplResp.class);
        // Same source as Auth66Activity; this token accompanies every report from this flow.
        certToken = idAuthResp.getAuthorizInfo().getCertToken();
    }

    @Override
    public final void onPageShown(BasePage shownPage) {
        // 当前步骤为 10，其余为 11
        if (shownPage instanceof ReadIdCardBlePage) {
            titleBar.setStepStates(10, 11, 11);
        } else if (shownPage instanceof TakePictureTipsPage) {
            // The photo tips page and LvdtSuccPage both mark the second step as current.
            titleBar.setStepStates(11, 10, 11);
        } else if (shownPage instanceof LvdtSuccPage) {
            titleBar.setStepStates(11, 10, 11);
        } else if (shownPage instanceof AuthResultPage) {
            titleBar.setStepStates(11, 11, 10);
        }
    }

    @Override
    public final void onReady() {
        super.onReady();

        Resources res = titleBar.getResources();
        titleBar.setStepTitles(
            res.getText(R.string.wa_label_read_idcard).toString(),
            res.getText(R.string.wa_get_face).toString(),
            res.getText(R.string.wa_label_auth_result).toString());
        // The flow starts with the card-reading step as current.
        titleBar.setStepStates(10, 11, 11);
        // In direct-return mode the title bar is hidden, and BadgeCallback also skips the result
        // page.
        if (SdkConfig.isDirectReturn()) {
            titleBar.setVisibility(View.GONE);
        }
        setBackListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                showExitDialog();
            }
        });
    }

    @Override
    public final void onDecodeResult(BleDevice device, String base64Image) {
        this.idCardReader = device;
        this.readImg = base64Image;
        LoadingDialog.dismiss();
        // The tips page is created once and reused on later decodes, so its button listener is
        // bound only once.
        if(tipsPage == null) {
            tipsPage = new TakePictureTipsPage(this);
            tipsPage.setBtnClickListener(new CameraClickListener(this));
        }
        switchPage(tipsPage, true);
    }

    @Override
    public final void onCaptured(String cutPhotoBase64) {
        // This dialog stays up until BadgeCallback dismisses it in either of its paths.
        LoadingDialog.create(this, LoadingStyle.defaultStyle()).setMessage(getString(R.string.wa_loading_default)).show();

        // Relies on onDecodeResult having stored idCardReader first.
        IdInfoEntity idInfoEntity = ResultReporter.parseIdInfo(idCardReader);
        IDAuthApplResp authApplResp = this.idAuthResp;
        String portrait = cutPhotoBase64;
        String readImg = this.readImg;
        BadgeCallback callback = new BadgeCallback(this);
        IDAuthBageDataBean postDataBean = new IDAuthBageDataBean();
        IDAuthBageDataBean.AuthData authDataBean = new IDAuthBageDataBean.AuthData();
        authDataBean.setIdInfo(idInfoEntity);
        authDataBean.setPortrait(portrait);
        authDataBean.setReadImg(readImg);
        postDataBean.setAuthData(authDataBean);
        postDataBean.setSdkVerifInfo(new SdkVerifyInfoBean());
        postDataBean.setAuthorizInfo(authApplResp.getAuthorizInfo());
        postDataBean.setCollectionInfo(ResultReporter.collectionInfo());
        // Posts to the badge path appended to the server address string resource; the reply is
        // parsed as IDAuthDataResp and passed to the callback.
        AuthApi.postRequest(this, getString(R.string.wiiauth_server_addr) + "enc/apiauth/idauthbadge", postDataBean, IDAuthDataResp.class, callback);
    }

    @Override
    public final void onCaptureFailed(String message) {
        // Clears any loading dialog before showing the capture error, which has no action
        // listener.
        LoadingDialog.dismiss();

        showDialog(message, null, null, null, false, true);
    }
}
