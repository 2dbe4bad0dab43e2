/*
 * Connects the four action buttons of MyContactsOperateDialog to its click handlers. The
 * constructor finds each required view under source, keeps a reference, and installs a debouncing
 * listener that calls the matching method. unbind removes all four listeners and drops the
 * references, and may run only once.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyContactsOperateDialog_ViewBinding implements Unbinder {
    private MyContactsOperateDialog target;

    private View deleteView;
    private View sendMsgView;
    private View cancelView;
    private View accessHomeView;

    @UiThread
    public MyContactsOperateDialog_ViewBinding(final MyContactsOperateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source, so the popup's layout must
        // contain all four buttons.
        view = Utils.findRequiredView(source, R.id.delete_my_contact_operate, "method 'onDeleteClick'");
        deleteView = view;
        // The handler captures the final constructor parameter, not the field. It still reaches
        // the dialog after unbind nulls this.target, until the listener itself is cleared.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDeleteClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.send_msg_my_contact_operate, "method 'onClickSendMsg'");
        sendMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSendMsg();
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel_my_contact_operate, "method 'onCancelClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.access_home_my_contact_operate, "method 'onShowHomeClick'");
        accessHomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onShowHomeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyContactsOperateDialog target = this.target;
        // Nulling target before anything else turns a repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each listener is cleared on its saved view so that view stops holding a reference to the
        // dialog.
        deleteView.setOnClickListener(null);
        deleteView = null;
        sendMsgView.setOnClickListener(null);
        sendMsgView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        accessHomeView.setOnClickListener(null);
        accessHomeView = null;
    }
}
