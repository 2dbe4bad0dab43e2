/*
 * Lists yellow-page organisations as rows with a round avatar and a name, and on tap opens the
 * organisation's page for a result. Binding puts each row's position in its view tag and attaches
 * the shared click listener, which uses the tag to index items and fill a ContactDetailActionDto.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gallerio.Base.BaseViewHolder;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;

/**
 *  黄页， 跳转到 h5 页面
 *
 */

public class YellowPageAdapter extends RecyclerView.Adapter{

    private Activity activity;

    OrgInfoEntity[] items = new OrgInfoEntity[0];

    public YellowPageAdapter(Activity activity){
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.length;
    }

    View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            int position = (int) v.getTag();

            ContactDetailActionDto obj = new ContactDetailActionDto();

            // The URL is the h5_service_addr string followed by yellow_page/ and the id, and
            // user_code carries the entry's creator code; 1010 is the request code handed to
            // navigateWithObjectForResult, and the cast requires the activity to implement
            // IBaseActivity.
            obj.url = activity.getString( R.string.h5_service_addr)+"yellow_page/"+items[position].id;
            obj.user_code = items[position].create_user_code;

            ((IBaseActivity) activity).navigateWithObjectForResult("/gallerio/org_info", obj, 1010);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Items are OrgInfoEntity, read here through the ContactEntity type, since only its image
        // and name are used.
        ContactEntity entity = items[position];

        View view = holder.itemView;
        view.setTag(position);
        view.setOnClickListener(itemClickListener);

        ImageView icon = view.findViewById(R.id.icon_item);
        TextView name = view.findViewById(R.id.name_item);

        icon.setTag(position);

        // Built again on every bind; crops the avatar to a circle with a border before it is
        // drawn.
        MultiTransformation transformation = new MultiTransformation<>( new jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation( 4, -1 ) );


        Glide.with( activity )
                .load( entity.image )
                .apply( RequestOptions.bitmapTransform( transformation ) )
                .into( icon );

        name.setText( entity.name );

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = activity.getLayoutInflater().inflate( R.layout.item_yellow_page_plate, parent, false );
        return new BaseViewHolder(view);
    }

    public void setItems(OrgInfoEntity[] items) {
        this.items = items;
    }
}
