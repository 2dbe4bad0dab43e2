/*
 * Business-cooperation screen at route /gallerio/cooperation that displays text supplied by an
 * injected presenter. onCreate inflates the layout, then injects the presenter through an activity
 * component built from the application's component. It then attaches itself and starts loading,
 * and the presenter later calls showContent to fill txt_content.
 */
package com.gallerio.industry_service.user.cooperation;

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

@Route(path = "/gallerio/cooperation")
public class MyCooperationActivity extends IBaseActivity implements CooperationContract.CooperationView{

    @Inject
    CooperationContract.CooperationPresenter presenter;

    @BindView(R.id.txt_content)
    TextView txt_content;

    @Override
    public void showContent(String content) {
        txt_content.setText(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_cooperation);
        initToolbar("商务合作", true);
        setStatusBarWhite();

        // Injection must come before the presenter calls below, since presenter is null until
        // then.
        ActivityComponentImpl.builder().appComponent(((GallerioApp)getApplication()).getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
        presenter.loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops a response that arrives after destruction from reaching txt_content.
        presenter.detachView();
        presenter = null;
    }
}
