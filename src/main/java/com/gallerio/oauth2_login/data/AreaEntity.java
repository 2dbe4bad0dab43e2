/*
 * Public-field JsonBean holding three int values, CODE, LEV and PID, plus a NAME string.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class AreaEntity extends JsonBean {
    public int CODE;
    public int LEV;
    public int PID;
    public String NAME;
}
