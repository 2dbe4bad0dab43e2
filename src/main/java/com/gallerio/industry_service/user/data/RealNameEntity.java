/*
 * Real-name verification tip returned by UserApi.getRealNameInfo; os_info is a String here, unlike
 * the int used in other entities.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class RealNameEntity extends JsonBean {

    public String id;
    public String os_info;
    public String content;
    public String create_time;
    public String type;
    public int status_code;
}
