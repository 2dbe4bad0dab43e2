package com.gallerio.user;

import com.gallerio.Base.JsonBean;

import java.util.Map;

public class OauthLoginUserInfoDto extends JsonBean {
    public String usercode;
    public String username;
    // 1 person, 2 organisation
    public int usertype;
    public boolean isreal;
    public String idcardtype;
    public String idcardnumber;
    public String telephonenumber;
    // Organisation accounts carry their legal representative here (legal_name, legal_idcard_number,
    // legal_idcard_type_id).
    public Map<String, Object> extproperties;
}
