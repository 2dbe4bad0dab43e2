/*
 * Binds a list of OrgInfoEntity records into RecyclerView rows built from item_yellow_page. Each
 * row shows the city, name and scope, one chip per space-separated word of credit, a logo loaded
 * through Glide, and follow and contact buttons. The look and click handler of those buttons
 * depend on the item's is_follow, is_friend and is_apply flags. Every clickable view is tagged
 * with its adapter position, and four shared listeners read that tag back to find the item, so the
 * list must still match the positions on screen. Follow, add-contact and chat taps go to the
 * Callbacks given to the setters, and a row tap opens the organisation page through the hosting
 * activity.
 */
package com.gallerio.industry_service.contacts.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.ArrayList;
import java.util.List;

public class YellowPageAdapter extends LoadMoreAdapter {

    /**
     * Used for inflation, string lookup and navigation; itemClickListener casts it to
     * IBaseActivity, so the activity passed in must implement that interface.
     */
    Activity activity;
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called; setItems keeps the
     * caller's list as given, so later changes to that list show up here.
     */
    List<OrgInfoEntity> items = new ArrayList<>();
    /**
     * Each of these listeners may stay null; the matching click handler then ignores the tap.
     */
    Callback<OrgInfoEntity> addContactListener;
    Callback<OrgInfoEntity> followListener;
    Callback<OrgInfoEntity> chatListener;

    public YellowPageAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置显示项目
     *
     * @param items items
     */
    public void setItems(List<OrgInfoEntity> items) {
        // This method calls no notify method itself, so the caller must refresh the adapter for
        // the new list to appear.
        this.items = items;
    }

    /**
     * 设置「添加为好友」
     *
     * @param listener listener
     */
    public void setAddContactListener(Callback<OrgInfoEntity> listener) {
        this.addContactListener = listener;
    }

    /**
     * 设置「关注」
     *
     * @param listener listener
     */
    public void setFollowListener(Callback<OrgInfoEntity> listener) {
        this.followListener = listener;
    }

    /**
     * 设置「联系」
     *
     * @param listener listener
     */
    public void setChatListener(Callback<OrgInfoEntity> listener) {
        this.chatListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Positions come from the current list; if the list shrank without a refresh, this lookup
        // fails.
        final OrgInfoEntity item = items.get(position);
        View itemView = holder.itemView;
        TextView city = itemView.findViewById(R.id.city_yellow_page_item);
        TextView name = itemView.findViewById(R.id.title_yellow_page_item);
        View contacts = itemView.findViewById(R.id.btn_add_contacts_yellow_page_item);
        View follow = itemView.findViewById(R.id.btn_follow_yellow_page_item);
        TextView followText = itemView.findViewById(R.id.follow_text_yellow_page_item);
        TextView contactsText = itemView.findViewById(R.id.btn_contacts_text_yellow_page);
        ImageView followIcon = itemView.findViewById(R.id.icon_btn_follow_yellow_page_item);
        ImageView contactIcon = itemView.findViewById(R.id.icon_btn_contact_yellow_page_item);
        LinearLayout tagGroup = itemView.findViewById(R.id.tag_group_item_yellow_page);
        TextView scope = itemView.findViewById(R.id.scope_item_yellow_page);
        scope.setText(item.scope);
        // Chips are cleared first because a recycled row still holds the previous item's chips.
        tagGroup.removeAllViews();
        // An empty credit string adds no chips. Splitting on runs of spaces turns "gold  silver"
        // into two tags, while a leading space yields an empty first tag, since " a".split(" +")
        // gives "" and "a".
        if (item.credit.length() > 0) {
            String[] tags = item.credit.split(" +");
            for (int i = 0; i < tags.length; i++) {
                View v = activity.getLayoutInflater().inflate(R.layout.item_tag_chip, null);
                TextView tv = v.findViewById(R.id.name_item_tag_chip);
                tv.setText(tags[i]);
                v.setTag(item.id);
                tagGroup.addView(v);
            }
        }

        // These position tags let the shared listeners find the item, and let the Glide target
        // below tell whether the row has been reused.
        itemView.setTag(position);
        follow.setTag(position);
        contacts.setTag(position);

        city.setText(item.city);
        name.setText(item.name);

        follow.setSelected(item.is_follow);
        // The contacts button shows as selected once a request is pending or the item is already a
        // friend.
        contacts.setSelected(item.is_friend || item.is_apply);

        // The icon is disabled only for a pending request, that is is_apply true and is_friend
        // false; friends and items not yet requested keep it enabled.
        contactIcon.setEnabled(!(item.is_apply && !item.is_friend));
        followIcon.setSelected(item.is_follow);
        contactIcon.setSelected(item.is_friend);
        followText.setSelected(item.is_follow);
        contactsText.setSelected(item.is_friend || item.is_apply);

        // A friend wins over a pending request: a friend gets chat, a pending item gets no handler
        // and the "already applied" text, and any other item gets add-contact. Setting null clears
        // the handler a recycled row may still carry.
        if (item.is_friend) {
            contacts.setOnClickListener(chatClickListener);
            contactsText.setText(R.string.my_contacts);
        } else if (item.is_apply) {
            contacts.setOnClickListener(null);
            contactsText.setText(R.string.already_apply);
        } else {
            contacts.setOnClickListener(addContactClickListener);
            contactsText.setText(R.string.contacts);
        }

        // Both branches attach the same listener and only the label differs, so following and
        // unfollowing both reach followListener.
        if (item.is_follow) {
            follow.setOnClickListener(followClickListener);
            followText.setText(R.string.following);
        } else {
            follow.setOnClickListener(followClickListener);
            followText.setText(R.string.follow);
        }

        final ImageView iv = itemView.findViewById(R.id.icon_yellow_page_item);
        com.bumptech.glide.Glide.with(iv)
                .load(item.image)
                .into(new ImageViewTarget<Drawable>(iv) {
                    // Records the position at bind time. For example, if the row is bound at 3 and
                    // reused for 12 before the image arrives, the tag now reads 12, which is not
                    // 3, so the late drawable is dropped.
                    int itemPosition = position;

                    @Override
                    protected void setResource(@Nullable Drawable drawable) {
                        // 视图已被复用到其他位置时不设置图片
                        if (itemPosition == ((int) itemView.getTag())) {
                            iv.setImageDrawable(drawable);
                        }
                    }
                });
        // The row itself carries the position tag set above, which itemClickListener reads back.
        itemView.setOnClickListener(itemClickListener);
    }

    /**
     * Builds the detail URL from the h5_service_addr string plus "yellow_page/" and the item id,
     * adds the creator's user code, and starts /gallerio/org_info for a result with request code
     * 1010.
     */
    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ContactDetailActionDto dto = new ContactDetailActionDto();
            int position = (int) v.getTag();
            ContactEntity item = items.get(position);
            dto.url = activity.getString(R.string.h5_service_addr) + "yellow_page/" + item.id;
            dto.user_code = item.create_user_code;
            ((IBaseActivity) activity).navigateWithObjectForResult("/gallerio/org_info", dto, 1010);
        }
    };
    /**
     * Shared by every row; the view's position tag selects the item handed to followListener.
     */
    View.OnClickListener followClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (null != followListener)
                followListener.invoke(items.get(position));
        }
    };
    /**
     * Attached only to items that are neither friends nor pending.
     */
    View.OnClickListener addContactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (null != addContactListener)
                addContactListener.invoke(items.get(position));
        }
    };

    /**
     * Attached only to items marked is_friend.
     */
    View.OnClickListener chatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (null != chatListener)
                chatListener.invoke(items.get(position));
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the RecyclerView layout params;
        // onBindViewHolder then looks up each child view by id on every bind.
        View v = activity.getLayoutInflater().inflate(R.layout.item_yellow_page, parent, false);
        return new BaseViewHolder(v);
    }


}
