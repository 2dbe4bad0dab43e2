/*
 * Shows an array of events in a RecyclerView with two layouts: position 0 as a header card and
 * every later position as a plate item with follow and apply counts. onCreateViewHolder picks the
 * layout by view type and onBindViewHolder fills it. A shared click listener reads the position
 * stored in the view's tag and opens that event's detail page in a web view through the hosting
 * activity's navigation, so the activity passed in must implement IBaseActivity.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.event.data.EventItemEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class EventAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty array so getItemCount returns 0 before setEvents is called.
     */
    EventItemEntity []events;
    private Activity activity;
    public EventAdapter(Activity activity){
        this.activity=activity;
        events=new EventItemEntity[0];
    }
    public void setEvents(EventItemEntity[]events){
        this.events=events;

    }
    @Override
    public int getItemCount() {
        return events.length;
    }
    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // the first item uses the head layout
        int type= (position==0)?0:1;
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position tag is what itemClickListener reads back to find the event; it is rewritten
        // on every bind because recycled views move to new positions.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(itemClickListener);
        int type=getItemViewType(position);
        if(type==0){
            bindHeadItem(holder,position);
        }else{
            bindPlateItem(holder,position);
        }
    }
    void bindHeadItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventItemEntity item=events[position];
        View v=holder.itemView;
        TextView title =v.findViewById(R.id.plate_head_title);
        ImageView image=v.findViewById(R.id.plate_head_image);
        title.setText(item.activity_title);
        String imageurl="";
        // Only the first background image is shown; a null or empty array leaves imageurl at its
        // initial value.
        if(item.background_images!=null&&item.background_images.length>0){
            imageurl=item.background_images[0];
        }
        Glide.with(image).load(imageurl).into(image);

    }
    void bindPlateItem(@NonNull RecyclerView.ViewHolder holder, int position) {
        EventItemEntity item=events[position];
        View v=holder.itemView;
        TextView title =v.findViewById(R.id.title_plate_item);
        ImageView image=v.findViewById(R.id.image_plate_item);
        TextView type=v.findViewById(R.id.type_plate_item);
        title.setText(item.activity_title);
        // Fills the two %d slots in order with follow_num then apply_num, so 12 and 5 yield the
        // text for 12 interested and 5 attending.
        String desc=String.format("%d人有兴趣·%d人将参加",item.follow_num,item.apply_num);
        type.setText(desc);
        String imageurl="";
        if(item.background_images!=null&&item.background_images.length>0){
             imageurl=item.background_images[0];
        }
        Glide.with(image).load(imageurl).into(image);

    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
         View view=null;
         if(viewType==0){
             view=activity.getLayoutInflater().inflate(R.layout.plate_head_layout,parent,false);
         }else{
             view=activity.getLayoutInflater().inflate(R.layout.plate_item_layout,parent,false);
         }
        BaseViewHolder holder=new BaseViewHolder(view);
        return holder;
    }
    View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag set in onBindViewHolder is the index into events at the time of the last
            // bind.
            int i=(Integer)v.getTag();
            WebViewActionDto dto=new WebViewActionDto();
            String baseurl=activity.getString(R.string.h5_service_addr);
            // The detail URL is the configured H5 base address plus activity_detail/ and the event
            // id, so id 42 ends the URL with activity_detail/42.
            dto.url=baseurl+"activity_detail/"+events[i].id;
            ((IBaseActivity)activity).navigateWithObject("/gallerio/web_content",dto);
        }
    };
}
