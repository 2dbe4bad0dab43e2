/*
 * Pages collected questions by project: one TopicCollectFragment per project, titled with the
 * project type and created on first request. The projects array is fixed at construction, and it
 * sets both the page count and the size of the fragment cache. The mode value is passed to new
 * fragments and reapplied on every getItem. setMode also pushes it to fragments already built, so
 * all built pages end up with the same mode.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.gallerio.industry_service.event.adapter.EventPagerAdapter;
import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.topic.TopicCollectFragment;

public class TopicCollectPagerAdapter extends EventPagerAdapter{
    EXAMPROJEntity[] projects;
    TopicCollectFragment[] fragments;
    Activity activity;

    int mode;

    public TopicCollectPagerAdapter(@NonNull Activity activity, @NonNull FragmentManager fm, EXAMPROJEntity[] projects) {
        super(activity,fm);
        this.activity = activity;
        // projects must not be null here; its length fixes the number of pages for the adapter's
        // lifetime.
        fragments = new TopicCollectFragment[projects.length];
        this.projects = projects;
    }

    public void setMode(int mode){
        this.mode = mode;
        //子页也要设置
        for (int i = 0; i < fragments.length; i++) {
            if(fragments[i]!=null)
                fragments[i].setTypeId(mode);
        }
    }

    public TopicCollectFragment getFragment(int position){return fragments[position];}
    @Override
    public int getCount() {
        return projects.length;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return projects[position].PROJTYPE;
    }

    @NonNull
    @Override
    public TopicCollectFragment getItem(int position) {

        // A new fragment is built from the project's type id and the current mode.
        if(fragments[position] == null) {
            fragments[position] =
                    TopicCollectFragment.newInstance(
                            projects[position].PROJTYPEID,
                             mode
                    );
        }
        // The mode is reapplied on every fetch, so a cached fragment picks up any mode set since
        // it was built.
        fragments[position].setTypeId(mode);
        return fragments[position];
    }
}
