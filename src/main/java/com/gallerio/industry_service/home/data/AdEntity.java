/*
 * Plain data holder for one advertisement. CarouselAdFragment reads only ad_image, to show the
 * picture, and ad_link, to open on tap.
 */
package com.gallerio.industry_service.home.data;

import com.gallerio.Base.JsonBean;

public class AdEntity extends JsonBean {

    public String id;
    public String ad_type;
    public String ad_name;
    public String ad_remark;
    public String ad_image;
    public int os_info;
    public int is_show;
    public int sort_num;
    public String ad_link;
    public String create_user_code;
    public String create_user_name;
    public String create_time;
    public int status_code;

}
