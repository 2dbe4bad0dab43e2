/*
 * Connects MessageTypeActivity to its layout. Ten fields are looked up under a root view, and
 * three containers get click listeners that forward to the activity's handler methods. The
 * one-argument constructor uses the window's decor view as that root, so the content view must
 * already be set or the lookups throw. unbind nulls every field and removes the listeners, after
 * which this instance cannot be used again.
 */
package com.gallerio.industry_service.user.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MessageTypeActivity_ViewBinding implements Unbinder {
    private MessageTypeActivity target;

    /**
     * These are kept only so that unbind can remove the listeners set on them.
     */
    private View systemMsgView;
    private View peopleHubView;
    private View examMsgView;

    @UiThread
    public MessageTypeActivity_ViewBinding(MessageTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageTypeActivity_ViewBinding(final MessageTypeActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing under source or if the view has the wrong type,
        // and the quoted field name appears in that error.
        target.txtPeopleHubMsg = Utils.findRequiredViewAsType(source, R.id.txt_people_hub_msg, "field 'txtPeopleHubMsg'", TextView.class);
        target.txtPeopleHubMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_people_hub_msg_num, "field 'txtPeopleHubMsgNum'", TextView.class);
        target.applyImage = Utils.findRequiredViewAsType(source, R.id.icon_contact_msg_item, "field 'applyImage'", ImageView.class);
        target.txtExamMsg = Utils.findRequiredViewAsType(source, R.id.txt_exam_msg, "field 'txtExamMsg'", TextView.class);
        target.txtExamMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_exam_msg_num, "field 'txtExamMsgNum'", TextView.class);
        target.txtAppMsg = Utils.findRequiredViewAsType(source, R.id.txt_app_msg, "field 'txtAppMsg'", TextView.class);
        target.txtAppMsgNum = Utils.findRequiredViewAsType(source, R.id.txt_app_msg_num, "field 'txtAppMsgNum'", TextView.class);
        target.systemUnreadNumView = Utils.findRequiredViewAsType(source, R.id.system_unread_num, "field 'systemUnreadNumView'", TextView.class);
        target.applyMsgUnreadNumView = Utils.findRequiredViewAsType(source, R.id.apply_msg_unread_num, "field 'applyMsgUnreadNumView'", TextView.class);
        target.contactMsgList = Utils.findRequiredViewAsType(source, R.id.contact_msg_list_message_type, "field 'contactMsgList'", RecyclerView.class);

        // Clicks on rl_system_msg go to onClickAppMessage. The quoted string names that method in
        // the error if the view is missing.
        systemMsgView = Utils.findRequiredView(source, R.id.rl_system_msg, "method 'onClickAppMessage'");
        // The debouncing listener ignores further clicks until a runnable it posts to the view has
        // run, so a fast double tap calls the handler only once.
        systemMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickAppMessage(v);
            }
        });

        // Clicks on app_bar_layout_people_hub go to onClickPeopleHubMessage.
        peopleHubView = Utils.findRequiredView(source, R.id.app_bar_layout_people_hub, "method 'onClickPeopleHubMessage'");
        peopleHubView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPeopleHubMessage(v);
            }
        });

        // Clicks on ly_exam_msg go to onClickExamMessage.
        examMsgView = Utils.findRequiredView(source, R.id.ly_exam_msg, "method 'onClickExamMessage'");
        examMsgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExamMessage(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        MessageTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else means a repeated unbind throws rather than running
        // on fields that are already null.
        this.target = null;

        target.txtPeopleHubMsg = null;
        target.txtPeopleHubMsgNum = null;
        target.applyImage = null;
        target.txtExamMsg = null;
        target.txtExamMsgNum = null;
        target.txtAppMsg = null;
        target.txtAppMsgNum = null;
        target.systemUnreadNumView = null;
        target.applyMsgUnreadNumView = null;
        target.contactMsgList = null;

        // Each anonymous listener holds the activity, so removing the listeners keeps the bound
        // views from keeping the activity reachable.
        systemMsgView.setOnClickListener(null);
        systemMsgView = null;
        peopleHubView.setOnClickListener(null);
        peopleHubView = null;
        examMsgView.setOnClickListener(null);
        examMsgView = null;
    }
}
