/*
 * Shows the signed-in user's card as a web page and lets the user share it or open an editor for
 * it. onCreate sets the layout and toolbar, then calls loadCardContent. loadCardContent attaches
 * the web clients and loads the card address with an Authorization header built from the current
 * OAuth token. The edit button opens the organisation or personal editor with request code 0x3f7.
 * When that editor returns result 324, the page is reloaded so the edits appear.
 */
package com.gallerio.industry_service.user.page_info;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.util.ShareHelper;
import com.gallerio.industry_service.web.FileChooserChromeClient;
import com.gallerio.industry_service.web.H5WebViewClient;
import com.gallerio.ui.BaseWebActivity;

import app.di.OAuth2Manager;

import java.util.HashMap;

@Route(path = "/gallerio/my_card_detail")
public class MyCardDetailActivity extends BaseWebActivity {

    @BindView(R.id.card_content_web)
    protected WebView webContent;
    protected ImageButton shareButton;

    FileChooserChromeClient webChromeClient;

    public void loadCardContent(){

        // configureWebView comes from BaseWebActivity and runs before the clients are attached and
        // anything is loaded.
        configureWebView(webContent);

        H5WebViewClient h5ServiceClient = new H5WebViewClient(MyCardDetailActivity.this);
        webChromeClient = new FileChooserChromeClient(MyCardDetailActivity.this);

        // A null finish callback is passed, so this screen registers nothing to run when the
        // client reports a finish.
        h5ServiceClient.setFinishCallback(null);
        webContent.setWebViewClient(h5ServiceClient);
        webContent.setWebChromeClient(webChromeClient);

        // The address is the oauth_addr string resource followed by the qrcode path, so a user
        // code of u1 ends the URL with qrcode/userinfo?app=gallerio&usercode=u1. This dereferences
        // getUserInfo().profile.logininfo, so it needs a logged-in user with profile data.
        String ur = getString(R.string.oauth_addr) + String.format("qrcode/userinfo?app=gallerio&usercode=%s", OAuth2Manager.getInstance().getUserInfo().profile.logininfo.usercode);

        // the card page is loaded with the current OAuth token
        HashMap<String, String> header = new HashMap<>();
        // The value is the token type, a space, then the token itself, for example "Bearer
        // abc123".
        header.put("Authorization", OAuth2Manager.getInstance().getAuthManager().getAccessToken().token_type + ' ' + OAuth2Manager.getInstance().getAuthManager().getAccessToken().access_token);

        webContent.loadUrl(ur, header);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x3f7 is 1015, the request code onClickEdit uses. 324 is 0x144, the result both edit
        // activities set after starting a save.
        if(requestCode == 0x3f7 && resultCode == 324){
            webContent.reload();
        }
    }

    @OnClick({R.id.btn_share_my_card_detail})
    public void onClickShare(){
        ShareHelper.shareWebPage(MyCardDetailActivity.this,webContent);
    }

    @OnClick({R.id.btn_user_edit})
    public void onClickEdit(){
        // user type 2 is an organisation account
        if (OAuth2Manager.getInstance().getUserType() == 2) {
            // Both editors are opened with the same request code, so onActivityResult handles them
            // alike.
            navigateForResult("/gallerio/aboutorgedit",0x3f7);
        } else {
            navigateForResult("/gallerio/aboutperedit", 0x3f7);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_detail);
        initToolbar(getString(R.string.my_card),true);
        // Runs last because it uses webContent, which exists only after the layout is set.
        loadCardContent();
    }
}
