/*
 * ARouter injector for FindPwdInputPwdActivity. inject copies the intent's param string extra into
 * paramValue, which stays null when that extra is absent.
 */
package com.gallerio.oauth2_register.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FindPwdInputPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target has to be a FindPwdInputPwdActivity, or this cast throws ClassCastException.
    FindPwdInputPwdActivity substitute = (FindPwdInputPwdActivity)target;
    substitute.paramValue = substitute.getIntent().getStringExtra("param");
  }
}
