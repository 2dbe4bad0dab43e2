/*
 * Adds SEX, BIRTH and IDCARD_EXPIRY to RegisterDto; both Date fields start null.
 */
package com.gallerio.oauth2_login.data;

import java.util.Date;

public class PersonRegisterDto extends RegisterDto {
    /** 性别 */
    public int SEX;
    /** 出生日期 */
    public Date BIRTH;
    /** 证件有效期 */
    public Date IDCARD_EXPIRY;
}
