/*
 * Supplies the pages of a recruitment pager. Page 0 is the recommended list with type code 0, and
 * each further page lists the jobs of one JobTypeEntity. Fragments are created lazily in getItem
 * and kept in fragments, which setJobTypes sizes to one more than the number of types while
 * keeping existing pages at their indices. The adapter also holds the current area, salary and
 * release-time filters and three selection callbacks. It hands these to each new page and pushes
 * filter changes to pages already created.
 */
package com.gallerio.industry_service.recruitment.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.recruitment.data.JobTypeEntity;
import com.gallerio.industry_service.recruitment.ui.RecruitmentFragment;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListContract;
import com.gallerio.industry_service.recruitment.ui.RecruitmentListFragment;

/**
 * 每个页面都是一个岗位类型的数据，第一页为推荐
 */
public class RecruitmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Filter values are kept so that pages built later in getItem start with the latest choices;
     * codes and bounds start at zero.
     */
    private String salaryText;
    private int salaryMin = 0;
    private int salaryMax = 0;
    private String timeText;
    private int releaseDays=0;
    private String region;
    private int regionCode=0;

    JobTypeEntity[] jobTypes;
    /**
     * Starts with length 0, so setJobTypes has to run before the pager asks for any item.
     */
    RecruitmentListContract.RecruitmentListView[] fragments=new RecruitmentListFragment[0];
    RecruitmentFragment parentFragment;
    public RecruitmentPagerAdapter(@NonNull FragmentManager fm, int behavior, RecruitmentFragment parentFragment) {
        super(fm, behavior);
        this.parentFragment = parentFragment;
    }

    public void setJobTypes(JobTypeEntity[] jobTypes) {
        this.jobTypes = jobTypes;
        if (jobTypes!=null){
            RecruitmentListFragment[] recruitmentListFragments;
            // One slot per job type plus the recommended page, for example 4 types give 5 slots;
            // if the length is unchanged the array and its fragments stay as they are, even when
            // the types themselves differ.
            int length=jobTypes.length+1;
            if (fragments.length==length){
                return;
            }else{
                recruitmentListFragments=new RecruitmentListFragment[length];

                int i = 0;
                // Copies old fragments to the same positions: when shrinking, pages past the new
                // length are dropped, and when growing, the new slots stay null until getItem
                // fills them.
                while (i<fragments.length && i<length){
                    recruitmentListFragments[i]= (RecruitmentListFragment) fragments[i];
                    ++i;
                }
            }
            fragments=recruitmentListFragments;
        }else{
            // With no types only the recommended slot remains, and any fragments created earlier
            // are dropped from the array.
            fragments=new RecruitmentListFragment[1];
        }
    }
    /**
     * Starts at 0, so the recommended page refreshes too, and slots not yet created are skipped.
     */
    public void refreshAll(){
        int i=0;
        while (i<fragments.length){
            if (fragments[i]!=null){
                fragments[i].onRefresh();
            }
            ++i;
        }
    }

    Callback timeSelectCallback;
    public void setTimeSelectCallback(Callback timeSelectCallback) {
        this.timeSelectCallback = timeSelectCallback;
    }

    @Override
    public int getCount() {
        // Kept equal to fragments.length after setJobTypes: jobTypes.length + 1, or 1 when the
        // types are null.
        return jobTypes != null ? 1 + jobTypes.length : 1;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A page is created only the first time its position is requested; later calls return the
        // stored fragment, so the setup below runs once per page.
        if (fragments[position]==null) {
            int code;
            // Position p > 0 maps to jobTypes[p - 1], so position 2 uses the type_code of the
            // second type.
            if (position>0){
                code=jobTypes[position-1].type_code;
            }else{
                code=0;
            }
            fragments[position] = RecruitmentListFragment.newInstance(code);
            // Values are taken from the adapter's current filter state, so a page created after a
            // filter change starts with that change.
            fragments[position].showArea(region, regionCode);
            fragments[position].showSalary(salaryText, salaryMin, salaryMax);
            fragments[position].showTime(timeText, releaseDays);
            fragments[position].setAreaSelectCallback(areaSelectCallback);
            fragments[position].setTimeSelectCallback(timeSelectCallback);
            fragments[position].setSalarySelectCallback(salarySelectCallback);
        }

        return (Fragment) fragments[position];
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Uses the same one-position offset as getItem; page 0 gets the fixed recommended label.
        return position>0? jobTypes[position-1].type_name:"推荐";
    }

    public void setSalarySelectCallback(Callback salarySelectCallback) {
        this.salarySelectCallback = salarySelectCallback;
    }

    Callback salarySelectCallback;

    /**
     * Stores the values first so that pages created later in getItem pick them up.
     */
    public void setReleaseTime(String timeText,int releaseDays) {
        this.timeText = timeText;
        this.releaseDays=releaseDays;
        // Starts at 1, so the recommended page keeps the release time it was created with.
        int i=1;
        while (i<fragments.length){
            if (fragments[i]!=null){
                fragments[i].showTime(timeText, releaseDays);
            }
            ++i;
        }
    }

    public void setAreaSelectCallback(Callback areaSelectCallback) {
        this.areaSelectCallback = areaSelectCallback;
    }

    Callback areaSelectCallback;

    public void setSalary(String salaryText, int salaryMin, int salaryMax) {
        this.salaryText = salaryText;
        this.salaryMin = salaryMin;
        this.salaryMax = salaryMax;
        // Starts at 1, as in setReleaseTime, so page 0 is not updated.
        int i=1;
        while (i<fragments.length){
            if (fragments[i]!=null){
                fragments[i].showSalary(salaryText, salaryMin, salaryMax);
            }
            ++i;
        }
    }

    public void setRegion(String region, int regionCode) {
        this.region = region;
        this.regionCode = regionCode;
        // Starts at 1, as in setReleaseTime, so page 0 is not updated.
        int i=1;
        while (i<fragments.length){
            if (fragments[i]!=null){
                fragments[i].showArea(region, regionCode);
            }
            ++i;
        }
    }

    /**
     * Starts at 0 like refreshAll, so unlike the filter setters the recommended page reloads as
     * well.
     */
    public void loadAll() {
        if (fragments == null) return;
        int i=0;
        while (i<fragments.length){
            if (fragments[i]!=null){
                fragments[i].reloadJobs();
            }
            ++i;
        }
    }
}
