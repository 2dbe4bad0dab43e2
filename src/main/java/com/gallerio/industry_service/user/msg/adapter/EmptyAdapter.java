/*
 * Reports zero items and inflates no layout, serving as a LoadMoreAdapter with no rows of its own.
 */
package com.gallerio.industry_service.user.msg.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.ui.LoadMoreAdapter;

public class EmptyAdapter extends LoadMoreAdapter {
    @Override
    public int getItemCount() {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

}
