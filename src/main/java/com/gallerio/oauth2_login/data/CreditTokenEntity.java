/*
 * Plain holder of four public strings; unlike its neighbours it does not extend JsonBean.
 */
package com.gallerio.oauth2_login.data;

public class CreditTokenEntity {
    public String certToken;
    public String certTokenSignature;
    public String idnum;
    public String name;
}
