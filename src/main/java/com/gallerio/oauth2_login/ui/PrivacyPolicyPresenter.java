/*
 * Loads the user agreement or the privacy policy from ContentApi and passes it to the attached
 * view. Both loads send os_info=1, show the content of the first item in the returned array, and
 * toast the error string on failure. Each callback checks view for null first, so results that
 * arrive after detachView are dropped. An empty result array shows nothing.
 */
package com.gallerio.oauth2_login.ui;

import com.gallerio.network.HttpHelper;

import app.api.ContentApi;

import java.util.HashMap;
import java.util.Map;

public class PrivacyPolicyPresenter implements UserProtocolContract.Presenter {
    ContentApi api;
    UserProtocolContract.View2 view;

    public PrivacyPolicyPresenter(ContentApi api) {
        this.api = api;
    }

    @Override
    public void attachView(UserProtocolContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadUserProtocol() {
        Map<String, Object> params = new HashMap<>();
        params.put("os_info", 1);
        HttpHelper.ResponseREST(api.getInstructionList(params), (res) -> {
            if (view != null && res.length > 0)
                view.showContent(res[0].content);
        }, (str) -> {
            if (view != null)
                view.showToast(str);
        });
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadPrivacyPolicy() {
        Map<String, Object> params = new HashMap<>();
        params.put("os_info", 1);
        HttpHelper.ResponseREST(api.getPrivacyPolicyList(params), (res) -> {
            if (view != null && res.length > 0)
                view.showContent(res[0].content);
        }, (str) -> {
            if (view != null)
                view.showToast(str);
        });
    }
}
