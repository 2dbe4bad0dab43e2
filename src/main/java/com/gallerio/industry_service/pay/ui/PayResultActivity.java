/*
 * Screen that shows a payment's outcome. onCreate injects a presenter, attaches to it and asks it
 * to check the Alipay status. The presenter answers through onPaySuccess or onPayFailure, which
 * set the title text, and success also broadcasts a pay-success action. Leaving through the
 * confirm button or the toolbar home button broadcasts pay-finish before finishing, and onDestroy
 * detaches the presenter.
 */
package com.gallerio.industry_service.pay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.pay.presenter.PayContract;
import com.gallerio.industry_service.pay.di.PayComponentImpl;

import javax.inject.Inject;

public class PayResultActivity extends IBaseActivity implements PayContract.PayView {
	@Inject
	protected PayContract.PayPresenter presenter;
	@BindView(R.id.title_pay_result)
	protected TextView titlePaySuccess;
	@BindView(R.id.tips_pay_result)
	protected TextView tipsPaySuccess;
	
	protected boolean paySuccess = false;
	
	@Override
	public void onPayFailure() {
		// The title reads "payment failed" and the tip line is emptied.
		titlePaySuccess.setText("付款失败");
		tipsPaySuccess.setText("");
	}
	
	void sendPayFinishBroadcast() {
		Intent intent = new Intent("com.gallerio.industry_service.pay_finish");
		sendBroadcast(intent);
	}
	
	@Override
	public void onPaySuccess() {
		titlePaySuccess.setText("付款成功");
		tipsPaySuccess.setText("");
		paySuccess = true;
		Intent intent = new Intent("com.gallerio.industry_service.pay_success");
		sendBroadcast(intent);
		
	}
	
	@OnClick(R.id.btn_confirm_pay_success)
	public void onClickConfirm() {
		sendPayFinishBroadcast();
		finish();
	}
	
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_result);
		// The toolbar title reads "payment result". The home indicator is swapped for a close
		// icon, and onOptionsItemSelected handles its tap.
		initToolbar("支付结果", true);
		getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_blue_24dp_tmp);
		
		
		GallerioApp app = ((GallerioApp) getApplication());
		PayComponentImpl.builder()
				.appComponent(app.getAppComponent())
				.build()
				.inject(this);
		presenter.attachView(this);
		
		// The status check runs only after attachView, so the presenter has a view to report to.
		presenter.checkAliPayStatus();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		presenter.detachView();
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch(item.getItemId()) {
			// Home behaves like the confirm button, so both ways out broadcast pay-finish before
			// the screen closes.
			case android.R.id.home:
				sendPayFinishBroadcast();
				finish();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}
}
