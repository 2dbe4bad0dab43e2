/*
 * Renders rows of contact applications and forwards taps on a row or on its delete button to
 * callbacks set by the owner. Each bind writes the row position into the tags of the row, the
 * delete button and the avatar. The two shared click listeners read that tag back and look the
 * entity up in the current list, so the list must still match the positions last bound. An avatar
 * with an image address is loaded with Glide; without one, the name's first letter is shown
 * instead.
 */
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
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

import app.crypto.DeviceUtils;

public class ContactApplyAdapter extends LoadMoreAdapter {
    Activity activity;
    /**
     * Starts empty so getItemCount works before setEntities, which swaps in the caller's list
     * itself rather than a copy.
     */
    List<ContactApplySimpleEntity> entities = new ArrayList<>();
    Callback<ContactApplySimpleEntity> itemCallback;
    Callback<ContactApplySimpleEntity> deleteCallback;
    /**
     * One listener instance serves every row; the tapped view's tag holds the position written in
     * onBindViewHolder, and a tap does nothing while no callback is set.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (itemCallback != null) {
                int p = (int) v.getTag();
                itemCallback.invoke(entities.get(p));
            }
        }
    };

    View.OnClickListener deleteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (deleteCallback != null) {
                int p = (int) v.getTag();
                deleteCallback.invoke(entities.get(p));
            }
        }
    };

    public ContactApplyAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setEntities(List<ContactApplySimpleEntity> entities) {
        this.entities = entities;
    }

    public void setItemCallback(Callback<ContactApplySimpleEntity> itemCallback) {
        this.itemCallback = itemCallback;
    }

    public void setDeleteCallback(Callback<ContactApplySimpleEntity> deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_apply_contact_msg, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        ContactApplySimpleEntity entity = entities.get(position);
        View view = holder.itemView;
        TextView namePeople = view.findViewById(R.id.txt_people_hub_msg);
        TextView numPeopleHubMsg = view.findViewById(R.id.txt_people_hub_msg_num);
        TextView peopleHubMsgTime = view.findViewById(R.id.txt_people_hub_msg_time);
        ImageView iconPeopleItem = view.findViewById(R.id.icon_contact_msg_item);
        View iconTxtPeopleLayout = view.findViewById(R.id.txt_icon_contact_msg_item_layout);
        TextView iconTxtPeople = view.findViewById(R.id.name_icon_find_contacts_item);
        View btnDeleteApplyContactMsg = view.findViewById(R.id.btn_delete_contact_msg_item);
        View contactMsgItem = view.findViewById(R.id.rl_people_hub_msg);
        // The click listeners and the image target read these tags to find the bound position, so
        // they are rewritten on every bind of a recycled view.
        btnDeleteApplyContactMsg.setTag(position);
        contactMsgItem.setTag(position);
        iconPeopleItem.setTag(position);

        if (entity.img == null || entity.img.isEmpty()) {
            iconPeopleItem.setVisibility(View.INVISIBLE);
            iconTxtPeopleLayout.setVisibility(View.VISIBLE);
            // Builds a one-character initial and falls back to a space when the name is null or
            // empty; for example "alice" gives "a", which is upper-cased to "A" below.
            String name = "" + (entity.name == null || entity.name.isEmpty() ? ' ' : entity.name.charAt(0));
            name = name.toUpperCase();
            iconTxtPeople.setText(name);
        }
        else {
            iconPeopleItem.setVisibility(View.VISIBLE);
            iconTxtPeopleLayout.setVisibility(View.INVISIBLE);
            // Only applies the loaded image if the view has not been rebound to another position
            ImageViewTarget<Drawable> target = new ImageViewTarget<Drawable>(iconPeopleItem) {
                // Holds the position this request was made for, copied in an instance initializer
                // because an anonymous class has no constructor; setResource compares it with the
                // avatar's current tag.
                int k = 0;
                {
                    k = position;
                }

                @Override
                protected void setResource(@Nullable Drawable placeholder) {
                    if (k == (int)iconPeopleItem.getTag())
                        iconPeopleItem.setImageDrawable(placeholder);
                }
            };

            // The crop is applied as a bitmap transformation, so the drawable that reaches
            // setResource is already cropped and bordered.
            com.bumptech.glide.load.MultiTransformation transformation = new com.bumptech.glide.load.MultiTransformation<>(new jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation(4, -1));

            com.bumptech.glide.Glide.with(iconPeopleItem).load(entity.img).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transformation)).into(target);
        }

        namePeople.setText(entity.name);
        // apply_time is parsed with the app's default time format string, and DeviceUtils then
        // turns the result into relative time text.
        String time = DeviceUtils.formatRelativeTime(DeviceUtils.parseDate(entity.apply_time,
                activity.getString(R.string.default_time_format)));

        peopleHubMsgTime.setText(time);
        // The listeners are attached on every bind, but because they are shared fields, the same
        // two instances serve every row.
        btnDeleteApplyContactMsg.setOnClickListener(deleteClickListener);
        contactMsgItem.setOnClickListener(itemClickListener);
    }
}
