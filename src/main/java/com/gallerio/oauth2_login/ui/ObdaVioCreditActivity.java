/*
 * Screen that confirms the logged-in user's identity by face authentication through a bound AIDL
 * service. onCreate injects the AuthContract.AuthView, attaches itself, fills the name, ID number
 * and ID type labels, binds the service and sets up the policy text. The policy check box toggles
 * whether the credit button is enabled. Pressing that button, or coming back with RESULT_OK from
 * the policy screen, requests camera and storage permissions and asks for a credit token. The
 * token returns through launchAuth and goes to the service, whose result triggers verification; on
 * success, onSubmit finishes with RESULT_OK.
 */
package com.gallerio.oauth2_login.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import cn.obdavio.sdk.wiiauth.IIdAuthAidlListener;
import cn.obdavio.sdk.wiiauth.IWiiAuthAidlInterface;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.entities.AuthResultContent;
import cn.obdavio.sdk.wiiauth.entities.WiiAuthConfigBean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.OAuth2Manager;
import app.crypto.DeviceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

@Route(path = "/oauth/obdavio_credit")
public class ObdaVioCreditActivity extends IBaseActivity implements AuthContract.AuthPresenter {
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_PERMISSIONS = 1001;
    @BindView(R.id.name_obdavio)
    TextView nameView;
    @BindView(R.id.cardnum_obdavio)
    TextView cardnumView;
    @BindView(R.id.cardtype_obdavio)
    TextView cardTypeView;

    /**
     * Request code for the policy screen; only a RESULT_OK answer carrying this code starts
     * authentication.
     */
    final int faceAuthRequestCode = 20001;

    @BindView(R.id.btn_credit_obdavio)
    Button btnCreditObdavio;

    @BindView(R.id.txt_check_face_auth_policy)
    TextView policyTxt;
    @BindView(R.id.btn_check_face_auth_policy)
    CheckBox policyBtn;

    /**
     * Set in onCreate by the login component before attachView; each step of the flow calls into
     * it.
     */
    @Inject
    AuthContract.AuthView presenter;

    /**
     * Binder proxy to the face auth service; set in onServiceConnected and cleared in
     * onServiceDisconnected.
     */
    IWiiAuthAidlInterface authService;

    @Override
    protected void setStatusBarTransparent(int navigationStatusColor) {
        // Lays the content out full screen behind a transparent status bar.
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    void initPolicyText() {
        String str1 = "您知悉并同意示例科技有限公司按照《粤建通APP人脸识别功能协议》处理并用于身份核验，详见《粤建通APP人脸识别功能协议》";
        SpannableString spannableString = new SpannableString(str1);
        // only the title after the last opening bracket is clickable, brackets excluded
        int index1 = str1.lastIndexOf("《") + 1;
        int index2 = str1.lastIndexOf("》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the policy screen for a result, which onActivityResult checks.
                Intent intent = new Intent(ObdaVioCreditActivity.this, FaceAuthPolicyActivity.class);
                startActivityForResult(intent, faceAuthRequestCode);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the base link styling but colours the text with colorPrimary.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        spannableString.setSpan(clickableSpan1, index1, index2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policyTxt.setText(spannableString);
        // LinkMovementMethod routes touches to the span; without it the title would not react to
        // taps.
        policyTxt.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Requests only the permissions that are still missing. If none are missing, it goes straight
     * to onAuthSuccess to fetch the credit token; otherwise the flow resumes in
     * onRequestPermissionsResult.
     */
    public void requestPermissionsAndAuth() {
        List<String> lstPermissions = new ArrayList<>();
        if (!DeviceUtils.hasCameraPermission(this)) {
            lstPermissions.add(Manifest.permission.CAMERA);
        }
        if (!DeviceUtils.hasReadStoragePermission(this)) {
            lstPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (lstPermissions.size() > 0) {
            String[] permissionArr = lstPermissions.toArray(new String[lstPermissions.size()]);
            ActivityCompat.requestPermissions(
                    this,
                    permissionArr,
                    REQUEST_CODE_PERMISSIONS);
        } else {
            presenter.onAuthSuccess();
        }
    }

    @OnClick(R.id.txt_check_face_auth_policy)
    public void clickCheckFaceAuthPolicy(View view) {
        // Tapping the text toggles the box, and the box's listener then calls
        // onFaceAuthPolicyCheckChange.
        policyBtn.setChecked(!policyBtn.isChecked());
    }

    @OnCheckedChanged(R.id.btn_check_face_auth_policy)
    public void onFaceAuthPolicyCheckChange(CompoundButton view, boolean isChecked) {
        btnCreditObdavio.setEnabled(isChecked);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_obdavio_credit);
        setStatusBarTransparent(android.R.color.transparent);
        // Injection must come before attachView and hideProgress, which use the injected object;
        // hideProgress fills the three labels from the cached user info.
        OAuth2Manager.getInstance().getComponent()
                .createLoginFlow(new LoginModule(this.getApplication())).injectObdaVioCreditActivity(this);
        presenter.attachView(this);
        presenter.hideProgress();
        // setPackage restricts the action to this app's own package, which makes the intent
        // explicit for bindService.
        Intent serviceIntent = new Intent("android.intent.action.wiiauth.service");
        serviceIntent.setPackage(this.getPackageName());
        // authService is set only in onServiceConnected; launchAuth does nothing before that.
        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);

        initPolicyText();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == faceAuthRequestCode && resultCode == RESULT_OK) {
            requestPermissionsAndAuth();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate.
        unbindService(serviceConnection);
    }

    final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Configures the service and registers the result listener as soon as the service
            // connects.
            authService = IWiiAuthAidlInterface.Stub.asInterface(iBinder);
            WiiAuthConfigBean config = new WiiAuthConfigBean();
            if (DeviceUtils.isDebuggable(ObdaVioCreditActivity.this))
                config.setIsDebugMode(false);
            authService.setWiiAuthConfig(config);
            authService.setIdAuthResultCallback(new IIdAuthAidlListener.Stub() {
                @Override
                public void onAuthResult(AuthResultContent res) {
                    int code = res.getRetCode();
                    String msg = res.getRetMessage();
                    String token = res.getCertToken();
                    String authInfo = String.format(Locale.CHINA, "调试：\n\n 返回码: %d\n\n 返回信息: %s\n\nToken: %s", code, msg, token);
                    // Every result, whatever its return code, goes to showProgress, which verifies
                    // the token through AuthManager.
                    presenter.showProgress();
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Clearing the proxy makes launchAuth skip calls while the service is gone.
            authService = null;
        }
    };

    @OnClick(R.id.btn_credit_obdavio)
    public void clickCredit() {
        requestPermissionsAndAuth();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks the current grant state rather than grantResults. When both permissions are held,
        // it restarts through clickCredit, which finds nothing missing and proceeds to
        // onAuthSuccess. Camera is checked first, so a user missing both permissions sees only the
        // camera toast.
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (DeviceUtils.hasCameraPermission(this)) {
                if (DeviceUtils.hasReadStoragePermission(this)) {
                    clickCredit();
                } else {
                    showToast("必须授予文件访问权限才能启动微警刷脸认证功能！");
                }
            } else {
                showToast("必须授予摄像头权限才能启动微警刷脸认证功能！");
            }
        }
    }

    /**
     * The presenter uses showError, showMessage and showTip as setters for the name, ID number and
     * ID type labels.
     */
    @Override
    public void showError(String msg) {
        nameView.setText(msg);
    }

    @Override
    public void onSubmit() {
        // RESULT_OK tells the caller that identity verification passed.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String msg) {
        cardnumView.setText(msg);
    }

    @Override
    public void showTip(String msg) {
        cardTypeView.setText(msg);
    }

    @Override
    public void launchAuth(AuthRequestContent req) {
        // A request made before the service connects, or after it disconnects, is dropped without
        // notice.
        if (authService != null) {
            authService.launchAuth(req);
        }
    }
}
