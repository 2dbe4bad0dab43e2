/*
 * Shows the user's own events as simple rows with the raw date range, the title, the location and
 * the first background image. A tap on a row reads the position stored in the row's tag and opens
 * the event detail route for that item. Items are replaced through setItems, and a null list
 * counts as empty.
 */
package com.gallerio.industry_service.event.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyEventAdapter extends LoadMoreAdapter {
    List<EventItemEntity> items = new ArrayList<>();
    public MyEventAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<EventItemEntity> activity_data_list) {
        // Stores the caller's list by reference without notifying the RecyclerView.
        this.items = activity_data_list;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        EventItemEntity item = items.get(position);
        View itemView = holder.itemView;
        TextView time = itemView.findViewById(R.id.time_my_event_item);
        TextView title = itemView.findViewById(R.id.title_my_event_item);
        TextView addr = itemView.findViewById(R.id.addr_my_event_item);
        ImageView image = itemView.findViewById(R.id.image_my_event_item);
        itemView.setTag(position);
        // Dates are shown exactly as received, unlike the card adapter, which reformats them.
        time.setText(item.start_date+" ~ "+item.end_date);
        title.setText(item.activity_title);
        addr.setText(item.location);
        // With no images an empty string, not null, is passed to Glide.
        String imageUrl = "";
        String[] background_images = item.background_images;
        if (background_images != null && background_images.length > 0) imageUrl = background_images[0];
        Glide.with(image).load(imageUrl).into(new ImageViewTarget<Drawable>(image) {
            int boundPosition = position;


            @Override
            protected void setResource(@Nullable Drawable resource) {
                // Drops an image that arrives after the row was rebound, since the item view's tag
                // then holds a different position than the one captured here.
                if (boundPosition != (int) itemView.getTag()) return;
                image.setImageDrawable(resource);
            }
        });
        itemView.setOnClickListener(detailClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_my_event, parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Builds the same detail URL and route as the card adapter, using request code 1012, so both
     * lists return results the same way.
     */
    View.OnClickListener detailClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            WebViewActionDto param = new WebViewActionDto();
            param.url = activity.getString(R.string.h5_service_addr) + "activity_detail/" + items.get(position).id;
            ARouter.getInstance().build("/gallerio/event_detail").withObject("param",param)
                    .withSerializable("EventItemEntity", items.get(position)).navigation(activity, 1012);
        }
    };

    /**
     * Set once in the constructor; it inflates rows and resolves string resources.
     */
    Activity activity;
}
