/*
 * Enterprise yellow-page entry extending ContactEntity with description, location, registration,
 * website, video and statistics fields. The constructor sets type to 2, so every instance built
 * here starts tagged as an enterprise. getDesc returns desc, so code holding a plain ContactEntity
 * reads the enterprise description instead of the base placeholder.
 */
package com.gallerio.industry_service.contacts.data;

public class OrgInfoEntity extends ContactEntity {

    public String desc;                 // 描述
    public String short_name;           // 企业简称

    public String province;
    public String city;
    public String zone;
    public String zone_code;
    public String email;                // 企业邮箱
    public String address;              // 企业地址

    public String idcard_num;           // 组织机构编码
    public String idcard_type;
    public int idcard_type_id;
    public String credit;               // 信用码
    public String website;              // 网站
    public String scope;                // 企业经营范围
    public String video_url;            // 1.宣传视频(url)

    public int show_certificate;        // 证书展示,证书展示：0.不展示，1.展示 (个人专用)
    public int follow_num;
    public int like_num;
    public int for_order;
    public String add_time;             // 创建时间

    public OrgInfoEntity() {
        type = 2;
    }

    @Override
    public String getDesc() {
        return desc;
    }
}
