/*
 * Holds one exam notice push record, returned in arrays by UserApi.getExamMsgList, with its
 * display text, start and expiry times, target users and send state for each platform.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ExamMsgEntity extends JsonBean {

    public int ID;
    public String createtime;
    public String title;
    public String text;
    public String description;
    public String remark;
    public String after_open;
    public String ticker;
    public String expire_time;
    public String start_time;
    public String type;
    public String display_type;
    public String operation;
    public String extra;
    public String tousers;
    /**
     * Android and iOS each have their own send indicator, send count and send time, so the two
     * platforms are tracked separately.
     */
    public int issend_android;
    public int issend_ios;
    public int sendtimes_android;
    public int sendtimes_ios;
    public String sendtime_android;
    public String sendtime_ios;
    public String alias_type;
}
