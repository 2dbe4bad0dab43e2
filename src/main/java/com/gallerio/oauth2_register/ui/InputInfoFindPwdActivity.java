/*
 * Runs the first step of the password reset. It collects an ID-card number, a username and a
 * captcha, and passes each edit to the injected presenter for checking. It opens
 * FindPwdCheckPhoneActivity when the presenter reports a successful check through onCheckSuccess.
 * The presenter drives the view back through the contract methods: field errors, the captcha image
 * and the Next button's enabled state. The activity registers a receiver for a reset-success
 * action and closes itself when that broadcast arrives.
 */
package com.gallerio.oauth2_register.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;

import javax.inject.Inject;

@Route(path = "/oauth/inputinfo_findpwd")
public class InputInfoFindPwdActivity extends IBaseActivity implements InputInfoFindPwdContract.InputInfoFindPwdView {

    /**
     * 身份证号码
     */
    @BindView(R2.id.input_idcard_find_pwd)
    EditText idcardView;

    /**
     * 用户名
     */
    @BindView(R2.id.input_username_find_pwd)
    EditText usernameView;


    /**
     * 验证码
     */
    @BindView(R2.id.input_validcode_find_pwd)
    EditText validcodeView;

    /**
     * 验证码图片
     */
    @BindView(R2.id.validcode_image_find_pwd)
    ImageView validCodeImageView;

    @BindView(R2.id.btn_next_find_pwd_inputinfo)
    Button btnNext;

    @Inject
    InputInfoFindPwdContract.InputInfoFindPwdPresenter presenter;

    /**
     * All three text handlers follow this pattern. The field's own check runs first with true as
     * its second argument, and validateInputs runs only when that check returns true. An edit that
     * fails its own field check therefore never triggers a form-wide revalidation.
     */
    @OnTextChanged(R2.id.input_idcard_find_pwd)
    public void onIdCardChanged(CharSequence charSequence, int start, int before, int count) {
        if(presenter.checkAccount(charSequence.toString(), true)){
            presenter.validateInputs();
        }
    }

    @OnTextChanged(R2.id.input_username_find_pwd)
    public void onUserNameChanged(CharSequence charSequence, int start, int before, int count) {
        if (presenter.checkUsername(charSequence.toString(), true)){
            presenter.validateInputs();
        }
    }

    @OnTextChanged(R2.id.input_validcode_find_pwd)
    public void onValidCodeChanged(CharSequence charSequence, int start, int before, int count) {
        if(presenter.checkCaptcha(charSequence.toString(), true)){
            presenter.validateInputs();
        }
    }

    /**
     * Tapping the captcha image requests a new captcha from the presenter, the same call onCreate
     * makes at start.
     */
    @OnClick(R2.id.validcode_image_find_pwd)
    public void onclickValidCodeImage() {
        presenter.loadCaptcha();
    }

    @Override
    public void showUsernameError(String errorInfo) {
        usernameView.setError(errorInfo);
    }

    @Override
    public void showCaptchaError(String errorInfo) {
        validcodeView.setError(errorInfo);
    }


    @Override
    public void showAccountError(String errorInfo) {
        idcardView.setError(errorInfo);
    }

    @Override
    public void showCaptchaImage(byte[] captchaImage) {
        // Glide decodes the raw image bytes off the main thread and loads them into the view. The
        // load is tied to this activity's lifecycle, so it is dropped when the activity is
        // destroyed.
        Glide.with(this).load(captchaImage).into(validCodeImageView);
    }

    @OnClick(R2.id.btn_next_find_pwd_inputinfo)
    public void OnclickedNext() {
        presenter.submitInfo();
    }

    @Override
    public void setNextEnabled(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    @Override
    public void onCheckSuccess(String key, String phone) {
        // Passes the presenter's key and phone number under the extras "key" and "phone". This
        // screen is not finished, so it stays beneath the next one until the success broadcast
        // closes it.
        Intent intent = new Intent(this, FindPwdCheckPhoneActivity.class);
        intent.putExtra("key",key);
        intent.putExtra("phone",phone);
        startActivity(intent);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_input_info);
        initToolbar("重置密码", true);
        setStatusBarWhite();

        // Injection must complete before attachView, because presenter is null until inject fills
        // it.
        RegisterComponentImpl.builder().appComponent(OAuth2Manager.getInstance().getComponent()).build().inject(this);
        presenter.attachView(this);
        // Requests the first captcha as soon as the view is attached, so the image slot is filled
        // without a tap.
        presenter.loadCaptcha();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.gallerio.oauth2_login.FIND_PWD_SUCCESS");
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(finishReceiver, filter);
    }

    /**
     * Closes this screen when the reset-success action is broadcast, so it is removed from the
     * back stack behind later screens.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            InputInfoFindPwdActivity.this.finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishReceiver);
    }
}
