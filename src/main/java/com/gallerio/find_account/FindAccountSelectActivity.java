/*
 * Lets the user choose between organisation and personal account recovery. Both buttons start
 * their flow for a result under one request code. A DEFAULT_CERT_CODE result from either flow
 * closes this chooser too, so a finished recovery unwinds past it.
 */
package com.gallerio.find_account;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

import app.di.CertTypes;

public class FindAccountSelectActivity extends IBaseActivity {

    /**
     * Shared by both launches, so onActivityResult does not tell which flow returned; both are
     * handled alike.
     */
    static final int REQUEST_FIND_ACCOUNT = 2005;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(REQUEST_FIND_ACCOUNT == requestCode) {
            if (resultCode == CertTypes.DEFAULT_CERT_CODE) {
                finish();
            }
        }
    }

    @OnClick(R2.id.btn_org_find_account_select)
    void onClickedOrg(){
        Intent intent = new Intent(this, FindOrgAccountActivity.class);
        startActivityForResult(intent, REQUEST_FIND_ACCOUNT);
    }

    @OnClick(R2.id.btn_person_find_account_select)
    void onClickedPer(){
        Intent intent = new Intent(this, FindPersonAccountActivity.class);
        startActivityForResult(intent, REQUEST_FIND_ACCOUNT);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_account_select);

        initToolbar("找回账号", true);
    }
}
