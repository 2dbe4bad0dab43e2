/*
 * One user setting stored as a key, its display name and value, plus a type; it is the body and
 * the result of UserApi.createSetting and patchSetting, and getSettingList returns it in arrays.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SettingEntity extends JsonBean {

    public String id;
    public String create_time;
    public String create_user_code;
    public String create_user_name;
    public String is_delete;
    public String create_user_id;
    public String cfg_key;
    public String cfg_key_name;
    public String cfg_value;
    public int cfg_type;
    public int status_code;
}
