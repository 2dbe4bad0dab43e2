/*
 * Request body for deleteContact, naming the contact to remove in recipient.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

// 请求参数

public class DeleteContactDto extends JsonBean {

    public String recipient;           // 被删除的用户id
}
