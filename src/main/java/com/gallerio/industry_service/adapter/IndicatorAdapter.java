/*
 * Draws a row of count indicator views and marks the one at index selected through the view's
 * selected state, which the item layout can style. Callers set count, selected and optionally
 * another item layout. The setters only store values, so changes appear once the list is rebound.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;

public class IndicatorAdapter extends RecyclerView.Adapter {
    int count;
    int selected;
    Activity activity;
    /**
     * The layout resource inflated for every indicator defaults to item_indicator and is read only
     * at view creation, so changing it affects holders created afterwards.
     */
    int itemLayout;
    public IndicatorAdapter(Activity act){
        count=0;
        selected=0;
        itemLayout=R.layout.item_indicator;
        activity=act;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setItemLayout(int itemLayout) {
        this.itemLayout = itemLayout;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int getItemCount() {
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Selection is set both ways because recycled views keep their previous state; with
        // selected 2, position 2 is marked and every other position is cleared.
        if(position==selected){
            holder.itemView.setSelected(true);
        }else{
            holder.itemView.setSelected(false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(getItemLayout(), parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        return holder;
    }

    public int getItemLayout() {
        return itemLayout;
    }
}
