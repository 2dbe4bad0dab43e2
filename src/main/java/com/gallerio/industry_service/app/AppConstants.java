/*
 * Collects the app's shared constants in nested holder classes: int codes for activity results,
 * HTTP statuses, request codes, tabs, levels, options, item, view and user types, load and toggle
 * states and order types, plus string keys for products, payment channels, user actions, media
 * kinds, broadcast actions, API paths and routes. The holders are inner classes, but each field is
 * a static compile-time constant, so it is read as AppConstants.Holder.NAME without any instance.
 * Such values are inlined into the code that uses them, so changing one needs its callers
 * recompiled.
 */
package com.gallerio.industry_service.app;

public class AppConstants {
    /**
     * Result codes run 313 to 332 but skip 315 to 317 and 322; a new code should take a number not
     * already listed so two results cannot be mistaken for each other.
     */
    public class ActivityResult {
        public static final int ACTIVITY_RESULT_313 = 313;
        public static final int ACTIVITY_RESULT_314 = 314;
        public static final int ACTIVITY_RESULT_318 = 318;
        public static final int ACTIVITY_RESULT_319 = 319;
        public static final int ACTIVITY_RESULT_320 = 320;
        public static final int ACTIVITY_RESULT_321 = 321;
        public static final int ACTIVITY_RESULT_323 = 323;
        public static final int ACTIVITY_RESULT_324 = 324;
        public static final int ACTIVITY_RESULT_325 = 325;
        public static final int ACTIVITY_RESULT_326 = 326;
        public static final int ACTIVITY_RESULT_327 = 327;
        public static final int ACTIVITY_RESULT_328 = 328;
        public static final int ACTIVITY_RESULT_329 = 329;
        public static final int ACTIVITY_RESULT_330 = 330;
        public static final int ACTIVITY_RESULT_331 = 331;
        public static final int ACTIVITY_RESULT_332 = 332;
    }

    /**
     * Standard HTTP status codes (400 Bad Request, 401 Unauthorized, 403 Forbidden, 404 Not Found,
     * 405 Method Not Allowed, 500 Internal Server Error), listed out of numeric order.
     */
    public class HttpStatus {
        public static final int HTTP_401 = 401;
        public static final int HTTP_404 = 404;
        public static final int HTTP_500 = 500;
        public static final int HTTP_400 = 400;
        public static final int HTTP_403 = 403;
        public static final int HTTP_405 = 405;
    }


    /**
     * Request codes form the unbroken run 1001 to 1024, twenty-four values; reusing a number would
     * make two requests indistinguishable wherever a result is matched by its code.
     */
    public class RequestCode {
        public static final int REQUEST_1001 = 1001;
        public static final int REQUEST_1002 = 1002;
        public static final int REQUEST_1003 = 1003;
        public static final int REQUEST_1004 = 1004;
        public static final int REQUEST_1005 = 1005;
        public static final int REQUEST_1006 = 1006;
        public static final int REQUEST_1007 = 1007;
        public static final int REQUEST_1008 = 1008;
        public static final int REQUEST_1009 = 1009;
        public static final int REQUEST_1010 = 1010;
        public static final int REQUEST_1011 = 1011;
        public static final int REQUEST_1012 = 1012;
        public static final int REQUEST_1013 = 1013;
        public static final int REQUEST_1014 = 1014;
        public static final int REQUEST_1015 = 1015;
        public static final int REQUEST_1016 = 1016;
        public static final int REQUEST_1017 = 1017;
        public static final int REQUEST_1018 = 1018;
        public static final int REQUEST_1019 = 1019;
        public static final int REQUEST_1020 = 1020;
        public static final int REQUEST_1021 = 1021;
        public static final int REQUEST_1022 = 1022;
        public static final int REQUEST_1023 = 1023;
        public static final int REQUEST_1024 = 1024;
    }


    /**
     * Tab numbers start at 1, not 0, so using one directly as a zero-based index is off by one:
     * TAB_ONE would pick the second entry.
     */
    public class Tab {
        public static final int TAB_ONE = 1;
        public static final int TAB_TWO = 2;
        public static final int TAB_THREE = 3;
        public static final int TAB_FOUR = 4;
    }


    /**
     * These ints share values with other holders (LEVEL_ONE, TAB_ONE, ITEM_ONE, OPTION_ONE and
     * PERSON are all 1), so the compiler cannot catch a constant from the wrong holder being
     * passed.
     */
    public class Level {
        public static final int LEVEL_ONE = 1;
        public static final int LEVEL_TWO = 2;
        public static final int LEVEL_THREE = 3;
        public static final int LEVEL_FOUR = 4;
        public static final int LEVEL_FIVE = 5;
    }

    /**
     * Unlike Tab and Level, options start at 0.
     */
    public class Option {
        public static final int OPTION_ZERO = 0;
        public static final int OPTION_ONE = 1;
        public static final int OPTION_TWO = 2;
    }

    /**
     * Only 1, 3 and 4 are named; 2 has no constant here, so code switching on these values should
     * not assume a contiguous range.
     */
    public class ItemType {
        public static final int ITEM_ONE = 1;
        public static final int ITEM_THREE = 3;
        public static final int ITEM_FOUR = 4;
    }

    /**
     * OFF is 0 and ON is 1, so (state == TOGGLE_ON) turns a stored int into a boolean.
     */
    public class ToggleState {
        public static final int TOGGLE_OFF = 0;
        public static final int TOGGLE_ON = 1;
    }

    /**
     * The single grid style is 4, the same number as ITEM_FOUR, TAB_FOUR and LEVEL_FOUR.
     */
    public class ViewType {
        public static final int GRID_STYLE = 4;
    }

    /**
     * PERSON is 1 and COMPANY is 2; 0 is not assigned in this holder.
     */
    public class UserType {
        public static final int PERSON = 1;
        public static final int COMPANY = 2;
    }

    /**
     * IDLE being 0 means an int field that was never assigned still reads as IDLE, since Java
     * zero-initializes fields.
     */
    public class LoadState {
        public static final int IDLE = 0;
        public static final int LOADING = 1;
        public static final int FAILED = 2;
    }


    public static final String CONTACT_ENTITY_NAME = "ContactEntity";
    /**
     * The first factor is a long, so the whole product is computed in long: 1024 × 1024 × 500 =
     * 524,288,000. That also fits in an int (limit 2,147,483,647), but a multiplier such as 5000
     * would give 5,242,880,000 and overflow without the L.
     */
    public static final long MAX_CACHE_SIZE = 1024L * 1024 * 500;

    public class ProductCode {
        public static final String FIRST_PRODUCT = "A001";
        public static final String SECOND_PRODUCT = "A002";
    }

    //订单类型
    public class OrderType {
        /**
         * Order types are 1 to 3; any other value has no name here.
         */
        public static final int TYPE_ONE = 1;
        public static final int TYPE_TWO = 2;
        public static final int TYPE_THREE = 3;
    }

    //支付渠道
    public class PayChannel {
        /**
         * Channel keys are lowercase and compared exactly; the second is "wxpay", which does not
         * spell its constant name, so search by value when tracing it.
         */
        public static final String ALIPAY = "alipay";
        public static final String WECHAT_PAY = "wxpay";
    }

    /**
     * Thirteen action strings; every add, collect or apply action has a matching remove or cancel
     * action except ADD_CONTACT, which has none here.
     */
    public class UserAction {
        public static final String ADD_FOLLOW = "addFollow";
        public static final String REMOVE_FOLLOW = "removeFollow";//取消/移除关注
        public static final String ADD_CONTACT = "addContact";//添加通讯录
        public static final String ADD_INTEREST = "addInterest";
        public static final String REMOVE_INTEREST = "removeInterest";//取消感兴趣
        public static final String ADD_JOIN = "addJoin";
        public static final String REMOVE_JOIN = "removeJoin";
        public static final String APPLY_JOB = "applyJob";//申请职位
        public static final String CANCEL_APPLY_JOB = "cancelApplyJob";//取消申请职位
        public static final String COLLECT_EXAM = "collectExam";
        public static final String REMOVE_COLLECT_EXAM = "removeCollectExam";
        public static final String COLLECT_NEWS = "collectNews";
        public static final String REMOVE_COLLECT_NEWS = "removeCollectNews";
    }

    /**
     * REMOTE_IMAGE is "rimage", so equals(IMAGE) does not match remote images, while a suffix test
     * such as endsWith("image") would match both.
     */
    public class MediaType2 {
        public static final String TEXT = "text";
        public static final String IMAGE = "image";
        public static final String REMOTE_IMAGE = "rimage";
    }

    /**
     * Every action shares the prefix "com.gallerio.industry_service.", but suffix casing varies
     * ("NetWorkException" and "GoToLogin" against snake_case), and string comparison is
     * case-sensitive, so senders and receivers should both use these constants rather than retyped
     * strings.
     */
    public class BroadcastAction {
        public static final String PAGE_DETAIL_CHANGE = "com.gallerio.industry_service.page_detail_change";
        public static final String NETWORK_EXCEPTION = "com.gallerio.industry_service.NetWorkException";
        public static final String GO_TO_LOGIN = "com.gallerio.industry_service.GoToLogin";
        public static final String PAY_SUCCESS = "com.gallerio.industry_service.pay_success";
        public static final String PAY_CANCEL = "com.gallerio.industry_service.pay_cancel";
        public static final String PAY_FAIL = "com.gallerio.industry_service.pay_fail";
        public static final String PAY_FINISH = "com.gallerio.industry_service.pay_finish";
        public static final String MESSAGE_NUM = "com.gallerio.industry_service.message_num";
        public static final String UPDATE_APP = "com.gallerio.industry_service.update_app";
    }


    public class EmptyHolder {

    }

    /**
     * Entries ending in "/" (the first six and BOOKING_SERVICE_PRO_DETAIL) concatenate into a
     * nested path, e.g. RECRUIT_DETAIL_PATH + "7" gives "recruit_detail/7"; the others have no
     * trailing slash, so appending to them would run the segment into the name.
     */
    public class ApiPath {
        public static final String YELLOW_PAGE_PATH = "yellow_page/";
        public static final String PERSON_PAGE_PATH = "person_page/";
        public static final String SEND_RESUME_PATH = "send_resume/";
        public static final String ACTIVITY_DETAIL_PATH = "activity_detail/";
        public static final String BOOKING_SERVICE_PATH = "booking_service/";
        public static final String RECRUIT_DETAIL_PATH = "recruit_detail/";
        public static final String PRE_LOAD = "pre_load";
        public static final String SEARCH_HOME = "search_home";//搜索
        public static final String SEARCH_ACTIVITY = "search_activity";
        public static final String SEARCH_COMPANY_LIST = "search_company_list";
        public static final String USER_QUERY = "user_query";//获取用户相关信息
        public static final String REPORT_LOCATION = "report_location";//上报位置信息
        public static final String VIP_QUERY = "vip_query";
        public static final String EXAM_SCORE_CHECK = "exam_score_check";
        public static final String QUERY_EXAMINATION = "query_examination";
        public static final String WATCH_LIST = "watch_list";
        public static final String SCAN_ACT = "scan_act";
        public static final String INVITE_CODE = "invite_code";
        /**
         * Several values do not spell their names: INVITE_POINTS is "invite_points_scuss",
         * NEWS_LIST_BY_DAY is "news_list_groupby_day" and YELLOW_PAGE_OPENING is
         * "yellow_page_opening_service", so trace these by value.
         */
        public static final String INVITE_POINTS = "invite_points_scuss";
        public static final String JOB_WANTED = "job_wanted";
        public static final String RECRUIT = "recruit";//人才招聘
        public static final String JOB_QUERY = "job_query";
        public static final String JOB_WANTED_VIDEO_SETTING = "job_wanted_video_setting";
        public static final String SIGN_IN_ACT = "sign_in_act";
        public static final String COMPANY_YELLOW_PAGE_SERVICE = "company_yellow_page_service";
        public static final String NEWS_LIST_BY_DAY = "news_list_groupby_day";
        public static final String YELLOW_PAGE_OPENING = "yellow_page_opening_service";
        public static final String BOOKING_SERVICE_PRO_LIST = "booking_service_pro_list";
        public static final String BOOKING_SERVICE_PRO_DETAIL = "booking_service_pro_detail/";
        public static final String PEOPLE_MSG_DETAIL = "people_msg_detail_for_self";
        public static final String COMPANY_MSG_DETAIL = "company_msg_detail_for_self";

        /**
         * This is a String.format template. For example, format(QRCODE_USER_INFO, "u1") gives
         * "qrcode/userinfo?app=gallerio&usercode=u1". The argument is inserted as given, with no URL
         * encoding.
         */
        public static final String QRCODE_USER_INFO = "qrcode/userinfo?app=gallerio&usercode=%s";//获取用户资料

    }

    /**
     * Lookups on these strings are case-sensitive, and a few values differ from their names, e.g.
     * MY_INVITE is "/gallerio/myinvate" and VERIFIED_INFO is "/gallerio/VerifiedInfoActivity".
     */
    public class Route2 {
        public static final String SETTING_ACCOUNT = "/gallerio/mysettingaccount";//设置-账户设置
        public static final String ABOUT_ORG_EDIT = "/gallerio/aboutorgedit";//公司资料-编辑
        public static final String ABOUT_PER_EDIT = "/gallerio/aboutperedit";//个人资料
        public static final String SETTING_MAN_KEEP = "/gallerio/mysettingmankeep";
        public static final String BUY_VIP_SUCCESS = "/gallerio/buy_vip_success";
        public static final String EXAM_MSG = "/gallerio/exam_msg";

        /**
         * "/gallerio/mysetting" is a prefix of SETTING_ACCOUNT and SETTING_MAN_KEEP, so a
         * startsWith test on SETTING also matches those two routes.
         */
        public static final String SETTING = "/gallerio/mysetting";//设置
        public static final String INVITE_SUCCESS = "/gallerio/invitesuccess";//邀请成功
        public static final String MY_INVITE = "/gallerio/myinvate";//我的邀请
        public static final String MY_FOLLOW = "/gallerio/myfollow";//我关注的
        public static final String MSG_PEOPLE_ADD = "/gallerio/mymsgpeopleadd";
        public static final String MSG_PEOPLE_HUB = "/gallerio/mymsgpeoplehub";
        public static final String MSG_SYSTEM = "/gallerio/mymsgsystem";//消息中心-系统消息
        public static final String RESERVATIONS = "/gallerio/reservations";
        public static final String USER_CARD = "/gallerio/usercard";//个人-名片
        public static final String FOLLOW_OVERVIEW = "/gallerio/follow_overview";
        public static final String MY_CARD_DETAIL = "/gallerio/my_card_detail";//我的名片详情
        public static final String CONTACT_MSG = "/gallerio/contact_msg";
        public static final String MY_FAVORITE = "/gallerio/myfavorite";//我的收藏
        public static final String COOPERATION = "/gallerio/cooperation";//商务合作
        public static final String SUGGESTION = "/gallerio/suggestion";//意见反馈
        public static final String MY_SERVERS = "/gallerio/myservers";
        public static final String PRIVACY = "/gallerio/privacy";//隐私政策
        public static final String MY_CENTER = "/gallerio/mycenter";//（主页）个人中心
        /**
         * VIDEO_MONITOR is a prefix of VIDEO_MONITOR_LIST and VIDEO_MONITOR_CLASS_LIST, and
         * MY_FAVORITE is a prefix of MY_FAVORITE_TYPE and MY_FAVORITE_EXAM, so only an exact
         * comparison tells these routes apart.
         */
        public static final String VIDEO_MONITOR = "/gallerio/video_monitor";
        public static final String COPYRIGHT = "/gallerio/copyright";//版权声明
        public static final String VIDEO_MONITOR_LIST = "/gallerio/video_monitor_list";
        public static final String VIDEO_MONITOR_CLASS_LIST = "/gallerio/video_monitor_class_list";
        public static final String MY_STRENGTH = "/gallerio/mystrength";//我的实力
        public static final String MESSAGE_TYPE = "/gallerio/mymessagetype";
        public static final String MY_FAVORITE_TYPE = "/gallerio/my_favorite_type";//我的收藏类型列表
        public static final String MY_FAVORITE_EXAM = "/gallerio/my_favorite_exam";
        public static final String SEND_MSG = "/gallerio/send_msg";
        public static final String MY_CONTACTS = "/gallerio/mycontacts";//人脉圈
        public static final String MY_FANS = "/gallerio/my_fans";//我的粉丝
        public static final String HOME = "/gallerio/home";
        /**
         * Only this route sits under "/oauth/" instead of "/gallerio/".
         */
        public static final String USE_PROTOCOL = "/oauth/use_protocol";
        public static final String ABOUT_APP = "/gallerio/aboutapp";
        public static final String WEB_CONTENT = "/gallerio/web_content";
        public static final String VIP_BUY = "/gallerio/vip_buy";
        public static final String TOPIC_ANALYSIS = "/gallerio/topic_analysis";
        public static final String FIND_CONTACTS = "/gallerio/find_contacts";
        public static final String PAGE_DETAIL = "/gallerio/page_detail";
        public static final String EXAM_PLAN_DETAIL = "/gallerio/exam_plan_detail";
        public static final String EVENT_DETAIL = "/gallerio/event_detail";
        public static final String SIMULATION_HISTORY = "/gallerio/simulation_history";
        /**
         * Same string as SUGGESTION, so the two constants name one route, and a switch over route
         * strings cannot have case labels for both because duplicate constant labels do not
         * compile.
         */
        public static final String SUGGESTION_FORM = "/gallerio/suggestion";
        public static final String ORG_INFO = "/gallerio/org_info";// 机构详情
        public static final String OCCUPATION_SETTING = "/gallerio/occupation_setting";
        public static final String CONTACTS_OVERVIEW = "/gallerio/contacts_overview";//人脉圈-概览
        public static final String VERIFIED_INFO = "/gallerio/VerifiedInfoActivity";//认证资料
        public static final String MARKET_CONTENT = "/gallerio/market_content";
        public static final String TOPIC_DETAIL = "/gallerio/topic_detail_activity";// 专题详情
        public static final String YELLOW_PAGE = "/gallerio/yellow_page";
        public static final String TODAY_NEWS = "/gallerio/today_news";
        public static final String EDU_SIGN = "/gallerio/edu_sign";
        public static final String TOPIC_COLLECT = "/gallerio/topic_collect";
        public static final String RECRUITMENT_DETAIL = "/gallerio/recruitment_detail";
        /**
         * Distinct from ApiPath.SEARCH_ACTIVITY, which is "search_activity" without the route
         * prefix.
         */
        public static final String SEARCH_ACTIVITY_ROUTE = "/gallerio/search_activity";//搜索动态
        public static final String FIND_CONTACT_BY_TAG = "/gallerio/find_contact_by_tag";
        public static final String PRACTICE_SELECT = "/gallerio/practice_select";
        public static final String MY_EXAM_PLAN = "/gallerio/my_exam_plan";//我的考试

        /**
         * Differs from RESERVATIONS ("/gallerio/reservations"), so the two routes can be handled
         * separately.
         */
        public static final String FIND_MY_RESERVATIONS = "/gallerio/find_my_reservations";
    }


}
