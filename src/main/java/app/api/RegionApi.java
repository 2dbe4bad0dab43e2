/*
 * Retrofit interface for administrative region lists plus a cache-token check; getRegions takes no
 * filter, while getChildRegions narrows results by level and parent id.
 */
package app.api;

import com.gallerio.network.RESTResponse;
import com.gallerio.oauth2_login.data.AreaEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RegionApi {

    /**
     * 获取行政区划数据
     */
    @GET("v1/open/C_REGION/getlist")
    Observable<RESTResponse<AreaEntity[]>> getRegions();

    /**
     * The two ints are sent as the query parameters lev and PID.
     */
    @GET("v1/open/C_REGION/getlist/")
    Observable<RESTResponse<AreaEntity[]>> getChildRegions(@Query("lev") int levValue, @Query("PID") int pidValue);

    /**
     * 服务端是否正确返回缓存 token
     */
    @GET("api/greetings/cachetoken")
    Observable<String> checkRedisCache();
}
