/*
 * Handles a phone-entry step that requests a registration SMS. validatePhone records the entered
 * phone and, when it has 11 characters, saves it to the store and enables the button. sendSms then
 * re-checks the last recorded phone before calling the SMS endpoint.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.SmsCodeDto;

import app.api.AccountApi;
import app.crypto.DeviceUtils;
import app.register.data.RegisterStore;

import java.util.HashMap;

import okhttp3.FormBody;

public class SmsSendPresenterImpl implements SmsSendContract.SmsSendPresenter {
    AccountApi api;
    SmsSendContract.SmsSendView view;
    SmsCodeDto smsCode = new SmsCodeDto();
    RegisterStore dataStore;

    public SmsSendPresenterImpl(AccountApi api, RegisterStore dataStore) {
        this.api = api;
        this.dataStore = dataStore;
    }

    @Override
    public void attachView(SmsSendContract.SmsSendView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public boolean validatePhone(String phone) {
        // The phone is kept even when it fails the check, so sendSms re-checks the most recent
        // entry.
        smsCode.phone = phone;
        if (phone.length() != 11) {
            return false;
        }

        // The stored SmsCodeDto holds only the phone; no device key is set here.
        dataStore.setSmsCodeDto(smsCode);
        view.setButtonEnabled(true);

        return true;
    }

    @Override
    public void sendSms() {
        boolean ok = validatePhone(smsCode.phone);
        if (!ok) {
            if (view != null) {
                view.showError("请输入正确的手机号");
            }

            return;
        }

        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("key", DeviceUtils.getDeviceTag());
        formBody.add("phone", smsCode.phone);
        formBody.add("type", "register");
        HttpHelper.Response(this.api.sendSms(formBody.build()), this::goVoice, (e) -> {
            if (view != null) {
                view.showError(e.toString());
            }
        });
    }

    void goVoice(HashMap<String, Object> result) {
        // Success requires the response code, parsed as a Double, to equal 1.
        if (view != null && result.containsKey("code") && ((double) result.get("code") == 1)) {
            view.onSmsSent();
        } else if (view != null) {
            view.showToast(result.containsKey("message") ? result.get("message").toString() : "操作失败, 请稍后12重试");
        }
    }
}
