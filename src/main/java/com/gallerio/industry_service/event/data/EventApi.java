/*
 * Declares the Retrofit endpoints for events: the category list, the event list, recommendations,
 * the user's followed and applied events, and creating a follow record. Each call returns an
 * RxJava Observable that wraps a RESTResponse. List calls take their query parameters as a map, so
 * callers choose the keys and values.
 */
package com.gallerio.industry_service.event.data;

import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface EventApi {
    @GET("activity/v1/open/activity-category/getlist/")
    Observable<RESTResponse<EventTypeEntity[]>> getEventTypeList();

    @GET("activity/v1/open/activity/getlist/")
    Observable<RESTResponse<EventItemEntity[]>> getEventList(@QueryMap Map<String, Object> params);

    @POST("activity/v1/api/activityfollow/create/")
    Observable<RESTResponse<EventFollowResult>> followEvent(@Body EventFollowDto eventFollowDto);

    @GET("activity/v1/api/my-follow-activity/getlist/")
    Observable<RESTResponse<EventItemEntity[]>> getInterest(@QueryMap Map<String, Object> params);

    @GET("activity/v1/api/my-apply-activity/getlist/")
    Observable<RESTResponse<EventItemEntity[]>> getJoin(@QueryMap Map<String, Object> params);

    @GET("activity/v1/open/activity/recommend/")
    Observable<RESTResponse<EventItemEntity[]>> getRecommend(@QueryMap Map<String, Object> params);
}
