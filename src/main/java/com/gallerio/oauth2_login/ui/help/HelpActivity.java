/*
 * Shows one block of help text that an injected presenter fetches. onCreate inflates the layout
 * and has the OAuth2Manager component inject the presenter. It then attaches this activity as the
 * presenter's view and asks for the content, which comes back through showContent. onDestroy
 * detaches the view, so any callback that arrives later is dropped.
 */
package com.gallerio.oauth2_login.ui.help;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/oauth/login_question")
public class HelpActivity extends IBaseActivity implements HelpContract.HelpView {

    @BindView(R2.id.help_content)
    TextView helpContent;

    @Inject
    HelpContract.HelpPresenter presenter;

    @Override
    public void showContent(String content){
        helpContent.setText(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        initToolbar("",true);

        // Injection has to run before attachView below, because until then presenter is still
        // null.
        OAuth2Manager.getInstance().getComponent().createLoginFlow(new LoginModule(getApplication())).injectHelpActivity(this);

        presenter.attachView(this);
        presenter.loadContent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
