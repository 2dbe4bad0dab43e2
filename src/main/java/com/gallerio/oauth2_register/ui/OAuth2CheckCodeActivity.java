/*
 * Lets the user type a six-digit SMS code into six single-character fields held in one
 * LinearLayout. Each field's edits go to the presenter together with that field's position. Focus
 * moves between fields through showCountdown, and showStatus can set a field's text. A 60-second
 * CountDownTimer, started through hideLoading, keeps the resend label disabled while it counts and
 * enables it when it ends. On showLoading the screen opens the register-success route, broadcasts
 * a registration-success action and finishes.
 */
package com.gallerio.oauth2_register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;

import javax.inject.Inject;

@Route(path = "/oauth/check_code")
public class OAuth2CheckCodeActivity extends BaseRegisterActivity implements OAuth2CheckCodeContract.OAuth2CheckCodeView {
    /**
     * Assigned in hideLoading. onDestroy cancels it if it was started.
     */
    CountDownTimer countDownTimer;

    @Inject
    OAuth2CheckCodeContract.OAuth2CheckCodePresenter presenter;

    @BindView(R2.id.send_phone_register_code)
    TextView sendPhoneView;

    @BindView(R2.id.check_code_input_1)
    EditText checkCodeInput1;
    @BindView(R2.id.check_code_input_2)
    EditText checkCodeInput2;
    @BindView(R2.id.check_code_input_3)
    EditText checkCodeInput3;
    @BindView(R2.id.check_code_input_4)
    EditText checkCodeInput4;
    @BindView(R2.id.check_code_input_5)
    EditText checkCodeInput5;
    @BindView(R2.id.check_code_input_6)
    EditText checkCodeInput6;
    @BindView(R2.id.check_code_layout_register_code)
    LinearLayout checkCodeLayoutRegisterCode;


    /**
     * Each of the six handlers passes the field's whole text and its zero-based position, from 0
     * for the first field to 5 for the last.
     */
    @OnTextChanged(R2.id.check_code_input_1)
    public void onCodeChange_1(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),0);
    }

    @OnTextChanged(R2.id.check_code_input_2)
    public void onClickCodeView2(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),1);
    }

    @OnTextChanged(R2.id.check_code_input_3)
    public void onCodeChange_3(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),2);

    }

    @OnTextChanged(R2.id.check_code_input_4)
    public void onCodeChange_4(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),3);
    }

    @OnTextChanged(R2.id.check_code_input_5)
    public void onCodeChange_5(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),4);
    }

    @OnTextChanged(R2.id.check_code_input_6)
    public void onCodeChange_6(CharSequence s, int start, int before, int count) {
        presenter.inputDigit(s.toString(),5);
    }


    /**
     * Countdown length is 1000 × 60 = 60000 ms, ticked every 1000 ms, so the label counts down
     * about 60 whole seconds.
     */
    int countDownMillis = 1000 * 60;

    @BindView(R2.id.cont_down_tips_register)
    TextView contDownTipsRegister;

    @OnClick(R2.id.cont_down_tips_register)
    public void onClick() {
        presenter.submitCode();
    }

    @OnClick(R2.id.cont_down_tips_register)
    public void onClickSendAgain() {
        presenter.submitCode();
    }

    /**
     * Walks every child of the code layout and acts only on the one at pos. It focuses that field,
     * places the cursor after its text and asks the input method to show the keyboard. A pos
     * outside 0 to childCount − 1, such as −1, matches no child and changes nothing. The child at
     * pos is cast to EditText.
     */
    @Override
    public void showCountdown(int pos) {
        for (int i = 0; i < checkCodeLayoutRegisterCode.getChildCount(); i++) {
            if (pos == i) {
                EditText v = (EditText) checkCodeLayoutRegisterCode.getChildAt(i);
                v.requestFocus();
                v.setSelection(v.getText().length());
                // getSystemService can return null, hence the check before showSoftInput.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    @Override
    public void showPhoneError(String error) {
        showToast(error);
    }

    // Backspace at the start of a digit field moves focus to the previous one
    void bindKeyListeners(){
        // Each listener captures its own final index, so Delete in field 3 moves focus to field 2.
        // It fires only on ACTION_DOWN of the delete key with the cursor at position 0, so a
        // delete with text before the cursor still edits normally. In the first field, index − 1
        // is −1, which showCountdown ignores, yet the key is still consumed.
        for(int i=0;i < checkCodeLayoutRegisterCode.getChildCount(); i++){
            EditText editText = (EditText) checkCodeLayoutRegisterCode.getChildAt(i);
            final int index = i;
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_DEL && editText.getSelectionStart() <= 0 && event.getAction() == KeyEvent.ACTION_DOWN) {
                        showCountdown(index - 1);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void showCodeError(String error) {
        // Code errors are written into the sendPhoneView label, whereas phone errors appear as a
        // toast.
        sendPhoneView.setText(error);
    }

    /**
     * len is the child index of the field to set, so it must lie between 0 and the child count
     * minus one and name an EditText. setText fires that field's text watcher, which calls
     * inputDigit again with the new text.
     */
    @Override
    public void showStatus(int len, String status) {
        ((EditText)checkCodeLayoutRegisterCode.getChildAt(len)).setText(status);
    }

    @Override
    public void hideLoading() {
        // Each tick shows the remaining whole seconds, millisUntilFinished / 1000 (for example
        // 42500 ms shows 42), and keeps the label disabled. onFinish re-enables the label,
        // restores the send-again text and calls presenter.refreshCode.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onFinish() {
                contDownTipsRegister.setEnabled(true);
                contDownTipsRegister.setText(getString(R.string.send_again));
                presenter.refreshCode();
            }
            @Override
            public void onTick(long millisUntilFinished) {
                contDownTipsRegister.setText(String.format(getString(R.string.send_again_seconds), millisUntilFinished / 1000));
                contDownTipsRegister.setEnabled(false);

            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_input_code);
        initToolbar("",true);
        RegisterComponentImpl.builder().appComponent(OAuth2Manager.getInstance().getComponent()).build().inject(this);

        // The countdown starts before bindView, but its first presenter call, refreshCode in
        // onFinish, comes 60 seconds later.
        hideLoading();
        presenter.bindView(this);
        // Key listeners go on after the views are bound. showCountdown(0) then focuses the first
        // digit field and asks for the keyboard.
        bindKeyListeners();
        showCountdown(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick and onFinish calls, which would otherwise update the
        // label and call the presenter after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showLoading() {
        // finish removes this screen from the back stack, so Back from the success screen does not
        // return to code entry.
        navigate("/oauth/register_success");
        Intent intent = new Intent();
        intent.setAction("com.gallerio.oauth2_login.OAUTH2_REGISTER_SUCCESS");
        sendBroadcast(intent);
        finish();
    }
}
