/*
 * One job posting, as returned in the array from RecruitmentApi.getJobinfoList and mapped through
 * JsonBean. It carries the posting text, organisation, location and requirement strings, and
 * salary_min and salary_max as whole numbers. It also holds counters for likes, hits, collects and
 * applys, and is_recommend and is_top as ints.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.Base.JsonBean;

public class JobInfoEntity extends JsonBean {
    public String title;
    public String id;
    public String orgcode;
    public String orgname;
    public int sort_num;
    public int status_code;
    public String create_time;
    public int typecode;
    public String content;
    public String job_location;
    public int need_num;
    public String industry;
    public String demand_gender;
    public String demand_age;
    public String demand_education;
    public String demand_experience;
    public int salary_min;
    public int salary_max;
    public String welfare;
    public int likes;
    public int hits;
    public int collects;
    public int applys;
    public int is_recommend;
    public int is_top;
    public String mobile;
}
