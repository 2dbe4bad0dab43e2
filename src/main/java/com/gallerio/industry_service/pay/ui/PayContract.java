/*
 * Contract between the channel dialog and its presenter: the presenter drives payments, and the
 * view only supplies the activity they run in.
 */
package com.gallerio.industry_service.pay.ui;

import android.app.Activity;

public interface PayContract {
	public interface PayPresenter {
		void attachView(PayView view);
		void detachView();
		
		void payWithWechat();
		void payWithAliPay();
	}
	
	public interface PayView {
		Activity getActivity();
	}
}
