/*
 * Presenter for setting a new password after an account is found. It rates password strength
 * locally, then sends both password entries, AES-encrypted, together with the stored key as a form
 * to the account API. Success goes to the caller's callback; failure is shown on the attached view
 * as a toast.
 */
package com.gallerio.find_account;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.network.HttpHelper;

import app.api.AccountApi;
import app.crypto.AesCrypto;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;

public class InputPwdFindAccountPresenter implements InputPwdContract.Presenter {

    /**
     * Sent as the "key" form field, so setPassword must run before submitNewPassword.
     */
    String pwdKey;
    InputPwdContract.View2 view;
    AccountApi key;



    public InputPwdFindAccountPresenter(AccountApi accountApi) {
        key = accountApi;
    }

    @Override
    public void setPassword(String pwd) {
        pwdKey = pwd;
    }


    @Override
    public void attachView(BaseView baseView) {
        // Throws ClassCastException if the view is not an InputPwdContract.View2.
        view = (InputPwdContract.View2) baseView;

    }

    @Override
    public void detachView() {
        view = null;

    }

    /**
     * Needs at least one ASCII digit, one uppercase and one lowercase letter, plus a length of at
     * least 8. Example: "Abc12345" gets the success string; "abc12345" has no uppercase letter and
     * gets the hint text. A null pwd throws.
     */
    @Override
    public String checkPasswordStrength(String pwd) {

        String strengthLevel;
        //匹配是否含数字：
        Pattern p1 = Pattern.compile("[0-9]");
        //匹配是否含大写字符：
        Pattern p2 = Pattern.compile("[A-Z]");
        //匹配是否含小写字符：
        Pattern p3 = Pattern.compile("[a-z]");

        Matcher strNumber = p1.matcher(pwd);
        Matcher strBig = p2.matcher(pwd);
        Matcher strSmall = p3.matcher(pwd);
        if (strNumber.find() && strBig.find() && strSmall.find()) {
            if (pwd.length() >= 8) {
                strengthLevel = "成功";
            }
            else {
                strengthLevel = "请输入8~20位包含大小写字母，数字字符的密码";
            }

        }
        else {
            strengthLevel = "请输入8~20位包含大小写字母，数字字符的密码";
        }
        return strengthLevel;
    }

    @Override
    public void submitNewPassword( String pwd, String pwd1, Callback callback) {

        // Any exception while encrypting or adding fields shows a generic toast and returns
        // without sending anything.
        FormBody.Builder builder = new FormBody.Builder();

        try {
            String pwd2 =  AesCrypto.encrypt(pwd);
            String pwd3 =  AesCrypto.encrypt(pwd1);
            builder.add("pwd",pwd2);
            builder.add("pwd1",pwd3);
            builder.add("key",pwdKey);

        } catch (Exception e) {
            if (view!=null){
                view.showToast("验证异常，请稍后重试!");
            }
            return ;

        }

        FormBody requestBody = builder.build();


        HttpHelper.ResponseREST(key.changePasswordForFindAccount(requestBody), result->{
            if (callback != null) {
                // The callback receives null, so it only signals that the change succeeded.
                callback.invoke(null);
            }

        },err_msg -> {
            if (view!=null){
                view.showToast(err_msg);
            }
        });
    }
}
