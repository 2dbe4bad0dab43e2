/*
 * Supplies one tab page per event type for a ViewPager, with the type's type_name as the tab
 * title. Pages are made lazily in getItem and kept in an array of EventContract.EventView. The
 * first page is a RecommendFragment and every later one an EventPageFragment. pauseAllPages and
 * resumeAllPages walk that array so the owner can reset or reload every page already created.
 */
package com.gallerio.industry_service.event.adapter;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.event.data.EventTypeEntity;
import com.gallerio.industry_service.event.ui.EventContract;
import com.gallerio.industry_service.event.ui.EventPageFragment;
import com.gallerio.industry_service.event.ui.RecommendFragment;

/**
 * 活动类型列表适配器
 */
public class EventPagerAdapter extends FragmentPagerAdapter {
    /**
     * Starts empty so getCount returns 0 before setEventTypes is called.
     */
    EventTypeEntity[] eventTypes = new EventTypeEntity[0];
    private final Context context;
    /**
     * Holds pages as the view contract so they can be paused or reloaded here, and cast back to
     * Fragment for the pager; null slots are pages not yet created.
     */
    EventContract.EventView[] fragmentCache;

    public EventPagerAdapter(Context context, FragmentManager fragmentManager) {
        // With this behaviour only the visible page reaches the resumed state; the others stop at
        // started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    /**
     * Does not touch the page cache, so a page already created keeps the type it was built with.
     */
    public void setEventTypes(EventTypeEntity[] value) {
        this.eventTypes = value;
    }

    public void pauseAllPages() {
        if (fragmentCache == null) return;
        for (int i = 0; i < fragmentCache.length; i++) {
            if (fragmentCache[i] == null) continue;
            fragmentCache[i].resetOverview();
        }
    }

    public void resumeAllPages() {
        if (fragmentCache == null) return;
        for (int i = 0; i < fragmentCache.length; i++) {
            if (fragmentCache[i] == null) continue;
            fragmentCache[i].reload();
        }
    }

    @Override
    public int getCount() {
        return eventTypes.length;
    }

    @Override
    public Fragment getItem(int position) {
        if (fragmentCache == null || fragmentCache.length == 0)
            fragmentCache = new EventContract.EventView[getCount()];
        if (position > fragmentCache.length) {
            EventContract.EventView[] newCache = new EventContract.EventView[getCount()];
            System.arraycopy(fragmentCache, 0, newCache, 0, fragmentCache.length);
            fragmentCache = newCache;
        }
        // Grows the cache to the current count, keeping existing pages, for example from 3 slots
        // to 5 when two types are added.
        if (fragmentCache.length < getCount()) {
            EventContract.EventView[] newCache = new EventContract.EventView[getCount()];
            for (int i = 0; i < fragmentCache.length; i++) {
                newCache[i] = fragmentCache[i];
            }
            fragmentCache = newCache;
        }
        if (fragmentCache[position] == null){
            if (position == 0){
                fragmentCache[position] = RecommendFragment.newInstance(eventTypes[position]);
            }else {
                fragmentCache[position] = EventPageFragment.newInstance(eventTypes[position]);
            }
        }

        return (Fragment) fragmentCache[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return eventTypes[position].type_name;
    }
}
