/*
 * Response of updateYellowPageFollow: record id, actor, recipient, follow_type and an is_delete
 * flag.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class FollowResult extends JsonBean {
    public String id;
    public boolean is_delete;
    public String actor;
    public String recipient;
    public int follow_type;
}
