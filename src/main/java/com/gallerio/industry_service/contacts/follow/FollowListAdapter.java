/*
 * Binds a list of FollowEntity records into rows of the item_my_follow layout, showing either a
 * remotely loaded image or the name's first letter as the avatar. Each clickable view carries its
 * adapter position as a tag, so the shared listeners look the entry up in the current list when
 * tapped. Tapping a row builds a ContactDetailActionDto and navigates through the host activity,
 * cast to IBaseActivity, with request code 1010. Callers replace the list with setFollows and must
 * then notify the adapter themselves.
 */
package com.gallerio.industry_service.contacts.follow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.FollowEntity;

import java.util.ArrayList;
import java.util.List;

public class FollowListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the adapter shows no rows until setFollows supplies a list.
     */
    List<FollowEntity> follows = new ArrayList<>();
    /**
     * Used for string resources, for inflating rows and, cast to IBaseActivity, for navigation.
     */
    Activity activity;

    public FollowListAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setFollows(List<FollowEntity> follows) {
        // Keeps the passed list reference and sends no change notification, so callers follow it
        // with notifyDataSetChanged.
        this.follows = follows;
    }

    @Override
    public int getItemCount() {
        return follows.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        View itemView = holder.itemView;
        FollowEntity follow = follows.get(position);

        View iconItem = itemView.findViewById(R.id.icon_my_follow_item_layout);
        final ImageView icon = itemView.findViewById(R.id.icon_my_follow_item_item);
        View txtIconItem = itemView.findViewById(R.id.txt_icon_my_follow_item);
        TextView txtIcon = itemView.findViewById(R.id.name_icon_my_follow_item);
        TextView name = itemView.findViewById(R.id.name_my_follow_item);
        View btnAddContact = itemView.findViewById(R.id.btn_add_contacts_my_follow_item);
        View btnFollow = itemView.findViewById(R.id.btn_follow_my_follow_item);

        // The position tags let the shared listeners find the entry, and the icon's tag also lets
        // the asynchronous image callback below detect a rebound view.
        itemView.setTag(position);
        btnAddContact.setTag(position);
        btnFollow.setTag(position);
        icon.setTag(position);

        itemView.setOnClickListener(itemClickListener);
        btnAddContact.setOnClickListener(addContactListener);
        btnFollow.setOnClickListener(followButtonListener);

        name.setText(follow.name);
        // The avatar text is the upper-cased first character of the name, e.g. "alice" gives "A";
        // a null or empty name gives a single space.
        txtIcon.setText(("" + (follow.name != null && !follow.name.isEmpty() ? follow.name.charAt(0) : ' '))
                        .toUpperCase());

        // With an image URL the image layout is shown and the letter layout hidden, otherwise the
        // reverse; both branches set both views so a recycled row never keeps the previous row's
        // mode.
        if (follow.img != null && !follow.img.isEmpty()) {
            iconItem.setVisibility(View.VISIBLE);
            txtIconItem.setVisibility(View.INVISIBLE);

            Glide.with(icon).load(follow.img).into(new ImageViewTarget<Drawable>(icon) {
                // Captured at bind time and compared with the icon's current tag when the load
                // completes.
                int boundPosition = position;

                @Override
                protected void setResource(@Nullable Drawable drawable) {
                    // Ignore the image if the view has been rebound to another position meanwhile
                    if ((int) icon.getTag() == boundPosition)
                        icon.setImageDrawable(drawable);
                }
            });
        } else {
            iconItem.setVisibility(View.INVISIBLE);
            txtIconItem.setVisibility(View.VISIBLE);
        }
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position set in onBindViewHolder for this row.
            final int pos = (int) v.getTag();
            FollowEntity follow = follows.get(pos);
            ContactDetailActionDto contactDetail = new ContactDetailActionDto();
            contactDetail.user_code = follow.create_user_code;
            // A page_type of 1 opens /gallerio/page_detail with the H5 base address plus
            // "person_page/" and the id, e.g. id 42 gives base + "person_page/42"; any other value
            // opens /gallerio/org_info with "yellow_page/" instead. MyFollowActivity checks
            // request code 1010 in onActivityResult.
            if (follow.page_type == 1) {
                contactDetail.url = activity.getString(R.string.h5_service_addr) + "person_page/" + follow.id;
                ((IBaseActivity) activity).navigateWithObjectForResult("/gallerio/page_detail", contactDetail, 1010);
            } else {
                contactDetail.url = activity.getString(R.string.h5_service_addr) + "yellow_page/" + follow.id;
                ((IBaseActivity) activity).navigateWithObjectForResult("/gallerio/org_info", contactDetail, 1010);
            }
        }
    };

    View.OnClickListener followButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    View.OnClickListener addContactListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; a plain BaseViewHolder
        // suffices since binding looks every view up by id.
        View itemView = activity.getLayoutInflater().inflate(R.layout.item_my_follow, parent, false);
        return new BaseViewHolder(itemView);
    }
}
