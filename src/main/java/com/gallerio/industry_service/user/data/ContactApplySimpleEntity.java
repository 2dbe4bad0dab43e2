/*
 * One row of the contact-application list, which UserApi.getApplyList returns as an array.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class ContactApplySimpleEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String name;
    public String apply_time;
    public int page_type;
    public String img;
}
