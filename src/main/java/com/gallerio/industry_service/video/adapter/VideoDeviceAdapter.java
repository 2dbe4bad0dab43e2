/*
 * Shows an array of VideoDeviceEntity in a RecyclerView, one item_video_monitor row per device
 * with its name and address, and reports row taps to a Callback. setEntities only swaps the array
 * reference and sends no change notification itself; binding stores each row's position in its
 * view tag, and onItemClick uses that tag to index the current array.
 */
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
import com.gallerio.industry_service.training.monitor.data.VideoDeviceEntity;

public class VideoDeviceAdapter extends RecyclerView.Adapter {

    VideoDeviceEntity[] entities;
    Callback<VideoDeviceEntity> listener;
    /**
     * Used only for its layout inflater when rows are created.
     */
    Activity activity;

    public VideoDeviceAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setListener(Callback<VideoDeviceEntity> listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null array, as before setEntities is first called, counts as zero rows, so nothing is
        // bound.
        return this.entities == null ? 0 : this.entities.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        VideoDeviceEntity item = this.entities[position];
        View itemView = holder.itemView;
        TextView name = itemView.findViewById(R.id.name_video);
        TextView posation = itemView.findViewById(R.id.video_position);

        name.setText(item.device_name);
        posation.setText(item.address);

        // The position is boxed to an Integer tag; onItemClick unboxes it with an (int) cast to
        // find the tapped entity.
        itemView.setTag(position);
        itemView.setOnClickListener(this::onItemClick);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.activity.getLayoutInflater().inflate(R.layout.item_video_monitor, parent, false);
        return new BaseViewHolder(view);
    }

    public void setEntities(VideoDeviceEntity[] items) {
        this.entities = items;
    }

    void onItemClick(View source) {
        int position = (int)source.getTag();
        VideoDeviceEntity item = this.entities[position];
        // With no listener set, a tap does nothing beyond the array lookup.
        if(this.listener != null) {
            this.listener.invoke(item);
        }
    }
}
