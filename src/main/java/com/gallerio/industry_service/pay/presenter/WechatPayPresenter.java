/*
 * Runs a WeChat payment for a trade number. requestWechatPay asks the server for prepay data,
 * stores the returned entity in payRepository, and startWechatPay parses its channelResponse JSON
 * into a PayReq sent through the WeChat SDK. A parse error or a response with retcode shows an
 * error toast instead, which needs the activity to be an IBaseActivity for the cast to succeed.
 */
package com.gallerio.industry_service.pay.presenter;

import android.app.Activity;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayOrderDto;
import com.gallerio.industry_service.pay.data.PayOrderInfoEntity;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.network.HttpHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WechatPayPresenter extends PayPresenterBase {

    public WechatPayPresenter(Activity activity, PayApi payApi, PayRepository payRepository) {
        this.payApi = payApi;
        this.payRepository = payRepository;
        this.activity = activity;
    }

    public void startWechatPay(final String wechatOrderInfo) {
        // A new API handle is created on each call, using the wechat_appid string resource.
        IWXAPI wechatApi = WXAPIFactory.createWXAPI(activity, activity.getString(R.string.wechat_appid));
        try {
            // 解析服务器返回的JSON字符串
            JSONObject wechatOrderResponse = new JSONObject(wechatOrderInfo);

            // If the response has a retcode, no request is sent and the user is shown a toast.
            if (!wechatOrderResponse.has("retcode")) {
                PayReq req = new PayReq();

                // 从JSON字符串中解析需要的数据
                req.appId = wechatOrderResponse.getString("appid");
                // Each key read with getString must be present; a missing one throws a
                // JSONException, which jumps to the catch and shows the same toast.
                req.partnerId = wechatOrderResponse.getString("partnerid");
                req.prepayId = wechatOrderResponse.getString("prepayid");
                req.nonceStr = wechatOrderResponse.getString("noncestr");
                req.timeStamp = wechatOrderResponse.getString("timestamp");
                req.packageValue = wechatOrderResponse.getString("package");
                req.sign = wechatOrderResponse.getString("sign");
                req.extData = "app data";

                // 发送请求
                wechatApi.sendReq(req);
            } else {
                IBaseActivity.class.cast(activity).showToast("微信支付出错！");
            }

        } catch (Exception e) {
            // The catch covers JSON errors and anything thrown by the SDK call, so the user sees
            // one message for every failure.
            IBaseActivity.class.cast(activity).showToast("微信支付出错！");
        }

    }

    public void requestWechatPay(String tradeNo){
        PayOrderDto payDTO = new PayOrderDto();
        payDTO.channel="wxpay";
        payDTO.deviceInfo="android";
        payDTO.tradeType="APP";
        payDTO.tradeNo=tradeNo;
        // A null entity ends the flow silently. Otherwise the entity is stored before launching,
        // so checkWechatPayStatus can later read its trade and pay numbers.
        HttpHelper.ResponseREST(payApi.requestWechatPay(payDTO),(PayOrderInfoEntity entity) -> {
                    if(entity != null){
                        payRepository.setCurrentPayInfo(entity);
                        startWechatPay(entity.channelResponse);
                    }
                },null
        );
    }
}
