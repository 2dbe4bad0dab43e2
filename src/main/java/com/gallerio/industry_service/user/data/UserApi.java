/*
 * Declares the Retrofit endpoints for the user area: each method maps to one HTTP call on a
 * relative path and returns an RxJava Observable that emits the parsed response. Nearly every call
 * wraps its payload in RESTResponse, typed as an entity, an entity array, a count as String or
 * Integer, a Boolean or a HashMap, or left untyped; checkRedisCache alone returns a plain HashMap.
 * Request data is sent in three ways: @Body entities or DTOs from this package, @Path values put
 * into the URL, and @QueryMap maps expanded into query parameters. uploadHeadPhoto is the only
 * multipart call and sends a single MultipartBody.Part.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.data.FollowEntity;
import com.gallerio.industry_service.contacts.data.FollowNumEntity;
import com.gallerio.industry_service.contacts.data.OrgInfoEntity;
import com.gallerio.industry_service.contacts.data.PersonInfoEntity;
import com.gallerio.network.RESTResponse;
import com.gallerio.oauth2_login.data.PrivacyPolicyEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface UserApi {

    /**
     * 检测redis缓存剩余时间
     *
     */
    @GET("sanku/v1/api/greetings/cachetoken")
    Observable<HashMap<String, Object>> checkRedisCache();


    /*********** 上传头像  ***********/
    @Multipart
    @POST("activity/v1/api/page-image/create/")
    Observable<RESTResponse<HashMap>> uploadHeadPhoto(@Part MultipartBody.Part file);

    /*********** 获取个人自己的用户空间  ***********/
    @GET("activity/v1/api/coperpage/get-insert/")
    Observable<RESTResponse<ContactEntity[]>> get_insertPersonPageInfo();

    /*********** 获取单位自己的用户空间  ***********/
    @GET("activity/v1/api/copage/get-insert/")
    Observable<RESTResponse<ContactEntity[]>> get_insertOrgPageInfo();

    /*********** 查询是否签到  ***********/
    @GET("activity/v1/api/issign/")
    Observable<RESTResponse<Boolean>> getIsSign();

    /*********** 签到  [POST]  ***********/
    @POST("activity/v1/api/sign-record/signin/")
    Observable<RESTResponse> createSignRecord();

    /*********** 获取人脉统计信息  ***********/
    @GET("/activity/v1/api/my-follow-statistics/")
    Observable<RESTResponse<FollowNumEntity>> getFollowNum();

    /*********** 获取人脉范围  ***********/
    @GET("activity/v1/api/pagefollow/getdetaillist/")
    Observable<RESTResponse> getFollowList();

    /*********** 创建反馈  [POST]  ***********/
    @POST("activity/v1/api/feedback/create/")
    Observable<RESTResponse> createBussinessFeedBack(@Body BusinessFeedbackDto dto);

    /*********** 创建邀请码  [POST]  ***********/
    @POST("activity/v1/api/invitefriend/create/")
    Observable<RESTResponse> createInviteFriend(@Body INVITEFRIENDEntity dto);

    /*********** 获取已关注数量  ***********/
    @GET("activity/v1/api/page/my-follow-num/")
    Observable<RESTResponse<String>> getMyFollowNum();

    /*********** 获取关注我的数量  ***********/
    @GET("activity/v1/api/page/my-fans-num/")
    Observable<RESTResponse<String>> getMyFansNum();

    /*********** 获取我的同事数量  ***********/
    @GET("activity/v1/api/hr/my-hr-num/")
    Observable<RESTResponse<String>> getMyHrNum();

    /*********** 获取用户积分  ***********/
    @GET("score/v1/api/scoretotal/getscore/")
    Observable<RESTResponse<String>> getScoreTotal();

    /*********** 获取我关注的人/单位列表  ***********/
    @GET("activity/v1/api/pagefollow/myfollowlist/")
    Observable<RESTResponse<FollowEntity[]>> getMyFollowList();

    /*********** 获取关注我的人/单位列表  ***********/
    @GET("activity/v1/api/pagefollow/myfanslist/")
    Observable<RESTResponse<FollowEntity[]>> getMyFansList();

    /*********** 获取个人主页信息  ***********/
    @GET("activity/v1/api/coperpage/get-by-usercode/{user_code}/")
    Observable<RESTResponse<PersonInfoEntity>> getPersonPageDetail(@Path("user_code") String usersuccess);

    /*********** 获取组织单位主页  ***********/
    @GET("activity/v1/api/copage/get-by-usercode/{user_code}/")
    Observable<RESTResponse<OrgInfoEntity>> getOrgPageDetail(@Path("user_code") String pagecoid);

    /*********** 编辑个人主页  ***********/
    @PATCH("activity/v1/api/coperpage/patch/{user_code}")
    Observable<RESTResponse<PersonInfoEntity>> modifyPersonPageInfo(@Path("user_code") String user_code, @Body PersonInfoEntity body);

    /*********** 编辑组织单位主页  ***********/
    @PATCH("activity/v1/api/copage/patch/{user_code}")
    Observable<RESTResponse<OrgInfoEntity>> modifyOrgPageInfo(@Path("user_code") String user_code, @Body OrgInfoEntity body);

    /*********** 获取主页图片列表  ***********/
    @GET("activity/v1/api/pagefile/geturllist/")
    Observable<RESTResponse<PageFileEntity[]>> getPageFileUrl(@QueryMap Map<String,Object> queryMap);

    /*********** 获取帮助列表  ***********/
    @GET("activity/v1/api/help/getlist/")
    Observable<RESTResponse<BUSINESSHELPEntity[]>> getBussinessHelpList(@QueryMap Map<String,Object> queryMap);

    /*********** 获取实名认证  ***********/
    @GET("activity/v1/api/business_app_tip/getbyos/?os_info=Android&type=realname")
    Observable<RESTResponse<RealNameEntity>> getRealNameInfo();

    /*********** 获取版权声明  ***********/
    @GET("activity/v1/open/copyright/getlist/")
    Observable<RESTResponse<CopyRightEntity[]>> getCopyRightList(@QueryMap Map<String, Object> queryMap);

    /*********** 获取隐私策略  ***********/
    @GET("activity/v1/open/privacy/getlist/")
    Observable<RESTResponse<PrivacyPolicyEntity[]>> getPrivacyPolicyList(@QueryMap Map<String, Object> maps);

    /*********** 查看我的人脉申请  ***********/
    @GET("activity/v1/api/hrapply-for-me/getlist/")
    Observable<RESTResponse<ContactApplySimpleEntity[]>> getApplyList(@QueryMap Map<String, Object> maps);

    /*********** 查看系统消息未读列表  ***********/
    @GET("activity/v1/api/notreadmsg/")
    Observable<RESTResponse<SystemMsgEntity[]>> getSystemMsgList(@QueryMap HashMap<String, Object> queryMap);

    /*********** 查看系统消息未读列表数量  ***********/
    @GET("activity/v1/api/notreadcount/")
    Observable<RESTResponse<Integer>> getSystemMsgUnreadNum();

    /*********** 系统消息已读列表  ***********/
    @POST("/activity/v1/api/msgread-many/create/")
    Observable<RESTResponse<SystemMsgReadDto>> readMsg(@Body SystemMsgReadDto body);


    /*********** 考试通知列表  ***********/
    @GET("score/v1/api/pushmessage/getexamnotice")
    Observable<RESTResponse<ExamMsgEntity[]>> getExamMsgList(@QueryMap HashMap<String, Object> queryMap);


    /*********** 关于合作  ***********/
    @GET("activity/v1/open/cooperation/getlist/")
    Observable<RESTResponse<CooperationEntity[]>> getCooperationList(@QueryMap Map<String, Object> queryMap);


    /*********** 设置列表  ***********/
    @GET("activity/v1/api/setting/getlist/")
    Observable<RESTResponse<SettingEntity[]>> getSettingList();

    /*********** 创建设置  [post] ***********/
    @POST("activity/v1/api/setting/create/")
    Observable<RESTResponse<SettingEntity>> createSetting(@Body SettingEntity body);


    /*********** 修改设置  [patch] ***********/
    @PATCH("activity/v1/api/setting/patch/{id}")
    Observable<RESTResponse<SettingEntity>> patchSetting(@Path("id") String setting_id, @Body SettingEntity body);


}
