/*
 * One unread system message, as returned in arrays by UserApi.getSystemMsgList.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SystemMsgEntity extends JsonBean {
    public String id;
    public String content;
    public String time;
    public int is_read;
    public int msg_type;
}
