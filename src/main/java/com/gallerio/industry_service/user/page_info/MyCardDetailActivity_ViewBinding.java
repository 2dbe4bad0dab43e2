/*
 * Connects MyCardDetailActivity to its layout by filling the webContent field and sending taps on
 * the share and edit buttons to onClickShare and onClickEdit. The constructor does every lookup,
 * and unbind undoes them. The two button views are kept in fields so unbind can remove their
 * listeners.
 */
package com.gallerio.industry_service.user.page_info;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyCardDetailActivity_ViewBinding implements Unbinder {
    private MyCardDetailActivity target;

    private View viewShare;
    private View viewUserEdit;

    @UiThread
    public MyCardDetailActivity_ViewBinding(MyCardDetailActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCardDetailActivity_ViewBinding(final MyCardDetailActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not a WebView; the quoted text names the field in
        // that error.
        target.webContent = Utils.findRequiredViewAsType(source, R.id.card_content_web, "field 'webContent'", WebView.class);
        view = Utils.findRequiredView(source, R.id.btn_share_my_card_detail, "method 'onClickShare'");
        viewShare = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first one has been
        // handled, so a quick double tap shares only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShare();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_user_edit, "method 'onClickEdit'");
        viewUserEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEdit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCardDetailActivity target = this.target;
        // A second unbind throws, because the target is cleared on the next line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field drops the activity's reference to the WebView.
        target.webContent = null;

        viewShare.setOnClickListener(null);
        viewShare = null;
        viewUserEdit.setOnClickListener(null);
        viewUserEdit = null;
    }
}
