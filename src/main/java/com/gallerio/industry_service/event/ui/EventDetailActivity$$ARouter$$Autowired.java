/*
 * Fills EventDetailActivity's actionDto by parsing the JSON string in the "param" intent extra
 * through ARouter's SerializationService.
 */
package com.gallerio.industry_service.event.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class EventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventDetailActivity substitute = (EventDetailActivity)target;
    // When no SerializationService is registered, the field is left as it was, and
    // EventDetailActivity.initWebView copies up whatever it holds.
    if (serializationService != null) {
      // The anonymous TypeWrapper subclass keeps the generic type, so the parser knows to build a
      // WebViewActionDto.
      substitute.actionDto = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
