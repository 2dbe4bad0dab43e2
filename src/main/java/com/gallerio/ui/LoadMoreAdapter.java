/*
 * Base RecyclerView adapter that asks for the next page when the last row is bound, as long as
 * fewer than totalCount items are loaded, a callback is set and no load is running. Subclasses
 * must call super.onBindViewHolder and set loading to true and back to false around each request,
 * or the same page can be requested again.
 */
package com.gallerio.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.Callback;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter {

    protected Callback<Integer> loadMoreCallback;
    public int totalCount = 0;
    protected boolean loading = false;

    public void setTotalCount(int totalCount){
        this.totalCount = totalCount;
    }

    public int getTotalCount(){
        return totalCount;
    }

    public int getPageSize(){
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int pos){
        if(getItemCount() < totalCount
                && pos > getItemCount()-2
                && loadMoreCallback!=null
                && !loading){
            // Pages are numbered from 1 based on the loaded count. For example, 20 items at 10 per
            // page request page 3, and 25 items also give page 3.
            int page = (int)(getItemCount()/getPageSize())+1;
            loadMoreCallback.invoke(page);
        }
    }

    public void setLoading(boolean loading){
        this.loading = loading;
    }

    public void setLoadMoreCallback(Callback<Integer> loadMoreCallback){
        this.loadMoreCallback = loadMoreCallback;
    }
}
