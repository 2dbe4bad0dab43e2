/*
 * Shows one advertisement image as a carousel page and opens the ad's link in the web content
 * screen when the image is tapped. The ad is handed in through setAd, and both initViews and the
 * click handler read it. While it is null, initViews loads nothing and taps are ignored. onCreate
 * sets the layout id so the base fragment has a layout to use.
 */
package com.gallerio.industry_service.home.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.gallerio.Base.BaseFragment;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.web.data.WebViewActionDto;

public class CarouselAdFragment extends BaseFragment {

    @BindView(R.id.image_carousel_item)
    ImageView imageCarouselItem;

    AdEntity ad;

    public void setAd(AdEntity ad) {
        this.ad = ad;
    }

    @OnClick(R.id.image_carousel_item)
    public void onClicked() {
        if (ad == null) {
            return;
        }
        // The link travels as the url of a WebViewActionDto, passed with the route as a navigation
        // object.
        WebViewActionDto actionDto = new WebViewActionDto();
        actionDto.url = ad.ad_link;
        navigateWithObject("/gallerio/web_content", actionDto);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setLayoutId(R.layout.item_carousel_ad_view_page);
    }

    @Override
    protected void initViews() {
        if (ad == null) {
            return;
        }

        // The image loads asynchronously, so the view may no longer be bound when the drawable
        // arrives.
        Glide.with(imageCarouselItem).load(ad.ad_image).into(new ImageViewTarget<Drawable>(imageCarouselItem) {
            @Override
            protected void setResource(@Nullable Drawable resource) {
                // unbind clears this field, so a late result is dropped instead of being set on a
                // view that is gone.
                if (imageCarouselItem != null) {
                    imageCarouselItem.setImageDrawable(resource);
                }
            }
        });
    }
}
