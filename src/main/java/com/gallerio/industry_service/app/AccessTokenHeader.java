/*
 * Supplies the Authorization header value from a shared token entity, read again on each call:
 * token_type, a space, then access_token, or null when access_token is unset.
 */
package com.gallerio.industry_service.app;

import com.gallerio.Base.Provider2;
import com.gallerio.user.AccessTokenEntity;

public class AccessTokenHeader extends Provider2 {
    public AccessTokenEntity accessToken;

    public AccessTokenHeader(AccessTokenEntity accessToken) {
        this.accessToken = accessToken;
    }



    @Override
    public String provide() {
        if (accessToken.access_token != null) {
            return accessToken.token_type + " " + accessToken.access_token;
        }
        return null;
    }

}
