/*
 * Holds one video device record as plain public fields. VideoMonitorActivity uses device_name as
 * its toolbar title and passes the whole entity to the presenter's loadPlayInfo.
 */
package com.gallerio.industry_service.training.monitor.data;

import com.gallerio.Base.JsonBean;

public class VideoDeviceEntity  extends JsonBean {
    public String device_url;
    public String class_id;
    public int status_code;
    public String device_key;
    public String device_code;
    public String address;
    public String id;
    public String device_name;
    public String type_code;
    public int sort_num;
    public String remark;
    public String verification_code;
    public String device_serialno;
}
