/*
 * Declares the Retrofit endpoints for the recruitment feature, with paths relative to the client's
 * base URL. Each method returns an RxJava Observable that wraps the payload in RESTResponse, so
 * callers subscribe and then unwrap.
 */
package com.gallerio.industry_service.recruitment.data;

import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface RecruitmentApi {
    @GET("activity/v1/api/latestjv/getlist")
    Observable<RESTResponse<RecruitmentVideoEntity[]>> getRecruitmentVideoList();
    @GET("activity/v1/open/jobcategory/getlist/")
    Observable<RESTResponse<JobTypeEntity[]>> getRecruitmentType();
    /**
     * Each map entry becomes one query parameter on the job list request.
     */
    @GET("activity/v1/open/jobinfo/getlist/")
    Observable<RESTResponse<JobInfoEntity[]>> getJobinfoList(@QueryMap Map<String, Object> parames);
    /**
     * The dto is serialized as the JSON body of the POST.
     */
    @POST("activity/v1/api/jobapply/create/")
    Observable<RESTResponse<ApplyJobResult>> applyJob(@Body ApplyJobDto dto);
}
