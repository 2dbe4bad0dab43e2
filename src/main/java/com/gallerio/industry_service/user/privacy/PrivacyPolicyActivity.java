/*
 * Screen that shows the privacy-policy text: it injects its presenter, attaches itself, asks for
 * the policy and displays the returned text in txt_content.
 */
package com.gallerio.industry_service.user.privacy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di4.ActivityComponentImpl;

import javax.inject.Inject;

@Route(path = "/gallerio/privacy")
public class PrivacyPolicyActivity extends IBaseActivity implements PrivacyContract.View2{
    @Inject
    PrivacyContract.Presenter presenter;
    @BindView(R.id.txt_content) TextView txt_content;
    @Override
    public void showContent(String content) {
        txt_content.setText(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses another screen's layout, which must contain R.id.txt_content or the view binding
        // throws.
        setContentView(R.layout.activity_my_cooperation);
        initToolbar("隐私政策",true);
        setStatusBarWhite();

        // Injection must come before attachView, because presenter is null until then.
        ActivityComponentImpl.builder()
                .appComponent(((GallerioApp)getApplication()).getAppComponent())
                .build()
                .inject(this);

        presenter.attachView(this);
        presenter.loadPolicy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter's null check drop a response that arrives after the screen
        // is gone.
        presenter.detachView();
        presenter = null;
    }
}
