package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * ARouter route root of the app: one group table for each path group in the build.
 */
public class ARouter$$Root$$industry_service implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("gallerio", ARouter$$Group$$gallerio.class);
    routes.put("gallerio_json_service", ARouter$$Group$$gallerio_json_service.class);
    routes.put("oauth", ARouter$$Group$$oauth.class);
  }
}
