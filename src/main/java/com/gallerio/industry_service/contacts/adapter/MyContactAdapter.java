/*
 * Binds the user's contacts into person rows and organization rows (view type 2) for a
 * RecyclerView. onBindViewHolder picks bindPersonView or bindOrgView from the entity's type. Each
 * bind writes the adapter position as a tag on the row, the operate button, the phone text and the
 * avatar. Three shared listeners read those tags, look up the contact and hand it to
 * clickCallback, actionCallback or phoneCallback. Avatars load through Glide into a target that
 * skips an image if the view has since been rebound to another position; organization avatars are
 * also cropped to a circle.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;

/**
 * 我的联系人adapter
 */
public class MyContactAdapter extends RecyclerView.Adapter{

    Activity activity;
    /**
     * Fired by the operate button, through operateClickListener.
     */
    Callback<ContactEntity> clickCallback;
    /**
     * Fired by a tap on the row itself, through rowClickListener.
     */
    Callback<ContactEntity> actionCallback;
    /**
     * Fired by a tap on the phone number text, through phoneClickListener.
     */
    Callback<ContactEntity> phoneCallback;
    /**
     * Starts empty, so getItemCount returns 0 until setContacts is called.
     */
    List<ContactEntity> contacts = new ArrayList<>();
    /**
     * Circle crop with a border of width 4 and colour -1; it is applied only to organization
     * avatars.
     */
    MultiTransformation transform = new MultiTransformation<>(new CropCircleWithBorderTransformation(4,-1));

    public MyContactAdapter(Activity activity){
        this.activity = activity;
    }

    public void setActionCallback(Callback<ContactEntity> actionCallback) {
        this.actionCallback = actionCallback;
    }

    public void setClickCallback(Callback<ContactEntity> clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void setPhoneCallback(Callback<ContactEntity> phoneCallback) {
        this.phoneCallback = phoneCallback;
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 2 selects item_my_org_contact in onCreateViewHolder; any other value selects the
        // person layout.
        return contacts.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ContactEntity contact = contacts.get(position);
        final View itemView = holder.itemView;
        // type 2 is an organization entry
        if(contact.type == 2){
            // The casts assume type 2 entries are OrgInfoEntity and all other entries are
            // PersonInfoEntity.
            bindOrgView(itemView,(OrgInfoEntity)contact,position);
        }else{
            bindPersonView(itemView,(PersonInfoEntity)contact,position);
        }
    }

    void bindPersonView(View itemView,PersonInfoEntity personInfo,int position){
        ImageView avatarView = itemView.findViewById(R.id.icon_my_contact_item);
        View avatarLayout = itemView.findViewById(R.id.txt_icon_my_contact_item);
        TextView avatarNameText = itemView.findViewById(R.id.name_icon_my_contacts_item);
        TextView nameText = itemView.findViewById(R.id.name_my_contacts_item);
        View btnOperate = itemView.findViewById(R.id.btn_operate_my_contact_item);
        TextView phoneText = itemView.findViewById(R.id.btn_phone_item_my_contact);
        TextView certText = itemView.findViewById(R.id.cert_item_my_contact);
        btnOperate.setTag(position);
        btnOperate.setOnClickListener(operateClickListener);
        itemView.setTag(position);
        itemView.setOnClickListener(rowClickListener);
        // The Glide target checks the avatar's own tag, not the row's tag.
        avatarView.setTag(position);
        phoneText.setText(personInfo.phone_num);
        String cert_name = personInfo.cert_name;
        // Removes square brackets, double quotes and single quotes, so ["A","B"] becomes A,B; a
        // null cert shows as empty text.
        certText.setText(cert_name != null ? cert_name.replaceAll("[\\[\\]\"']","") : "");
        phoneText.setTag(position);
        phoneText.setOnClickListener(phoneClickListener);
        if (personInfo.image != null && !personInfo.image.isEmpty()) {
            avatarView.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.INVISIBLE);
            Glide.with(avatarView).load(personInfo.image).into(new ImageViewTarget<Drawable>(avatarView) {
                // Position this load belongs to; it is compared with the avatar tag when the image
                // arrives.
                int expectedPosition = position;
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // skip the image if the view has been recycled for another position
                    if((int)avatarView.getTag() == expectedPosition){
                        avatarView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
            // Shows the uppercase first letter of the name, so "bob" gives "B"; a null or empty
            // name gives a space.
            avatarNameText.setText(("" + (personInfo.name == null || personInfo.name.isEmpty() ? ' ' : personInfo.name.charAt(0))).toUpperCase());
        }
        nameText.setText(personInfo.name);


    }

    /**
     * Organization rows show credit chips where person rows show certs, and their avatars are
     * cropped to a circle.
     */
    void bindOrgView(View itemView,OrgInfoEntity orgInfo,int position){
        ImageView avatarView = itemView.findViewById(R.id.icon_my_org_contact_item);
        View avatarLayout = itemView.findViewById(R.id.txt_icon_my_org_contact_item);
        TextView avatarNameText = itemView.findViewById(R.id.name_icon_my_org_contacts);
        TextView nameText = itemView.findViewById(R.id.name_my_org_contacts_item);
        View btnOperate = itemView.findViewById(R.id.btn_operate_my_org_contact_item);
        TextView phoneText = itemView.findViewById(R.id.btn_phone_item_my_org_contact);
        LinearLayout tag_group = itemView.findViewById(R.id.tag_group_my_org_contact);
        phoneText.setTag(position);
        phoneText.setOnClickListener(phoneClickListener);
        btnOperate.setTag(position);
        btnOperate.setOnClickListener(operateClickListener);
        itemView.setTag(position);
        itemView.setOnClickListener(rowClickListener);
        avatarView.setTag(position);
        phoneText.setText(orgInfo.phone_num);
        // Drops chips left over from an earlier bind of this recycled row.
        tag_group.removeAllViews();
        // Expects credit to be non-null. It is split on runs of spaces, so "X  Y" gives two chips,
        // "X" and "Y".
        if(!orgInfo.credit.isEmpty() ) {
            String[] creditStrings = orgInfo.credit.split(" +");
            for (int i = 0; i < creditStrings.length; i++) {
                View viewItem = activity.getLayoutInflater().inflate(R.layout.item_tag_chip, null);
                ((TextView) viewItem.findViewById(R.id.name_item_tag_chip)).setText(creditStrings[i]);
                tag_group.addView(viewItem);
            }
        }

        if (orgInfo.image != null && !orgInfo.image.isEmpty()) {
            avatarView.setVisibility(View.VISIBLE);
            avatarLayout.setVisibility(View.INVISIBLE);
            // bitmapTransform applies the circle-with-border transform before the image reaches
            // the target.
            Glide.with(avatarView).load(orgInfo.image).apply(RequestOptions.bitmapTransform(transform)).into(new ImageViewTarget<Drawable>(avatarView) {
                int expectedPosition = position;
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    if((int)avatarView.getTag() == expectedPosition){
                        avatarView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            avatarView.setVisibility(View.INVISIBLE);
            avatarLayout.setVisibility(View.VISIBLE);
            avatarNameText.setText(("" + (orgInfo.name == null || orgInfo.name.isEmpty() ? ' ' : orgInfo.name.charAt(0))).toUpperCase());
        }
        nameText.setText(orgInfo.name);
    }

    View.OnClickListener phoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both bind methods set this tag on the phone text.
            int position = (int) v.getTag();
            ContactEntity orgInfo = contacts.get(position);
            if(phoneCallback != null){
                phoneCallback.invoke(orgInfo);
            }
        }
    };

    View.OnClickListener operateClickListener = v -> {
        // Reads the operate button's tag and fires clickCallback.
        int position = (int) v.getTag();
        if (clickCallback != null) {
            clickCallback.invoke(contacts.get(position));
        }
    };

    View.OnClickListener rowClickListener = v -> {
        // Reads the row's tag and fires actionCallback.
        int position = (int) v.getTag();
        if (actionCallback != null) {
            actionCallback.invoke(contacts.get(position));
        }
    };

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        int layoutId = viewType == 2 ? R.layout.item_my_org_contact: R.layout.item_my_contact;
        itemView = activity.getLayoutInflater().inflate(
                layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    public void setContacts(List<ContactEntity> contacts) {
        // Replaces the list without copying it, so lookups by position go straight to the caller's
        // list.
        this.contacts = contacts;
    }
}
