/*
 * Connects CertInspectionActivity's scan button: the constructor looks up the view, stores it in
 * btn_cert_scan and routes clicks to onClickScan through a debouncing listener, and unbind undoes
 * both. The one-argument constructor searches from the window's decor view, so the layout must
 * already be set.
 */
package com.gallerio.industry_service.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class CertInspectionActivity_ViewBinding implements Unbinder {
    private CertInspectionActivity target;

    private View scanButton;

    @UiThread
    public CertInspectionActivity_ViewBinding(CertInspectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CertInspectionActivity_ViewBinding(final CertInspectionActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no view with this id, and the message names the field and
        // method that need it.
        view = Utils.findRequiredView(source, R.id.btn_cert_scan, "field 'btn_cert_scan' and method 'onClickScan'");
        target.btn_cert_scan = view;
        scanButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickScan(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CertInspectionActivity target = this.target;
        // A second unbind call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btn_cert_scan = null;

        // Removes the listener so the detached view no longer calls into the activity.
        scanButton.setOnClickListener(null);
        scanButton = null;
    }
}
