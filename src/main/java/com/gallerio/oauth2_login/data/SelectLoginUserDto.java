/*
 * JsonBean bundling a count with arrays of AccountDto users and SelectLoginUserInfoDto parents.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;
import com.gallerio.user.AccountDto;

public class SelectLoginUserDto extends JsonBean{
    public int count;
    public AccountDto [] users;
    public SelectLoginUserInfoDto[] parents;

    /**
     * Stores both arrays as given and does not check count against their lengths.
     */
    public SelectLoginUserDto(int count, AccountDto[] users, SelectLoginUserInfoDto[] parents) {
        this.count = count;
        this.users = users;
        this.parents = parents;
    }
}
