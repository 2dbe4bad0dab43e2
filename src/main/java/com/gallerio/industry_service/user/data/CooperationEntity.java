/*
 * One entry of the cooperation list, which UserApi.getCooperationList returns as an array;
 * status_code is a String here.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class CooperationEntity extends JsonBean {

    public String id;
    public String create_time;
    public String create_user_name;
    public String content;
    public int os_info;
    public String status_code;
    public String app_ver;

}
