/*
 * Settings page for the user's strengths, with five entries. Each tap joins the h5_service_addr
 * string resource to a fixed page name, puts the URL in a WebViewActionDto, and navigates to the
 * web_content route. All entries share that route and differ only in the page name. On create it
 * sets the layout, toolbar and white status bar.
 */
package com.gallerio.industry_service.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path = "/gallerio/mystrength")
public class MySettingStrengthActivity extends IBaseActivity {



    @BindView(R.id.rl_cert)
    View rl_cert;

    @BindView(R.id.ly_performance)
    View ly_performance;

    @BindView(R.id.ly_license)
    View ly_license;

    @BindView(R.id.ly_good)
    View ly_good;

    @BindView(R.id.ly_experience)
    View ly_experience;

    @OnClick(R.id.rl_cert)
    public void onClickCert(View view) {
        WebViewActionDto action = new WebViewActionDto();
        // The page name is appended with no separator. For example, a resource value of X yields
        // Xmy_certs_for_people.
        action.url=getString(R.string.h5_service_addr)+"my_certs_for_people";
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(R.id.ly_performance)
    public void onClickPerformance(View view) {

        WebViewActionDto action = new WebViewActionDto();
        // Same route as the other entries, so the web page shown depends only on this URL.
        action.url=getString(R.string.h5_service_addr)+"individual_participation_projet_information";
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(R.id.ly_license)
    public void onClickLicense(View view) {
        WebViewActionDto action = new WebViewActionDto();
        // Each tap builds a new action object, so no URL carries over between taps.
        action.url=getString(R.string.h5_service_addr)+"electronic_certification_list";
        navigateWithObject("/gallerio/web_content", action);
    }

    @OnClick(R.id.ly_good)
    public void onClickGood(View view) {

        WebViewActionDto action = new WebViewActionDto();
        // The resource is read again on each tap rather than cached.
        action.url=getString(R.string.h5_service_addr)+"my_prize";
        navigateWithObject("/gallerio/web_content", action);

    }

    @OnClick(R.id.ly_experience)
    public void onClickExperience(View view) {

        WebViewActionDto action = new WebViewActionDto();
        // The last of the five entries follows the same pattern: resource, then page name, then
        // web_content route.
        action.url=getString(R.string.h5_service_addr)+"my_working_experience";
        navigateWithObject("/gallerio/web_content", action);

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_strength);

        initToolbar("\u6211\u7684\u5b9e\u529b",true);

        setStatusBarWhite();
    }
}
