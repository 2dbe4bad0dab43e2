/*
 * Binds a list of event entities into card views for a RecyclerView that extends the load-more
 * base adapter. Each bind fills the title, description, a reformatted date range, the type labels,
 * a cover image and two toggle buttons whose selected state comes from the item's follow_type and
 * is_delete. Three shared click listeners read the adapter position from the view tag written
 * during binding. The detail listener opens the event detail route, while the interest and join
 * listeners hand the item to callbacks set by the owner. Callers fill the list with setItems and
 * set the callbacks before clicks can reach them.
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
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.event.data.EventTypeEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;
import com.gallerio.ui.LoadMoreAdapter;

import app.crypto.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class EventAdapter extends LoadMoreAdapter {
    /**
     * The list set by setItems is held by reference, not copied, and setItems does not notify the
     * RecyclerView, so the caller must call a notify method afterwards.
     */
    List<EventItemEntity> items = new ArrayList<>();
    public Activity activity;
    EventTypeEntity eventType;
    /**
     * Optional handlers; while either is null, clicks on its button are ignored.
     */
    Callback<EventItemEntity> interestCallback;
    Callback<EventItemEntity> joinCallback;

    public EventAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(List<EventItemEntity> event_calendar) {
        this.items = event_calendar;
    }

    public void setInterestCallback(Callback<EventItemEntity> interestCallback) {
        this.interestCallback = interestCallback;
    }

    public void setJoinCallback(Callback<EventItemEntity> joinCallback) {
        this.joinCallback = joinCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        View itemView = holder.itemView;
        // The position tag is what the click listeners and the late image check read, so it must
        // be rewritten on every bind of a recycled view.
        itemView.setTag(position);
        TextView title = itemView.findViewById(R.id.title_event_item);
        TextView description = itemView.findViewById(R.id.content_event_item);
        TextView date = itemView.findViewById(R.id.time_event_item);
        TextView kind = itemView.findViewById(R.id.type_event_item);
        ImageView image = itemView.findViewById(R.id.image_event_item);
        ImageView interestIcon = itemView.findViewById(R.id.btn_interest_icon_event_item);
        TextView interestText = itemView.findViewById(R.id.btn_interest_text_event_item);
        ImageView joinIcon = itemView.findViewById(R.id.btn_join_icon_event_item);
        TextView joinText = itemView.findViewById(R.id.btn_join_text_event_item);
        View interestBtn = itemView.findViewById(R.id.btn_interest_event_item);
        View joinBtn = itemView.findViewById(R.id.btn_join_event_item);
        EventItemEntity item = items.get(position);
        image.setTag(position);

        title.setText(item.activity_title);
        description.setText(item.description);
        // Each date is parsed with default_date_format and rewritten with cn_date_format, and the
        // two results are joined as "start ~ end".
        date.setText(DeviceUtils.formatDate(DeviceUtils.parseDate(item.start_date, activity.getString(R.string.default_date_format)), activity.getString(R.string.cn_date_format)) + " ~ " + DeviceUtils.formatDate(DeviceUtils.parseDate(item.end_date, activity.getString(R.string.default_date_format)), activity.getString(R.string.cn_date_format)));
        String content = "";
        // Expects a non-null activity_type array; each type is followed by three spaces, so
        // ["A","B"] gives "A   B   " with trailing spaces.
        for (int i = 0; i < item.activity_type.length; i++) {
            content += item.activity_type[i] + "   ";
        }

        kind.setText(content);
        String imgUrl = null;
        if (item.background_images != null && item.background_images.length > 0)
            imgUrl = item.background_images[0];

        // Only the first background image is used; with no images the else branch runs.
        if (imgUrl != null)
            Glide.with(image).load(imgUrl).into(new ImageViewTarget<Drawable>(image) {
                int boundPosition = position;


                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // Glide can finish after this view has been rebound to another row; the item
                    // view's tag then differs from the captured position, for example
                    // boundPosition 3 against tag 10, so the stale picture is dropped.
                    if (boundPosition != (int) itemView.getTag()) return;
                    image.setImageDrawable(resource);
                }
            });
        else {
            // Clearing the pending request and the drawable keeps a recycled view from showing the
            // previous item's image.
            Glide.with(image).clear(image);
            image.setImageDrawable(null);
        }

        // A deleted follow shows neither button as selected; since follow_type holds one value, at
        // most one of interest (1) and join (2) is selected.
        boolean interestSelected = item.follow_type == 1 && !item.is_delete;
        interestIcon.setSelected(interestSelected);
        interestText.setSelected(interestSelected);
        interestBtn.setSelected(interestSelected);
        boolean joinSelected = item.follow_type == 2 && !item.is_delete;
        joinIcon.setSelected(joinSelected);
        joinText.setSelected(joinSelected);
        joinBtn.setSelected(joinSelected);

        interestBtn.setTag(position);
        // One listener object serves every row; the tag set just before tells it which item was
        // tapped.
        interestBtn.setOnClickListener(interestClickListener);

        joinBtn.setTag(position);
        joinBtn.setOnClickListener(joinClickListener);

        itemView.setOnClickListener(detailClickListener);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_event_card, parent, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // replaced by the detail listener in onBindViewHolder
            }
        });
        return new BaseViewHolder(view);
    }

    /**
     * Builds the detail page URL from the h5_service_addr string resource plus "activity_detail/"
     * and the item id, then routes to the detail screen with the URL and the entity. It passes
     * request code 1012 so the activity receives a result when that screen closes.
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

    View.OnClickListener interestClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (interestCallback == null) return;
            int position = (int) v.getTag();
            interestCallback.invoke(items.get(position));
        }
    };

    View.OnClickListener joinClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (joinCallback == null) return;
            int position = (int) v.getTag();
            joinCallback.invoke(items.get(position));
        }
    };

    /**
     * Only stores the type; nothing in this adapter reads it.
     */
    public void setEventType(EventTypeEntity eventType) {
        this.eventType = eventType;
    }
}
