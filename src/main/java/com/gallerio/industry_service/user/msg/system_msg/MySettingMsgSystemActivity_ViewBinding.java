/*
 * ButterKnife binding for the system-message screen. It finds the required RecyclerView and
 * assigns it to the screen's field, and unbind clears both the field and the stored target.
 */
package com.gallerio.industry_service.user.msg.system_msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MySettingMsgSystemActivity_ViewBinding implements Unbinder {

    private MySettingMsgSystemActivity target;

    @UiThread
    public MySettingMsgSystemActivity_ViewBinding(MySettingMsgSystemActivity target) {
        // Searches from the window's decor view, so the content layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingMsgSystemActivity_ViewBinding(MySettingMsgSystemActivity target, View source) {
        this.target = target;
        // Throws if the layout has no view with this id or the view is not a RecyclerView.
        target.systemMsgList = Utils.findRequiredViewAsType(source, R.id.system_msg_list, "field 'systemMsgList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final MySettingMsgSystemActivity target = this.target;
        // A second unbind throws, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.systemMsgList = null;
    }
}
