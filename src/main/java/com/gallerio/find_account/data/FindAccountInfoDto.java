/*
 * Serializable record of account-finding details: ID type, number and expiry, name, sex, birth,
 * phone, the legal_* fields, plus the code and phoneCode used for verification.
 */
package com.gallerio.find_account.data;

import java.io.Serializable;
import java.util.Date;

public class FindAccountInfoDto implements Serializable {
    public int idcard_type_id;
    public String idcard_number;
    public int sex;
    public String name;
    public Date idcard_expiry;
    public String phone;
    public String legal_name;
    public String legal_idcard_number;
    public int legal_idcard_type_id;
    public Date birth;

    public String code;
    public String phoneCode;
}
