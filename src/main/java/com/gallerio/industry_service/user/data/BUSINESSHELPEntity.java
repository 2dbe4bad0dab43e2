/*
 * Holds one help entry as public fields; UserApi.getBussinessHelpList returns an array of these,
 * and UserRepository keeps one in its businesshelp field.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class BUSINESSHELPEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String create_time;
    public String create_user_id;
    public String content;
    public String create_user_name;
    public String is_delete;
    public String app_ver;
    public int os_info;
    public int status_code;
}
