package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.oauth2_login.ui.ObdaVioCreditActivity;
import com.gallerio.oauth2_login.ui.UserProtocolActivity;
import com.gallerio.oauth2_login.ui.help.HelpActivity;
import com.gallerio.scan.ui.ScanConfirmActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$oauth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/oauth/getAccessToken", RouteMeta.build(RouteType.ACTIVITY, OAuth2LoginActivity.class, "/oauth/getAccessToken", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/login_question", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/oauth/login_question", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/obdavio_credit", RouteMeta.build(RouteType.ACTIVITY, ObdaVioCreditActivity.class, "/oauth/obdavio_credit", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/scan_confirm", RouteMeta.build(RouteType.ACTIVITY, ScanConfirmActivity.class, "/oauth/scan_confirm", "oauth", new HashMap<String, Integer>(){{put("param", 8); }}, -1, -2147483648));
    atlas.put("/oauth/use_protocol", RouteMeta.build(RouteType.ACTIVITY, UserProtocolActivity.class, "/oauth/use_protocol", "oauth", new HashMap<String, Integer>(){{put("param", 3); }}, -1, -2147483648));
  }
}
