/*
 * Fills InviteSuccessActivity.webViewAction by reading the "param" string extra from the launching
 * intent and parsing it into a WebViewActionDto with the router's SerializationService.
 */
package com.gallerio.industry_service.user.invate;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class InviteSuccessActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an InviteSuccessActivity, or this cast throws ClassCastException.
    InviteSuccessActivity substitute = (InviteSuccessActivity)target;
    // When no SerializationService is registered, webViewAction is left unset.
    if (serializationService != null) {
      substitute.webViewAction = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
