package com.gallerio.industry_service.user.copyright;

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

@Route(path = "/gallerio/copyright")
public class CopyRightActivity extends IBaseActivity implements CopyRightContract.CopyRightView{

    @Inject
    CopyRightContract.CopyRightPresenter presenter;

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
        initToolbar("版权信息", true);
        setStatusBarWhite();


        ActivityComponentImpl.builder().appComponent(((GallerioApp)getApplication()).getAppComponent())
                .build().inject(this);
        presenter.attachView(this);
        presenter.loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching before dropping the reference means a late response is ignored rather than
        // touching a destroyed view.
        presenter.detachView();
        presenter = null;
    }
}
