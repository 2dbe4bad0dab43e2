/*
 * Presenter that starts a payment for the order that was current at attach time. For each call it
 * builds a new Alipay or WeChat Pay presenter from the view's activity, the API and the
 * repository. attachView must come first, because before it view and order are null and both pay
 * methods dereference them.
 */
package com.gallerio.industry_service.pay.ui;

import com.gallerio.industry_service.pay.data.BusinessOrderEntity;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.presenter.AlipayPresenter;
import com.gallerio.industry_service.pay.presenter.WechatPayPresenter;

public class PayChannelPresenter implements PayContract.PayPresenter {
	PayContract.PayView view;
	PayRepository repository;
	PayApi api;
	BusinessOrderEntity order;
	public PayChannelPresenter(
			PayRepository repo,
			PayApi api
	) {
		this.repository = repo;
		this.api = api;
	}
	
	
	@Override
	public void attachView(PayContract.PayView view) {
		this.view = view;
		// The order is read once here, so a later change in the repository is not seen until the
		// next attach.
		this.order = repository.getCurrentBusinessOrder();
	}
	
	@Override
	public void payWithWechat() {
		new WechatPayPresenter(view.getActivity(), api, repository)
				.requestWechatPay(order.order_no);
	}
	
	@Override
	public void detachView() {
		this.view = null;
	}
	
	@Override
	public void payWithAliPay() {
		new AlipayPresenter(view.getActivity(), api, repository)
				.requestAlipayPay(order.order_no);
	}
}
