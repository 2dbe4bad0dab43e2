/*
 * Keeps the phone number and a six-slot array of typed code digits for the phone-check step.
 * inputDigit receives digits one at a time and moves focus forward. Once every slot is filled it
 * calls verifyCode, which joins the digits and sends them with the phone number to the server.
 * sendCode requests the SMS for the same number. Server callbacks reach the view only while one is
 * attached between attachView and detachView.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.Base.BaseView;
import com.gallerio.network.HttpHelper;

import app.api.AccountApi;

public class FindPwdCheckPhonePresenterImpl implements FindPwdCheckPhoneContract.FindPwdCheckPhonePresenter {
    FindPwdCheckPhoneContract.FindPwdCheckPhoneView view;
    /**
     * Holds one slot per code digit. Slots start as null and count as empty until inputDigit fills
     * them.
     */
    String[] codes = new String[6];
    /**
     * Read by both sendCode and verifyCode, so setPhone has to run before either of them.
     */
    String phone = "";
    AccountApi apiService;

    public FindPwdCheckPhonePresenterImpl(AccountApi apiService) {
        this.apiService = apiService;
    }

    @Override
    public void sendCode() {
        HttpHelper.Response(apiService.resendPassword(phone), response -> {
            if (view != null)
                view.onSendSuccess();
        }, error -> {
            if (view != null)
                view.showToast(error.toString());
        });
    }

    @Override
    public void setPhone(String s) {
        this.phone = s;
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (FindPwdCheckPhoneContract.FindPwdCheckPhoneView) view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void verifyCode() {
        String capcha = "";
        for (String item : codes) {
            // Joins the slots in index order, so slots 1,2,3,4,5,6 give "123456".
            capcha += item;
        }
        HttpHelper.ResponseREST(apiService.checkValidCode(phone, capcha), response -> {
            if (view != null)
                view.onVerifySuccess(response);
        }, error -> {
            if (view != null) {
                view.showToast(error);
                // Turns submit back on after a failed check so the user can try again.
                view.setSubmitEnabled(true);
            }
        });
    }


    @Override
    public void inputDigit(String input, int position) {
        // An empty input stores "", so clearing a box also empties its slot.
        codes[position] = input.length() > 0 ? input : "";
        // Focus moves on only for non-empty input, only below the last index (5), and only if the
        // next slot is still empty. For example, typing into slot 2 focuses slot 3 unless slot 3
        // already holds a digit.
        if (!input.isEmpty() && position < codes.length - 1) {
            String item = codes[position + 1];
            if (item == null || item.isEmpty())
                view.focusDigit(position + 1);
        }
        // A whitespace-only slot also counts as empty. Verification starts by itself as soon as no
        // slot is empty; until then submit stays disabled.
        boolean hasEmpty = false;
        for (String item : codes)
            if (item == null || item.trim().isEmpty()) {
                hasEmpty = true;
            }
        if (!hasEmpty) {
            verifyCode();
        } else {
            this.view.setSubmitEnabled(false);
        }
    }
}
