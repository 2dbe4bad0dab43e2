/*
 * Holds one event as the list endpoints return it, with times, place, organizers, counters and the
 * user's follow state. It is Serializable so that EventDetailActivity can receive it as an intent
 * extra and return it as a result.
 */
package com.gallerio.industry_service.event.data;

import com.gallerio.Base.JsonBean;

import java.io.Serializable;

public class EventItemEntity extends JsonBean implements Serializable {
    public String id;
    public String activity_title;
    public String location;
    public String[] background_images;
    public String description;
    public String start_time;
    public String end_time;
    public String end_date;
    public String start_date;
    public String cost;
    public String period;
    public String province;
    public String city;
    public String zone_code;
    public String zone;
    public int follow_num;
    public int apply_num;
    public String organizer;
    public String co_organizer;
    public String phone_num;
    public String[] activity_type;
    public boolean is_delete;
    public String update_time;
    public String add_time;
    /**
     * EventDetailActivity sets this to 1 after an interest, to 2 after a join, and to 0 after
     * either one is removed.
     */
    public int follow_type;
    public int for_order;
    public String create_user_code;
    public String create_user_name;
}
