/*
 * Binds contact message entities to rows that show the creation time, the content and a read
 * marker. It reports a page size of 30 to the LoadMoreAdapter base.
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
import com.gallerio.industry_service.user.data.ContactMsgEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.List;

public class ContactMsgAdapter extends LoadMoreAdapter {
    Activity activity;
    /**
     * Stays null until setEntities is called, which is why getItemCount counts null as zero rows.
     */
    List<ContactMsgEntity> entities;

    public ContactMsgAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<ContactMsgEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_contact_msg, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
        ContactMsgEntity entity = entities.get(position);
        View view = holder.itemView;
        // Unlike SystemMsgAdapter, this adapter tags the row with the message id, not its
        // position.
        view.setTag(entity.id);
        TextView time = view.findViewById(R.id.time_contact_msg_item);
        TextView content = view.findViewById(R.id.content_contact_msg);
        TextView readStatus = view.findViewById(R.id.read_status_contact_msg);
        time.setText(entity.create_time);
        content.setText(entity.msg_content);
        // Only an is_read value of exactly 1 counts as read; any other value, such as 0 or 2,
        // shows the unread text and clears the selected state.
        readStatus.setText(entity.is_read == 1 ?
                activity.getString(R.string.readed) : activity.getString(R.string.un_read));
        readStatus.setSelected(entity.is_read == 1);
    }

    @Override
    public int getPageSize() {
        return 30;
    }
}
