/*
 * JsonBean with id, content, app_ver and status_code strings, an int os_info and an is_delete
 * flag, all public.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class HelplEntity extends JsonBean {
    public String id;
    public String content;
    public String app_ver;
    public int os_info;
    public String status_code;
    public boolean is_delete;
}
