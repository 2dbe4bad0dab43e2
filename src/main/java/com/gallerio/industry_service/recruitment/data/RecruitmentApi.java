package com.gallerio.industry_service.recruitment.data;

import com.gallerio.network.RESTResponse;

import f.a.b0;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoints for the recruitment screens. Paths are relative to the base URL of the
 * Retrofit instance that creates this interface.
 */
public interface RecruitmentApi {
    @GET("activity/v1/api/latestjv/getlist")
    b0<RESTResponse<RecruitmentVideoEntity[]>> getRecruitmentVideoList();
    @GET("activity/v1/open/jobcategory/getlist/")
    b0<RESTResponse<JobTypeEntity[]>> getRecruitmentType();
    @GET("activity/v1/open/jobinfo/getlist/")
    b0<RESTResponse<JobInfoEntity[]>> getJobinfoList(@QueryMap Map<String, Object> parames);
    @POST("activity/v1/api/jobapply/create/")
    b0<RESTResponse<ApplyJobResult>> applyJob(@Body ApplyJobDto dto);
}
