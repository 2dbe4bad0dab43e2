/*
 * Holds a job type array in memory through a plain getter and setter; it stays null until
 * setJobTypeEntities is called.
 */
package com.gallerio.industry_service.recruitment.data;

public class RecruitmentRepository {
    JobTypeEntity[] jobTypeEntities;

    public JobTypeEntity[] getJobTypeEntities() {
        return jobTypeEntities;
    }

    public void setJobTypeEntities(JobTypeEntity[] jobTypeEntities) {
        this.jobTypeEntities = jobTypeEntities;
    }
}
