/*
 * Request body for deleteApplyMsg; the one-argument constructor fills actor, while the no-argument
 * one leaves it null.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class DeleteApplyMsgDto extends JsonBean {

    public String actor;        // 被删除的用户id

    public DeleteApplyMsgDto() {
    }

    public DeleteApplyMsgDto(String id) {
        this.actor = id;
    }
}
