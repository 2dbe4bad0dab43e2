/*
 * Settings page for value-added services. Each entry builds an H5 URL from the h5_service_addr
 * string resource plus a page name, wraps it in a WebViewActionDto, and navigates to a route with
 * that object. On create it sets the layout, toolbar and white status bar. The yellow-page bar is
 * shown only when the user type is 2.
 */
package com.gallerio.industry_service.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.data.WebViewActionDto;

import app.di.OAuth2Manager;

@Route(path = "/gallerio/myservers")
public class MySettingServersActivity extends IBaseActivity {



    @BindView(R.id.rl_servers_order)
    View rl_servers_order;

    @BindView(R.id.ly_yellow)
    View ly_yellow;

    @BindView(R.id.app_bar_layout_yellow)
    View app_bar_layout_yellow;
    @OnClick(R.id.rl_servers_order)
    public void onClickServersOrder(View view) {

        WebViewActionDto action = new WebViewActionDto();
        // No separator is added. For example, a resource value of X gives
        // Xbooking_service_pro_list, so the resource itself must end with any needed slash.
        action.url=getString(R.string.h5_service_addr)+"booking_service_pro_list";
        // Orders open through their own reservations route, not the generic web_content route.
        navigateWithObject("/gallerio/find_my_reservations", action);
    }

    @OnClick(R.id.ly_yellow)
    public void onClickServersYello(View view) {

        WebViewActionDto action = new WebViewActionDto();
        action.url=getString(R.string.h5_service_addr)+"company_yellow_page_service";
        // Uses the generic web_content route with the yellow-page address.
        navigateWithObject("/gallerio/web_content", action);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting_servers);

        initToolbar("\u6211\u7684\u589e\u503c\u670d\u52a1",true);

        setStatusBarWhite();

        // For user type 2 the bar is VISIBLE. For any other type it is GONE, so it takes no layout
        // space.
        if(OAuth2Manager.getInstance().getUserType()==2){
            app_bar_layout_yellow.setVisibility(View.VISIBLE);
        }else{
            app_bar_layout_yellow.setVisibility(View.GONE);
        }

    }
}
