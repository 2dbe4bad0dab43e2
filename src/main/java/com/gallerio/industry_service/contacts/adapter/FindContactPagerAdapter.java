/*
 * Serves one FindContactByTagListFragment page per TagEntity and keeps the created fragments in an
 * array, so they can be fetched by position or handed activity results. setTags replaces both the
 * tag list and the array. Because getItemPosition always returns POSITION_NONE and item ids move
 * to a new range, a refresh rebuilds the pages instead of reusing fragments made for the old tags.
 */
package com.gallerio.industry_service.contacts.adapter;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.contacts.data.TagEntity;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListContract;
import com.gallerio.industry_service.contacts.ui.find_contact.FindContactByTagListFragment;

import java.util.List;

public class FindContactPagerAdapter extends FragmentPagerAdapter {
    List<TagEntity> tags;
    /**
     * Passed to each page fragment; this is separate from the behavior handed to
     * FragmentPagerAdapter.
     */
    int behavior;
    FragmentManager fragmentManager;
    FindContactByTagListContract.View2[] fragments;
    long idBase;
    public FindContactPagerAdapter(@NonNull FragmentManager fm, int behavior, int behavior1) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.behavior = behavior1;
    }

    public void setTags(List<TagEntity> tags){
        if(fragments != null){
            // Moves ids past the previous set. With 3 old tags, idBase goes from 0 to 3, so the
            // new pages get ids 3, 4 and so on, and FragmentPagerAdapter, which names its
            // fragments by item id, creates fresh ones.
            idBase += fragments.length;
        }
        this.tags = tags;
        fragments = new FindContactByTagListContract.View2[tags != null ? tags.size() : 0];
    }

    @Override
    public int getCount() {
        return tags == null ? 0 : tags.size();
    }

    @Override
    public long getItemId(int position) {
        return idBase + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super may return an existing fragment from the FragmentManager without calling getItem,
        // so the array is updated here as well.
        Object item = super.instantiateItem(container, position);
        fragments[position] = (FindContactByTagListContract.View2) item;
        return item;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        if(fragments[position] == null){
            fragments[position] = FindContactByTagListFragment.newInstance(behavior,tags.get(position).id);
        }
        return (Fragment)fragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).tag_name;
    }

    /**
     * Returns null for a page not yet instantiated since the last setTags.
     */
    public Fragment getFragment(int position){
        return (Fragment)fragments[position];
    }

    /**
     * Forwards the result to every page fragment created so far.
     */
    public void dispatchActivityResult(int requestCode, int resultCode, Intent data){
        for(int i=0;i<fragments.length;i++){
            if(fragments[i] != null){
                fragments[i].onActivityResult(requestCode,resultCode,data);
            }
        }
    }

}
