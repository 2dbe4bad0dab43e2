/*
 * JsonBean for a policy record: id, title, content, creator name, create_time kept as a String
 * rather than a Date, app_ver, os_info and status_code.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class PrivacyPolicyEntity extends JsonBean {
    public String id;
    public String title;
    public String content;
    public String create_user_name;
    public String create_time;
    public String app_ver;
    public int os_info;
    public String status_code;
}
