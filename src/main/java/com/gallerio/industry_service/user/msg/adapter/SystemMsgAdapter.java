/*
 * Binds system message entities to rows that show the content, the time and a read marker. It
 * reports a page size of 10 to the LoadMoreAdapter base. The read state comes from is_read, where
 * only the value 1 counts as read.
 */
package com.gallerio.industry_service.user.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerio.Base.BaseViewHolder;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.user.data.SystemMsgEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class SystemMsgAdapter extends LoadMoreAdapter {
    Activity activity;
    /**
     * Starts empty until setEntities swaps in the caller's list, so getItemCount returns 0 before
     * any data arrives.
     */
    List<SystemMsgEntity> entities = new ArrayList<>();

    public SystemMsgAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<SystemMsgEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_system_msg, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SystemMsgEntity entity = entities.get(position);

        View view = holder.itemView;
        // The row's tag holds its adapter position, not an entity id.
        view.setTag(position);
        TextView time = view.findViewById(R.id.time_system_msg_item);
        TextView content = view.findViewById(R.id.msg_content_system_msg_item);
        TextView readStatus = view.findViewById(R.id.read_status_system_msg_item);

        content.setText(entity.content);
        // Visibility is set explicitly on each bind, so the time shows whatever state the recycled
        // view was left in.
        time.setVisibility(View.VISIBLE);
        time.setText(entity.time);

        String status;
        // Any value other than 1, such as 0, picks the unread text and clears the selected state,
        // the same rule ContactMsgAdapter uses.
        if (entity.is_read == 1) {
            status = activity.getString(R.string.readed);
            readStatus.setSelected(true);
        } else {
            status = activity.getString(R.string.un_read);
            readStatus.setSelected(false);
        }

        readStatus.setText(status);
    }
}
