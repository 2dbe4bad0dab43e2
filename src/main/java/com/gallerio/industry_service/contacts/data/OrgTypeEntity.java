/*
 * Dictionary row returned by getOrgTypeList and stored in YellowPageRepository; type_code groups
 * the rows, status_code marks whether a row is enabled and sort_num orders them.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class OrgTypeEntity extends JsonBean {

    public String id;
    public String create_time;
    public String create_user_name;
    public String create_user_code;
    public String update_time;
    public int type_code;       //:1企业住所,2企业性质,3企业类别,4属性,5标签
    public String type_name;
    public int status_code;     //:0新增 1启用
    public int sort_num;
}
