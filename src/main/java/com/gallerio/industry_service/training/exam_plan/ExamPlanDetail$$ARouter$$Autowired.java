/*
 * Fills ExamPlanDetail's actionDto from the launching intent. The string extra named param is
 * parsed into an ExamPlanDetailActionDto by ARouter's registered SerializationService.
 */
package com.gallerio.industry_service.training.exam_plan;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;

public class ExamPlanDetail$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ExamPlanDetail substitute = (ExamPlanDetail)target;
    // If no serialization service is registered, the field is left untouched, so actionDto keeps
    // whatever value it already had.
    if (null != serializationService) {
      substitute.actionDto = (ExamPlanDetailActionDto) serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<ExamPlanDetailActionDto>(){}.getType());
    }
  }
}
