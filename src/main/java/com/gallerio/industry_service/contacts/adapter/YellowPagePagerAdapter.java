/*
 * Supplies a ViewPager with one YellowPageFragment per OrgTypeEntity, titled with the type's name.
 * Fragments are created lazily in getItem and cached in an array sized by setTypes, so getFragment
 * can return the live instance for a page. getFragment returns null for a page whose getItem has
 * not yet run.
 */
package com.gallerio.industry_service.contacts.adapter;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.contacts.data.OrgTypeEntity;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageContract;
import com.gallerio.industry_service.contacts.ui.yellow_page.YellowPageFragment;

public class YellowPagePagerAdapter extends FragmentPagerAdapter {

    public Activity activity;
    public OrgTypeEntity[] types;
    public YellowPageContract.View2[] fragments;

    public YellowPagePagerAdapter(Activity activity, @NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        this.activity = activity;
    }

    public void setTypes(OrgTypeEntity[] types) {
        // Rebuilds the cache on every call, dropping fragments made for the old types; a null
        // array gives zero pages.
        fragments = new YellowPageContract.View2[types == null ? 0 : types.length];

        this.types = types;
    }

    @Override
    public int getCount() {
        return types == null ? 0 : types.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Requires setTypes to have been given a non-null array covering this position.
        return types[position].type_name;
    }

    @NonNull
    @Override
    public YellowPageFragment getItem(int position) {
        // Creates each page's fragment only once per setTypes call, so later calls return the same
        // instance.
        if (fragments[position] == null) {
            YellowPageFragment f = YellowPageFragment.newInstance(types[position]);
            fragments[position] = f;
        }
        return (YellowPageFragment) fragments[position];
    }

    public YellowPageFragment getFragment(int position) {
        return (YellowPageFragment) fragments[position];
    }

}
