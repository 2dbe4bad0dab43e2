/*
 * Registration fields shared by PersonRegisterDto and OrgRegisterDto: user type, account, name,
 * phone, zone, ID card data and a password with its confirmation.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

/**
 * USER_TYPE starts at -1 and ZONECODE at 0, while ZONENAME, alone among the strings, has no
 * initialiser and is null until set; the class does not compare PWD with PWD1.
 */
public class RegisterDto extends JsonBean {
    /** 用户类型 */
    public int USER_TYPE = -1;
    /** 账号 */
    public String ACCOUNT = "";
    /** 姓名/法人名称 */
    public String NAME = "";
    /** 手机号码 */
    public String PHONE = "";
    /** 行政区划代码 */
    public int ZONECODE;
    /** 行政区划名称 */
    public String ZONENAME;
    /** 证件类型ID */
    public int IDCARD_TYPE_ID = 0;
    /** 证件类型 */
    public String IDCARD_TYPE = "";
    /** 证件号码 */
    public String IDCARD_NUMBER = "";
    /** 密码 */
    public String PWD = "";
    /** 密码确认 */
    public String PWD1 = "";
}
