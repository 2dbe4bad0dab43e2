/*
 * Runs an Alipay payment for a trade number. requestAlipayPay asks the server for order info
 * through payApi, stores the returned entity in payRepository, then startPayThread hands its
 * channelResponse to the Alipay SDK on a new thread. The SDK result comes back as a MSG_PAY_RESULT
 * message to payHandler, which runs on the Looper of the thread that built this presenter. There
 * it shows a toast and either opens PayResultActivity or broadcasts a pay-fail intent.
 */
package com.gallerio.industry_service.pay.presenter;

import com.alipay.sdk.app.PayTask;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayOrderDto;
import com.gallerio.industry_service.pay.data.PayOrderInfoEntity;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.ui.PayResultActivity;
import com.gallerio.network.HttpHelper;

import java.util.Map;

public class AlipayPresenter extends PayPresenterBase {
    private static final int MSG_PAY_RESULT = 1;
    private static final int MSG_PAY_CHECK = 2;

    public AlipayPresenter(Activity activity, PayApi payApi, PayRepository payRepository) {
        this.payApi = payApi;
        this.activity = activity;
        this.payRepository = payRepository;
    }

    public static final String DEFAULT_EMPTY_VALUE = "";
    public static final String FALLBACK_EMPTY_VALUE = "";
    /**
     * A worker thread is needed because payV2 blocks; the toast and activity start happen later in
     * payHandler, not on this worker.
     */
    public void startPayThread(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // The SDK's pay call blocks this thread until the cashier answers.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The SDK result map rides in msg.obj under MSG_PAY_RESULT, the only message code
                // handleMessage acts on.
                Message msg = new Message();
                msg.what = MSG_PAY_RESULT;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what value fall through the switch and are ignored.
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    @SuppressWarnings("unchecked")
                    AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
                    String resultInfo = alipayResult.getResult();
                    String resultStatus = alipayResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
                        activity.startActivity(new Intent(activity, PayResultActivity.class));
                    } else {
                        Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
                        Intent intent1 = new Intent("com.gallerio.industry_service.pay_fail");
                        activity.sendBroadcast(intent1);
                    }
                    break;
                }
            }
        }
    };

    public void requestAlipayPay(String tradeNo) {
        PayOrderDto payDTO = new PayOrderDto();
        payDTO.channel="alipay";
        payDTO.deviceInfo="android";
        payDTO.tradeType="APP";
        payDTO.tradeNo=tradeNo;
        // The server answer reaches this callback, and a null entity starts nothing. The entity is
        // saved before the SDK starts, so a later status check can read its trade and pay numbers.
        HttpHelper.ResponseREST(payApi.requestAlipay(payDTO),(PayOrderInfoEntity entity) -> {
                    if(entity != null){
                        payRepository.setCurrentPayInfo(entity);
                        startPayThread(entity.channelResponse);
                    }
                },null
        );
    }
}
