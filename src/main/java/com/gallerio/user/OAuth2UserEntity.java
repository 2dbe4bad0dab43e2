package com.gallerio.user;

import com.gallerio.Base.JsonBean;

/**
 * The profile of a signed-in user: logininfo is the account that signed in, userinfo the person
 * behind it (for an organisation account, its operator).
 */
public class OAuth2UserEntity extends JsonBean {
    public OauthLoginUserInfoDto logininfo;
    public OauthLoginUserInfoDto userinfo;
}
