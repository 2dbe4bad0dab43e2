/*
 * Screen for choosing a new password during account recovery. onCreate injects and attaches the
 * presenter, then gives it the "key" string from the launching intent. onConfirm checks strength
 * and then equality before submitting. On success it opens the success screen for a result, and
 * when that returns the default cert code this screen returns the same code and finishes, passing
 * it back up the chain.
 */
package com.gallerio.find_account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.CertTypes;
import app.di.OAuth2Manager;

import javax.inject.Inject;

public class InputPwdFindAccountActivity extends IBaseActivity implements InputPwdContract.View2 {

    /**
     * Matches the success screen's reply in onActivityResult; the same value is passed to
     * startActivityForResult.
     */
    static int requestCode = 2001;
    @BindView(R.id.input_pwd_find_pwd_find_account)
    EditText inputPwdView;
    @BindView(R.id.input_pwd1_find_pwd_find_account)
    EditText inputPwdAgainView;

    @Inject
    InputPwdContract.Presenter presenter;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a reply to another request, leaves this screen open.
        if (requestCode==InputPwdFindAccountActivity.requestCode){
            if (resultCode==CertTypes.DEFAULT_CERT_CODE){
                setResult(CertTypes.DEFAULT_CERT_CODE);
                finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pwd_find_account);
        initToolbar("找回账号", true);

        // Injection has to come before attachView, because presenter is null until the component
        // fills it.
        OAuth2Manager
                .getInstance()
                .getComponent()
                .createLoginFlow(new LoginModule(getApplication()))
                .injectInputPwdFindAccountActivity(this);
        presenter.attachView(this);

        // getStringExtra returns null when the extra is absent, and that null goes straight to
        // setPassword.
        String pwd=getIntent().getStringExtra("key");
        presenter.setPassword(pwd);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching after super.onDestroy releases the view the presenter was given in onCreate.
        presenter.detachView();
    }

    @OnClick(R.id.btn_confirm_inputpwd_find_account)
    void onConfirm(View v) {
        String checkRe= presenter.checkPasswordStrength(inputPwdView.getText().toString());
        // The presenter signals a pass by returning that exact string, and any other string is
        // shown as the field's error.
        if (!checkRe.equals("成功")){
            inputPwdView.setError(checkRe);
            return;
        }
        // Equality is checked only after strength passes, so one error shows at a time.
        if (!inputPwdView.getText().toString().equals(inputPwdAgainView.getText().toString())){
            inputPwdAgainView.setError("密码不一致");
            return;
        }
        presenter.submitNewPassword(inputPwdView.getText().toString(), inputPwdAgainView.getText().toString(), t -> {
        // The callback's argument is ignored; only reaching the callback opens the success screen.
        startActivityForResult(new Intent(this, FindAccountSuccessAcitivity.class),requestCode);
        });
    }



    /**
     * Bound but empty, so typing triggers no checks; validation happens only in onConfirm.
     */
    @OnTextChanged(R.id.input_pwd_find_pwd_find_account)
    void onPwdChanged(CharSequence text, int start, int before, int count) {


    }

    @OnTextChanged( R.id.input_pwd1_find_pwd_find_account)
    void onPwdAgainChanged(CharSequence text, int start, int before, int count) {


    }

}
