/*
 * Supplies one ExamPlanListFragment per exam project to a ViewPager, with each page titled by its
 * project type. setProjects must be called before the pager asks for its count. getItem builds
 * each page's fragment from its project's PROJTYPEID on first request and keeps it in fragments
 * for later requests.
 */
package com.gallerio.industry_service.adapter2;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.industry_service.training.data.EXAMPROJEntity;
import com.gallerio.industry_service.training.exam_plan.ExamPlanListFragment;

import java.util.ArrayList;
import java.util.List;

public class ExamPlanPagerAdapter extends FragmentPagerAdapter {
    /**
     * Must be set before the pager calls getCount, which reads its length directly.
     */
    EXAMPROJEntity[] projects;
    List<ExamPlanListFragment> fragments = new ArrayList<>();
    private Activity activity;

    public ExamPlanPagerAdapter(@NonNull FragmentManager manager, int behavior, Activity activity) {
        super(manager, behavior);
        this.activity = activity;
    }

    public void setProjects(EXAMPROJEntity[] projects) {
        this.projects = projects;
    }

    @Override
    public int getCount() {
        return projects.length;
    }

    @Override
    @NonNull
    public Fragment getItem(int position) {
        // The project type id is read before the cache check, but it is only used when a new
        // fragment is created.
        int projTypeId = projects[position].PROJTYPEID;
        // Fragments are created on first request and reused afterwards. The list index matches
        // position; positions not yet requested hold null.
        while (position >= fragments.size()) {
            fragments.add(null);
        }
        if (fragments.get(position) == null) {
            ExamPlanListFragment fragment = ExamPlanListFragment.newInstance(projTypeId);
            fragments.set(position, fragment);
        }
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // The tab title is the project's PROJTYPE text.
        return projects[position].PROJTYPE;
    }
}
