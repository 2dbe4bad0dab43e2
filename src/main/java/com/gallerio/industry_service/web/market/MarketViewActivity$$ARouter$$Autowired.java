/*
 * Fills MarketViewActivity's actionParam from the launching intent by parsing its "param" string
 * extra with ARouter's SerializationService.
 */
package com.gallerio.industry_service.web.market;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class MarketViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The service is looked up again on every inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MarketViewActivity substitute = (MarketViewActivity)target;
    // If no SerializationService is registered, actionParam is left as it was.
    if (null != serializationService) {
      substitute.actionParam = serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
