/*
 * Shows a web page described by the WebViewActionDto received as "param", then finishes itself
 * through a delayed Handler message posted in onCreate.
 */
package com.gallerio.industry_service.user.invate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.industry_service.web.WebViewActivity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

@Route(path = "/gallerio/invitesuccess")
public class InviteSuccessActivity extends WebViewActivity {

  @Override
  public void initWebView() {
    // Hands the injected DTO to the base class field before the base setup runs, so webViewAction
    // must already be filled at that point.
    actionDto = webViewAction;
    super.initWebView();
  }

  @Autowired(name = "param")
  protected WebViewActionDto webViewAction;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // closes the page automatically after three seconds
    handler =  new Handler(){
      @Override
      public void handleMessage(@NonNull Message msg) {
        // Clearing handler marks the message as delivered, so onDestroy skips the removal.
        handler = null;
        finish();
      }
    };
    handler.sendEmptyMessageDelayed(1226, 3000);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Removes a still-pending message so that finish is not called after the activity has been
    // destroyed.
    if(handler != null) {
      handler.removeMessages(1226);
    }
  }

  Handler handler;
}
