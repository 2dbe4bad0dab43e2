/*
 * Hosts the cloud decode step. After the base class delivers a decoded BLE device and avatar, it
 * waits for CertTokenManager to get a certificate. ReadCallback, VerifyRunnable and
 * DecodeResultCallback then upload the ID info and report the outcome. The launch intent must
 * carry authRequestContent, whose business token VerifyRunnable sends. verified becomes true as
 * soon as a decode result arrives, so leaving after that point reports 10000 rather than 10005.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseCloudDecodeActivity;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.util.dkble.BleDevice;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

public class DecodeActivity extends BaseCloudDecodeActivity {

    boolean verified = false;
    View.OnClickListener exitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (verified) {
                ResultReporter.report(10000, null, null);
            } else {
                ResultReporter.report(10005, null, null);
            }
            finish();
        }
    };

    AuthRequestContent requestContent;
    /**
     * Filled by VerifyRunnable from the BLE device; DecodeResultCallback reports it with 10000
     * when the server returns errorCode 0.
     */
    IdInfoEntity idInfo;

    private void showExitDialog() {
        showDialog(getString(R.string.wa_tips_exit_decode), null, null, exitListener, true, true);
    }

    /**
     * Nothing is read here; initAfterCreate reads the request content from the intent instead.
     */
    @Override
    public final void handleExtras(Bundle bundle) {
    }

    @Override
    public final void initAfterCreate() {
        super.initAfterCreate();
        Intent intent = getIntent();
        // The request content sits in a nested bundle extra named data, not in the top-level
        // extras.
        Bundle bundle = intent.getBundleExtra("data");
        requestContent = bundle.getParcelable("authRequestContent");
    }

    @Override
    public final void onReady() {
        super.onReady();

        // 设置最上边返回按钮的点击事件监听器
        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showExitDialog();
            }
        });
        // The title bar stays hidden for the whole decode step, so onPageShown has nothing to
        // update.
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public final void onPageShown(BasePage page) {

    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public final void onDecodeResult(BleDevice bleDevice, String avatar) {
        // Set before the certificate step starts, so exiting while it runs reports 10000.
        verified = true;

        LoadingDialog.create(this, LoadingStyle.defaultStyle())
                .setMessage(getString(R.string.wa_safety_checking_init)).show();

        // The singleton's certListener is replaced on each decode, so only the latest ReadCallback
        // receives the certificate outcome.
        CertTokenManager cm = CertTokenManager.InstanceHolder.getInstance();
        cm.certListener = new ReadCallback(this, bleDevice, avatar);
        cm.start();
    }
}
