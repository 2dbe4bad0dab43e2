/*
 * Binds a list of saved news items to rows of a RecyclerView, each row showing the category and a
 * formatted creation date on one line and the title on another. Both click listeners are shared by
 * all rows. Each row learns its position through a view tag set during binding, and the listeners
 * use that tag to look up the item and pass it to the matching callback. setItems swaps the
 * backing list that getItemCount and onBindViewHolder read from.
 */
package com.gallerio.industry_service.user.my_collect.news;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.data.NewsCollectEntity;

import app.crypto.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsCollectAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so the adapter reports zero rows until setItems supplies data.
     */
    List<NewsCollectEntity> items=new ArrayList<>();
    Activity activity;
    /**
     * Called when a row itself is tapped; when unset, row taps do nothing.
     */
    Callback<NewsCollectEntity> itemCallback;
    /**
     * Called when the row's operate button is tapped; handled apart from the row tap.
     */
    Callback<NewsCollectEntity> operateCallback;
    public NewsCollectAdapter(Activity activity){
        this.activity=activity;
    }
    public void setItemCallback(Callback<NewsCollectEntity> itemCallback){
        this.itemCallback=itemCallback;
    }
    public void setOperateCallback(Callback<NewsCollectEntity> operateCallback)
    {
        this.operateCallback=operateCallback;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * One listener shared by every operate button; the position comes from the tag stored in
     * onBindViewHolder, so the item looked up is the one bound most recently to that view.
     */
    View.OnClickListener operateClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position=(int)view.getTag();
            if(operateCallback!=null) {
                operateCallback.invoke(items.get(position));
            }
        }
    };

    /**
     * Shared by every row view; reads the same kind of position tag as the operate listener, but
     * from the row view.
     */
    View.OnClickListener itemClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int position=(int)view.getTag();
            if(itemCallback!=null){
                itemCallback.invoke(items.get(position));
            }
        }
    };
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        NewsCollectEntity item=items.get(position);
        {
            View view = viewHolder.itemView;
            TextView tv_time = view.findViewById(R.id.time_my_news_item);
            TextView tv_title = view.findViewById(R.id.title_my_news_item);

            View operate = view.findViewById(R.id.btn_operate_my_favourite_item);
            // The tag must be refreshed on every bind because recycled views move to new
            // positions; a stale tag would hand the wrong item to the callback.
            operate.setTag(position);
            operate.setOnClickListener(operateClickListener);
            view.setTag(position);
            view.setOnClickListener(itemClickListener);

            // create_time is parsed with the fixed pattern "yyyy-MM-dd HH:mm" and then
            // re-formatted with the pattern held in a string resource.
            String date= DeviceUtils.formatDate(DeviceUtils.parseDate(item.create_time,"yyyy-MM-dd HH:mm")
                    ,activity.getString(R.string.default_date_format));
            // A tab separates the category name from the date, for example "Policy\t" followed by
            // the formatted date.
            String time_str=item.cate_name+"\t"+date;
            tv_time.setText(time_str);

            tv_title.setText(item.title);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the RecyclerView can add the view
        // itself while layout params still come from the parent.
        View v= activity.getLayoutInflater().inflate(R.layout.item_my_news,parent,false);
        return new BaseViewHolder(v);
    }

    /**
     * Keeps the list reference as given; later counts and binds read from this same list.
     */
    public void setItems(List<NewsCollectEntity> items) {
        this.items = items;
    }
}
