/*
 * Gathers the username, account and captcha text into a CheckAccountDto and posts them as form
 * fields to check the account before a password reset. attachView gives the DTO a key if it lacks
 * one, built from a device tag plus a random int. loadCaptcha requests the captcha image with that
 * key, and onCheckSuccess receives it along with the server reply. The three check methods store
 * their input and report per-field errors, and validateInputs combines them to drive the next
 * button.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.CheckAccountDto;

import app.api.AccountApi;
import app.crypto.DeviceUtils;

import java.security.SecureRandom;
import java.util.Iterator;

import okhttp3.FormBody;

import org.json.JSONObject;

public class InputInfoFindPwdPresenterImpl implements InputInfoFindPwdContract.InputInfoFindPwdPresenter {
    InputInfoFindPwdContract.InputInfoFindPwdView view;
    /**
     * Holds the latest value of every field plus the key. submitInfo sends whatever the DTO holds
     * at that moment.
     */
    CheckAccountDto accountDto = new CheckAccountDto();
    AccountApi apiService;

    public InputInfoFindPwdPresenterImpl(AccountApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (InputInfoFindPwdContract.InputInfoFindPwdView) view;
        SecureRandom random = new SecureRandom();
        // Creates a key only when none exists or it is blank. Attaching a view again keeps the
        // same key, so the captcha already requested stays tied to it.
        if (accountDto.key == null || accountDto.key.trim().isEmpty()) {
            // The random int can be negative, so the key may contain a minus sign right after the
            // device tag.
            accountDto.key = DeviceUtils.getDeviceTag() + random.nextInt();
        }
    }

    @Override
    public boolean checkUsername(String s, boolean showInfo) {
        accountDto.username = s;
        // Whitespace-only input counts as empty, so "  " fails.
        if (s.trim().length() == 0 && this.view != null) {
            if (showInfo)
                this.view.showUsernameError("请输入用户名！");
            // Disables next even when showInfo is false, so a silent check still blocks the
            // button.
            this.view.setNextEnabled(false);
            return false;
        } else {
            this.view.showUsernameError(null);
        }
        return true;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void submitInfo() {
        FormBody.Builder builder = new FormBody.Builder();
        try {
            // Each top-level key of the DTO's JSON becomes one form field with its value as a
            // string. Any failure here stops the submit and shows a toast.
            JSONObject jsonObject = new JSONObject(accountDto.object2Json());
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = iterator.next().toString();
                builder.add(next, jsonObject.get(next).toString());
            }
        } catch (Exception e) {
            if (view != null)
                view.showToast("验证异常，请稍后重试!");
            return;
        }
        FormBody body = builder.build();

        HttpHelper.ResponseREST(apiService.checkAccount(body), response -> {
                    if (view != null) {
                        // Gives the view the same key that requested the captcha, together with
                        // the server reply.
                        view.onCheckSuccess(accountDto.key, response);
                    }
                }, error -> {
                    if (view != null) {
                        view.showToast(error);
                    }
                }
        );

    }

    @Override
    public boolean validateInputs() {
        // Runs the checks silently in the order captcha, account, username; && stops at the first
        // failure. The failing check has already disabled next, and the line below then sets next
        // to the combined result either way.
        boolean b = checkCaptcha(accountDto.validcode, false)
                && checkAccount(accountDto.account, false)
                && checkUsername(accountDto.username, false);
        if (this.view != null)
            this.view.setNextEnabled(b);
        return b;
    }

    @Override
    public void loadCaptcha() {
        // Requests the image for the current key. The key does not change after attachView, so
        // calling this again asks again for the same key.
        HttpHelper.Response(apiService.getValidCodeForResetPassword(accountDto.key), body -> {
            try {
                if (view != null)
                    view.showCaptchaImage(body.bytes());
            } catch (Exception e) {
                if (view != null)
                    view.showToast("验证码获取失败！");
            }
        }, null);
    }

    @Override
    public boolean checkCaptcha(String v, boolean indicateInfo) {
        accountDto.validcode = v;
        // Whitespace-only captcha text counts as empty.
        if (v.trim().length() == 0 && this.view != null) {
            if (indicateInfo)
                this.view.showCaptchaError("请输入图片验证码！");
            // Disables next even when indicateInfo is false.
            this.view.setNextEnabled(false);
            return false;
        } else {
            this.view.showCaptchaError(null);
        }
        return true;
    }

    @Override
    public boolean checkAccount(String s, boolean indicateInfo) {
        accountDto.account = s;
        // Trims the input before the emptiness test, the same way the username check does.
        if (s.trim().length() == 0 && this.view != null) {
            if (indicateInfo)
                this.view.showAccountError("请输入用户名！");
            this.view.setNextEnabled(false);
            return false;
        } else {
            this.view.showAccountError(null);
        }
        return true;
    }
}
