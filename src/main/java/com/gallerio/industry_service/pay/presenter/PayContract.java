/*
 * Contract between a payment-status presenter and its view: the presenter checks an Alipay or
 * WeChat payment and reports to the attached view through onPaySuccess or onPayFailure.
 */
package com.gallerio.industry_service.pay.presenter;

public interface PayContract {
    interface PayPresenter {
        public void attachView(PayView view);
        public void checkAliPayStatus();
        public void checkWechatPayStatus();

        public void detachView();
    }

    interface PayView {
        public void onPaySuccess();
        public void onPayFailure();
    }
}
