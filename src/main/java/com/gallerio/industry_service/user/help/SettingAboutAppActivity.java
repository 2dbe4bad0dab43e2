package com.gallerio.industry_service.user.help;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;
import com.gallerio.industry_service.user.data.BUSINESSHELPEntity;

import javax.inject.Inject;

/**
 * 版权信息
 */
@Route(path = "/gallerio/aboutappinfo")
public class SettingAboutAppActivity extends IBaseActivity implements AboutAppContract.View2 {
    @Inject
    AboutAppContract.Presenter presenter;
    @BindView(R.id.txt_app_content)
    TextView txt_app_content;

    @Override
    public void showBusinessHelp(BUSINESSHELPEntity entity) {
        txt_app_content.setText(entity.content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_about_app);
        //initToolbar
        initToolbar("版权信息", true);
        //设置状态栏为白色
        setStatusBarWhite();
        //注射
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp) getApplication()).getAppComponent())
                .build().inject(this);

        // Attach before loading, so that both a cached entry, which is shown at once, and a later
        // response can reach the view.
        presenter.attachView(SettingAboutAppActivity.this);
        presenter.loadBusinessHelp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }
}
