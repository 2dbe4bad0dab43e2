/*
 * Response of sendContactMsg describing the stored message: sender and receiver codes, content,
 * message type, read state held as an int with read_time, and a status code.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class SendMsgResultEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String create_user_name;         // 名称
    public boolean is_delete;
    public String from_user_code;           // 消息发送人码
    public String to_user_code;             // 消息接收人码
    public int msg_type; 		            // 消息类别 1短息通知 2内容消息
    public int is_read;
    public String read_time;
    public String msg_content;              // 消息内容
    public int status_code;
}
