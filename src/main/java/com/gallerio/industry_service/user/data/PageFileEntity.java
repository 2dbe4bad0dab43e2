/*
 * One file attached to a user page, returned in arrays by UserApi.getPageFileUrl, holding the page
 * id, file id and file URL, two boolean markers, and create and update audit fields.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class PageFileEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String create_time;
    public String update_user_code;
    public String update_user_name;
    public String update_time;
    public String create_user_name;
    public boolean is_delete;
    public String pagecoid;
    public String fileid;
    public String file_url;
    public boolean is_ent;
    public boolean is_backgroup;


}
