/*
 * Shows the signed-in user's account details on the settings screen at route
 * /gallerio/mysettingaccount. MySettingAccountActivity_ViewBinding fills the view fields, and
 * onCreate reads the OAuth2Manager singleton once and writes the code, name, account type and
 * telephone state into them. The screen is not refreshed later, so it shows the login state at
 * creation time.
 */
package com.gallerio.industry_service.user.account;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;

import app.di.OAuth2Manager;

@Route(path = "/gallerio/mysettingaccount")
public class MySettingAccountActivity extends IBaseActivity {


    @BindView(R.id.txt_account_id)
    TextView txt_account_id;
    @BindView(R.id.txt_account_type)
    TextView txt_account_type;
        @BindView(R.id.txt_account_name)
        TextView txt_account_name;
        @BindView(R.id.txt_account_pwd)
        TextView txt_account_pwd;
        @BindView(R.id.txt_account_tel)
        TextView txt_account_tel;
        @BindView(R.id.txt_account_tel_bind)
        TextView txt_account_tel_bind;
        @BindView(R.id.btn_modifier_account)
        Button btn_modifier_account;
        @BindView(R.id.btn_cancel_account)
        Button btn_cancel_account;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_account);
        initToolbar("账号设置", true);
        setStatusBarWhite();

        // When no one is logged in, no text view is written, and each keeps whatever the layout
        // gives it.
        if(OAuth2Manager.getInstance().isLoggedIn()) {
            txt_account_id.setText(OAuth2Manager.getInstance().getUserInfo().profile.userinfo.usercode);
            txt_account_name.setText(OAuth2Manager.getInstance().getUserInfo().profile.userinfo.username);

            // A user type of 2 shows the enterprise-user label; every other value, including 0 or
            // 1, shows the personal-user label.
            if (OAuth2Manager.getInstance().getUserType() == 2) {
                txt_account_type.setText("企业用户");
            } else {
                txt_account_type.setText("个人用户");
            }

            String tel = OAuth2Manager.getInstance().getUserInfo().profile.userinfo.telephonenumber;
            // A null number and an empty number both count as unbound: the status reads not bound
            // and txt_account_tel is left as it is. Otherwise the status reads bound and the
            // number is shown.
            if (tel == null || tel.length() == 0) {
                txt_account_tel_bind.setText("未绑定");
            }
            else
            {
                txt_account_tel_bind.setText("已绑定");
                txt_account_tel.setText(tel);
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


}
