/*
 * Butter Knife binding that wires the dialog's two channel buttons to its click handlers and
 * undoes that wiring on unbind. Only listeners are bound here, so unbind has no target fields to
 * clear.
 */
package com.gallerio.industry_service.pay.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class PayChannelDialog_ViewBinding implements Unbinder {
	private PayChannelDialog target;
	
	private View aliPayButton;
	private View wechatPayButton;
	
	@UiThread
	public PayChannelDialog_ViewBinding(PayChannelDialog target, View source) {
		this.target = target;
		
		View view;
		// findRequiredView throws if the layout lacks this id, and the description string names
		// the handler in that error.
		view = Utils.findRequiredView(source, R.id.btnAliPay, "method 'onClickedAliPay'");
		aliPayButton = view;
		// The debouncing listener drops a click that arrives before the previous one has been
		// reset on the main thread, so a quick double tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedAliPay();
			}
		});
		view = Utils.findRequiredView(source, R.id.btnWechatPay, "method 'onClickedWechatPay'");
		wechatPayButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickedWechatPay();
			}
		});
	}
	
	@CallSuper
	@Override
	public void unbind() {
		// A second unbind throws instead of passing silently. Clearing the listeners removes the
		// buttons' references to the dialog.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;
		
		
		aliPayButton.setOnClickListener(null);
		aliPayButton = null;
		wechatPayButton.setOnClickListener(null);
		wechatPayButton = null;
		
	}
}
