/*
 * Supplies the home screen's top-menu pages to a ViewPager. The page count is the length of the
 * home_top_menu integer array, and each page is a MenuFragment built for its index and kept in a
 * list so that later requests for the same page reuse it.
 */
package com.gallerio.industry_service.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.home.ui.MenuFragment;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public Activity activity;
    /**
     * Cache indexed by page position; a null slot marks a page that has not been built yet.
     */
    List<Fragment> fragments;
    public HomePagerAdapter(Activity activity, @NonNull FragmentManager manager, int behavior ) {
        super(manager, behavior);

        this.activity = activity;

        fragments = new ArrayList<>();

    }

    @Override
    public int getCount() {

        int[] menus = activity.getResources().getIntArray( R.array.home_top_menu);

        return menus.length;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Checking the size first avoids an out-of-range get; a first request for position 2 on an
        // empty list pads indices 0 to 2 with nulls, then fills index 2.
        if( fragments.size() > position && fragments.get(position) != null ){

            return fragments.get(position);
        }

        MenuFragment menuFragment = MenuFragment.newInstance(position);

        // Stores at the page index, padding the list with empty slots up to that index so pages
        // may be requested in any order.
        while( fragments.size() <= position ){
            fragments.add( null );
        }
        fragments.set( position, menuFragment );

        return menuFragment;
    }

}
