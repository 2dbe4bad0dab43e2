/*
 * Response body of the follow request, with the record id, user id, event id, follow type and
 * deletion flag.
 */
package com.gallerio.industry_service.event.data;

import com.gallerio.Base.JsonBean;

public class EventFollowResult extends JsonBean {
    public String activity_id;
    public String follow_type;
    public int follow_type_id;
    public boolean is_delete;
    public String id;
    public String user_id;
}
