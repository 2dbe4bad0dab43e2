/*
 * Shows one event's detail page in the inherited web view and reports follow changes back to the
 * screen that opened it. The event arrives as a serializable extra in onCreate. Page actions
 * reported through the JavaScript bridge change its follow_type and is_delete. If any action was
 * reported, finish returns the updated item with result code 321.
 */
package com.gallerio.industry_service.event.ui;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.JavascriptInterface;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path = "/gallerio/event_detail")
public class EventDetailActivity extends WebViewActivity {
    public static final String EXTRA_EVENT_ITEM = "EventItemEntity";
    @Autowired(name = "param")
    WebViewActionDto actionDto;
    EventItemEntity eventItem;
    boolean resultChanged = false;

    @Override
    public void initWebView() {
        // This class declares its own actionDto, which hides the superclass field of the same
        // name. The router fills this one, so it is copied up before the web view is built.
        super.actionDto = actionDto;
        super.initWebView();
    }

    @Override
    public void finish() {
        if (resultChanged) {
            Intent data = new Intent();
            data.putExtra(EXTRA_EVENT_ITEM, eventItem);
            setResult(321, data);
        }
        super.finish();
    }

    @Override
    @JavascriptInterface
    public void onActionFinish(String action, String data) {
        super.onActionFinish(action, data);
        resultChanged = true;
        // Any action marks the result as changed, but only these four names alter the item. For
        // example, "addJoin" leaves follow_type 2 and is_delete false, and an unknown action
        // leaves the item as it was.
        switch (action) {
            case "addInterest":
                eventItem.follow_type = 1;
                eventItem.is_delete = false;
                break;
            case "addJoin":
                eventItem.follow_type = 2;
                eventItem.is_delete = false;
                break;
            case "removeInterest":
            case "removeJoin":
                eventItem.follow_type = 0;
                eventItem.is_delete = true;
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to finish, where the changed item is attached as the result.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventItem = (EventItemEntity) getIntent().getSerializableExtra(EXTRA_EVENT_ITEM);
    }
}
