/*
 * Last screen of the recovery flow. Confirming returns DEFAULT_CERT_CODE and closes it, which is
 * the code the earlier screens check before finishing in turn.
 */
package com.gallerio.find_account;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.CertTypes;

public class FindAccountSuccessAcitivity extends IBaseActivity {

    @OnClick(R2.id.btn_confirm_find_account)
    public void clickConfirm(){
        setResult(CertTypes.DEFAULT_CERT_CODE);
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account_success);
    }
}
