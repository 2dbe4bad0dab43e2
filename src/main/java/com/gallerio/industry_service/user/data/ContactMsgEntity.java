/*
 * Holds one message between two users as public fields, with sender and receiver codes, content,
 * message type, read state and create and update audit fields.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ContactMsgEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String create_time;
    public String update_user_code;
    public String update_user_name;
    public String update_time;
    public String create_user_name;
    public boolean is_delete;
    public int msg_type;
    public String from_user_code;
    public String to_user_code;
    public String msg_content;
    /**
     * is_read is an int rather than a boolean, the same as in SystemMsgEntity.
     */
    public int is_read;
    public String read_time;
    public int status_code;

}
