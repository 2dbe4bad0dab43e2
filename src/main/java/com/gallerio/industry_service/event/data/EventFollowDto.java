/*
 * Request body for following an event, with the event id and a numeric follow type.
 */
package com.gallerio.industry_service.event.data;

import com.gallerio.Base.JsonBean;

public class EventFollowDto extends JsonBean {
    public String activity_id;
    public int follow_type_id;
}
