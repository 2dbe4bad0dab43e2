/*
 * Resolves the SerializationService through ARouter, then copies the "param" intent extra of a
 * PracticeActivity into its questionIds field.
 */
package com.gallerio.industry_service.training.practice;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PracticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PracticeActivity substitute = (PracticeActivity)target;
    // This is an unchecked cast: a serializable extra of another type would only fail later, when
    // PracticeActivity reads elements as Integer.
    substitute.questionIds = (ArrayList<Integer>)substitute.getIntent().getSerializableExtra("param");
  }
}
