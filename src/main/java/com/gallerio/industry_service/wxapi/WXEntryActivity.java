/*
 * Adds nothing of its own; every behaviour comes from Umeng's WXCallbackActivity.
 */
package com.gallerio.industry_service.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
