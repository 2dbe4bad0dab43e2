/*
 * One job category from RecruitmentApi.getRecruitmentType; RecruitmentFragment passes the array to
 * its pager adapter before the tabs are set up.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.Base.JsonBean;

public class JobTypeEntity extends JsonBean {
    public String id;
    public String type_name;
    public int type_code;
    public int sort_num;
    public int status_code;
    public String  create_user_code;
    public String  create_user_name;
    public String  create_time;
}
