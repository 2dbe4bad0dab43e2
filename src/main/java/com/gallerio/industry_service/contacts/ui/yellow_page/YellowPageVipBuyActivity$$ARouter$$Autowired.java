/*
 * Fills the VIP purchase activity's actionDto from its "param" intent extra using ARouter's
 * SerializationService. The extra is a serialized string parsed into ExamPlanDetailActionDto. If
 * no serialization service is registered, the field is left as it was.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.training.data.ExamPlanDetailActionDto;

public class YellowPageVipBuyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YellowPageVipBuyActivity substitute = (YellowPageVipBuyActivity)target;
    // The service is looked up again on every inject call, and parsing happens only when a service
    // is found.
    if (null != serializationService) {
      substitute.actionDto = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<ExamPlanDetailActionDto>(){}.getType());
    }
  }
}
