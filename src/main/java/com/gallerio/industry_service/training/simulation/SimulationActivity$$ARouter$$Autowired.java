/*
 * Sets SimulationActivity.subjectId from the launching intent's "param" int extra. If the extra is
 * absent, the field keeps its current value, which is 0 unless it was already set. The ARouter
 * SerializationService is fetched before the target is cast.
 */
package com.gallerio.industry_service.training.simulation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SimulationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SimulationActivity substitute = (SimulationActivity)target;
    substitute.subjectId = substitute.getIntent().getIntExtra("param", substitute.subjectId);
  }
}
