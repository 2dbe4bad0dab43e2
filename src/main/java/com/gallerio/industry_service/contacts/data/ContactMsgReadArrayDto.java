/*
 * Request body for readContactMsgs, wrapping the message id entries to mark read.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

// 请求参数

public class ContactMsgReadArrayDto extends JsonBean {
    public ContactMsgReadDto[] msg_list;           // 消息id
}
