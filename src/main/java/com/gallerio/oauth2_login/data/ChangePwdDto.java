/*
 * JsonBean with key, pwd1 and pwd strings, each starting as an empty string rather than null.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class ChangePwdDto extends JsonBean {
    public String key = "";
    public String pwd1 = "";
    public String pwd = "";
}
