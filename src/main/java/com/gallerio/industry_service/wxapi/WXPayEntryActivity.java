/*
 * Receives the WeChat SDK's reply to a pay request and feeds it into the payment result screen
 * inherited from PayResultActivity. onCreate builds the API object from the app id string resource
 * and hands it the launching intent. onNewIntent does the same for intents delivered to a running
 * instance, so onResp runs for each reply. onResp first asks the inherited presenter to check the
 * payment status; then, for pay-type replies only, it shows a toast and either marks success or
 * closes the screen.
 */
package com.gallerio.industry_service.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.pay.ui.PayResultActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends PayResultActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onPayFailure() {
        super.onPayFailure();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // api must exist before any intent is handled; onNewIntent uses it as well, so it relies
        // on onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, getString(R.string.wechat_appid));

        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest reply rather than the launching one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        baseReq.getType();
    }

    @Override
    public void onResp(BaseResp resp) {

        // This runs for every reply, including non-pay types and failures, before errCode is
        // looked at.
        presenter.checkWechatPayStatus();

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {

                case 0:
                    Toast.makeText(WXPayEntryActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    // paySuccess is set first so it already holds true when onPaySuccess runs.
                    paySuccess = true;
                    onPaySuccess();
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    Toast.makeText(WXPayEntryActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    // Only the generic failure code sends this broadcast; cancel and other codes
                    // just close the screen.
                    sendBroadcast(new Intent("com.gallerio.industry_service.pay_fail"));
                    finish();
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    Toast.makeText(WXPayEntryActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
                    finish();
                    break;

                default:
                    // The code is appended to "payment ended", e.g. errCode 5 shows "支付结束5".
                    Toast.makeText(WXPayEntryActivity.this, "支付结束" + resp.errCode, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    }

    @Override
    public void onPaySuccess() {
        super.onPaySuccess();
        // The base handling runs first, then the title is replaced with "付款成功" (payment
        // succeeded).
        titlePaySuccess.setText("付款成功");
    }
}
