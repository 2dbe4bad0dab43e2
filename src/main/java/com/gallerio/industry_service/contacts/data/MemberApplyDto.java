/*
 * Request body for applyMember; the only constructor requires the member_type string.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

// 请求参数

public class MemberApplyDto extends JsonBean {
    public String member_type;       // 会员类别,

    public MemberApplyDto(String type) {
        member_type = type;
    }
}
