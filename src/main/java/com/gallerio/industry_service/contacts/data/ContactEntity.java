/*
 * Shared base for yellow-page entries. Subclasses set type in their constructors (PersonInfoEntity
 * to 1, OrgInfoEntity to 2) and override getDesc to return their own description field, replacing
 * the placeholder text returned here.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class ContactEntity extends JsonBean {

    public String id;
    public String name;             // 通讯录名称
    public String create_user_code; // 用户code
    public int type;                // 类别:, // 1.个人黄页,2.企业黄页
    public String image;
    public String phone_num;
    public boolean is_follow;       // 是否关注
    public boolean is_friend;       // 是否好友
    public boolean is_apply;        // 是否申请

    public  String getDesc(){
        return "child class must implement this method";
    }
}
