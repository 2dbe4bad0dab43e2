package cn.obdavio.sdk.wiiauth.base;

import android.Manifest;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.SdkConfig;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;
import cn.obdavio.sdk.wiiauth.page.LvdtFailPage;
import cn.obdavio.sdk.wiiauth.page.LvdtSuccPage;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

/**
 * Base of the screens that check a face by liveness and send it for the check the caller asked.
 * Liveness starts once the camera may be used; a failed liveness shows the fail page with its
 * retry. The callback of the check records the outcome here and calls finishWithResult. Every way
 * out reports one code to the caller: 10000 on success, 10004 after a network failure, otherwise
 * defaultErrorCode with incompleteMessage.
 */
public abstract class BaseLvdtAuthActivity extends BaseLvdtActivity {
    protected String authToken;                                         // 认证token
    public boolean authSuccess = false;
    public boolean networkFailed = false;                               // 网络异常
    public View.OnClickListener resultListener;
    private View.OnClickListener failRetryListener;
    private LvdtFailPage failPage;

    @Override
    protected void onReady() {
        super.onReady();
        resultListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authSuccess) {
                    ResultReporter.report(authToken, 10000);
                    ResultReporter.reportNia(authToken, 10000);
                } else if (networkFailed) {
                    ResultReporter.report(authToken, 10004);
                    ResultReporter.reportNia(authToken, 10004);
                } else {
                    ResultReporter.report(authToken, defaultErrorCode, incompleteMessage);
                    ResultReporter.reportNia(authToken, defaultErrorCode, incompleteMessage);
                }
                finish();
            }
        };
        failRetryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startLvdt();
            }
        };
        setBackListener(resultListener);
    }

    @Override
    protected void initAfterCreate() {
        super.initAfterCreate();
        startLvdt();
    }

    /**
     * Liveness needs the camera: without the permissions it is asked for, and starts when granted.
     */
    private void startLvdt() {
        if (checkAndRequestPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startSafetyCheck();
        }
    }

    @Override
    protected void onPermissionsGranted() {
        startSafetyCheck();
    }

    @Override
    public void onBackPressed() {
        resultListener.onClick(null);
    }

    @Override
    protected void onLvdtError(int code) {
        super.onLvdtError(code);
        // One fail page is reused. On reuse, updateHint runs before the new hint is set.
        if (failPage == null) {
            failPage = new LvdtFailPage(this);
        } else {
            failPage.updateHint();
        }
        failPage.setTvTitleHint(code);
        failPage.setBtnListener(failRetryListener);
        switchPage(failPage, false);
    }

    @Override
    protected void onResultData(byte[] photo, byte[] video, String lvdtInfo) {
        super.onResultData(photo, video, lvdtInfo);
        LvdtSuccPage successPage = new LvdtSuccPage(this);
        successPage.setAvatar(photo);
        switchPage(successPage, false);
    }

    /**
     * Direct return reports at once; otherwise the result page shows the result string and its
     * button reports.
     */
    public final void finishWithResult(String resStr) {
        if (SdkConfig.isDirectReturn()) {
            resultListener.onClick(null);
            return;
        }
        AuthResultPage resultPage = new AuthResultPage(this);
        resultPage.setAuth66Result(resStr);
        if (defaultErrorCode != 0) {
            resultPage.setAuthFailReason(incompleteMessage);
        }
        resultPage.setBtnListener(resultListener);
        switchPage(resultPage, true);
    }
}
