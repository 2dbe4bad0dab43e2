/*
 * Popup that lets the user pick Alipay or WeChat Pay for the current order. The constructor
 * injects a presenter and attaches itself as its view. Each channel button marks the dialog as
 * paid, asks the presenter to start that channel's payment, and then dismisses. Dismissing
 * detaches the presenter and, if no channel was picked, broadcasts a pay-cancel action.
 */
package com.gallerio.industry_service.pay.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.pay.di.PayComponentImpl;
import com.gallerio.ui.BasePopupWindow;

import javax.inject.Inject;

public class PayChannelDialog extends BasePopupWindow implements PayContract.PayView {
	public PayChannelDialog(Activity activity, View parentView) {
		super(activity, parentView);
		GallerioApp app = ((GallerioApp) this.activity.getApplication());
		// Injection must run before attachView, because presenter stays null until the component
		// fills it.
		PayComponentImpl.builder()
				.appComponent(app.getAppComponent())
				.build()
				.inject(this);
		presenter.attachView(this);
	}
	
	@Override
	public void prepareShow() {
		super.prepareShow();
	}
	
	@Inject
	PayContract.PayPresenter presenter;
	boolean paid = false;
	
	@Override
	public void dismiss() {
		
		// Leaving without choosing a channel counts as a cancelled payment
		if(!paid) {
			Intent intent = new Intent("com.gallerio.industry_service.pay_cancel");
			getActivity().sendBroadcast(intent);
		}
		super.dismiss();
		presenter.detachView();
	}
	
	@OnClick(R.id.btnAliPay)
	public void onClickedAliPay() {
		paid = true;
		// The payment call comes before dismiss because dismiss detaches the view, and after that
		// the presenter has no activity to start the payment from.
		presenter.payWithAliPay();
		dismiss();
	}
	
	@OnClick(R.id.btnWechatPay)
	public void onClickedWechatPay() {
		paid = true;
		presenter.payWithWechat();
		dismiss();
	}
}
