/*
 * Copies the launch intent's int extra "param" into MyEventActivity's tabType.
 */
package com.gallerio.industry_service.event.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyEventActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyEventActivity substitute = (MyEventActivity)target;
    // With no such extra, tabType keeps its current value, 1 by default, which opens the interest
    // tab.
    substitute.tabType = substitute.getIntent().getIntExtra("param", substitute.tabType);
  }
}
