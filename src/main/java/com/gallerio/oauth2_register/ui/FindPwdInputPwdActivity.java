/*
 * Final step of password recovery: the user enters a new password twice, and the presenter submits
 * it under the key held in paramValue. Each edit asks the presenter to check strength or match,
 * and only when that check passes does it validate the whole form, which toggles the confirm
 * button through setNextEnabled. On success the activity broadcasts FIND_PWD_SUCCESS, which also
 * closes the code-check screen, then opens FindPwdSuccessActivity and finishes itself.
 */
package com.gallerio.oauth2_register.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;


import javax.inject.Inject;

@Route(path = "/oauth/inputpwd")
public class FindPwdInputPwdActivity extends IBaseActivity implements FindPwdInputPwdContract.FindPwdInputPwdView {

    /**
     * Filled from the intent's param extra by the ARouter injector, which must have run before
     * onCreate passes it to setKey; it is null if the extra is absent.
     */
    @Autowired(name = "param")
    String paramValue;

    @BindView(R2.id.input_pwd1_find_pwd)
    EditText inputConfirmPwdView;

    @BindView(R2.id.input_pwd_find_pwd)
    EditText inputPwdView;

    @BindView(R2.id.btn_confirm_inputpwd)
    Button btnConfirmView;


    @Inject
    FindPwdInputPwdContract.FindPwdInputPwdPresenter presenter;


    @Override
    public void showPasswordError(String ErrorMsg) {
        inputPwdView.setError(ErrorMsg);
    }
    @Override
    public void showConfirmError(String ErrorMsg) {
        inputConfirmPwdView.setError(ErrorMsg);
    }
    @Override
    public void setNextEnabled(boolean enabled) {
        btnConfirmView.setEnabled(enabled);
    }

    @OnTextChanged(R2.id.input_pwd_find_pwd)
    public void onPwdChanged(CharSequence s, int start, int before, int count) {
        if(presenter.checkPasswordStrength(s.toString())){
            presenter.validateForm();
        }
    }

    @OnTextChanged(R2.id.input_pwd1_find_pwd)
    public void onConfirmPwdChanged(CharSequence s, int start, int before, int count) {
        if(presenter.checkPasswordMatch(s.toString())){
            presenter.validateForm();
        }
    }

    @Override
    public void onResetSuccess() {
        // Sent before finishing so the code-check screen, which listens for this action, closes
        // too and Back does not return to it.
        Intent intent = new Intent("com.gallerio.oauth2_login.FIND_PWD_SUCCESS");
        sendBroadcast(intent);

        startActivity(new Intent(this, FindPwdSuccessActivity.class));
        finish();
    }

    @OnClick(R2.id.btn_confirm_inputpwd)
    public void onClickConfirm() {
        presenter.submitNewPassword();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_pwd);
        initToolbar("重置密码",true);
        setStatusBarWhite();

        // Injection has to come before attachView, because until then presenter is null.
        RegisterComponentImpl.builder()
                .appComponent(OAuth2Manager.getInstance().getComponent())
                .build().inject(this);
        presenter.attachView(this);
        presenter.setKey(paramValue);
    }
}
