/*
 * Binds exam message entities to rows that show a title, the text, a time line and a fixed unread
 * label. Each bind looks ahead to the next entity and hides the time when both were sent on the
 * same local calendar day. As a result, the time appears once per day group, and it always appears
 * on the final item. When the text contains a fixed marker phrase, that phrase becomes a link that
 * finishes the hosting activity.
 */
package com.gallerio.industry_service.user.msg.adapter;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.data.ExamMsgEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.crypto.DeviceUtils;

public class ExamMsgAdapter extends LoadMoreAdapter {
    Activity activity;
    List<ExamMsgEntity> entities = new ArrayList<>();
    Callback<String> textCallback;

    public ExamMsgAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<ExamMsgEntity> entities) {
        this.entities = entities;
    }

    public void setTextCallback(Callback<String> textCallback) {
        this.textCallback = textCallback;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_exam_msg, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ExamMsgEntity examMsgEntity = entities.get(position);
        ExamMsgEntity nextExamMsgEntity = null;

        // The look-ahead stops at the last index, so the final row has no next entity and always
        // shows its time.
        if (position < getItemCount() - 1) {
            nextExamMsgEntity = entities.get(position + 1);
        }

        View view = holder.itemView;
        TextView time = view.findViewById(R.id.time_exam_msg_item);
        TextView title = view.findViewById(R.id.title_exam_msg_item);
        TextView content = view.findViewById(R.id.msg_content_exam_msg_item);
        TextView readStatus = view.findViewById(R.id.read_status_exam_msg_item);
        title.setText(examMsgEntity.title);
        content.setText(examMsgEntity.text);

        if (nextExamMsgEntity != null) {
            // Both send times are parsed with the same default format string, and the visibility
            // decision below compares their local day numbers.
            Date sendTime = DeviceUtils.parseDate(examMsgEntity.sendtime_android,
                    activity.getString(R.string.default_time_format));

            Date nextSendTime = DeviceUtils.parseDate(nextExamMsgEntity.sendtime_android,
                    activity.getString(R.string.default_time_format));

            // Show the time only when the next message was sent on a different day
            if (localDay(sendTime) != localDay(nextSendTime)) {
                time.setVisibility(View.VISIBLE);
                time.setText(examMsgEntity.sendtime_android);
            } else {
                time.setVisibility(View.GONE);
            }
        } else {
            time.setVisibility(View.VISIBLE);
            time.setText(examMsgEntity.sendtime_android);
        }
        // The marker text here is always the unread string and does not depend on any entity
        // field.
        readStatus.setText(activity.getString(R.string.un_read));

        // This runs after content received the plain text, so when the marker phrase is absent
        // that plain text stays in place.
        applyClickableLink(examMsgEntity.text, content);
    }

    /**
     * Turns an instant into a day count since the epoch in the device's time zone by adding the
     * zone's offset at that instant and then dividing by the 86,400,000 milliseconds in a day. For
     * example, 57,600,000 ms with a +8 hour offset (28,800,000 ms) gives 86,400,000, which is day
     * 1. floorDiv keeps instants before 1970 on the correct day, where plain division would round
     * toward zero.
     */
    private static long localDay(Date date) {
        long millis = date.getTime();
        return Math.floorDiv(millis + TimeZone.getDefault().getOffset(millis), 86400000L);
    }

    void applyClickableLink(String string, TextView textView) {
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Tapping the link closes the hosting activity instead of navigating anywhere.
                activity.finish();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The call to super keeps the default link styling, such as the underline, and
                // then this color resource replaces the default link color.
                ds.setColor(activity.getResources().getColor(R.color.color_FF3C90F7));
            }
        };

        // Only the first occurrence of this phrase is made clickable; the span covers exactly its
        // length and uses exclusive bounds.
        String finder = "点击这里";
        SpannableString spannableString = new SpannableString(string);
        int startIndex = string.indexOf(finder);
        if (startIndex < 0)
            return;
        spannableString.setSpan(clickableSpan, startIndex, startIndex + finder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // The TextView needs LinkMovementMethod to deliver taps to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
