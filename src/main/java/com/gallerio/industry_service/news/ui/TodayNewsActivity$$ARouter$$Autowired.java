/*
 * ARouter injector for TodayNewsActivity. It parses the intent's "param" string extra into a
 * WebViewActionDto and stores it in webViewAction, using the SerializationService that ARouter
 * finds.
 */
package com.gallerio.industry_service.news.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class TodayNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up again on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodayNewsActivity substitute = (TodayNewsActivity)target;
    // With no registered SerializationService, the field is not touched, so webViewAction keeps
    // its prior value.
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass captures the generic type, so the service knows to
      // build a WebViewActionDto.
      substitute.webViewAction = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
