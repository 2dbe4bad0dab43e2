/*
 * Runs the six-cell SMS code screen: digits typed into the cells are collected in codeDigits, and
 * once all six are filled the code is sent with the stored registration data to the personal or
 * organization register endpoint. bindView must run first, since it loads the SmsCodeDto that
 * verifyCode writes the code into. submitCode resends the SMS to the stored phone and then blocks
 * itself through the detached flag until refreshCode clears it; detachView sets the same flag.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.RegisterDto;
import com.gallerio.oauth2_login.data.SmsCodeDto;

import app.api.AccountApi;
import app.crash.CrashLogger;
import app.crypto.DeviceUtils;
import app.register.data.RegisterStore;

import java.util.HashMap;
import java.util.Iterator;

import okhttp3.FormBody;

import org.json.JSONObject;

public class SmsVerifyPresenterImpl implements OAuth2CheckCodeContract.OAuth2CheckCodePresenter {

    AccountApi api;
    RegisterStore dataStore;
    SmsCodeDto smsCode;
    String[] codeDigits = new String[6];
    OAuth2CheckCodeContract.OAuth2CheckCodeView view;
    /**
     * Set by detachView and by each submitCode call, and cleared only by refreshCode; while it is
     * true, submitCode does nothing.
     */
    boolean detached = false;
    boolean submitBlocked = false;

    public SmsVerifyPresenterImpl(RegisterStore dataStore, AccountApi api) {
        this.dataStore = dataStore;
        this.api = api;
    }

    @Override
    public void bindView(OAuth2CheckCodeContract.OAuth2CheckCodeView view) {
        this.view = view;
        smsCode = dataStore.getSmsCodeDto();
    }

    @Override
    public void detachView() {
        this.view = null;
        detached = true;
    }

    @Override
    public void submitCode() {
        if (detached) {
            return;
        }

        SmsCodeDto smsCodeDto = dataStore.getSmsCodeDto();
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("key", DeviceUtils.getDeviceTag());
        formBody.add("phone", smsCodeDto.phone);
        formBody.add("type", "register");
        HttpHelper.Response(this.api.sendSms(formBody.build()), this::goVoice, (e) -> {
            if (view != null) {
                view.showPhoneError(e.toString());
            }
        });
        // 发送后需调用 refreshCode 才能再次发送
        detached = true;
    }

    void goVoice(HashMap<String, Object> result) {
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void inputDigit(String digit, int pos) {
        // pos must be 0 to 5. An empty digit clears the cell and triggers nothing else.
        codeDigits[pos] = digit;
        if (!digit.isEmpty()) {
            // 后面的格子都为空时，焦点移到下一格
            boolean hasInputNext = false;
            for (int i = pos + 1; i < codeDigits.length; i++) {
                if (codeDigits[i] != null && !codeDigits[i].isEmpty()) {
                    hasInputNext = true;
                }
            }
            // Passes the next cell's position: a digit at pos 2 with cells 3 to 5 empty calls
            // showCountdown(3).
            int countdown = pos + 1;
            if (!hasInputNext) view.showCountdown(countdown);

            verifyWhenFull();
        }
    }

    @Override
    public void focusDigit(int pos) {

    }

    public void verifyWhenFull() {
        String code = "";
        // Returns at the first null or empty cell; cells "1" to "6" all filled give the code
        // "123456".
        for (int i = 0; i < codeDigits.length; i++) {
            if (codeDigits[i] == null || codeDigits[i].isEmpty()) {
                return;
            }
            code += codeDigits[i];
        }

        verifyCode(code);
    }

    public void verifyCode(String code) {
        if (submitBlocked) return;
        smsCode.checkcode = code;
        registerUser();
    }

    public void registerUser() {
        // Uses the RegisterDto saved by the form screen after its check succeeded, with the phone
        // overwritten by the one in the stored SmsCodeDto.
        RegisterDto register = dataStore.getRegisterDto();
        register.PHONE = dataStore.getSmsCodeDto().phone;
        String body = register.object2Json();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        try {
            JSONObject json = new JSONObject(body);
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = json.get(key).toString();
                formBodyBuilder.add(key, val);
            }
        } catch (Exception e) {
            // A parse failure is only logged; the request still goes out with the fields added so
            // far plus the key and code.
            CrashLogger.reportError("checkFinish", e);
        }
        formBodyBuilder.add("key", DeviceUtils.getDeviceTag());
        formBodyBuilder.add("checkcode", smsCode.checkcode);
        HttpHelper.ResponseRESTEmptyItem(
                register.USER_TYPE == 2 ? api.registerOrganization(formBodyBuilder.build()) : api.registerPersonal(formBodyBuilder.build()),
                (re) -> {
                    if (re.Status == 1) {
                        if (view != null) {
                            view.showLoading();
                        }
                    }
                }, (e) -> {
                    if (view != null) {
                        view.showPhoneError(e);
                    }
                });
    }

    @Override
    public void refreshCode() {
        detached = false;
    }
}
