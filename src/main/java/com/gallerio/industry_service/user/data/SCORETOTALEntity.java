/*
 * Total score record for a user; score is kept as a String, the same type that
 * UserApi.getScoreTotal returns.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SCORETOTALEntity extends JsonBean {

    public String id;
    public String user_code;
    public String create_time;
    public String create_user_id;
    public String create_user_name;
    public String score;
}
