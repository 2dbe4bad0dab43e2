/*
 * Request body for applyAddContact: the recipient and the kind of application.
 */
package com.gallerio.industry_service.contacts.data;

// 请求参数

public class ApplyContactDto {
    public String recipient;
    public int apply_type;       // 申请类别:1行业专家,2企业通讯录
}
