/*
 * ARouter field injector for ReservationActivity. It asks for the registered SerializationService
 * and parses the "param" intent extra as a WebViewActionDto into actionDto. When no serialization
 * service exists, actionDto is left untouched.
 */
package com.gallerio.industry_service.home.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class ReservationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ReservationActivity substitute = (ReservationActivity)target;
    if (null != serializationService) {
      substitute.actionDto = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
