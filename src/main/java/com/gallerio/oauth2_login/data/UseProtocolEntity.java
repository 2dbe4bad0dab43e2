/*
 * JsonBean for protocol content with id, app_ver, status_code and a delete flag; os_info defaults
 * to 1.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class UseProtocolEntity extends JsonBean {
    public String id;
    public String content;
    public int os_info=1;
    public String app_ver;
    public String status_code;
    public boolean is_delete;
}
