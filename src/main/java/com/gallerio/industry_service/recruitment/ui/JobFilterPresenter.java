/*
 * Supplies the recruitment filter view with its choices and turns a picked position back into a
 * label and a filter value. loadOptions must run first: it pushes job types to an attached view,
 * starts an asynchronous region request that fills areas, and builds the fixed salary and
 * release-time lists. Until then the load methods show nothing and the select methods would hit
 * null lists. The view is held between attachView and detachView, and only loadOptions checks it
 * for null, so the load and select calls expect an attached view.
 */
package com.gallerio.industry_service.recruitment.ui;

import com.gallerio.industry_service.recruitment.data.RecruitmentApi;
import com.gallerio.industry_service.recruitment.data.RecruitmentRepository;
import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.AreaEntity;

import app.api.RegionApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobFilterPresenter implements RecruitmentContract.RecruitmentPresenter {
    RecruitmentContract.RecruitmentView view;
    RegionApi areaService;
    /**
     * Each element is a one-entry map from label to value, so a list position is what identifies
     * an option.
     */
    List<HashMap<String, int[]>> salaryOptions;
    List<HashMap<String, Integer>> releaseTimeOptions;
    /**
     * Null until the success callback of the region request in loadOptions assigns it.
     */
    List<AreaEntity> areas;
    RecruitmentRepository recruitmentRepository;
    RecruitmentApi recruitmentApi;

    public JobFilterPresenter(RecruitmentRepository recruitmentRepository, RecruitmentApi recruitmentApi, RegionApi areaService)
    {
        this.recruitmentRepository = recruitmentRepository;
        this.recruitmentApi = recruitmentApi;
        this.areaService = areaService;
    }

    @Override
    public void attachView(RecruitmentContract.RecruitmentView view)
    {
        this.view = view;
    }

    @Override
    public void loadSalaries() {
        if(salaryOptions!=null)
        {
            view.showSalaryOptions(salaryOptions);
        }
    }

    @Override
    public void loadTimes() {
        if(releaseTimeOptions!=null)
        {
            view.showTimeOptions(releaseTimeOptions);
        }

    }

    @Override
    public void loadAreas() {
        if(areas!=null)
        {
            view.showAreaOptions(areas);
        }
    }

    @Override
    public void detachView() {
        view = null;
    }

    /**
     * Each entry maps one label to {min, max}. A 0 bound means no limit, e.g. "15k以上" = {15000,
     * 0}. Order matters, because selectSalary picks an option by position.
     */
    void buildSalaryOptions()
    {
        salaryOptions = new ArrayList<>();
        //none
        HashMap<String, int[]> none =new HashMap<>();
        none.put("不限", new int[]{0, 0});
        salaryOptions.add(none);

        //6千-8千
        HashMap<String, int[]> low =new HashMap<>();
        low.put("6k-8k", new int[]{6000, 8000});
        salaryOptions.add(low);

        //8千-15千
        HashMap<String, int[]> mid =new HashMap<>();
        mid.put("8k-15k", new int[]{8000, 15000});
        salaryOptions.add(mid);

        //15千以上
        HashMap<String, int[]> high =new HashMap<>();
        high.put("15k以上", new int[]{15000, 0});
        salaryOptions.add(high);
    }

    /**
     * Values are days, and 0 means no limit. Order matters, because selectTime picks an option by
     * position.
     */
    void buildReleaseTimeOptions()
    {
        releaseTimeOptions = new ArrayList<>();
        //none
        HashMap<String, Integer> all =new HashMap<>();
        all.put("不限", 0);
        releaseTimeOptions.add(all);

        //today
        HashMap<String, Integer> today =new HashMap<>();
        today.put("当天", 1);
        releaseTimeOptions.add(today);

        //one week
        HashMap<String, Integer> week =new HashMap<>();
        week.put("一周内", 7);
        releaseTimeOptions.add(week);

        //one month
        HashMap<String, Integer> month =new HashMap<>();
        month.put("一个月内", 30);
        releaseTimeOptions.add(month);
    }


    @Override
    public void loadOptions() {
        if(view!=null) {
            view.showJobTypes(recruitmentRepository.getJobTypeEntities());
        }
        // The request is asynchronous, so a loadAreas call right after loadOptions can still find
        // areas null and show nothing.
        HttpHelper.ResponseREST(areaService.getChildRegions(2, 440000), entitys->{
            areas = new ArrayList<>(Arrays.asList(entitys));
        }, null);
        buildSalaryOptions();
        buildReleaseTimeOptions();
    }

    @Override
    public void selectSalary(int position) {
        // Takes the single entry at that position; for example, position 2 gives label "8k-15k"
        // and range {8000, 15000}, and an out-of-range position throws.
        Map.Entry<String, int[]> option =  salaryOptions.get(position).entrySet().iterator().next();
        String key  =option.getKey();
        // Position 0 is the no-limit option, so the view gets a heading-style label instead,
        // together with the range {0, 0}.
        if(position==0)
            key = "薪酬";
        int[] salaryRange = option.getValue();
        view.showSalary(key, salaryRange);
    }

    @Override
    public void selectTime(int position) {
        Map.Entry<String, Integer> option = releaseTimeOptions.get(position).entrySet().iterator().next();
        String timeText = option.getKey();
        // As with salary, position 0 swaps in a heading-style label and passes 0 days, meaning no
        // limit.
        if(position==0)
            timeText = "发布时间";
        Integer days = option.getValue();
        view.showTime(timeText, days);
    }

    @Override
    public void selectArea(int position) {
        String areaName="地区";
        int areaCode = 0;
        // A negative position clears the choice: the view gets the default label and code 0, the
        // value that loadJobs in RecruitmentListPresenter leaves out of its request.
        if(position>=0)
        {
            areaName = areas.get(position).NAME;
            areaCode = areas.get(position).CODE;
        }
        view.showArea(areaName, areaCode);
    }
}
