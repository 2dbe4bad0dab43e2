/*
 * Fills VerifiedInfoActivity's param for ARouter. inject looks up the SerializationService and
 * parses the param string extra of the launch intent as WebViewActionDto. Without a registered
 * service, param is left unchanged; a target of any other type makes the cast throw.
 */
package com.gallerio.industry_service.user.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class VerifiedInfoActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VerifiedInfoActivity substitute = (VerifiedInfoActivity) target;
    if (null != serializationService) {
      substitute.param = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
