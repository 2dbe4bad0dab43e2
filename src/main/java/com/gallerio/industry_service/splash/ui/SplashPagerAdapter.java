/*
 * Supplies the three guide pages to the ViewPager, creating each SplashFragment on first request
 * and reusing it afterwards. The count of 3 must match both the cache array and SplashFragment's
 * content arrays.
 */
package com.gallerio.industry_service.splash.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class SplashPagerAdapter extends FragmentPagerAdapter {
    SplashFragment[] fragments = new SplashFragment[3];

    public SplashPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Lazy creation: each position gets one fragment for the adapter's lifetime.
        if (fragments[position] == null) {
            fragments[position] = new SplashFragment(position);
        }
        return fragments[position];
    }

    @Override
    public int getCount() {
        return 3;
    }
}
