/*
 * Holds a sub string and an OAuth2UserEntity profile.
 */
package com.gallerio.oauth2_login.data;

import com.gallerio.Base.JsonBean;
import com.gallerio.user.OAuth2UserEntity;

public class UserInfoRespEntity extends JsonBean {

    public String sub;
    public OAuth2UserEntity profile;

    public void clear() {
        sub = null;
        profile = null;
    }

    /**
     * Copies references, so both then share one profile; passing itself returns early, and null
     * throws NullPointerException.
     */
    public void copy(UserInfoRespEntity entity) {
        if (this == entity) {
            return;
        }
        this.sub = entity.sub;
        this.profile = entity.profile;
    }
}
