/*
 * Binds OrgPageEditActivity's fields to its layout and sends user actions to its handlers. Confirm
 * taps go to clickConfirm, switch changes go to onCheckedChanged and page-detail taps go to
 * onClickShowPageDetail. The constructor does every lookup, and each lookup throws if its view is
 * missing or has the wrong type. The three views with listeners are kept in fields so unbind can
 * detach them. unbind also clears the activity's fields and can run only once.
 */
package com.gallerio.industry_service.user.page_info;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class OrgPageEditActivity_ViewBinding implements Unbinder {
    private OrgPageEditActivity target;

    private View viewUserEdit;
    private View viewShowStrength;
    private View viewShowPageDetail;

    @UiThread
    public OrgPageEditActivity_ViewBinding(OrgPageEditActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrgPageEditActivity_ViewBinding(final OrgPageEditActivity target, View source) {
        this.target = target;

        View view;
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_qua = Utils.findRequiredViewAsType(source, R.id.txt_qua, "field 'txt_qua'", TextView.class);
        // txt_tel is bound as an EditText while the other text fields are TextViews, so a layout
        // with a plain TextView here fails the type check.
        target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", EditText.class);
        target.txt_email = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txt_email'", TextView.class);
        target.txt_scope = Utils.findRequiredViewAsType(source, R.id.txt_scope, "field 'txt_scope'", TextView.class);
        target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
        // One lookup serves both the field and the click listener, so the description names both
        // for the error message.
        view = Utils.findRequiredView(source, R.id.btn_user_edit, "field 'btn_user_edit' and method 'clickConfirm'");
        // castView checks the type of the view already found and names the field if it is not a
        // Button.
        target.btn_user_edit = Utils.castView(view, R.id.btn_user_edit, "field 'btn_user_edit'", Button.class);
        viewUserEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickConfirm(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.swf_show_strength, "field 'swf_show_strength' and method 'onCheckedChanged'");
        target.swf_show_strength = Utils.castView(view, R.id.swf_show_strength, "field 'swf_show_strength'", Switch.class);
        viewShowStrength = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onCheckedChanged(buttonView, isChecked);
            }
        });
        // This button is bound only for its click, so no activity field receives it.
        view = Utils.findRequiredView(source, R.id.btn_show_org_page_detail, "method 'onClickShowPageDetail'");
        viewShowPageDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickShowPageDetail();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrgPageEditActivity target = this.target;
        // A second unbind throws, because the target is cleared right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the activity's references to its views.
        target.txt_name = null;
        target.txt_qua = null;
        target.txt_tel = null;
        target.txt_email = null;
        target.txt_scope = null;
        target.txt_addr = null;
        target.btn_user_edit = null;
        target.swf_show_strength = null;

        viewUserEdit.setOnClickListener(null);
        viewUserEdit = null;
        ((CompoundButton) viewShowStrength).setOnCheckedChangeListener(null);
        viewShowStrength = null;
        viewShowPageDetail.setOnClickListener(null);
        viewShowPageDetail = null;
    }
}
