/*
 * Displays either the user protocol or the privacy policy. onCreate injects and attaches the
 * presenter, then uses protocolType to choose the toolbar title and the load call. showContent
 * puts the text into the bound TextView. OAuth2LoginActivity opens this screen with one of the two
 * type constants below.
 */
package com.gallerio.oauth2_login.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.OAuth2Manager;

import javax.inject.Inject;

@Route(path = "/oauth/use_protocol")
public class UserProtocolActivity extends IBaseActivity implements UserProtocolContract.View2 {

    @BindView(R2.id.protocol_content)
    TextView protocolContent;

    /**
     * Filled from the "param" int extra by UserProtocolActivity$$ARouter$$Autowired.
     */
    @Autowired(name = "param")
    int protocolType;

    public static final int TYPE_USER_PROTOCOL = 1;
    public static final int TYPE_PRIVATE_POLICY = 2;

    @Inject
    UserProtocolContract.Presenter presenter;

    @Override
    public void showContent(String content) {
        protocolContent.setText(content);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_use_protocol);
        OAuth2Manager.getInstance().getComponent()
                .createLoginFlow(new LoginModule(getApplication())).injectUserProtocolActivity(this);
        // Attached before the load call so that showContent has a view to reach.
        presenter.attachView(this);
        String title;
        // Only 1 selects the user protocol. 2, 0 from a missing extra, and any other value all
        // load the privacy policy.
        if (protocolType == UserProtocolActivity.TYPE_USER_PROTOCOL) {
            title = getString(R.string.user_protocol);
            presenter.loadUserProtocol();
        } else {
            title = getString(R.string.private_policy);
            presenter.loadPrivacyPolicy();
        }
        // Called after the branch because the title depends on the chosen type.
        initToolbar(title, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching on destroy stops the presenter from holding on to this finished activity.
        presenter.detachView();
    }
}
