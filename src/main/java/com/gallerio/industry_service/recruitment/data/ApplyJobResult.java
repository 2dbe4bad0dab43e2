/*
 * Response payload of RecruitmentApi.applyJob, echoing the job and applicant ids with
 * check_status, creation time and record id.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.Base.JsonBean;

public class ApplyJobResult extends JsonBean {
    public String  job_id;
    public String  job_person_id;
    public int  check_status;
    public String  create_time;
    public String  id;
}
