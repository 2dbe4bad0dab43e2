/*
 * Shows a person contact's person_page detail in a web view, with an injected presenter supplying
 * the data. onCreate injects the presenter, derives pageLoaded3 from param.needData, attaches
 * itself and asks for the detail by user_code. initWebView turns param into the base class's
 * actionDto, adding a script for the page's send-msg button. Page actions for following and adding
 * a contact go to the presenter, and finish gives it the chance to return the edited entity as the
 * result.
 */
package com.gallerio.industry_service.contacts.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.di.Named;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.web.WebViewActivity;

import javax.inject.Inject;

@Route(path = "/gallerio/page_detail")
public class PersonPageDetailActivity extends WebViewActivity implements ContactDetailContract.View2 {
    /**
     * Filled in by the component injection in onCreate; attachView and loadDetail rely on it being
     * set.
     */
    @Inject @Named("Person")
    ContactDetailContract.Presenter presenter;
    @Autowired(name = "param")
    ContactDetailActionDto param;

    /**
     * Starts false only when needData is true. The preload finish and showDetail each only set it
     * if they come first, so the later of the two does the work: showDetail loads the person url,
     * or onPreloadFinish reaches the base handler.
     */
    boolean pageLoaded3;
    @Override
    public void initWebView() {
        // actionDto and param become the same object, so setting inject_js and url here also
        // changes param.
        actionDto = param;
        actionDto.inject_js = buildInjectScript();

        // 当没有初始url时，使用预加载地址
        if (actionDto.url == null || actionDto.url.isEmpty()) actionDto.url = preloadUrl;

        super.initWebView();
    }

    @Override
    protected void onPreloadFinish() {
        // 跳过第一次载入完成
        if (pageLoaded3) {
            super.onPreloadFinish();
        } else pageLoaded3 = true; // 设置一次载入标志
    }

    /**
     * The page's send-msg element, when it exists, gets an onclick that runs a JavaScript sendMsg
     * calling client.sendMsg(); a page without that element only gains the function.
     */
    String buildInjectScript() {
        return  new StringBuilder()
                .append("")

                .append("var script = document.createElement('script');")
                .append("script.type = 'text/javascript';")

                .append("function sendMsg(){")
                .append("client.sendMsg();")
                .append("}")

                .append("var btnSend=document.getElementById('send-msg');")
                .append("if(btnSend){")
                .append("btnSend.onclick = function() {sendMsg();}")
                .append("};")
                .toString();
    }

    @Override
    public void showDetail(ContactEntity entity) {
        // With needData false the web view keeps the url it started with, and the entity is held
        // only by the presenter.
        if (!param.needData) return;

        // 载入个人主页详细介绍
        actionDto.url = getString(R.string.h5_service_addr) + "person_page/"
                + entity.id;

        // The person page url is loaded here only after the preload has finished and the view
        // still shows preloadUrl. Otherwise the url stays in actionDto.url and this call only sets
        // the flag.
        if (!pageLoaded3 || !webContent.getUrl().equals(preloadUrl)) {
            pageLoaded3 = true; // 设置一次载入标志
            return;
        }

        webContent.loadUrl(actionDto.url);
    }

    @Override
    public void returnResult(ContactEntity entity) {
        Intent intent = new Intent();
        intent.putExtra("ContactEntity", entity);
        // Result code 319 carries the entity under the key ContactEntity; presenter.onFinish
        // triggers this before super.finish runs.
        this.setResult(319, intent);
    }

    @Override
    public void finish() {
        presenter.onFinish();
        super.finish();
    }

    @Override
    @JavascriptInterface
    public void onActionFinish(String type, String res) {
        super.onActionFinish(type, res);

        switch (type) {
            case "removeFollow":
                presenter.setFollowed(false);
                break;

            case "addFollow":
                presenter.setFollowed(true);
                break;

            case "addContact":
                presenter.setApplied(true);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GallerioApp app = (GallerioApp) getApplication();
        ContactsComponentImpl.builder().setAppComponent(app.getAppComponent()).build().injectPersonPageDetail(this);

        // 当需要更新联系信息时，启动预加载
        this.pageLoaded3 = param.needData ? false : true;

        this.presenter.attachView(this);
        // Attaching before the request lets the response callback reach showDetail.
        this.presenter.loadDetail(param.user_code);
    }

    @JavascriptInterface
    public void sendMsg() {
        // The entity sent along is null if the detail response has not come back yet.
        navigateWithSerializable("/gallerio/send_msg", presenter.getEntity());
    }
}
