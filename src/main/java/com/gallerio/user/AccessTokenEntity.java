package com.gallerio.user;

import com.gallerio.Base.JsonBean;

/**
 * The OAuth2 token response. AuthManager keeps one instance and copies each new response into it,
 * so holders of the reference (the Authorization header) always read the current token.
 */
public class AccessTokenEntity extends JsonBean {
    public String access_token;
    public String token_type;
    public String refresh_token;
    public long expires_in;

    public void copy(AccessTokenEntity entity) {
        if (this == entity) {
            return;
        }
        this.access_token = entity.access_token;
        this.token_type = entity.token_type;
        this.refresh_token = entity.refresh_token;
        this.expires_in = entity.expires_in;
    }

    public void clear() {
        access_token = null;
        token_type = null;
        refresh_token = null;
        expires_in = 0;
    }
}
