/*
 * Holds one monitored class record as public fields. VideoMonitorClassClassListActivity shows an
 * array of these and passes the tapped one to navigateWithSerializable.
 */
package com.gallerio.industry_service.training.monitor.data;

import com.gallerio.Base.JsonBean;

public class VideoMonitorClassEntity extends JsonBean {
    public String class_id;
    public String id;
    public String end_time;
    public String name;
    public String org_name;
    public int time_status;
    public String address;
    public String qrcode_url;
    public String start_time;
    public String class_name;
    public int status_code;
}
