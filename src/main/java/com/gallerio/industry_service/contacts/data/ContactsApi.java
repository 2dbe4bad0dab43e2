/*
 * Retrofit interface declaring the contacts and yellow-page HTTP endpoints; Retrofit.create
 * supplies the implementation, and each relative path resolves against that Retrofit instance's
 * base URL. Every call returns an RxJava Observable of a RESTResponse wrapping the typed body, and
 * the request is made only when that Observable is subscribed. List queries take a map whose
 * entries become query parameters, and writes send a dto as @Body, serialized by the configured
 * converter. Retrofit rejects a null map, key or value in a @QueryMap, so callers must leave empty
 * filters out of the map rather than put null in it.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.industry_service.user.data.ContactApplyDetailEntity;
import com.gallerio.industry_service.user.data.ContactApplySimpleEntity;
import com.gallerio.industry_service.user.data.ContactMsgEntity;
import com.gallerio.industry_service.user.data.ContactOverviewMsgEntity;
import com.gallerio.industry_service.user.data.ReviewApplyContactDto;
import com.gallerio.network.RESTResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ContactsApi {

    /**
     * 请求企业黄页列表
     */
    @GET("activity/v1/open/copage/getlist/")
    Observable<RESTResponse<OrgInfoEntity[]>> getOrgList_YellowPage(@QueryMap Map<String, Object> map);

    /**
     * 请求个人黄页列表
     */
    @GET("activity/v1/open/coperpage/getlist/")
    Observable<RESTResponse<PersonInfoEntity[]>> getPersonList(@QueryMap Map<String, Object> map);

    /**
     * 我申请加入的通讯录
     */
    @GET("activity/v1/api/hrapply-for-me/getlist/")
    Observable<RESTResponse<ContactApplySimpleEntity[]>> getApplyList(@QueryMap Map<String, Object> map);

    /**
     * 请求个人通讯录列表
     */
    @GET("activity/v1/api/my-coperpage-hr/getlist/")
    Observable<RESTResponse<PersonInfoEntity[]>> getMyPersonContact();

    /**
     * 请求企业通讯录列表
     */
    @GET("activity/v1/api/my-copage-hr/getlist/")
    Observable<RESTResponse<OrgInfoEntity[]>> getMyOrgContact();

    /**
     * 推荐企业和个人
     */
    @GET("activity/v1/api/copage-hr-random/getlist/")
    Observable<RESTResponse<OrgInfoEntity[]>> getOrgListRandom();

    /**
     * Person counterpart of getOrgListRandom, covered by the doc above that method; it takes no
     * parameters and yields PersonInfoEntity instead of OrgInfoEntity.
     */
    @GET("activity/v1/api/coperpage-hr-random/getlist/")
    Observable<RESTResponse<PersonInfoEntity[]>> getPersonListRandom();

    /**
     * 推荐个人或企业列表
     */
    @GET("activity/v1/open/copage/recommend/")
    Observable<RESTResponse<OrgInfoEntity[]>> getRecommend(@QueryMap Map<String, Object> map);

    /**
     * 企业通讯录列表
     */
    @GET("activity/v1/api/copage-hr/getlist/")
    Observable<RESTResponse<OrgInfoEntity[]>> getOrgList(@QueryMap Map<String, Object> map);


    /**
     * 申请添加通讯录
     */
    @POST("activity/v1/api/hrapply/create/")
    Observable<RESTResponse> applyAddContact(@Body ApplyContactDto dto);

    /**
     * 申请加入会员
     */
    @POST("activity/v1/api/member/create/")
    Observable<RESTResponse<MemberApplyResultEntity>> applyMember(@Body MemberApplyDto dto);

    /**
     * 是否是会员
     */
    @GET("activity/v1/api/ismember/")
    Observable<RESTResponse<Boolean>> checkYellowPageVip();

    /**
     * 领取会员
     */
    @POST("activity/v1/api/member/receive/")
    Observable<RESTResponse<MemberApplyResultEntity>> receiveMember();

    /**
     * 请求通讯录数量
     */
    @GET("activity/v1/api/hr/my-hr-num-statistics/")
    Observable<RESTResponse<ContactNumEntity>> getContactNum();

    /**
     * 申请
     */
    @GET("activity/v1/api/hrapply-for-me/get/{user_code}")
    Observable<RESTResponse<ContactApplyDetailEntity>> getApplyInfo(@Path("user_code") String code);

    /**
     * 审核申请
     */
    @PATCH("activity/v1/api/hrapply/patch/{id}/")
    Observable<RESTResponse> verifyApply(@Path("id") String id, @Body ReviewApplyContactDto dto);

    /**
     * 删除通讯录
     */
    @POST("activity/v1/api/hr/delete/")
    Observable<RESTResponse<String>> deleteContact(@Body DeleteContactDto dto);

    /**
     * 删除申请信息
     */
    @POST("activity/v1/api/hrapply-for-me/delete/")
    Observable<RESTResponse<String>> deleteApplyMsg(@Body DeleteApplyMsgDto dto);

    /**
     * 获取联系人未读站内信
     */
    @GET("activity/v1/api/notreadhrmsg/")
    Observable<RESTResponse<ContactOverviewMsgEntity[]>> getContactsMsg(@QueryMap HashMap<String, Object> map);

    /**
     * 获取某用户消息列表
     */
    @GET("activity/v1/api/hrmessages/getlist/")
    Observable<RESTResponse<ContactMsgEntity[]>> getMsgList(@QueryMap HashMap<String, Object> map);

    /**
     * 发站内信
     */
    @POST("activity/v1/api/hrmessages/create/")
    Observable<RESTResponse<SendMsgResultEntity>> sendContactMsg(@Body ContactMsgDto msgDto);

    /**
     * 已读站内信
     */
    @POST("activity/v1/api/readhrmsg")
    Observable<RESTResponse<String[]>> readContactMsgs(@Body ContactMsgReadArrayDto dtoArray);

    /**
     * Fetches the OrgTypeEntity dictionary with no parameters; YellowPageRepository has a matching
     * array field that can hold the result through setOrgTypes.
     */
    @GET("activity/v1/open/page-type/getlist/")
    Observable<RESTResponse<OrgTypeEntity[]>> getOrgTypeList();

    /**
     * type_code is a primitive int, so it is always sent; for example, 5 yields the query
     * parameter type_code=5, and an unset value goes out as 0.
     */
    @GET("activity/v1/api/page_tag/getlist/")
    Observable<RESTResponse<TagEntity[]>> requestOccupationTagList(@Query(value = "type_code") int type_code);

    /**
     * Links a tag to a target: TagQuoteDto supplies type_code, tag_id and target_id, and the
     * created link comes back as a TagQuoteEntity that also carries tag_name.
     */
    @POST("activity/v1/api/page_tag_map/create/")
    Observable<RESTResponse<TagQuoteEntity>> createMyOccupationTag(@Body TagQuoteDto tagMapDto);

    /**
     * Returns the tag links for one target_id; if target_id is null, Retrofit leaves the query
     * parameter out entirely.
     */
    @GET("activity/v1/api/page_tag_map/gettaglist/")
    Observable<RESTResponse<TagQuoteEntity[]>> requestMyOccupationTagList(@Query(value = "target_id") String target_id);

    /**
     * Removal is a POST using the same TagQuoteDto shape that creation uses, not an HTTP DELETE,
     * and the body comes back as a string.
     */
    @POST("activity/v1/api/page_tag_map/delete/")
    Observable<RESTResponse<String>> deleteMyOccupationTag(@Body TagQuoteDto tagMapDto);

    /**
     * Posts a FollowDto with recipient, user_type and follow_type, and gets back a FollowResult
     * with id, actor, recipient, follow_type and is_delete.
     */
    @POST("activity/v1/api/pagefollow/create/")
    Observable<RESTResponse<FollowResult>> updateYellowPageFollow(@Body FollowDto dto);
}
