/*
 * JsonBean pairing two level strings with a list of CreditableLevelOfAccountWayList entries; the
 * list starts null.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

import java.util.List;

public class UserCreditableLevelDto extends JsonBean {
    public String creditable_level_of_account;
    public String creditable_level_of_account_way;
    public List<CreditableLevelOfAccountWayList> creditable_level_of_account_way_list;
}
