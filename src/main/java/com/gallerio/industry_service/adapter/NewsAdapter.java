/*
 * Shows news entries in a RecyclerView, with the first row laid out as a large header and the rest
 * as plate rows, and opens a web detail page on tap. onBindViewHolder stores each row's position
 * in its view tag and attaches one shared click listener, which reads the tag back to find the
 * entry. The entry array starts empty and is replaced through setItems.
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
import com.gallerio.industry_service.news.data.NewsEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

/**
 *  新闻列表adapter
 */

public class NewsAdapter extends RecyclerView.Adapter{


    private Activity activity;

    /**
     * Starts empty so getItemCount is 0 until setItems runs; a null array would make getItemCount
     * throw.
     */
    NewsEntity[] items = new NewsEntity[0];


    public NewsAdapter(Activity activit){

        this.activity = activit;

    }

    @Override
    public int getItemViewType(int position) {
        super.getItemViewType(position);
        // Only index 0 gets type 0, the header layout; every other position is type 1, a plate
        // row.
        if( position == 0 ){
            return 0;
        }
        return 1;
    }

    /**
     *  点击事件， 新闻详情
     */
    View.OnClickListener $itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Reads back the position boxed into the tag during binding.
            int position = (int) v.getTag();

            NewsEntity item = items[position];

            WebViewActionDto obj = new WebViewActionDto();

            // The id is appended straight after the resource string, so id 42 yields that string
            // followed by news_detail/42; the activity must implement IBaseActivity or the next
            // cast throws.
            obj.url = activity.getString(R.string.h5_service_addr)+"news_detail/"+item.id;

            ((IBaseActivity) activity).navigateWithObject("/gallerio/web_content", obj);

        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        int layout = R.layout.plate_item_layout;

        if( viewType == 0 ){
            layout = R.layout.plate_head_layout;
        }

        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View v = activity.getLayoutInflater().inflate( layout, parent, false );

        return new BaseViewHolder(v);
    }

    void bindHeadItem(@NonNull RecyclerView.ViewHolder holder, int position ){

        NewsEntity item = items[position];

        View view = holder.itemView;

        TextView title = view.findViewById(R.id.plate_head_title);

        ImageView image = view.findViewById(R.id.plate_head_image);


        title.setText( item.title );

        Glide.with(image).load(item.image).into(image);


    }

    void bindPlateItem(@NonNull RecyclerView.ViewHolder holder, int position ){

        NewsEntity item = items[position];

        View view = holder.itemView;

        TextView title = view.findViewById(R.id.title_plate_item);
        ImageView image = view.findViewById(R.id.image_plate_item);
        TextView type = view.findViewById(R.id.type_plate_item);

        title.setText( item.title );
        type.setText( item.cate_name );

        Glide.with(image).load(item.image).into(image);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener($itemClickListener);

        int type = getItemViewType(position);

        if( type == 0 ){
            bindHeadItem(holder, position);
        }else {
            bindPlateItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    /**
     * Only swaps the array reference; rows already on screen change after the caller signals a
     * data change.
     */
    public void setItems(NewsEntity[] items){
        this.items = items;
    }
}
