/*
 * Declares the view and presenter pair for the recruitment screen. The presenter is handed a view
 * through attachView and released through detachView. In between, its load and select methods work
 * on list positions, while the view offers show methods for job types and for time, area and
 * salary texts and options.
 */
package com.gallerio.industry_service.recruitment.ui;

import com.gallerio.industry_service.recruitment.data.JobTypeEntity;
import com.gallerio.oauth2_login.data.AreaEntity;

import java.util.HashMap;
import java.util.List;

public interface RecruitmentContract {
    interface RecruitmentView{
        void showJobTypes(JobTypeEntity[] jobTypeEntities);
        void showTimeOptions(List<HashMap<String,Integer>> timeOptions);
        void showTime(String timeText,int timeIndex);
        void showArea(String areaText,int areaIndex);
        void showAreaOptions(List<AreaEntity> areaOptions);
        void showSalary(String salaryText,int[] salaryPrefixes);
        /**
         * Salary options pair each label with an int array, and showSalary takes that array as
         * salaryPrefixes, whereas the list screen's showSalary takes two separate ints.
         */
        void showSalaryOptions(List<HashMap<String, int[]>> salaryOptions);
    }
    interface RecruitmentPresenter{
        void attachView(RecruitmentView view);
        void selectArea(int position);
        void loadTimes();
        void loadSalaries();
        void loadAreas();
        void loadOptions();
        void selectSalary(int position);
        void selectTime(int position);
        void detachView();
    }
}
