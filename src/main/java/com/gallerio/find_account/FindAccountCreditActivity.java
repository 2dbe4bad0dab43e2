/*
 * Runs the identity-check step of account recovery. It shows the holder's name, ID number and ID
 * type from the account info passed in, and binds a face-authentication service inside this app.
 * The credit button checks camera and storage permissions, then asks the presenter to retry
 * verification with a callback that launches the service's auth flow. An auth result makes the
 * presenter open the password screen with the account key. A DEFAULT_CERT_CODE result from that
 * screen is passed up before this activity finishes. wiiAuthService is shared by the connection
 * callbacks and the permission flow, and is null before connection and after disconnect.
 */
package com.gallerio.find_account;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.obdavio.sdk.wiiauth.IIdAuthAidlListener;
import cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.find_account.data.FindAccountInfoDto;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.CertTypes;
import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

public class FindAccountCreditActivity extends IBaseActivity implements AccountVerifyContract.View2 {

    @BindView(R2.id.name_obdavio_find_account)
    TextView nameView;
    @BindView(R2.id.cardnum_obdavio_find_account)
    TextView cardnumView;
    @BindView(R2.id.cardtype_obdavio_find_account)
    TextView cardTypeView;
    @BindView(R2.id.btn_credit_obdavio_find_account)
    Button btnCreditObdavio;

    @Inject
    AccountVerifyContract.Presenter presenter;

    /**
     * Both are read from the launching intent's "info" and "key" extras in onCreate; bindUserInfo
     * reads fields of findAccountInfo directly, so the caller must supply "info".
     */
    FindAccountInfoDto findAccountInfo;
    String accountKey;
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while it is null, a credit
     * click that passes the permission check does nothing.
     */
    IWiiAuthAidlInterface wiiAuthService;

    public static final int REQUEST_PERMISSIONS = 1001;
    /**
     * Request code for the password-input screen, matched in onActivityResult.
     */
    static final int REQUEST_FIND_PWD = 2006;

    /**
     * Lays content out full-screen behind the status bar and makes the bar transparent;
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for setStatusBarColor to take effect.
     */
    @Override
    protected void setStatusBarTransparent(int color) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * A non-empty legal_name selects the legal representative's name and ID fields; a null or ""
     * legal_name falls back to the person's own name, idcard_number and idcard_type_id.
     */
    void bindUserInfo(){
        if(this.findAccountInfo.legal_name == null || this.findAccountInfo.legal_name.isEmpty()){
            nameView.setText(this.findAccountInfo.name);
            cardnumView.setText(this.findAccountInfo.idcard_number);
            cardTypeView.setText(CertTypes.getPersonCertName(this.findAccountInfo.idcard_type_id));
        }
        else{
            nameView.setText(this.findAccountInfo.legal_name);
            cardnumView.setText(this.findAccountInfo.legal_idcard_number);
            cardTypeView.setText(CertTypes.getPersonCertName(this.findAccountInfo.legal_idcard_type_id));
        }
    }

    /**
     * Missing permissions are requested together in one dialog. onRequestPermissionsResult calls
     * this method again once both are granted, so the launch branch runs on that second pass.
     */
    public void checkPermissionsAndAuth() {
        ArrayList<String> needPerms = new ArrayList<>();
        if (!DeviceUtils.hasCameraPermission(this)) {
            needPerms.add(Manifest.permission.CAMERA);
        }
        if (!DeviceUtils.hasReadStoragePermission(this)) {
            needPerms.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (needPerms.size() > 0) {
            ActivityCompat.requestPermissions(this, needPerms.toArray(new String[needPerms.size()]), REQUEST_PERMISSIONS);
        } else {
            // Copying the field into a local lets the lambda keep the connected service even if
            // onServiceDisconnected nulls the field later.
            IWiiAuthAidlInterface service = wiiAuthService;
            if (service != null) {
                presenter.retryVerify(content -> service.launchAuth((AuthRequestContent) content));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the password screen reports DEFAULT_CERT_CODE, the same code is passed to this
        // activity's caller and the activity closes; any other result leaves the user on this
        // screen.
        if(requestCode == REQUEST_FIND_PWD){
            if(resultCode == CertTypes.DEFAULT_CERT_CODE) {
                setResult(CertTypes.DEFAULT_CERT_CODE);
                finish();
            }
        }
    }

    @OnClick(R2.id.btn_credit_obdavio_find_account)
    void onClickedCredit(){
        checkPermissionsAndAuth();
    }

    final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Turns the raw binder into the AIDL interface; the config and result callback are
            // then set on it before any launchAuth call can run.
            wiiAuthService = IWiiAuthAidlInterface.Stub.asInterface(service);
            WiiAuthConfigBean configBean = new WiiAuthConfigBean();
            if (DeviceUtils.isDebuggable(FindAccountCreditActivity.this)){
                configBean.setIsDebugMode(false);
            }
            wiiAuthService.setWiiAuthConfig(configBean);

            wiiAuthService.setIdAuthResultCallback(new IIdAuthAidlListener.Stub() {
                @Override
                public void onAuthResult(AuthResultContent resultContent) {
                    int code = resultContent.getRetCode();
                    String message = resultContent.getRetMessage();
                    String token = resultContent.getCertToken();
                    String resultMsg = String.format(Locale.CHINA, "调试：\n\n " +
                            "返回码: %d\n\n 返回信息: %s\n\nToken: %s", code, message, token);

                    // The auth result's code is not checked here; the presenter receives a
                    // callback that opens InputPwdFindAccountActivity with the account key under
                    // "key", and its result returns under REQUEST_FIND_PWD.
                    presenter.submitVerifyCode(content -> {
                        Intent intent = new Intent(FindAccountCreditActivity.this, InputPwdFindAccountActivity.class);
                        intent.putExtra("key", accountKey);
                        startActivityForResult(intent, REQUEST_FIND_PWD);
                    });
                }
            });

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            wiiAuthService = null;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_find_account);

        setStatusBarTransparent(android.R.color.transparent);

        // Injection has to come before attachView and the presenter calls below, which would
        // otherwise hit a null presenter.
        OAuth2Manager.getInstance().getComponent()
                .createLoginFlow(new LoginModule(getApplication()))
                .injectFindAccountCreditActivity(this);

        presenter.attachView(this);

        Intent intent = getIntent();
        this.findAccountInfo = (FindAccountInfoDto)intent.getSerializableExtra("info");
        this.accountKey = intent.getStringExtra("key");
        // The verify-code request is made with the "key" extra as read; a missing extra passes
        // null.
        this.presenter.requestVerifyCode(this.accountKey);
        this.presenter.showAccountInfo(this.findAccountInfo);

        Intent authService = new Intent("android.intent.action.wiiauth.service");
        // Setting the package turns the action intent into an explicit one, which bindService
        // requires on Android 5.0 and later, and it limits the match to this app.
        authService.setPackage(getPackageName());
        bindService(authService, serviceConnection, Context.BIND_AUTO_CREATE);

        bindUserInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the connection made in onCreate and detaches the presenter so its callbacks
        // stop reaching this finished activity.
        unbindService(serviceConnection);
        presenter.detachView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Checks the current permission state rather than grantResults, and stops at the first
            // missing permission with a toast; the camera check comes first.
            if (!DeviceUtils.hasCameraPermission(FindAccountCreditActivity.this)) {
                showToast("必须授予摄像头权限才能启动微警刷脸认证功能！");
                return;
            }
            if (!DeviceUtils.hasReadStoragePermission(FindAccountCreditActivity.this)) {
                showToast("必须授予文件访问权限才能启动微警刷脸认证功能！");
                return;
            }

            checkPermissionsAndAuth();
        }
    }
}
