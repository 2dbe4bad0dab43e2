/*
 * Request body for updateYellowPageFollow; the int fields are 0 unless set.
 */
package com.gallerio.industry_service.contacts.data;

import com.gallerio.Base.JsonBean;

public class FollowDto extends JsonBean {
    public String recipient;
    public int user_type;
    public int follow_type;
}
