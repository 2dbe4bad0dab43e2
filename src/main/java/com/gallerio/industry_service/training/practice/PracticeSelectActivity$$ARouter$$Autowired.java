/*
 * Fills PracticeSelectActivity.categoryId from the launching intent's "param" int extra, keeping
 * the field's current value when the extra is absent; target is cast unchecked, so it must be that
 * activity.
 */
package com.gallerio.industry_service.training.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PracticeSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeSelectActivity substitute = (PracticeSelectActivity)target;
    substitute.categoryId = substitute.getIntent().getIntExtra("param", substitute.categoryId);
  }
}
