/*
 * Adds legal-person details to RegisterDto; its strings start empty, LEGAL_IDCARD_TYPE_ID at 0,
 * and both Date fields null until set.
 */
package com.gallerio.oauth2_login.data;

import java.util.Date;

public class OrgRegisterDto extends RegisterDto {
    /** 法人姓名 */
    public String LEGAL_NAME = "";
    /** 法人性别 */
    public int LEGAL_SEX;
    /** 法人出生日期 */
    public Date LEGAL_BIRTH;
    /** 法人证件类型ID */
    public int LEGAL_IDCARD_TYPE_ID = 0;
    /** 法人证件类型 */
    public String LEGAL_IDCARD_TYPE = "";
    /** 法人证件号码 */
    public String LEGAL_IDCARD_NUMBER = "";
    /** 法人证件有效期 */
    public Date LEGAL_IDCARD_EXPIRY;
}
