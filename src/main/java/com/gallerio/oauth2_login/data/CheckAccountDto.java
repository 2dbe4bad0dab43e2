/*
 * JsonBean carrying key, account, username and validcode, all starting as empty strings instead of
 * null.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class CheckAccountDto extends JsonBean {
    public String key = "";
    public String account = "";
    public String username = "";
    public String validcode = "";
}
