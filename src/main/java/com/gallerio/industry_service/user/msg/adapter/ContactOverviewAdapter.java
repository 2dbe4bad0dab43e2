package com.gallerio.industry_service.user.msg.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.industry_service.user.data.ContactOverviewMsgEntity;

import java.util.List;

/**
 * Plain RecyclerView adapter, so it has no paging. Each row can open the sender as either an
 * organisation or a person.
 */
public class ContactOverviewAdapter extends RecyclerView.Adapter {
    Activity activity;
    List<ContactOverviewMsgEntity> entities;

    public ContactOverviewAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<ContactOverviewMsgEntity> entities) {
        this.entities = entities;
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_contact_msg_overview, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ContactOverviewMsgEntity entity = entities.get(position);
        View view = holder.itemView;

        ImageView iconContacts = view.findViewById(R.id.icon_contact_msg_overview_item);
        TextView nameIconContacts = view.findViewById(R.id.name_icon_contacts_overview);
        TextView nameContact = view.findViewById(R.id.name_contact_msg_overview);
        TextView contentContact = view.findViewById(R.id.content_contact_msg_overview);
        TextView numContact = view.findViewById(R.id.num_contact_msg_overview);

        // The row's tag is its position. itemClickListener uses it to find the entry.
        view.setTag(position);
        view.setOnClickListener(itemClickListener);

        // Only applies the loaded image if the view has not been rebound to another position
        ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(iconContacts) {
            int k = 0;
            {
                k = position;
            }

            @Override
            protected void setResource(@Nullable Drawable placeholder) {
                if (k == (int)iconContacts.getTag())
                    iconContacts.setImageDrawable(placeholder);
            }
        };

        // Set before the load below starts, so the position check in a compares against this row.
        iconContacts.setTag(position);

        iconContacts.setOnClickListener(avatarClickListener);
        nameIconContacts.setOnClickListener(avatarClickListener);

        if(entity.image == null || entity.image.isEmpty()) {
            iconContacts.setVisibility(View.INVISIBLE);
            nameIconContacts.setVisibility(View.VISIBLE);
            // Unlike ContactApplyAdapter, a missing name leaves the initial empty, and the letter
            // is not upper-cased.
            String name = "";
            if ((entity.name != null && entity.name.length() > 0)) {
                name += entity.name.charAt(0);
            }
            nameIconContacts.setText(name);
        }
        else {
            com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(4, -1));

            com.bumptech.glide.Glide.with(iconContacts).load(entity.image).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).into(target);
            iconContacts.setVisibility(View.VISIBLE);
            nameIconContacts.setVisibility(View.INVISIBLE);
        }
        
        nameContact.setText(entity.name);
        contentContact.setText(entity.content);
        // A positive count is shown as text, for example 3 becomes "3". Zero or less hides the
        // badge.
        if (entity.count > 0) {
            numContact.setText("" + entity.count);
        } else {
            numContact.setVisibility(View.INVISIBLE);
        }
    }

    Callback<ContactEntity> itemCallback;

    /**
     * Builds a new entity on each click and fills only create_user_code and name from the overview
     * entry.
     */
    View.OnClickListener itemClickListener = v -> {
        if (itemCallback != null) {
            int p  = (int)v.getTag();
            ContactEntity entity = null;
            ContactOverviewMsgEntity overviewMsgEntity = entities.get(p);
            // user_type 2 maps to an organisation. Every other value maps to a person.
            if (overviewMsgEntity.user_type == 2) {
                entity = new OrgInfoEntity();
            }
            else{
                entity = new PersonInfoEntity();
            }
            entity.create_user_code = entities.get(p).from_user_code;
            entity.name = overviewMsgEntity.name;
            itemCallback.invoke(entity);
        }
    };

    public void setItemCallback(Callback<ContactEntity> itemCallback) {
        this.itemCallback = itemCallback;
    }

    Callback<ContactEntity> avatarCallback;
    /**
     * Same mapping as itemClickListener. It resolves the entry from the tag of the clicked view.
     */
    View.OnClickListener avatarClickListener = v -> {
        if (avatarCallback != null) {
            int p  = (int)v.getTag();
            ContactEntity entity = null;
            if (entities.get(p).user_type == 2) {
                entity = new OrgInfoEntity();
            }
            else{
                entity = new PersonInfoEntity();
            }
            entity.create_user_code = entities.get(p).from_user_code;
            entity.name = entities.get(p).name;
            avatarCallback.invoke(entity);
        }
    };

    public void setAvatarCallback(Callback<ContactEntity> avatarCallback) {
        this.avatarCallback = avatarCallback;
    }
}
