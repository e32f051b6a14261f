/*
 * Carries the fields Gson reads, by key name, from the Weixin code-for-token exchange reply.
 */
package com.zentetix.wificlient.platformlogin;

class WeixinLogin$AccessTokenJson {
    public String access_token;
    public String expires_in;
    public String openid;
    public String refresh_token;
    public String scope;
    public String unionid;

    WeixinLogin$AccessTokenJson() {
    }
}
