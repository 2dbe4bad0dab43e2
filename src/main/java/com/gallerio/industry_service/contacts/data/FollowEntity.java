/*
 * Response item describing one followed page, with name, image and creator code; page_type
 * separates personal entries from enterprise ones.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class FollowEntity extends JsonBean {

    public String id;
    public String name;             // 关注名称
    public String img;
    public String create_user_code; // 用户code
    public int page_type;           // 类别: 1.个人,2.企业
}
