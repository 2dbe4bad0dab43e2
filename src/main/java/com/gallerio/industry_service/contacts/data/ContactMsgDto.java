/*
 * Request body for sendContactMsg: the recipient user code and the message text.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

// 请求参数

public class ContactMsgDto extends JsonBean {

    public String to_user_code;           // 接收人
    public String msg_content;            // 消息内容
}
