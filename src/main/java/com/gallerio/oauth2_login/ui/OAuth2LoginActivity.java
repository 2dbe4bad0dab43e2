/*
 * Runs the password login screen. onCreate injects the presenter, wires the input listeners,
 * restores the saved account and uses a stored flag to show either the privacy-policy panel or the
 * login form. A login click validates input and calls the presenter, whose success callback starts
 * a credit step for result; RESULT_OK there leads to showAccountSelection, which saves the
 * credentials, broadcasts success and finishes. Leaving by back press or destruction before that
 * sends a cancel broadcast, and loginDone keeps it from going out twice.
 */
package com.gallerio.oauth2_login.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.find_account.FindAccountSelectActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;

import app.di.OAuth2Manager;
import app.crypto.AesCrypto;
import app.crypto.DeviceUtils;
import app.prefs.AppPreferences;


import javax.inject.Inject;

@Route(path = "/oauth/getAccessToken")
public class OAuth2LoginActivity extends IBaseActivity implements OAuth2LoginView {

    /**
     * Request code for the credit step started in hideLoading and matched in onActivityResult.
     */
    public static final int REQUEST_CREDIT = 1023;

    static final int COUNTDOWN_MILLIS = 60 * 1000;

    static final int VERIFY_CODE_LENGTH = 6;

    CountDownTimer countDownTimer;

    @BindView(R2.id.container)
    View rootView;

    /**
     * 登录按钮
     */
    @BindView(R2.id.login_btn)
    Button loginBtn;

    @BindView(R2.id.login_account)
    EditText accountInput;

    @BindView(R2.id.login_password)
    EditText passwordInput;

    @BindView(R2.id.login_input_layout)
    View loginInputLayout;

    @BindView(R2.id.private_policy_layout)
    View privatePolicyLayout;

    @BindView(R2.id.bg_private_policy)
    ImageView bgView;

    @BindView(R2.id.login_user_protocol_private_policy)
    CheckBox protocolView;

    @BindView(R2.id.private_policy_content)
    TextView privatePolicyContent;

    @Inject
    OAuth2LoginPresenter presenter;

    @Inject
    AppPreferences preferences;

    /**
     * Registered in onCreate for the success action that showAccountSelection broadcasts, so
     * another instance completing login closes this one. showAccountSelection unregisters it and
     * sets it to null first, so this instance is not closed by its own broadcast.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            finish();
        }
    };

    /**
     * Makes the background step in onWindowFocusChanged run at most once per activity instance.
     */
    private boolean policyShown;

    /**
     * Set once the activity leaves through success or back press; onDestroy sends the cancel
     * broadcast only while this is still false.
     */
    boolean loginDone = false;

    boolean agreedFlag = false;

    boolean hasFocusFlag = false;

    /**
     * Recomputes the login button state after each edit of either input. restoreSavedAccount
     * setting the text in onCreate fires it too, which gives the button its first look.
     */
    TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateLoginButton();
        }
    };


    /**
     * Dims the button rather than disabling it, so onClickLogin still runs and repeats the checks
     * with toasts. Whitespace-only input counts as empty: with the box ticked, account "abc" and
     * password "  ", the result is false and alpha is 0.5.
     */
    public boolean updateLoginButton() {
        boolean active = true;
        active &= protocolView.isChecked();

        active &= !accountInput.getText().toString().trim().isEmpty();
        active &= !passwordInput.getText().toString().trim().isEmpty();

        if (active) {
            loginBtn.setAlpha(1.0f);
        } else {
            loginBtn.setAlpha(0.5f);
        }
        return active;
    }

    /**
     * Chooses the panel from the stored "AgreePrivatePolicy" flag, which reads false when absent,
     * so a first launch shows the policy panel. It then builds the policy text with two links to
     * the protocol route.
     */
    void setupPrivatePolicy() {
        boolean agreed = preferences.getPreferences().getBoolean("AgreePrivatePolicy", false);
        if (!agreed) {
            loginInputLayout.setVisibility(View.GONE);
            privatePolicyLayout.setVisibility(View.VISIBLE);
        } else {
            loginInputLayout.setVisibility(View.VISIBLE);
            privatePolicyLayout.setVisibility(View.GONE);
        }
        String userProtocol = getString(R.string.user_protocol);
        String privatePolicy = getString(R.string.private_policy);
        String template = "本应用尊重并保护所有用户的个人隐私权。为了支撑、维护、改进本软件所提供的服务，本应用会按照隐私政策的规定使用和披露您的个人信息。可阅读%s和%s";

        String content = String.format(template, userProtocol, privatePolicy);

        // Link ranges come from searching the formatted text, so both resource strings must occur
        // in it; a missing one gives -1 and an invalid span range.
        int privateStart = content.indexOf(userProtocol);
        int privateEnd = privateStart + userProtocol.length();

        // Starts the search one character after the first match of the privacy-policy string, so
        // the span lands on its next occurrence in the text.
        int policyStart = content.indexOf(privatePolicy, content.indexOf(privatePolicy) + 1);
        int policyEnd = policyStart + privatePolicy.length();
        SpannableString spannableString = new SpannableString(content);
        // Each link opens the protocol screen with its type constant as the int parameter.
        // updateDrawState keeps the default link styling from super and only replaces the colour.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                navigateWithInt("/oauth/use_protocol", UserProtocolActivity.TYPE_USER_PROTOCOL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        }, privateStart, privateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                navigateWithInt("/oauth/use_protocol", UserProtocolActivity.TYPE_PRIVATE_POLICY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        }, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        privatePolicyContent.setText(spannableString);
        // LinkMovementMethod delivers touches to the ClickableSpans; without it the links draw but
        // do not respond.
        privatePolicyContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Builds the same two links for the checkbox label, using the login_protocol format and the
     * first match of each string.
     */
    void setupLoginProtocol() {
        String protocol = getString(R.string.login_protocol);
        String userProtocol = getString(R.string.user_protocol);
        String privatePolicy = getString(R.string.private_policy);

        String content = String.format(protocol, userProtocol, privatePolicy);

        int privateStart = content.indexOf(userProtocol);
        int privateEnd = privateStart + userProtocol.length();

        int policyStart = content.indexOf(privatePolicy);
        int policyEnd = policyStart + privatePolicy.length();
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                navigateWithInt("/oauth/use_protocol", UserProtocolActivity.TYPE_USER_PROTOCOL);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        }, privateStart, privateEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                navigateWithInt("/oauth/use_protocol", UserProtocolActivity.TYPE_PRIVATE_POLICY);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        }, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolView.setText(spannableString);
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    //发送取消消息
    void sendCancelBroadcast() {

        // Sent through the activity context, whereas the success broadcast in showAccountSelection
        // goes through the application context.
        Intent intent = new Intent();
        intent.setAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_CANCEL_BROADCAST");
        sendBroadcast(intent);
    }

    /**
     * Fills the form from the preferences that showAccountSelection writes; the password is
     * decrypted with the same key and IV arguments used there. With nothing stored, both reads
     * default to an empty string.
     */
    public void restoreSavedAccount() {
        String account = preferences.getPreferences().getString("login_phone", "");
        String pwd = AesCrypto.decrypt(preferences.getPreferences().getString("login_PassWord", ""),
                "AES_KEY_PLACEHOLDER",
                "AES_IV_PLACEHOLDER");

        accountInput.setText(account);
        passwordInput.setText(pwd);
    }

    public boolean validatePassword() {

        String password = passwordInput.getEditableText().toString();
        // trim() makes a whitespace-only password fail here, though isPasswordValid accepts it.
        if (password == null || password.trim().length() <= 0) {
            showToast("请输入密码");
            return false;
        }
        return true;
    }

    public boolean validateAccount() {

        String account = accountInput.getEditableText().toString();
        if (account == null || account.trim().length() <= 0) {
            showToast("请正确输入证件号码！");
            return false;
        }
        return true;
    }

    /**
     * Result code 10000 carries a "success" boolean extra; it has to be set before the activity
     * finishes for the caller to receive it.
     */
    void setLoginResult(boolean result) {
        Intent intent = new Intent();
        intent.putExtra("success", result);
        setResult(10000, intent);
    }

    @Override
    public void showMessage(String message) {

        dismissLoading();
        showToast(message);

    }

    @Override
    public boolean isAccountValid(String login) {
        // TextUtils.isEmpty is true only for null or zero length, so an account of " " passes
        // here.
        return !TextUtils.isEmpty(login);
    }

    @Override
    public boolean isPasswordValid(String password) {
        return !TextUtils.isEmpty(password);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK from the credit step completes the login. Any other code shows a failure
        // toast, dismisses the loading dialog and removes the stored "device_code" entry.
        if (requestCode == REQUEST_CREDIT) {
            if (requestCode == REQUEST_CREDIT) {
                if (resultCode == RESULT_OK) {
                    showAccountSelection();
                } else {
                    showToast("登录认证失败，请重试！");
                    dismissLoading();
                    preferences.remove("device_code");
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity. loginDone then stops
        // onDestroy from sending a second cancel broadcast.
        setLoginResult(false);
        super.onBackPressed();
        sendCancelBroadcast();
        loginDone = true;
    }

    @Override
    public void showAccountSelection() {

        // Stores the account as typed and the password encrypted, for restoreSavedAccount to read
        // on the next launch.
        preferences.putString("login_phone", accountInput.getText().toString());
        String pwd = passwordInput.getText().toString();
        String encrypted = AesCrypto.encryptWithKey(pwd, "AES_KEY_PLACEHOLDER",
                "AES_IV_PLACEHOLDER");
        preferences.putString("login_PassWord", encrypted);

        // Unregistering before the broadcast below keeps this activity from receiving its own
        // success action. Setting the field to null tells onDestroy it is already unregistered.
        unregisterReceiver(finishReceiver);
        finishReceiver = null;

        Intent intent = new Intent();
        intent.setAction("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST");
        setLoginResult(true);
        getApplication().sendBroadcast(intent);

        dismissLoading();
        loginDone = true;
        finish();
    }

    @Override
    public void hideLoading() {
        // Starts the credit route for result with REQUEST_CREDIT. The login success callback calls
        // this method, and onActivityResult handles the outcome.
        navigateForResult("/oauth/obdavio_credit", REQUEST_CREDIT);
    }

    @OnClick(R2.id.login_find_pwd)
    public void onClickFindPwd() {
        navigate("/oauth/inputinfo_findpwd");
    }

    @OnClick(R2.id.register_btn_login)
    public void onClickRegister(View view) {

        navigate("/oauth/register_select");
    }

    @OnClick(R2.id.login_find_account)
    void onClickedFindAccount() {

        startActivity(new Intent(this, FindAccountSelectActivity.class));
    }

    /**
     * 监听登录按钮的事件
     *
     * @param view view
     */
    @OnClick(R2.id.login_btn)
    public void onClickLogin(View view) {
        // Values are read untrimmed and passed to the presenter as typed. Checks run in the order
        // account, password, agreement, and each failure stops the login with its own toast.
        String password = passwordInput.getText().toString();
        String userAccount = accountInput.getText().toString();
        if (!validateAccount())
            return;
        if (!validatePassword())
            return;

        if (!this.protocolView.isChecked()) {
            showToast("您需要先阅读并同意用户使用协议及隐私政策");
            return;
        }

        // On success the callback calls hideLoading, which starts the credit step. On failure the
        // loading dialog is dismissed and the error's text is shown.
        presenter.loginWithPassword(userAccount, password, (datas) -> {
            hideLoading();
        }, (error) -> {
            dismissLoading();
            showToast(error.toString());

        });
        showLoading("登录中...", false);

        // Hides the keyboard from whichever input holds focus, falling back to the account field.
        hideKeyboard(passwordInput.hasFocus() ? passwordInput : accountInput);
    }

    @Override
    public void onLoginSuccess(UserInfoRespEntity userInfo) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oauth2_login);
        initToolbar("", true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_blue_24dp_tmp);
        // The presenter and preferences are injected here, so nothing above this line may use
        // them; setView then passes this activity to the presenter.
        OAuth2Manager.getInstance().getComponent()
                .createLoginFlow(new LoginModule(getApplication())).injectOAuth2LoginActivity(this);
        presenter.setView(this);
        setStatusBarWhite();

        passwordInput.addTextChangedListener(inputWatcher);
        accountInput.addTextChangedListener(inputWatcher);

        // Ticking or unticking the agreement also refreshes the button state.
        protocolView.setOnCheckedChangeListener((button, isChecked) -> {

            updateLoginButton();
        });

        // Runs after the watchers are attached so that the restored text updates the button.
        restoreSavedAccount();

        // Unregistered either in showAccountSelection or in onDestroy, never in both.
        registerReceiver(finishReceiver, new IntentFilter("com.gallerio.oauth2_login.OAUTH2_LOGIN_BROADCAST"));

        // Both calls read the injected preferences and the bound views, so they must follow
        // injection and setContentView.
        setupPrivatePolicy();
        setupLoginProtocol();
    }

    @Override
    protected void onDestroy() {
        // Covers exits other than success or back press, such as the finish in onclickDisagree, so
        // the cancel broadcast still goes out.
        if (!loginDone) {
            sendCancelBroadcast();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The field is null when showAccountSelection has already unregistered the receiver;
        // unregistering it twice would throw.
        if (finishReceiver != null)
            unregisterReceiver(finishReceiver);
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits for window focus so the root view has been laid out. The step runs only while the
        // policy panel is visible and only once, passing the screen size, the root view and the
        // background image to DeviceUtils.blurView.
        if (hasFocus && !policyShown) {
            if (privatePolicyLayout.getVisibility() == View.VISIBLE) {
                int screenWidth = DeviceUtils.getScreenWidth(this);
                int screenHeight = DeviceUtils.getScreenHeight(this);
                DeviceUtils.blurView(this, screenWidth, screenHeight, rootView, bgView);
                policyShown = true;
            }
        }
    }

    @OnClick(R2.id.agree_btn)
    public void onclickAgree(View view) {
        // Stored so that setupPrivatePolicy shows the login form directly on later launches.
        preferences.putBoolean("AgreePrivatePolicy", true);

        loginInputLayout.setVisibility(View.VISIBLE);
        privatePolicyLayout.setVisibility(View.GONE);
    }

    @OnClick(R2.id.disagreeBtn)
    public void onclickDisagree(View view) {

        // loginDone is still false here, so onDestroy sends the cancel broadcast.
        finish();
    }
}
