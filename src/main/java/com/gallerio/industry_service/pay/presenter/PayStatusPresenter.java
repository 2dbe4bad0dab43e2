/*
 * Asks the server whether the payment stored in payRepository went through, sending its trade
 * number and pay number, and tells the attached view on success. A view must be attached with
 * attachView before results reach it. detachView drops it, and each callback checks for null, so
 * an answer arriving after detaching is ignored. No path here calls onPayFailure.
 */
package com.gallerio.industry_service.pay.presenter;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayOrderInfoEntity;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.data.PayResultEntity;
import com.gallerio.industry_service.pay.data.TradeQueryDto;
import com.gallerio.network.HttpHelper;

public class PayStatusPresenter implements PayContract.PayPresenter {
    PayContract.PayView view;
    PayRepository payRepository;
    PayApi payApi;

    public PayStatusPresenter(PayApi api, PayRepository repository){
        this.payApi = api;
        this.payRepository = repository;
    }

    @Override
    public void attachView(PayContract.PayView view){
        this.view = view;
    }

    @Override
    public void detachView(){
        this.view = null;
    }

    @Override
    public void checkAliPayStatus(){
        // Reads the pay info stored by requestAlipayPay or requestWechatPay, so one of those must
        // have completed first.
        PayOrderInfoEntity order = payRepository.getCurrentPayInfo();
        String tradeNo = order.tradeNo;
        TradeQueryDto queryDTO = new TradeQueryDto();
        queryDTO.tradeNo= tradeNo;
        queryDTO.payNo = order.payNo;
        // Any answer handed to this callback counts as success; the returned data is not
        // inspected.
        HttpHelper.ResponseREST(payApi.checkAliPayOrderInfo(queryDTO),
                (PayResultEntity data) -> {
            if (view != null) {
                view.onPaySuccess();
            }
        },null);
    }

    @Override
    public void checkWechatPayStatus(){
        PayOrderInfoEntity order = payRepository.getCurrentPayInfo();
        TradeQueryDto queryDTO = new TradeQueryDto();
        queryDTO.tradeNo= order.tradeNo;
        queryDTO.payNo = order.payNo;
        // Unlike the Alipay check, success here needs Status equal to 1; any other status notifies
        // no one.
        HttpHelper.ResponseRESTResult(payApi.checkWechatPayOrderInfo(queryDTO), data -> {
            if(data.Status == 1) {
                if (view != null) {
                    view.onPaySuccess();
                }
            }
        },null);
    }
}
