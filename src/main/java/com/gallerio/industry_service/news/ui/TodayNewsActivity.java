/*
 * Web-view screen routed at /gallerio/today_news. It shows the page described by the routed
 * WebViewActionDto and has a button that opens the past-news H5 page in the generic web-content
 * route.
 */
package com.gallerio.industry_service.news.ui;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path = "/gallerio/today_news")
public class TodayNewsActivity extends WebViewActivity {

    /**
     * Filled by TodayNewsActivity$$ARouter$$Autowired from the "param" extra.
     */
    @Autowired(name = "param")
    protected WebViewActionDto webViewAction;

    @Override
    public void initWebView() {
        // 置换参数
        actionDto = webViewAction;
        // The routed action is copied into the inherited actionDto just before this call, so the
        // base setup runs with it.
        super.initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_today_news;
    }

    @OnClick(R.id.btn_past_news)
    public void clickedPastNews() {
        WebViewActionDto action = new WebViewActionDto();
        // The path is appended straight onto the h5_service_addr resource with no separator added.
        action.url = getString(R.string.h5_service_addr) + "news_list_groupby_day";
        // The action is passed as an object argument to the /gallerio/web_content route.
        navigateWithObject("/gallerio/web_content", action);
    }
}
