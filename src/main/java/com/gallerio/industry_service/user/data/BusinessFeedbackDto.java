/*
 * Request body for UserApi.createBussinessFeedBack, carrying only the feedback text in content.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class BusinessFeedbackDto extends JsonBean{
    public String  content;


}
