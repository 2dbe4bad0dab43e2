/*
 * Hosts the organisation directory: one tab per organisation type, each backed by a fragment in a
 * ViewPager. onCreate injects a presenter only to get the type list, which starts with a
 * recommended entry, gives it to the pager adapter and links the tabs to the pager. Results from
 * started activities are forwarded to every fragment the adapter returns, and the search button
 * opens a web search page through the router.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.adapter.YellowPagePagerAdapter;
import com.gallerio.industry_service.di.YellowPageComponentImpl;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.google.android.material.tabs.TabLayout;

import app.crypto.DeviceUtils;

import javax.inject.Inject;

@Route(path = "/gallerio/yellow_page")
public class YellowPageActivity extends IBaseActivity {
    @Inject
    YellowPageContract.Presenter presenter;

    @BindView(R.id.tab_yellow_page)
    TabLayout tab;
    @BindView(R.id.org_page_yellow_page)
    ViewPager viewPager;

    YellowPagePagerAdapter pagerAdapter;


    /**
     * The status bar is made transparent in onCreate, so the app bar is pushed down by the status
     * bar height. The cast requires the app bar to sit in a RelativeLayout.
     */
    void setupAppBarMargin() {
        View appbar = findViewById(R.id.app_bar_yellow_page);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) appbar.getLayoutParams();
        params.topMargin = DeviceUtils.getStatusBarHeight(this);
        appbar.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Fragments get activity results only through this loop; slots where getFragment returns
        // null are skipped.
        for (int i = 0; i < pagerAdapter.getCount(); i++) {
            if (pagerAdapter.getFragment(i) != null) {
                pagerAdapter.getFragment(i).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @OnClick(R.id.btn_search_yellow_page)
    public void onClickedSearch() {
        WebViewActionDto actionDto = new WebViewActionDto();
        // The search page URL is the H5 service base address with "vip_query" appended.
        actionDto.url = getString(R.string.h5_service_addr) + "vip_query";
        navigateWithObject("/gallerio/search_activity", actionDto);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yellow_page);
        initToolbar(getString(R.string.yellow_page), true);
        setStatusBarTransparent(R.color.color_FFF29800);
        setAppBarColor(android.R.color.transparent);
        setTitleColorAndStatusBar(android.R.color.black);
        setHomeIndicator(R.drawable.ic_back_black);
        // Injection must happen before the pager setup below, which reads presenter.getOrgTypes().
        YellowPageComponentImpl.builder().setAppComponent(((GallerioApp) getApplication()).getAppComponent()).build()
                .inject(this);
        pagerAdapter = new YellowPagePagerAdapter(this, getSupportFragmentManager(), 1);
        pagerAdapter.setTypes(presenter.getOrgTypes());
        viewPager.setAdapter(pagerAdapter);
        tab.setupWithViewPager(viewPager);
        setupAppBarMargin();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
        presenter = null;
    }
}
