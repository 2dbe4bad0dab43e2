/*
 * Fills ScanConfirmActivity.scanParam from the "param" string extra of the Intent that started it
 * when inject is called with that activity, after looking up the router's SerializationService.
 * The field is null when the caller supplied no such extra.
 */
package com.gallerio.scan.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ScanConfirmActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScanConfirmActivity substitute = (ScanConfirmActivity)target;
    substitute.scanParam = substitute.getIntent().getStringExtra("param");
  }
}
