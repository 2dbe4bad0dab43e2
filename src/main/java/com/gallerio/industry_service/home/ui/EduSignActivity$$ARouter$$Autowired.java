/*
 * Fills EduSignActivity's actionDto by reading the intent's "param" string extra and parsing it as
 * a WebViewActionDto. The parsing is done by the serialization service that ARouter looks up on
 * each inject call.
 */
package com.gallerio.industry_service.home.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class EduSignActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EduSignActivity substitute = (EduSignActivity)target;
    // If no serialization service is registered, the field is not touched, so actionDto keeps
    // whatever value it already had.
    if (null != serializationService) {
      substitute.actionDto = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
