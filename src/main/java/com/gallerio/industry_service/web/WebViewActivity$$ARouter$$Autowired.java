/*
 * Fills WebViewActivity.actionDto from the launching Intent's "param" string extra. The extra is
 * parsed into a WebViewActionDto through ARouter's registered SerializationService. When no such
 * service is registered, the field is left as it was.
 */
package com.gallerio.industry_service.web;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    if (serializationService != null) {
      substitute.actionDto = (WebViewActionDto) serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
