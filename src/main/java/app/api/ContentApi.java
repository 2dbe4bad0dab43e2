/*
 * Retrofit interface for three list endpoints of static content: help, privacy policy and usage
 * instructions. Each takes a map whose entries become query parameters and returns an array inside
 * RESTResponse, fetched on subscribe.
 */
package app.api;

import com.gallerio.network.RESTResponse;
import com.gallerio.oauth2_login.data.HelplEntity;
import com.gallerio.oauth2_login.data.PrivacyPolicyEntity;
import com.gallerio.oauth2_login.data.UseProtocolEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ContentApi {
    @GET("activity/v1/open/help/getlist/")
    Observable<RESTResponse<HelplEntity[]>> getHelpList(@QueryMap Map<String,Object> params);

    @GET("activity/v1/open/privacy/getlist/")
    Observable<RESTResponse<PrivacyPolicyEntity[]>> getPrivacyPolicyList(@QueryMap Map<String,Object> params);

    @GET("activity/v1/open/instruction/getlist/")
    Observable<RESTResponse<UseProtocolEntity[]>> getInstructionList(@QueryMap Map<String,Object> params);

}
