/*
 * Fills SearchActivity.webViewAction from the intent's "param" string extra, parsing it as a
 * WebViewActionDto with ARouter's SerializationService.
 */
package com.gallerio.industry_service.search;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    // Without a registered SerializationService, the field keeps whatever value it had.
    if (serializationService != null) {
      substitute.webViewAction = (WebViewActionDto) serializationService.parseObject(substitute.getIntent().getStringExtra("param"), new TypeWrapper<WebViewActionDto>(){}.getType());
    }
  }
}
