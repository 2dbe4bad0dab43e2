/*
 * Summarizes one conversation for a message overview: the latest message id, content and time, the
 * sender, an image and name, and a count.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ContactOverviewMsgEntity extends JsonBean {

    public String msg_id;
    public String content;
    public String time;
    public String from_user_code;
    public String image;
    public int count;
    public int user_type;
    public String name;
    public int msg_type;
}
