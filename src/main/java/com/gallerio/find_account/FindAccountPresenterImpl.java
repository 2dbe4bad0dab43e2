/*
 * Presenter for a credit-based account recovery step. requestVerifyCode stores a string key and
 * showAccountInfo stores the account DTO, and both network methods read these later.
 * submitVerifyCode sends the key to a credit check and passes the result to the callback.
 * retryVerify fetches credit info for the same key and turns it into an AuthRequestContent, so it
 * needs both requestVerifyCode and showAccountInfo to have run first. Failures of either request
 * show a toast through the view set by attachView.
 */
package com.gallerio.find_account;

import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;

import com.gallerio.Base.BaseView;
import com.gallerio.Base.Callback;
import com.gallerio.find_account.data.FindAccountInfoDto;
import com.gallerio.network.HttpHelper;

import app.api.AccountApi;

public class FindAccountPresenterImpl implements AccountVerifyContract.Presenter {

    AccountVerifyContract.View2 view;
    AccountApi api;

    public FindAccountPresenterImpl(AccountApi api) {
        this.api = api;
    }
    String key;
    @Override
    public void requestVerifyCode(String ticket) {
        // Only stores the ticket and sends nothing; the later credit calls use it as their key.
        key = ticket;

    }

    @Override
    public void attachView(BaseView v) {
        view = (AccountVerifyContract.View2) v;
    }
    FindAccountInfoDto accountInfo;

    @Override
    public void submitVerifyCode(Callback cb) {
        HttpHelper.ResponseREST(api.checkCreditForFindAccount(key), t -> {
            if (cb != null)
                cb.invoke(t);
        }, e -> view.showToast("认证失败，请重试！"));

    }

    @Override
    public void retryVerify(Callback cb) {
        HttpHelper.ResponseREST(api.getCreditInfo(key), t -> {
            AuthRequestContent content=new AuthRequestContent();
            content.setCertToken(t.certToken);
            content.setCertTokenSignature(t.certTokenSignature);
            // The legal representative's card type replaces the account's own type whenever
            // legal_name is non-null and non-empty.
            int type=accountInfo.idcard_type_id;
            if (accountInfo.legal_name!=null&&!accountInfo.legal_name.isEmpty()){
                type=accountInfo.legal_idcard_type_id;
            }

            // Type 14 gives mode 146, and types 21 and 10 give mode 66. Any other type leaves the
            // mode unset on the content.
            switch (type){

                case 14:
                    content.setMode(146);
                    break;
                case 21:
                case 10:
                    content.setMode(66);
                    break;
            }
            content.setFullName(t.name);
            content.setIdNum(t.idnum);
            if (cb!=null){
                cb.invoke(content);
            }
        }, e -> {
            view.showToast("认证失败，请重试！");
        });
    }

    @Override
    public void showAccountInfo(FindAccountInfoDto accountInfo) {
        this.accountInfo = accountInfo;
    }

    @Override
    public void detachView() {

    }
}
