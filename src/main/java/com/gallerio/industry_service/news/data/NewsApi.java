/*
 * Retrofit declarations for the news and policy screens: the daily list, the ad list, and reading
 * and deleting saved items. Each call returns an RxJava Observable of a RESTResponse around the
 * parsed body. The relative paths resolve against the Retrofit base URL.
 */
package com.gallerio.industry_service.news.data;

import com.gallerio.industry_service.home.data.AdEntity;
import com.gallerio.industry_service.training.data.NewsCollectDto;
import com.gallerio.industry_service.user.data.NewsCollectEntity;
import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface NewsApi {
    /**
     * 获取新闻/政策列表
     */
    @GET("activity/v1/open/news/gettodaylist/")
    Observable<RESTResponse<NewsEntity[]>> getNewsList(@QueryMap HashMap<String, Object> paramMap);

    /**
     * Each entry of the query map becomes a request query parameter. The result uses AdEntity from
     * the home package.
     */
    @GET("activity/v1/open/ad/getlist/")
    Observable<RESTResponse<AdEntity[]>> getAdsList(@QueryMap HashMap<String, Object> paramMap);

    /**
     * 获取收藏列表（只考虑新闻 / 政策）
     */
    @GET("activity/v1/api/newscollect/getlist/")
    Observable<RESTResponse<NewsCollectEntity[]>> getNewsCollectList();

    /**
     * 删除收藏
     */
    @POST("activity/v1/api/newscollect/deletecollect/")
    Observable<RESTResponse> patchNewsCollect(@Body NewsCollectDto dto);

}
