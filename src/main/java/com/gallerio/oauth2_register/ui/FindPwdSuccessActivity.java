/*
 * Shows the password-reset success screen and closes it when its confirm button is tapped.
 */
package com.gallerio.oauth2_register.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;

public class FindPwdSuccessActivity extends IBaseActivity {

    /**
     * Calls finish, so the user returns to whatever activity lies beneath this one in the task.
     */
    @OnClick(R2.id.btn_confirm_find_pwd)
    public void clickConfirm() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_pwd_success);
    }
}
