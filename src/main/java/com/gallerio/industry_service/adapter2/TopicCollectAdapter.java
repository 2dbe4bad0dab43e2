/*
 * Lists collected questions, one item_topic_collect row each, showing the question text and
 * project type. Taps are forwarded to caller-supplied callbacks: one for a tap on the row, one for
 * a tap on its operate view. Both listeners are shared by all rows. Each one finds its question
 * from the row position that bind stores as the view tag. LoadMoreAdapter's bind runs first in
 * every onBindViewHolder, before this row is filled in.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.data.QUESTIONDICEntity;
import com.gallerio.industry_service.training.data.QUESTIONDICExtDto;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicCollectAdapter extends LoadMoreAdapter {
    List<QUESTIONDICExtDto> topics = new ArrayList<>();
    Activity activity;


    Callback<QUESTIONDICExtDto> onOperateClickCallback;
    Callback<QUESTIONDICExtDto> onItemClickCallback;

    public TopicCollectAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setOnOperateClickCallback(Callback<QUESTIONDICExtDto> onOperateClickCallback) {
        this.onOperateClickCallback = onOperateClickCallback;
    }

    @Override
    public int getItemCount() {
        return topics!=null?topics.size():0;
    }

    /**
     * The tag is the position from the last bind. If no callback is set, the tap is ignored.
     */
    View.OnClickListener operateClickListener = (View v)->{
        int tag  = (int)v.getTag();
        QUESTIONDICExtDto topic = topics.get(tag);
        if(onOperateClickCallback!=null)
            onOperateClickCallback.invoke(topic);
    };

    /**
     * This listener behaves like the operate listener but is set on the whole row and reports to
     * the item callback.
     */
    View.OnClickListener itemClickListener = (View v)->{
        int tag  = (int)v.getTag();
        QUESTIONDICExtDto topic = topics.get(tag);
        if(onItemClickCallback!=null)
            onItemClickCallback.invoke(topic);
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The entry is read through the QUESTIONDICEntity type, whose fields supply the text shown
        // here.
        QUESTIONDICEntity topic = topics.get(position);
        View itemView = holder.itemView;
        TextView titleContentTopic = itemView.findViewById(R.id.content_topic_collect);
        String title = topic.PARENT_QUESTIONTITLE;
        // If the question has a non-empty parent title, the parent title goes on the first line
        // and the question title on the second; otherwise only the question title is shown.
        if (title == null || title.isEmpty())
            titleContentTopic.setText(topic.QUESTIONTITLE);
        else
            titleContentTopic.setText(topic.PARENT_QUESTIONTITLE + '\n' + topic.QUESTIONTITLE);
        TextView typeTopicCollect = itemView.findViewById(R.id.type_topic_collect);
        typeTopicCollect.setText(topic.PROJTYPE);
        View operateCollect = itemView.findViewById(R.id.operate_topic_item);
        // Both views carry the position so the shared listeners can map a tapped view back to its
        // list index.
        operateCollect.setTag(position);
        itemView.setTag(position);
        operateCollect.setOnClickListener(operateClickListener);
        itemView.setOnClickListener(itemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_topic_collect, parent, false);
        return new BaseViewHolder(itemView);
    }

    public void setTopics(List<QUESTIONDICExtDto> topics) {
        // The list is kept by reference, so changes the caller makes to it show up on the next
        // bind; a null list makes the count zero.
        this.topics = topics;
    }

    public void setOnItemClickCallback(Callback<QUESTIONDICExtDto> onItemClickCallback) {
        this.onItemClickCallback = onItemClickCallback;
    }
}
