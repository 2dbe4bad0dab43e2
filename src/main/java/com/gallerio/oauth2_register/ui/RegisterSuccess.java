/*
 * Final registration screen. It shows the success layout with a toolbar whose up icon is replaced
 * by a close icon, and it finishes when the confirm button is pressed.
 */
package com.gallerio.oauth2_register.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;

@Route(path = "/oauth/register_success")
public class RegisterSuccess extends IBaseActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        initToolbar("", true);
        // Replaces the default up arrow with a close icon on the support action bar.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_blue_24dp_tmp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.btn_confirm_register_success)
    public void clickConfirm() {
        // Closes this screen and returns to whatever lies below it on the back stack; no result is
        // set.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
