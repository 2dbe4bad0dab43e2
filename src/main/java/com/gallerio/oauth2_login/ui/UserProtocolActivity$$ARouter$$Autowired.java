/*
 * Fills UserProtocolActivity.protocolType from the launching intent's int extra "param", using the
 * field's current value as the default. With no extra the field keeps 0, and the activity then
 * shows the privacy policy.
 */
package com.gallerio.oauth2_login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UserProtocolActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UserProtocolActivity substitute = (UserProtocolActivity)target;
    substitute.protocolType = substitute.getIntent().getIntExtra("param", substitute.protocolType);
  }
}
