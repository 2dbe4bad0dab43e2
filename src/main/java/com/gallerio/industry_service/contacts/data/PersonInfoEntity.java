/*
 * Personal yellow-page entry extending ContactEntity with identity, employer, location, web,
 * certificate and statistics fields. The constructor sets type to 1, so every instance built here
 * starts tagged as a personal entry. getDesc returns description, so code holding a plain
 * ContactEntity reads the personal text; the field is named description here, while OrgInfoEntity
 * names its equivalent desc.
 */
package com.gallerio.industry_service.contacts.data;

public class PersonInfoEntity extends ContactEntity {

    public String description;
    public String idcard_num;           // 证件号码
    public String idcard_type;
    public int idcard_type_id;
    public String address;              // 地址

    public String job_orgname;          // 工作单位
    public String postion;
    public String short_name;           // 简称

    public String province;
    public String city;
    public String zone;
    public String zone_code;

    public String email;                // 邮箱
    public String website;              // 个人主页

    public int show_certificate;        // 证书展示,证书展示：0.不展示，1.展示 (个人专用)
    public String birthday;

    public int follow_num;              // 关注数量
    public int like_num;                // 点赞数量
    public int for_order;

    public String cert_name;            // 证书名称
    public String create_user_name;     // 创建人
    public String update_user_code;
    public String update_user_name;

    public PersonInfoEntity() {
        type = 1;
    }

    @Override
    public String getDesc() {
        return description;
    }
}
