/*
 * Fills startPosition on TopicAnalysisActivity from the int extra named param in its launch
 * intent. When the extra is absent, the field keeps its current value.
 */
package com.gallerio.industry_service.training.simulation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TopicAnalysisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up on each inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast assumes inject is only given a TopicAnalysisActivity.
    TopicAnalysisActivity substitute = (TopicAnalysisActivity)target;
    substitute.startPosition = substitute.getIntent().getIntExtra("param", substitute.startPosition);
  }
}
