/*
 * Holds one entry, despite the List in its name: seven snake_case strings with no initialisers, so
 * each starts null; UserCreditableLevelDto keeps a list of these.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;

public class CreditableLevelOfAccountWayList extends JsonBean {
    public String identity_level;
    public String way_code;
    public String auth_identification;
    public String user_name;
    public String auth_time;
    public String credential_no;
    public String uniqueid;
}
