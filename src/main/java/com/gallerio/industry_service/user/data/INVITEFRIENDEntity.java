/*
 * Invite record that serves as the request body of UserApi.createInviteFriend and holds the invite
 * code id, the invited user and a reward status in is_rewarded.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class INVITEFRIENDEntity extends JsonBean{

    public String id;
    public String invite_code_id;
    public String invite_user_code;
    public String invite_user_name;
    public int is_rewarded;
    public String create_user_code;
    public String create_time;
    public String create_user_name;
    public String create_user_id;

}
