/*
 * Declares the account and authentication HTTP endpoints as a Retrofit interface, so
 * retrofit.create on it yields a proxy whose methods build requests rather than run them. Each
 * method returns an RxJava Observable, and with Retrofit's RxJava adapter the request is sent only
 * when that Observable is subscribed. Paths that begin with a slash resolve against the host root
 * of the Retrofit base URL. Paths without a slash are appended to the base URL's own path, so the
 * two kinds can land under different prefixes if the base URL has a path.
 */
package app.api;

import com.gallerio.find_account.data.FindAccountInfoDto;
import com.gallerio.network.RESTResponse;
import com.gallerio.oauth2_login.data.CreditTokenEntity;
import com.gallerio.oauth2_login.data.UserInfoRespEntity;
import com.gallerio.user.AccessTokenEntity;
import com.gallerio.industry_service.user.data.UpgradeInfoEntity;

import app.register.data.ItemInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

public interface AccountApi {
    /**
     * 使用用户名、密码获取一个访问令牌等状态信息
     */
    @POST("connect/token")
    Observable<AccessTokenEntity> requestAccessToken(@Body FormBody params);


    /**
     * 获取设备头和验证码
     *
     */
    @POST("connect/deviceauthcode")
    Observable<HashMap<String, Object>> requestDeviceAuthCode(@Body FormBody params);


    /**
     * 使用设备头、终端码以及验证码匹配获取一个设备号
     */
    @POST("connect/deviceauthorization")
    Observable<HashMap<String, Object>> requestDeviceAuthorization(@Body FormBody params);

    /**
     * 使用设备号和验证码登录
     */
    @POST("/connect/checksms")
    Observable<ItemInfo> checkSms(@Body FormBody params);

    /**
     * 发送验证短信
     */
    @POST("connect/sendsms")
    Observable<HashMap<String, Object>> sendSms(@Body FormBody params);

    /**
     * 检查信用赋码状态
     */
    @GET("/v1/api/usercheck/checkCredit")
    Observable<RESTResponse<Boolean>> checkCredit(@Header("Authorization") String accessToken);

    /**
     * 找回密码中,获得图片验证码
     */
    @GET("/v1/api/usercheck/getValidCode2FindPwd")
    @Streaming
    Observable<ResponseBody> getValidCodeForResetPassword(@Query("key") String key);

    /**
     * 找回帐号中,获得图片验证码
     */
    @GET("/v1/api/usercheck/GetValidCode_FindAccount")
    Observable<ResponseBody> getValidCodeForFindAccount(@Query("key") String key);

    /**
     * 重新获得初始密码
     */
    @GET("/v1/api/usercheck/sendPwdAgain")
    Observable<RESTResponse<String>> resendPassword(@Query("key") String key);

    /**
     * 发送重置密码手机验证码
     */
    @POST("/v1/api/usercheck/GetPhoneCode_FindAccount")
    Observable<RESTResponse<Boolean>> getPhoneCodeForFindAccount(@Body FormBody params);


    /**
     * 修改密码
     */
    @POST("/v1/api/usercheck/ChangePwd_FindAccount")
    Observable<RESTResponse<Boolean>> changePasswordForFindAccount(@Body FormBody params);

    /**
     * 修改密码：储存密码
     */
    @POST("/v1/api/usercheck/savePwd")
    Observable<RESTResponse<Boolean>> savePassword(@Body FormBody params);


    /**
     * 发送二维码登录确认信息
     */
    @POST("api/QRCODE/confirmlogin")
    Observable<HashMap<String, Object>> confirmQrLogin(@Body FormBody params);


    /**
     * 扫描二维码,发送扫描通知
     */
    @POST("api/QRCODE/noticelogin")
    Observable<HashMap<String, Object>> noticeQrLogin(@Body FormBody params);

    /**
     * 获取个人证件类型
     */
    @GET("v1/api/usercheck/idtype_per")
    Observable<RESTResponse<HashMap<Integer, String>>> getPersonalIdTypes();

    /**
     * Organisation counterpart of getPersonalIdTypes, with the same response shape: a map from an
     * integer code to a label string, fetched with no parameters or token.
     */
    @GET("v1/api/usercheck/idtype_org")
    Observable<RESTResponse<HashMap<Integer, String>>> getOrgIdTypes();


    /**
     * 获取信用赋码令牌
     */
    @POST("/connect/creditToken")
    Observable<RESTResponse<CreditTokenEntity>> getCreditToken(@Header("Authorization") String accessToken);

    /**
     * 上传日志
     */
    @POST("/v1/api/app/log")
    Observable<RESTResponse<Boolean>> uploadAppLog(@Body FormBody params);

    /**
     * 检测更新
     */
    @GET("/v1/api/usercheck/GetVersionInfo?os_info=Android")
    Observable<RESTResponse<UpgradeInfoEntity>> getUpgradeInfo();

    /**
     * 查询个人信息
     */
    @GET("connect/userinfo")
    Observable<UserInfoRespEntity> getUserInfo(@Header("Authorization") String accessToken);


    /**
     * 获取头像图片
     */
    @GET("/v1/api/usercheck/GetAvatarFile")
    @Streaming
    Observable<ResponseBody> getAvatarFile(@Header("Authorization") String accessToken);

    /**
     * 上传头像图片
     */
    @Multipart
    @POST("/v1/api/usercheck/uploadAvatar")
    Observable<RESTResponse<String>> uploadAvatar(@Header("Authorization") String accessToken, @Part MultipartBody.Part front);


    /**
     * 查询机构工商信息
     */
    @POST("/v1/api/usercheck/check_org")
    Observable<RESTResponse<String>> checkOrganization(@Body FormBody params);

    /**
     * 账号检查
     */
    @POST("/v1/api/usercheck/checkAccount")
    Observable<RESTResponse<String>> checkAccount(@Body FormBody params);


    /**
     * 注册检测身份信息
     */
    @POST("/v1/api/usercheck/check_per")
    Observable<RESTResponse<String>> checkPersonal(@Body FormBody params);

    /**
     * 验证码检查
     */
    @GET("/v1/api/usercheck/checkCode")
    Observable<RESTResponse<String>> checkValidCode(@Query("key") String key, @Query("validcode") String code);


    /**
     * 注册个人门户
     */
    @POST("/v1/api/usercheck/register_per")
    Observable<RESTResponse> registerPersonal(@Body FormBody params);

    /**
     * Organisation counterpart of registerPersonal; like it, the result uses the raw RESTResponse
     * type, so the payload type is not checked at compile time and callers must cast it.
     */
    @POST("/v1/api/usercheck/register_org")
    Observable<RESTResponse> registerOrganization(@Body FormBody params);

    /**
     * 找回帐号中,检查信用赋码状态
     */
    @GET("/v1/api/usercheck/checkCredit_FindAccount")
    Observable<RESTResponse<Boolean>> checkCreditForFindAccount(@Query("key") String key);

    /**
     * 找回帐号
     */
    @POST("/v1/api/usercheck/FindPerAccount_ObdavioCredit")
    Observable<RESTResponse<String>> findPersonalAccount(@Body FindAccountInfoDto params);

    /**
     * Organisation counterpart of findPersonalAccount. The FindAccountInfoDto is sent as the
     * request body and serialized by whichever converter the Retrofit instance was built with,
     * unlike the FormBody posts above.
     */
    @POST("/v1/api/usercheck/FindOrgAccount_ObdavioCredit")
    Observable<RESTResponse<String>> findOrgAccount(@Body FindAccountInfoDto params);

    /**
     * 获取信用赋码信息
     */
    @GET("/v1/api/usercheck/GetWeijingCreditInfo")
    Observable<RESTResponse<CreditTokenEntity>> getCreditInfo(@Query("key") String key);

    /**
     * 获取会话密钥
     */
    @GET("/v1/api/usercheck/GetSessionKey")
    Observable<RESTResponse<String>> getSessionKey();

}
