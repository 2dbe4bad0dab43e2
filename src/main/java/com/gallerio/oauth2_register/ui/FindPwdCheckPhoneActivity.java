/*
 * Code-check step of password recovery. The user types the code into six fields, and each field's
 * edits reach the presenter along with that field's index from 0 to 5. The presenter drives the UI
 * back through focusDigit, setSubmitEnabled, onSendSuccess and onVerifySuccess. onCreate starts
 * the resend countdown at once and disables Next. A successful verify navigates to /oauth/inputpwd
 * with the returned key, and a FIND_PWD_SUCCESS broadcast closes this screen.
 */
package com.gallerio.oauth2_register.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;


import javax.inject.Inject;

@Route(path = "/oauth/checkphone_findpwd")
public class FindPwdCheckPhoneActivity extends IBaseActivity implements FindPwdCheckPhoneContract.FindPwdCheckPhoneView {

    @BindView(R2.id.check_code_input_1_find_pwd)
    EditText checkCodeInput1;
    @BindView(R2.id.check_code_input_2_find_pwd)
    EditText checkCodeInput2;
    @BindView(R2.id.check_code_input_3_find_pwd)
    EditText checkCodeInput3;
    @BindView(R2.id.check_code_input_4_find_pwd)
    EditText checkCodeInput4;
    @BindView(R2.id.check_code_input_5_find_pwd)
    EditText checkCodeInput5;
    @BindView(R2.id.check_code_input_6_find_pwd)
    EditText checkCodeInput6;
    @BindView(R2.id.check_code_layout_find_pwd)
    LinearLayout checkCodeLayout;

    @BindView(R2.id.btn_next_checkphone_find_pwd)
    Button btnNext;

    @BindView(R2.id.cont_down_tips_find_pwd)
    TextView countdownView;

    /**
     * Created with the activity, registered in onCreate and unregistered in onDestroy, which lets
     * the later reset step close this screen.
     */
    BroadcastReceiver finishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };


    @Inject
    FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter presenter;

    CountDownTimer countdownTimer;
    /**
     * Counts down 60 000 ms and ticks once a second (see onSendSuccess).
     */
    int countdownMillis = 60*1000;

    @Override
    public void setSubmitEnabled(boolean enabled) {
        btnNext.setEnabled(enabled);
    }

    @Override
    public void onSendSuccess(){
        // Each call starts a fresh countdown and stores it in countdownTimer, which onDestroy
        // cancels.
        countdownTimer = new CountDownTimer(countdownMillis, 1000) {
            @Override
            public void onFinish() {
                // When the count ends, the link becomes clickable again, so onClickSendAgain can
                // request another code.
                countdownView.setEnabled(true);
                countdownView.setText(getString(R.string.send_again));
            }
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so with 45 300 ms left the text shows 45. The link
                // stays disabled for the whole countdown.
                countdownView.setText(String.format(getString(R.string.send_again_seconds), millisUntilFinished/1000));
                countdownView.setEnabled(false);
            }
        };

        countdownTimer.start();
    }

    /**
     * Focuses the child whose index equals position, and that child must be an EditText or the
     * cast throws. A position outside 0 to childCount minus 1 matches no child and does nothing.
     */
    @Override public void focusDigit(int position){
        for(int i=0;i<checkCodeLayout.getChildCount();i++){
            if(position==i){
                EditText edittext = (EditText) checkCodeLayout.getChildAt(i);
                edittext.requestFocus();
                // Moves the cursor after any existing text, so the next keystroke appends.
                edittext.setSelection(edittext.getText().length());
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // getSystemService can return null, so the keyboard is shown only when the service
                // exists.
                if (imm != null) {
                    imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
                }

            }
        }
    }

    @Override
    public void onVerifySuccess(String key){
        navigateWithString("/oauth/inputpwd", key);
    }

    /**
     * Each handler passes the field's full current text and its zero-based index; the presenter
     * decides what the edit means.
     */
    @OnTextChanged(R2.id.check_code_input_1_find_pwd)
    public void onCodeChange_1(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 0);
    }


    @OnTextChanged(R2.id.check_code_input_2_find_pwd)
    public void onClickCodeView2(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 1);
    }

    @OnTextChanged(R2.id.check_code_input_3_find_pwd)
    public void onCodeChange_3(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 2);
    }

    @OnTextChanged(R2.id.check_code_input_4_find_pwd)
    public void onCodeChange_4(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 3);
    }

    @OnTextChanged(R2.id.check_code_input_5_find_pwd)
    public void onCodeChange_5(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 4);
    }

    @OnTextChanged(R2.id.check_code_input_6_find_pwd)
    public void onCodeChange_6(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(), 5);
    }

    @OnClick(R2.id.btn_next_checkphone_find_pwd)
    public void onClickedNext() {
        presenter.verifyCode();
    }

    @OnClick(R2.id.cont_down_tips_find_pwd)
    public void onClickSendAgain() {
        presenter.sendCode();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonecode_find_pwd);
        initToolbar("重置密码",true);
        setStatusBarWhite();

        RegisterComponentImpl.builder()
                .appComponent(OAuth2Manager.getInstance().getComponent())
                .build().inject(this);

        presenter.attachView(this);
        // The presenter gets the intent's key extra through setPhone, while the number shown on
        // screen comes from the separate phone extra.
        presenter.setPhone(getIntent().getStringExtra("key"));

        TextView phoneView = findViewById(R.id.send_phone_code_find_pwd);
        phoneView.setText(getIntent().getStringExtra("phone"));

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.oauth2_login.FIND_PWD_SUCCESS");

        registerReceiver(finishReceiver,intentFilter);

        // Starts the resend countdown as soon as the screen opens, and keeps Next disabled until
        // the presenter enables it.
        onSendSuccess();
        setSubmitEnabled(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countdownTimer is set by the time this runs, because onCreate calls onSendSuccess.
        // Cancelling it stops ticks from touching views after destruction.
        unregisterReceiver(finishReceiver);
        countdownTimer.cancel();
    }
}
