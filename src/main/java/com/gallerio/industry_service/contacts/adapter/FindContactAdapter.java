/*
 * Binds a list of ContactEntity rows into two row layouts inside a LoadMoreAdapter: an
 * organization layout for type 2 and a person layout for any other type. onCreateViewHolder picks
 * the layout from getItemViewType, and onBindViewHolder casts the entry and fills it through
 * bindOrgView or bindPersonView. Each bind writes the adapter position as a tag on the row and on
 * its add button. The two shared click listeners read those tags back, look up the contact and
 * pass it to clickCallback or actionCallback. Avatars load through Glide into a target that drops
 * an image arriving after the row has been rebound.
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
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.ui.LoadMoreAdapter;

import java.util.List;

/**
 * 寻找联系人adapter
 */
public class FindContactAdapter extends LoadMoreAdapter {

    /**
     * Backing list set by setContacts; while it is null the adapter reports zero items. Binding
     * and both click listeners index into it by position.
     */
    private List<ContactEntity> contacts;
    private Activity activity;
    /**
     * Called with the contact when a row body is tapped; nothing happens while it is null.
     */
    private Callback<ContactEntity> clickCallback;
    /**
     * Called with the contact when its add button is tapped; the button only has a listener while
     * the contact has not been applied to.
     */
    private Callback<ContactEntity> actionCallback;

    public FindContactAdapter(Activity activity){
        this.activity = activity;

    }

    @Override
    public int getItemCount() {
        return contacts != null ? contacts.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's own type field is the view type, so 2 selects the organization layout and
        // any other value selects the person layout.
        return contacts.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // view type 2 is an organization entry
        int layoutId = viewType == 2 ? R.layout.item_org_find_contact: R.layout.item_find_contacts;
        itemView = activity.getLayoutInflater().inflate(
                layoutId, parent, false);
        return new BaseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Lets LoadMoreAdapter do its own binding before the row contents are filled.
        super.onBindViewHolder(holder, position);
        final View itemView = holder.itemView;
        ContactEntity contact = contacts.get(position);
        // Each cast depends on type 2 entries being OrgInfoEntity and all other entries being
        // PersonInfoEntity.
        if(getItemViewType(position) == 2){
            bindOrgView(itemView,position, (OrgInfoEntity) contact);
        }else{
            bindPersonView(itemView,position, (PersonInfoEntity) contact);
        }
        // itemClickListener reads the position tag written by the bind methods, so it is attached
        // after binding.
        itemView.setOnClickListener(itemClickListener);
    }

    void bindPersonView(View itemView,int position,PersonInfoEntity contact){
        ImageView avatarView = itemView.findViewById(R.id.icon_find_contact_item);
        TextView nameText = itemView.findViewById(R.id.name_find_contacts_item);
        // Position tag read by itemClickListener and by the Glide target below to detect a
        // recycled row.
        itemView.setTag(position);
        TextView avatarNameText = itemView.findViewById(R.id.name_icon_find_contacts_item);
        View avatarLayout = itemView.findViewById(R.id.icon_find_contact_item_layout);
        View btnAdd = itemView.findViewById(R.id.btn_add_contact);
        // actionClickListener reads this tag to find which contact's add button was pressed.
        btnAdd.setTag(position);
        View addContactIconView = itemView.findViewById(R.id.icon_add_contact_item);
        TextView addTextView = itemView.findViewById(R.id.btn_txt_add_contact);

        TextView orgNameText = itemView.findViewById(R.id.org_name_item_find_contact);
        TextView certsText = itemView.findViewById(R.id.cert_item_find_contact);
        nameText.setText(contact.name);
        // Selected state changes how the add icon and label look for contacts already applied to.
        addContactIconView.setSelected(contact.is_apply);
        addTextView.setSelected(contact.is_apply);
        orgNameText.setText(contact.job_orgname);
        String cert_name = contact.cert_name;
        // Strips square brackets and single quotes, so "['A','B']" becomes "A,B"; a null cert
        // shows as empty text.
        certsText.setText(cert_name != null ? cert_name.replaceAll("[\\[\\]\\']","") : "");
        // Keep the label from the layout so a recycled row can show it again.
        if (addTextView.getTag() == null) addTextView.setTag(addTextView.getText());
        // Applied contacts show the requested label and lose the click listener, so actionCallback
        // cannot fire for them. The else branch restores both because rows are reused for other
        // contacts.
        if (contact.is_apply) {
            addTextView.setText(activity.getString(R.string.requested));
            btnAdd.setOnClickListener(null);
        } else {
            addTextView.setText((CharSequence) addTextView.getTag());
            btnAdd.setOnClickListener(actionClickListener);
        }
        if (contact.image != null && !contact.image.isEmpty()) {
            avatarNameText.setVisibility(View.GONE);
            avatarLayout.setVisibility(View.VISIBLE);
            Glide.with(avatarView).load(contact.image).into(new ImageViewTarget<Drawable>(avatarView) {
                // Captures the position this load was started for; the row's tag is overwritten if
                // the row is rebound before the image arrives.
                int expectedPosition = position;
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // skip the image if the row has been recycled for another position
                    if(expectedPosition == (int)itemView.getTag()){
                        avatarView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            avatarLayout.setVisibility(View.INVISIBLE);
            avatarNameText.setVisibility(View.VISIBLE);
            // Falls back to the uppercase first letter of the name, so "alice" gives "A"; a null
            // or empty name gives a single space.
            avatarNameText.setText(("" + (contact.name == null || contact.name.isEmpty() ? ' ' : contact.name.charAt(0))).toUpperCase());
        }
    }

    /**
     * Mirrors bindPersonView for organizations, showing scope text and credit chips where person
     * rows show the org name and cert text.
     */
    void bindOrgView(View itemView,int position,OrgInfoEntity contact){
        ImageView avatarView = itemView.findViewById(R.id.icon_org_find_contact_item);
        TextView nameText = itemView.findViewById(R.id.name_find_org_contacts_item);
        itemView.setTag(position);
        TextView avatarNameText = itemView.findViewById(R.id.name_icon_org_find_contacts_item);
        View avatarLayout = itemView.findViewById(R.id.icon_org_find_contact_item_layout);
        View btnAdd = itemView.findViewById(R.id.btn_add_contact_org_find_contact);
        btnAdd.setTag(position);
        View addContactIconView = itemView.findViewById(R.id.icon_add_org_contact_item);
        TextView addTextView = itemView.findViewById(R.id.btn_txt_org_add_contact);
        TextView scopeText = itemView.findViewById(R.id.scope_item_org_find_contact);
        LinearLayout creditsLayout = itemView.findViewById(R.id.credit_item_org_find_contact);
        nameText.setText(contact.name);
        addContactIconView.setSelected(contact.is_apply);
        addTextView.setSelected(contact.is_apply);
        scopeText.setText(contact.scope);
        // Clears chips from a previous bind, since the layout is recycled across organizations.
        creditsLayout.removeAllViews();
        // Expects credit to be non-null. It is split on runs of spaces, so "AAA  BB" yields two
        // chips, "AAA" and "BB".
        if(contact.credit.length() > 0) {
            String[] creditStrings = contact.credit.split(" +");
            for (int i = 0; i < creditStrings.length; i++) {
                View viewItem = activity.getLayoutInflater().inflate(R.layout.item_tag_chip, null);
                ((TextView) viewItem.findViewById(R.id.name_item_tag_chip)).setText(creditStrings[i]);
                // Each chip carries the organization's id as its tag.
                viewItem.setTag(contact.id);
                creditsLayout.addView(viewItem);
            }
        }
        if (addTextView.getTag() == null) addTextView.setTag(addTextView.getText());
        if (contact.is_apply) {
            addTextView.setText(activity.getString(R.string.requested));
            btnAdd.setOnClickListener(null);
        } else {
            addTextView.setText((CharSequence) addTextView.getTag());
            btnAdd.setOnClickListener(actionClickListener);
        }
        if (contact.image != null && !contact.image.isEmpty()) {
            avatarNameText.setVisibility(View.GONE);
            avatarLayout.setVisibility(View.VISIBLE);
            Glide.with(avatarView).load(contact.image).into(new ImageViewTarget<Drawable>(avatarView) {
                int expectedPosition = position;
                @Override
                protected void setResource(@Nullable Drawable resource) {
                    // Same recycled-row check as in bindPersonView.
                    if(expectedPosition == (int)itemView.getTag()){
                        avatarView.setImageDrawable(resource);
                    }
                }
            });
        } else {
            avatarLayout.setVisibility(View.INVISIBLE);
            avatarNameText.setVisibility(View.VISIBLE);
            avatarNameText.setText(("" + (contact.name == null || contact.name.isEmpty() ? ' ' : contact.name.charAt(0))).toUpperCase());
        }
    }

    private View.OnClickListener itemClickListener = view -> {
        // Position comes from the row tag set in bindPersonView or bindOrgView.
        if(clickCallback != null) clickCallback.invoke(contacts.get((int)view.getTag()));
    };

    private View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Position comes from the add button's tag; this listener is only attached to contacts
            // not yet applied to.
            if(actionCallback != null) actionCallback.invoke(contacts.get((int)view.getTag()));
        }
    };


    /**
     * Stores the given list itself, not a copy; bound rows and click lookups index straight into
     * it.
     */
    public void setContacts(List<ContactEntity> contacts) {
        this.contacts = contacts;
    }

    public void setActionCallback(Callback<ContactEntity> actionCallback) {
        this.actionCallback = actionCallback;
    }
    /**
     * Accepts a raw Callback and stores it in the typed clickCallback field.
     */
    public void setClickCallback(Callback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
