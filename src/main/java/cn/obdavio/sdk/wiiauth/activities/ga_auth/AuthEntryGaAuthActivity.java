/*
 * Entry screen of the GA auth flow: on its first onStart it shows a loading dialog and starts the
 * shared CertTokenManager with a StartListener. The chain then runs StartListener, ExtrasRunnable,
 * CertTokenCallback, LicenseCallback and LaunchListener, and each step posts its UI work to this
 * activity's handler. Every path ends by finishing this activity, either after launching the auth
 * screen that matches the mode or after reporting an error code. The handler is created in
 * onCreate, which Android runs before onStart, so it exists before any listener posts to it.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.Nullable;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.util.ble.CertTokenManager;
import cn.obdavio.sdk.wiiauth.widget.LoadingDialog;
import cn.obdavio.sdk.wiiauth.widget.LoadingStyle;

import java.util.List;

/**
 * @Filename : AuthEntryGaAuthActivity
 * @Description : 认证入口。从启动参数中取得authRequestContent，获取cert_token与license，并启动对应的认证界面
 */

public class AuthEntryGaAuthActivity extends Activity {

    /**
     * UI线程handler
     */
    protected UiHandler handler;

    /**
     * 初始化流程是否已启动
     */
    private boolean initStarted;

    /**
     * 判断认证是否需要获取身份证信息
     */
    static boolean needsIdInfo(List<String> needInfo) {
        // A null or empty list means no ID card fields are needed.
        if (needInfo == null || needInfo.size() == 0) {
            return false;
        }
        // Returns true on the first entry that equals any of these four keys, compared
        // case-sensitively. For example, ["phone", "fullName"] gives true at "fullName", and
        // ["phone"] gives false.
        String[] desiredInfo = {"idNum", "fullName", "idStartDate", "idEndDate"};
        for (String info : needInfo) {
            for (String aDesiredInfo : desiredInfo) {
                if (info.equals(aDesiredInfo)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * UI线程Handler
     */
    protected static final class UiHandler extends Handler {
        @Override
        public final void handleMessage(Message msg) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new UiHandler();
    }

    @Override
    protected  void onDestroy() {
        super.onDestroy();
        LoadingDialog.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again each time the activity returns to the foreground. The flag makes sure
        // the dialog and the initialisation chain start only once per instance.
        if (initStarted) {
            return;
        }
        initStarted = true;

        LoadingDialog.create(this, LoadingStyle.defaultStyle()).setMessage(getString(R.string.wa_safety_checking_init)).show();

        // 启动界面时先进行初始化
        CertTokenManager certTokenManager = CertTokenManager.InstanceHolder.getInstance();
        // The same singleton is started a second time later: LicenseCallback replaces this
        // listener with a LaunchListener before calling start() again.
        certTokenManager.certListener = new StartListener(this);
        certTokenManager.start();
    }
}
