/*
 * Feeds an array of ads to a fragment pager, one CarouselAdFragment per ad. setAds swaps the array
 * and resets the fragment cache to the new length, so getItem then builds each page the first time
 * it is asked for and reuses it afterwards.
 */
package com.gallerio.industry_service.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.home.ui.CarouselAdFragment;

public class CarouselAdapter extends FragmentPagerAdapter {
    /**
     * Fragment cache indexed like ads; its length must match ads so the index getItem receives is
     * in range.
     */
    CarouselAdFragment[] pages;

    AdEntity[] ads;
    public CarouselAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        pages=new CarouselAdFragment[0];
        ads=new AdEntity[0];

    }

    public void setAds(AdEntity[] ads) {
        this.ads = ads;
        // A fresh empty cache for each ad set keeps fragments built for old ads from showing at
        // the new positions.
        pages=new CarouselAdFragment[ads.length];
    }

    @Override
    public int getCount() {
        return ads.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // pages are created lazily and cached
        if(pages[position]==null){
            pages[position]=new CarouselAdFragment();
            pages[position].setAd(ads[position]);
        }
        return pages[position];
    }
}
