/*
 * Shows the about screen, where four clickable rows either open other pages or ask the injected
 * presenter to run an update check, and a label shows a version string. In onCreate, the presenter
 * is injected through the app-level component and attached to this activity. It is detached in
 * onDestroy, so the click handlers depend on that injection having already run.
 */
package com.gallerio.industry_service.user.mysetting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import javax.inject.Inject;

/**
 * 关于App的界面
 */
@Route(path = "/gallerio/aboutapp")
public class AboutAppActivity extends IBaseActivity implements AboutAppContract.View2 {

    @BindView(R.id.layout_about_copyright)
    View layout_about_copyright;

    @BindView(R.id.layout_about_app_privacy)
    View layout_about_app_privacy;

    @BindView(R.id.layout_about_app_protocol)
    View layout_about_app_protocol;

    @BindView(R.id.app_version)
    TextView appVersionView;

    @Inject
    AboutAppContract.Presenter presenter;


    @OnClick(R.id.check_update_layout)
    public void onClickCheckUpdate() {
        // The presenter casts its attached view to an activity for the update check, so this
        // relies on the view staying attached between onCreate and onDestroy.
        presenter.checkUpdate();
    }

    @OnClick(R.id.layout_about_copyright)
    public void onClickCopyright(View view) {
        navigate("/gallerio/copyright");
    }

    @OnClick(R.id.layout_about_app_privacy)
    public void onClickPrivacy(View view) {
        // The privacy and protocol rows open the same route and differ only in the integer passed:
        // 2 here, 1 for the protocol row.
        navigateWithInt("/oauth/use_protocol",2);
    }

    @OnClick(R.id.layout_about_app_protocol)
    public void onClickProtocol(View view) {
        navigateWithInt("/oauth/use_protocol",1);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_about);

        initToolbar("关于", true);
        setStatusBarWhite();

        GallerioApp app = (GallerioApp) getApplication();

        // Injection must come before attachView below, because until it runs the presenter field
        // is still null.
        ActivityComponentImpl.builder()
                .appComponent(app.getAppComponent())
                .build()
                .inject(this);

        presenter.attachView(this);

        // The version text is a literal, so it changes only when this line is edited.
        String v_str = "当前版本: 1.1.0.8";
        appVersionView.setText(v_str);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

}
