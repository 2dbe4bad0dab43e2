package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

/**
 * Item from getCopyRightList. Here status_code and app_ver are Strings, and os_info is an int.
 */
public class CopyRightEntity extends JsonBean {

    public String id;
    public String create_time;
    public String create_user_name;
    public String title;
    public String content;
    public int os_info;
    public String status_code;
    public String app_ver;

}
