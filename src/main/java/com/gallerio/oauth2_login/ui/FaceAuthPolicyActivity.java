/*
 * Shows a protocol page in a WebView. onCreate sets the layout and toolbar, then injects the
 * presenter through the login component built from a LoginModule. It then loads a page under the
 * OAuth server address into the WebView that FaceAuthPolicyActivity_ViewBinding fills.
 */
package com.gallerio.oauth2_login.ui;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;


import app.di.OAuth2Manager;

import javax.inject.Inject;

public class FaceAuthPolicyActivity extends IBaseActivity implements FaceAuthPolicyContract.View2 {

    @Inject
    FaceAuthPolicyContract.Presenter presenter;

    @BindView(R2.id.face_auth_policy_webView)
    WebView policyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.face_auth_policy_activity);
        initToolbar("", true);
        OAuth2Manager.getInstance().getComponent().createLoginFlow(new LoginModule(getApplication())).injectFaceAuthPolicyActivity(this);
        // The path is appended with nothing in between, so the oauth_addr resource must already
        // end with a path separator.
        String url = getString(R.string.oauth_addr) + "policy/ObdavioAuthProtocol";
        // The binding class finds policyView in the window's decor view, so the lookup can only
        // succeed once the layout above is set.
        policyView.loadUrl(url);
    }
}
