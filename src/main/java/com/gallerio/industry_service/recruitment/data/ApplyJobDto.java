/*
 * Request body for RecruitmentApi.applyJob, naming the job, the applicant and the organisation.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.Base.JsonBean;

public class ApplyJobDto extends JsonBean {
    public String  job_id;
    public String  job_person_id;
    public String  orgcode;
    public String  orgname;
}
