/*
 * Registers JsonServiceImpl as a PROVIDER route at /gallerio_json_service/json in group
 * gallerio_json_service, so ARouter can build it by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallerio.Base.JsonServiceImpl;

import java.util.Map;

public class ARouter$$Group$$gallerio_json_service implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/gallerio_json_service/json", RouteMeta.build(RouteType.PROVIDER, JsonServiceImpl.class, "/gallerio_json_service/json", "gallerio_json_service", null, -1, -2147483648));
  }
}
