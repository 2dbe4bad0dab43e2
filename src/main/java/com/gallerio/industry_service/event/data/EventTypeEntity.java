/*
 * One event category from the category endpoint; EventPageFragment passes it to each page as JSON
 * text.
 */
package com.gallerio.industry_service.event.data;

import com.gallerio.Base.JsonBean;

public class EventTypeEntity extends JsonBean {
    public String id;
    public String type_name;
    public String type_code;
    public int activity_type_id;
}
