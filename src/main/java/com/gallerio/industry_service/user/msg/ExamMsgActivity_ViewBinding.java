/*
 * Binds ExamMsgActivity's examMsgList field to the view with id exam_msg_list and clears it again
 * on unbind, under ButterKnife's Unbinder contract.
 */
package com.gallerio.industry_service.user.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class ExamMsgActivity_ViewBinding implements Unbinder {
    private ExamMsgActivity target;

    @UiThread
    public ExamMsgActivity_ViewBinding(ExamMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExamMsgActivity_ViewBinding(ExamMsgActivity target, View source) {
        this.target = target;

        // Throws if no view with this id exists under source or if that view is not a
        // RecyclerView, so a layout mismatch shows up at bind time.
        target.examMsgList = Utils.findRequiredViewAsType(source, R.id.exam_msg_list, "field 'examMsgList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExamMsgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing twice.
        this.target = null;

        target.examMsgList = null;
    }
}
