/*
 * Collects a new password and its confirmation into a ChangePwdDto, together with the key from
 * setKey, and sends them to the server. checkPasswordStrength and checkPasswordMatch each store
 * their input in the DTO and update the view's error text. validateForm runs both again on the
 * stored values and enables next only when both pass. submitNewPassword encrypts both passwords
 * with AesCrypto, flattens the DTO's JSON into form fields and posts them.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.ChangePwdDto;

import app.api.AccountApi;
import app.crypto.AesCrypto;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import org.json.JSONObject;

public class FindPwdInputPwdPresenterImpl implements FindPwdInputPwdContract.FindPwdInputPwdPresenter {
    FindPwdInputPwdContract.FindPwdInputPwdView view;
    /**
     * One DTO shared by every method. The check methods write pwd and pwd1, setKey writes key, and
     * submitNewPassword reads all three.
     */
    ChangePwdDto changePwdDto = new ChangePwdDto();
    AccountApi apiService;

    public FindPwdInputPwdPresenterImpl(AccountApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void setKey(String key) {
        changePwdDto.key = key;
    }

    @Override
    public void attachView(BaseView baseView) {
        this.view = (FindPwdInputPwdContract.FindPwdInputPwdView) baseView;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public boolean checkPasswordMatch(String s1) {
        changePwdDto.pwd1 = s1;
        // Compares against whatever pwd checkPasswordStrength stored last, so the two checks
        // depend on each other's stored values.
        boolean b = changePwdDto.pwd.equals(changePwdDto.pwd1);
        if (!b) {
            view.showConfirmError("密码不一致！");
            // A failed check turns next off, but a passing one never turns it on; only
            // validateForm does that.
            this.view.setNextEnabled(false);
            return false;
        } else {
            // A pass is reported by passing null instead of a message.
            this.view.showConfirmError(null);
        }
        return true;
    }

    @Override
    public boolean checkPasswordStrength(String pwd) {
        changePwdDto.pwd = pwd;
        Pattern p = Pattern.compile("[a-z]");//包含a-z中任意1个字符
        Pattern p1 = Pattern.compile("[A-Z]");//包含A-Z中任意1个字符
        Pattern p2 = Pattern.compile("[0-9]");//包含0-9中任意1个字符
        Matcher m = p.matcher(pwd);
        Matcher m1 = p1.matcher(pwd);
        Matcher m2 = p2.matcher(pwd);
        // Needs at least one lower-case letter, one upper-case letter and one digit, and a length
        // of at least 8. For example, "Abcdefg1" passes, while "abcdefg1" fails because it has no
        // upper-case letter.
        boolean b = m.find() && m1.find() && m2.find() && pwd.length() >= 8;
        if (!b) {
            view.showPasswordError("请输入8~20位包含大小写字母，数字字符的密码");
            this.view.setNextEnabled(false);
            return false;
        } else {
            this.view.showPasswordError(null);
        }
        return true;
    }

    @Override
    public boolean validateForm() {
        // Checks the match before the strength, and && stops at the first failure. So when the
        // passwords differ, only the confirm error is updated on that call.
        boolean b = checkPasswordMatch(changePwdDto.pwd1) && checkPasswordStrength(changePwdDto.pwd);
        if (b)
            this.view.setNextEnabled(true);
        return b;
    }

    @Override
    public void submitNewPassword() {
        // The plain fields are overwritten while the form body is built, then restored.
        String plainPwd = changePwdDto.pwd;
        String plainPwd1 = changePwdDto.pwd1;
        // Encrypts in place so that object2Json serialises the encrypted values rather than the
        // plain ones.
        changePwdDto.pwd = AesCrypto.encrypt(changePwdDto.pwd);
        changePwdDto.pwd1 = AesCrypto.encrypt(changePwdDto.pwd1);
        FormBody.Builder builder = new FormBody.Builder();
        try {
            // Each top-level JSON key becomes one form field, with its value converted to a
            // string.
            JSONObject jsonObject = new JSONObject(changePwdDto.object2Json());
            Iterator iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String next = iterator.next().toString();
                builder.add(next, jsonObject.get(next).toString());
            }
        } catch (Exception e) {
            // Any failure while building the fields cancels the submit with a toast. The finally
            // block still restores the plain passwords.
            if (view != null)
                view.showToast("验证异常，请稍后重试!");
            return;
        } finally {
            // Restores the plain text so that later checkPasswordMatch and validateForm calls
            // compare unencrypted values.
            changePwdDto.pwd = plainPwd;
            changePwdDto.pwd1 = plainPwd1;
        }
        FormBody body = builder.build();

        // Reached only when the form was built. Success or error reaches the view only if it is
        // still attached.
        HttpHelper.ResponseREST(apiService.savePassword(body), response -> {
                    if (view != null) {
                        view.onResetSuccess();
                    }
                }, error -> {
                    if (view != null)
                        view.showToast(error);
                }
        );
    }
}
