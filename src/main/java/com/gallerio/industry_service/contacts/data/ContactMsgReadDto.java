/*
 * One message id entry inside ContactMsgReadArrayDto's msg_list.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

// 请求参数

public class ContactMsgReadDto extends JsonBean {

    public String id;           // 消息id
}
