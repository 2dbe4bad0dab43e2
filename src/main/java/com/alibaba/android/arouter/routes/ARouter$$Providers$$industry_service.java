/*
 * Registers JsonServiceImpl as ARouter's SerializationService, keyed by that interface's full
 * name, so a lookup by service type finds it; its path and group match its entry in the
 * gallerio_json_service group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.gallerio.Base.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$industry_service implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.alibaba.android.arouter.facade.service.SerializationService", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/gallerio_json_service/json", "gallerio_json_service", null, -1, -2147483648));
  }
}
