/*
 * Counts of contacts and follows, plus a rate held as a string rather than a number.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class FollowNumEntity extends JsonBean {

    public int hr_num;              // 通讯录数量
    public int follow_num;          // 关注数量
    public String rate;
}
