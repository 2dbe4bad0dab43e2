/*
 * Fills ARouter's table for the oauth group, mapping each of fourteen paths to the activity it
 * opens. ARouter calls loadInto when a path in this group is first needed, and each key is the
 * same string as the route's path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.gallerio.oauth2_login.ui.OAuth2LoginActivity;
import com.gallerio.oauth2_login.ui.ObdaVioCreditActivity;
import com.gallerio.oauth2_login.ui.UserProtocolActivity;
import com.gallerio.oauth2_login.ui.help.HelpActivity;
import com.gallerio.oauth2_register.ui.FindPwdCheckPhoneActivity;
import com.gallerio.oauth2_register.ui.FindPwdInputPwdActivity;
import com.gallerio.oauth2_register.ui.InputInfoFindPwdActivity;
import com.gallerio.oauth2_register.ui.OAuth2BindPhoneActivity;
import com.gallerio.oauth2_register.ui.OAuth2CheckCodeActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterOrgActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterPersonActivity;
import com.gallerio.oauth2_register.ui.OAuth2RegisterSelectActivity;
import com.gallerio.oauth2_register.ui.RegisterSuccess;
import com.gallerio.scan.ui.ScanConfirmActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$oauth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry gives, in order, the route type, target class, path, group, injectable parameters
    // (null for none), priority -1 and extra flags Integer.MIN_VALUE.
    atlas.put("/oauth/check_code", RouteMeta.build(RouteType.ACTIVITY, OAuth2CheckCodeActivity.class, "/oauth/check_code", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/checkphone_findpwd", RouteMeta.build(RouteType.ACTIVITY, FindPwdCheckPhoneActivity.class, "/oauth/checkphone_findpwd", "oauth", null, -1, -2147483648));
    // The path and class names differ here: getAccessToken opens the login activity.
    atlas.put("/oauth/getAccessToken", RouteMeta.build(RouteType.ACTIVITY, OAuth2LoginActivity.class, "/oauth/getAccessToken", "oauth", null, -1, -2147483648));
    // input_phone opens the phone-binding activity.
    atlas.put("/oauth/input_phone", RouteMeta.build(RouteType.ACTIVITY, OAuth2BindPhoneActivity.class, "/oauth/input_phone", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/inputinfo_findpwd", RouteMeta.build(RouteType.ACTIVITY, InputInfoFindPwdActivity.class, "/oauth/inputinfo_findpwd", "oauth", null, -1, -2147483648));
    // Declares one parameter, param, with type code 8; ARouter uses this map when it injects param
    // into the target's field.
    atlas.put("/oauth/inputpwd", RouteMeta.build(RouteType.ACTIVITY, FindPwdInputPwdActivity.class, "/oauth/inputpwd", "oauth", new HashMap<String, Integer>(){{put("param", 8); }}, -1, -2147483648));
    // login_question opens HelpActivity.
    atlas.put("/oauth/login_question", RouteMeta.build(RouteType.ACTIVITY, HelpActivity.class, "/oauth/login_question", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/obdavio_credit", RouteMeta.build(RouteType.ACTIVITY, ObdaVioCreditActivity.class, "/oauth/obdavio_credit", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/register_org", RouteMeta.build(RouteType.ACTIVITY, OAuth2RegisterOrgActivity.class, "/oauth/register_org", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/register_person", RouteMeta.build(RouteType.ACTIVITY, OAuth2RegisterPersonActivity.class, "/oauth/register_person", "oauth", null, -1, -2147483648));
    atlas.put("/oauth/register_select", RouteMeta.build(RouteType.ACTIVITY, OAuth2RegisterSelectActivity.class, "/oauth/register_select", "oauth", null, -1, -2147483648));
    // RegisterSuccess is the class registered for this path, and it takes no parameters.
    atlas.put("/oauth/register_success", RouteMeta.build(RouteType.ACTIVITY, RegisterSuccess.class, "/oauth/register_success", "oauth", null, -1, -2147483648));
    // Same param declaration as inputpwd.
    atlas.put("/oauth/scan_confirm", RouteMeta.build(RouteType.ACTIVITY, ScanConfirmActivity.class, "/oauth/scan_confirm", "oauth", new HashMap<String, Integer>(){{put("param", 8); }}, -1, -2147483648));
    // Here param has type code 3 rather than 8, so the value is injected as a different type than
    // on the other two routes.
    atlas.put("/oauth/use_protocol", RouteMeta.build(RouteType.ACTIVITY, UserProtocolActivity.class, "/oauth/use_protocol", "oauth", new HashMap<String, Integer>(){{put("param", 3); }}, -1, -2147483648));
  }
}
