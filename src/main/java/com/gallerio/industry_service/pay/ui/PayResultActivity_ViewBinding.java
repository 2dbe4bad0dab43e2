/*
 * Butter Knife binding for the result screen. It fills the two text fields and routes the confirm
 * button to onClickConfirm, and unbind reverses both.
 */
package com.gallerio.industry_service.pay.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class PayResultActivity_ViewBinding implements Unbinder {
	private PayResultActivity target;
	
	private View confirmButton;
	
	@UiThread
	public PayResultActivity_ViewBinding(PayResultActivity target) {
		// With no explicit root view, lookups search the window's decor view.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public PayResultActivity_ViewBinding(PayResultActivity target, View source) {
		this.target = target;
		
		View view;
		// findRequiredViewAsType throws if the id is missing or the view found is not a TextView.
		target.titlePaySuccess = Utils.findRequiredViewAsType(source, R.id.title_pay_result, "field 'titlePaySuccess'", TextView.class);
		target.tipsPaySuccess = Utils.findRequiredViewAsType(source, R.id.tips_pay_result, "field 'tipsPaySuccess'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_confirm_pay_success, "method 'onClickConfirm'");
		confirmButton = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClickConfirm();
			}
		});
	}
	
	@CallSuper
	@Override
	public void unbind() {
		// The target is kept in a local so its fields can still be cleared after this.target is
		// nulled. A second unbind throws.
		PayResultActivity target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.titlePaySuccess = null;
		target.tipsPaySuccess = null;
		
		confirmButton.setOnClickListener(null);
		confirmButton = null;
		
	}
}
