/*
 * JsonBean describing one selectable user: IDs, codes, name, a numeric USERTYPE, ID card data and
 * two CREDITABLE string fields.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class SelectLoginUserInfoDto extends JsonBean {
    public String UID;
    public String USERCODE;
    public String PUSERCODE;
    public String USERNAME;
    public int USERTYPE;
    public String IDCARDNUMBER;
    public String IDCARDTYPE;
    public String CREDITABLE_LEV;
    public String CREDITABLE_LEVEL_OF_ACCOUNT_WAY;
}
