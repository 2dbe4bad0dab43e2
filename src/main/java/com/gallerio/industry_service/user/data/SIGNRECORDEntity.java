/*
 * One sign-in record: who signed in and the sign_time, held as a String.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SIGNRECORDEntity extends JsonBean {

    public String id;
    public String create_user_code;
    public String create_user_name;
    public String sign_time;

}
