/*
 * Carries key, phone and checkcode strings; none has an initialiser, so each starts null.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class SmsCodeDto extends JsonBean {
    public String key;
    public String phone;
    public String checkcode;
}
