/*
 * Lets the user enter a phone number to bind. Each edit goes to the injected SMS presenter for
 * validation. The presenter sets the Next button's opacity and reports errors as toasts. A tap on
 * Next asks the presenter to send an SMS, and onSmsSent navigates to the check-code route. The
 * presenter is attached in onCreate after injection and detached in onDestroy.
 */
package com.gallerio.oauth2_register.ui;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.data.RegisterDto;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;

import javax.inject.Inject;

@Route(path = "/oauth/input_phone")
public class OAuth2BindPhoneActivity extends BaseRegisterActivity implements SmsSendContract.SmsSendView {


    /**
     * Read from the "param" extra as a serialized RegisterDto. It is null if the launching intent
     * carried no such extra.
     */
    RegisterDto registerInfo;

    @BindView(R2.id.input_phone_register)
    EditText inputPhoneRegister;
    @BindView(R2.id.next_step_register_bind_phone)
    Button nextStepRegisterBindPhone;

    @Inject
    SmsSendContract.SmsSendPresenter presenter;

    @OnTextChanged(R2.id.input_phone_register)
    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        // The full current text goes to the presenter on every change, not only the changed
        // characters.
        presenter.validatePhone(s.toString());
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    @Override
    public void setButtonEnabled(boolean enable) {
        // Signals readiness through opacity alone: 1.0 when enabled and 0.5 otherwise.
        if (enable) {
            nextStepRegisterBindPhone.setAlpha(1.0f);
        } else {
            nextStepRegisterBindPhone.setAlpha(0.5f);
        }

    }

    @Override
    public void onSmsSent() {
        navigate("/oauth/check_code");
    }

    @OnClick(R2.id.next_step_register_bind_phone)
    public void onClick() {
        presenter.sendSms();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_phone);
        initToolbar("绑定手机号", true);
        registerInfo = (RegisterDto) getIntent().getSerializableExtra("param");
        setStatusBarWhite();
        // Injection precedes attachView, because presenter is null until inject runs.
        RegisterComponentImpl.builder().appComponent(OAuth2Manager.getInstance().getComponent()).build().inject(this);
        presenter.attachView(this);
        // Registers the finish receiver that BaseRegisterActivity provides; it is set up here
        // alongside the presenter.
        registerFinishReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
