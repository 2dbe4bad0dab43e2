/*
 * Fills RecruitmentDetailActivity.dto from the launching intent. inject looks up ARouter's
 * SerializationService and, when one is registered, parses the 'param' string extra as a
 * WebViewActionDto. With no service found, dto is left untouched.
 */
package com.gallerio.industry_service.recruitment.ui;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class RecruitmentDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RecruitmentDetailActivity substitute = (RecruitmentDetailActivity)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass carries the full WebViewActionDto type for the parser.
      substitute.dto = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
