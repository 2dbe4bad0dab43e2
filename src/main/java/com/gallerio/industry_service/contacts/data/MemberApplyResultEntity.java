/*
 * Response of applyMember and receiveMember, describing one membership record with identity
 * document, contact, type, status, expiry, card and level fields, plus the usual creation and
 * update audit fields.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class MemberApplyResultEntity extends JsonBean {

    private String id;
    private String create_user_code;
    private String create_user_name;           // 名称
    private String add_time;
    private String update_time;
    private String update_user_code;
    private String update_user_name;
    private boolean is_delete;
    private String member_name;                // 姓名
    private String idcard_id;                  // 证件id（查看字典）
    private String idcard_type;                // 证件类型（查看字典）
    private String idcard_num;                 // 证件号码
    private String phone_num;                  // 联系电话
    /**
     * member_type arrives here as an int, while MemberApplyDto sends it as a string.
     */
    private int member_type;                   // 会员类别
    private int member_status;                 // 会员状态
    /**
     * Kept as a raw string, not parsed into a date.
     */
    private String expired_time; 	           // 失效时间
    private String card_no;                    // 卡号
    private String member_level;               // 会员等级
}
