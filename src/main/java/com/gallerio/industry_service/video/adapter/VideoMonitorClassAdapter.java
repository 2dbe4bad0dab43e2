package com.gallerio.industry_service.video.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.training.monitor.data.VideoMonitorClassEntity;

import app.core.util.CommonUtil;

/**
 * Lists monitor classes from the array handed to setEntities, which is held by reference. A null
 * array shows as an empty list.
 */
public class VideoMonitorClassAdapter extends RecyclerView.Adapter {

    VideoMonitorClassEntity[] entities;
    Callback<VideoMonitorClassEntity> listener;
    Activity activity;
    public VideoMonitorClassAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(VideoMonitorClassEntity[] entities){
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return this.entities == null ? 0 : this.entities.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoMonitorClassEntity item = this.entities[position];
        View itemView = holder.itemView;
        TextView name = itemView.findViewById(R.id.name_video_monitor);
        TextView room = itemView.findViewById(R.id.room_video_monitor);
        TextView addr = itemView.findViewById(R.id.addr_video_monitor);
        TextView agent = itemView.findViewById(R.id.agent_video_monitor);
        TextView time = itemView.findViewById(R.id.time_video_monitor);
        TextView status = itemView.findViewById(R.id.status_video_monitor);

        name.setText(item.name);
        room.setText(item.class_name);
        addr.setText(item.address);
        agent.setText(item.org_name);

        // A null or empty time becomes "", so an entry with neither time shows " - ". The end time
        // shows only HH:mm, and the date appears only with the start.
        String startDate = !(item.start_time == null || item.start_time.isEmpty()) ? CommonUtil.formatDate(CommonUtil.parseDate(item.start_time, this.activity.getString(R.string.default_time_format)), "yyyy-MM-dd HH:mm") : "";
        String endDate = !(item.end_time == null || item.end_time.isEmpty()) ? CommonUtil.formatDate(CommonUtil.parseDate(item.end_time, this.activity.getString(R.string.default_time_format)), "HH:mm") : "";
        time.setText(String.format("%s - %s", startDate, endDate));
        // time_status values: 0 is not started (disabled), 1 is ended (enabled, not selected), 2
        // is ongoing (enabled and selected). These two flags set how the label looks.
        status.setEnabled(item.time_status != 0);
        status.setSelected(item.time_status == 2);

        if (item.time_status == 0) {
            status.setText(this.activity.getString(R.string.not_start_yet));
        }else if (item.time_status == 2) {
            status.setText(this.activity.getString(R.string.ongoing));
        } else if(item.time_status == 1) {
            status.setText(this.activity.getString(R.string.ended));
        }

        // onItemClick reads the position back from this tag, so the tag must stay an Integer
        // index.
        itemView.setTag(position);
        itemView.setOnClickListener(this::onItemClick);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_video_monitor_class, parent, false);
        return new BaseViewHolder(view);
    }

    public void setListener(Callback<VideoMonitorClassEntity> listener) {
        this.listener = listener;
    }

    void onItemClick(View source) {
        // Unboxes the position stored at bind time and uses it to index the current array.
        int position = (int)source.getTag();
        if(this.listener != null) {
            this.listener.invoke(this.entities[position]);
        }
    }
}
